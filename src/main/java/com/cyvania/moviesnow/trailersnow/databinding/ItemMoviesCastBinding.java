package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for item_movies_cast: its root view only, no variable.
 */
public abstract class ItemMoviesCastBinding extends ViewDataBinding {
    /**
     * 0 is passed as _localFieldCount by the Impl, which watches nothing.
     */
    protected ItemMoviesCastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
