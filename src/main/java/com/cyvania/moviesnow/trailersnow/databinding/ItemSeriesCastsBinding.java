/*
 * Declares the view fields and the bindable SeriesCast variable for the item_series_casts layout,
 * along with static factories that create or attach a binding for it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both with
 * R.layout.item_series_casts. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor and implements setSeries.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.R;
import com.cyvania.moviesnow.trailersnow.model.cast.SeriesCast;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSeriesCastsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  @Bindable
  protected SeriesCast mSeries;

  /**
   * The views arrive already typed and are stored once, so each public view field stays fixed for
   * the binding's lifetime.
   */
  protected ItemSeriesCastsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ShapeableImageView shapeableImageView, TextView textView,
      TextView textView2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shapeableImageView = shapeableImageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.title = title;
  }

  public abstract void setSeries(@Nullable SeriesCast series);

  @Nullable
  public SeriesCast getSeries() {
    return mSeries;
  }

  @NonNull
  public static ItemSeriesCastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesCastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesCastsBinding>inflateInternal(inflater, R.layout.item_series_casts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesCastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesCastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemSeriesCastsBinding>inflateInternal(inflater, R.layout.item_series_casts, null, false, component);
  }

  public static ItemSeriesCastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeriesCastsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_series_casts layout, because the cast assumes the
    // binding found for it is of this type.
    return (ItemSeriesCastsBinding)bind(component, view, R.layout.item_series_casts);
  }
}
