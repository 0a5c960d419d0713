/*
 * Holds the image, poster and three text views of the item_movie layout together with a Movie
 * variable, and leaves setMovie and the binding logic to a subclass. Static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers use
 * the public final fields for the views and getMovie for the last value set.
 */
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

public abstract class ItemMovieBinding extends ViewDataBinding {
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
    protected com.cyvania.moviesnow.trailersnow.model.movies.Movie mMovie;

    /**
     * _localFieldCount tells the base class how many observable fields to track, and the views
     * arrive already cast by the caller.
     */
    protected ItemMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setMovie(@Nullable com.cyvania.moviesnow.trailersnow.model.movies.Movie movie);
    @Nullable
    public com.cyvania.moviesnow.trailersnow.model.movies.Movie getMovie() {
        return mMovie;
    }
    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<ItemMovieBinding>inflateInternal(inflater, R.layout.item_movie,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root carries no parent layout parameters.
        return ViewDataBinding.<ItemMovieBinding>inflateInternal(inflater, R.layout.item_movie,
            null, false, bindingComponent);
    }
    @NonNull
    public static ItemMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMovieBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_movie layout, since the result is cast to this
        // type.
        return (ItemMovieBinding)bind(bindingComponent, view, R.layout.item_movie);
    }
}
