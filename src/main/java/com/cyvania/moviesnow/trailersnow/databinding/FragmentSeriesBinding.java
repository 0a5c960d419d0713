package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for fragment_series: its root view only, no variable.
 */
public abstract class FragmentSeriesBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields watched; the Impl passes 0.
     */
    protected FragmentSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
