package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for activity_search: its root view only, no variable.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observed fields; ActivitySearchBindingImpl passes 0.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
