package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for fragment_artists: its root view only, no variable.
 */
public abstract class FragmentArtistsBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observed fields; FragmentArtistsBindingImpl passes 0.
     */
    protected FragmentArtistsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
