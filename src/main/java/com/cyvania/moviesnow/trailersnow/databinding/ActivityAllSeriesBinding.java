/*
 * Wraps the inflated activity_all_series layout as one object holding its RecyclerView, so callers
 * reach the list without looking views up by id. Each static inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.activity_all_series. That helper returns the concrete
 * binding for the layout. Overloads without a component argument pass DataBindingUtil's default
 * component, which is null unless one was set app-wide.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvania.moviesnow.trailersnow.R;

/**
 * Subclasses hand the view references to the protected constructor, and the final field keeps the
 * first reference for the binding's lifetime.
 */
public abstract class ActivityAllSeriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allSeries;

  protected ActivityAllSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSeries = allSeries;
  }

  @NonNull
  public static ActivityAllSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads are interchangeable apart from the component: this one just fills it with the
    // default and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. With parent null and
    // attachToParent false the tree stands alone, which is the overload below.
    return ViewDataBinding.<ActivityAllSeriesBinding>inflateInternal(inflater, R.layout.activity_all_series, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAllSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllSeriesBinding>inflateInternal(inflater, R.layout.activity_all_series, null, false, component);
  }

  public static ActivityAllSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type because the lookup is made with this layout's id.
    return (ActivityAllSeriesBinding)bind(component, view, R.layout.activity_all_series);
  }
}
