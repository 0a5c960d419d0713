package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for all_movies: its root view only, no variable.
 */
public abstract class AllMoviesBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observed fields; AllMoviesBindingImpl passes 0.
     */
    protected AllMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
