/*
 * Typed handle on the activity_artist_casts layout: a RecyclerView, a MaterialToolbar and a
 * bindable ArtistInfo slot. The abstract setArtist is left to the concrete binding, while
 * getArtist reads the protected field that setter writes. Inflation and bind go through
 * ViewDataBinding helpers with R.layout.activity_artist_casts, using DataBindingUtil's default
 * component unless a component is passed in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvania.moviesnow.trailersnow.R;
import com.cyvania.moviesnow.trailersnow.model.artists.ArtistInfo;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityArtistCastsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView artistCasts;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ArtistInfo mArtist;

  /**
   * Arguments arrive in the order of the fields, artistCasts before toolbar. A subclass must keep
   * that order when it casts entries from its mapped array.
   */
  protected ActivityArtistCastsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView artistCasts, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistCasts = artistCasts;
    this.toolbar = toolbar;
  }

  /**
   * Implementations receive calls here directly, and through setVariable when the id is BR.artist.
   */
  public abstract void setArtist(@Nullable ArtistInfo artist);

  @Nullable
  public ArtistInfo getArtist() {
    // This returns the last stored value, or null if none was ever set.
    return mArtist;
  }

  @NonNull
  public static ActivityArtistCastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArtistCastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This is the shared path for every inflate overload with a parent. Passing attachToParent
    // true adds the new root to that parent.
    return ViewDataBinding.<ActivityArtistCastsBinding>inflateInternal(inflater, R.layout.activity_artist_casts, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityArtistCastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArtistCastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityArtistCastsBinding>inflateInternal(inflater, R.layout.activity_artist_casts, null, false, component);
  }

  public static ActivityArtistCastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArtistCastsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_artist_casts layout for the lookup by this layout
    // id to produce this binding type.
    return (ActivityArtistCastsBinding)bind(component, view, R.layout.activity_artist_casts);
  }
}
