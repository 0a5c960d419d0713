package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.R;

/**
 * Base class for item_movies_cast: its root view only, no variable.
 */
public abstract class ItemMoviesCastBinding extends ViewDataBinding {
    protected ItemMoviesCastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemMoviesCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMoviesCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMoviesCastBinding>inflateInternal(inflater, R.layout.item_movies_cast,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMoviesCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMoviesCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMoviesCastBinding>inflateInternal(inflater, R.layout.item_movies_cast,
            null, false, bindingComponent);
    }
    @NonNull
    public static ItemMoviesCastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMoviesCastBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMoviesCastBinding)bind(bindingComponent, view, R.layout.item_movies_cast);
    }
}
