/*
 * Holds the five view references and the SeriesCast variable for the item_artist_series layout,
 * and leaves setSeriesCast and the rebind work to a subclass. Every static factory funnels into
 * ViewDataBinding: the inflate overloads inflate the layout, and bind attaches to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Callers reach the views through the public final fields and read back the last value set with
 * getSeriesCast.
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

public abstract class ItemArtistSeriesBinding extends ViewDataBinding {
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
    protected com.cyvania.moviesnow.trailersnow.model.cast.SeriesCast mSeriesCast;

    /**
     * _localFieldCount is how many observable fields the base class tracks, and the view arguments
     * arrive already cast from the mapped bindings array.
     */
    protected ItemArtistSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setSeriesCast(@Nullable com.cyvania.moviesnow.trailersnow.model.cast.SeriesCast seriesCast);
    @Nullable
    public com.cyvania.moviesnow.trailersnow.model.cast.SeriesCast getSeriesCast() {
        return mSeriesCast;
    }
    @NonNull
    public static ItemArtistSeriesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArtistSeriesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself, which is the usual case for list rows.
        return ViewDataBinding.<ItemArtistSeriesBinding>inflateInternal(inflater, R.layout.item_artist_series,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemArtistSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArtistSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the new root view gets no layout parameters from a parent.
        return ViewDataBinding.<ItemArtistSeriesBinding>inflateInternal(inflater, R.layout.item_artist_series,
            null, false, bindingComponent);
    }
    @NonNull
    public static ItemArtistSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArtistSeriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_artist_series layout, and the cast relies on
        // bind returning a binding of this type for that layout id.
        return (ItemArtistSeriesBinding)bind(bindingComponent, view, R.layout.item_artist_series);
    }
}
