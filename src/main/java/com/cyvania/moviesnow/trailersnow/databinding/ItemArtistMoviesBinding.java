package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.R;

/**
 * Base class for item_artist_movies, holding the views that have an id and the bound MovieCast.
 */
public abstract class ItemArtistMoviesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeableImageView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected com.cyvania.moviesnow.trailersnow.model.cast.MovieCast mMovieCast;

    protected ItemArtistMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , com.google.android.material.imageview.ShapeableImageView shapeableImageView
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.shapeableImageView = shapeableImageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.title = title;
    }
    public abstract void setMovieCast(@Nullable com.cyvania.moviesnow.trailersnow.model.cast.MovieCast movieCast);
    @Nullable
    public com.cyvania.moviesnow.trailersnow.model.cast.MovieCast getMovieCast() {
        return mMovieCast;
    }
    @NonNull
    public static ItemArtistMoviesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArtistMoviesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemArtistMoviesBinding>inflateInternal(inflater, R.layout.item_artist_movies,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemArtistMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArtistMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemArtistMoviesBinding>inflateInternal(inflater, R.layout.item_artist_movies,
            null, false, bindingComponent);
    }
    @NonNull
    public static ItemArtistMoviesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArtistMoviesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemArtistMoviesBinding)bind(bindingComponent, view, R.layout.item_artist_movies);
    }
}
