/*
 * Moshi model of one person's details together with both credit lists. Every field except id and
 * name may be null, so a response without credits still parses.
 */
package com.cyvania.moviesnow.trailersnow.model.artists

import com.cyvania.moviesnow.trailersnow.model.cast.MovieCast
import com.cyvania.moviesnow.trailersnow.model.cast.SeriesCast
import com.squareup.moshi.Json

/**
 * A person's details, with the credits TMDB appends as movie_credits and tv_credits.
 */
data class ArtistInfo(
    @param:Json(name = "id")
    val id: Int,
    @param:Json(name = "name")
    val name: String,
    @param:Json(name = "biography")
    val biography: String?,
    @param:Json(name = "birthday")
    val birthday: String?,
    @param:Json(name = "deathday")
    val deathday: String?,
    @param:Json(name = "homepage")
    val homepage: String?,
    @param:Json(name = "imdb_id")
    val imdbId: String?,
    @param:Json(name = "profile_path")
    val profilePath: String?,
    @param:Json(name = "movie_credits")
    val movieCredits: MovieCredits?,
    @param:Json(name = "tv_credits")
    val seriesCredits: SeriesCredits?
) {
    /**
     * Wraps the cast array found under movie_credits as MovieCast entries.
     */
    data class MovieCredits(
        @param:Json(name = "cast")
        val cast: List<MovieCast>
    )

    /**
     * Read from the tv_credits key, its cast entries become SeriesCast items.
     */
    data class SeriesCredits(
        @param:Json(name = "cast")
        val cast: List<SeriesCast>
    )
}
