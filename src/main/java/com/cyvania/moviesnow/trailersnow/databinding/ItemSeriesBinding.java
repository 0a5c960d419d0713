/*
 * Abstract base for item_series bindings. It keeps the five views a subclass passes to the
 * constructor (imageView, shapeableImageView, textView, textView2 and title) as public final
 * fields, and declares setSeries for binding a Series.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for item_series, holding the views that have an id and the bound Series.
 */
public abstract class ItemSeriesBinding extends ViewDataBinding {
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
    protected com.cyvania.moviesnow.trailersnow.model.shows.Series mSeries;

    protected ItemSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    /**
     * Takes a nullable Series, so null is a permitted argument.
     */
    public abstract void setSeries(@Nullable com.cyvania.moviesnow.trailersnow.model.shows.Series series);
}
