package com.cyvania.moviesnow.trailersnow.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

private const val IMAGE_URL = "https://image.tmdb.org/t/p/"

/** Loads a TMDB image of the given width; a null path loads nothing and clears the image. */
private fun ImageView.loadTmdb(size: String, path: String?) {
    if (path == null) {
        // clear cancels any pending load, so a recycled view does not later receive an earlier
        // image.
        Glide.with(this).clear(this)
        setImageDrawable(null)
    } else {
        // Pieces are joined unchanged: "w500" + "/x.jpg" gives ".../t/p/w500/x.jpg", so the path
        // must bring its leading slash.
        Glide.with(this).load(IMAGE_URL + size + path).into(this)
    }
}

@BindingAdapter("castImage")
fun ImageView.castImage(profilePath: String?) = loadTmdb("w500", profilePath)

@BindingAdapter("moviePoster")
fun ImageView.moviePoster(posterPath: String?) = loadTmdb("w500", posterPath)

@BindingAdapter("backdropImage")
fun ImageView.backdropImage(backdropPath: String?) = loadTmdb("w780", backdropPath)
