/*
 * Holds the image and two text views of the item_cast layout plus a Cast variable, and leaves the
 * setter and binding logic to a subclass. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCastBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeableImageView;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    /**
     * Set only through the subclass's setCast; getCast returns whatever was set last, possibly
     * null.
     */
    @Bindable
    protected com.cyvania.moviesnow.trailersnow.model.cast.Cast mCast;

    /**
     * The three views are cast from the mapped bindings array by the caller before they reach
     * here.
     */
    protected ItemCastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView shapeableImageView
        , android.widget.TextView textView6
        , android.widget.TextView textView7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeableImageView = shapeableImageView;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
    public abstract void setCast(@Nullable com.cyvania.moviesnow.trailersnow.model.cast.Cast cast);
    @Nullable
    public com.cyvania.moviesnow.trailersnow.model.cast.Cast getCast() {
        return mCast;
    }
    @NonNull
    public static ItemCastBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCastBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // only shapes the layout parameters.
        return ViewDataBinding.<ItemCastBinding>inflateInternal(inflater, R.layout.item_cast,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied to the root.
        return ViewDataBinding.<ItemCastBinding>inflateInternal(inflater, R.layout.item_cast,
            null, false, bindingComponent);
    }
    @NonNull
    public static ItemCastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCastBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_cast layout for the cast to this type to hold.
        return (ItemCastBinding)bind(bindingComponent, view, R.layout.item_cast);
    }
}
