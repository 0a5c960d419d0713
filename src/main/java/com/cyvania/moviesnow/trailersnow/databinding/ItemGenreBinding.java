/*
 * Declares the Genre variable for the item_genre layout with no public view fields, so callers
 * reach the layout only through getRoot and the variable. Static inflate overloads create the
 * layout, and bind wraps an existing view. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemGenreBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setGenre, and read back by getGenre.
     */
    @Bindable
    protected com.cyvania.moviesnow.trailersnow.model.Genre mGenre;

    /**
     * Unlike the other item bindings, this one takes no view arguments, because no child view is
     * exposed publicly.
     */
    protected ItemGenreBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setGenre(@Nullable com.cyvania.moviesnow.trailersnow.model.Genre genre);
    @Nullable
    public com.cyvania.moviesnow.trailersnow.model.Genre getGenre() {
        return mGenre;
    }
    @NonNull
    public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the caller attaches
        // the view.
        return ViewDataBinding.<ItemGenreBinding>inflateInternal(inflater, R.layout.item_genre,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from one.
        return ViewDataBinding.<ItemGenreBinding>inflateInternal(inflater, R.layout.item_genre,
            null, false, bindingComponent);
    }
    @NonNull
    public static ItemGenreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_genre layout for the cast to this type to hold.
        return (ItemGenreBinding)bind(bindingComponent, view, R.layout.item_genre);
    }
}
