/*
 * Typed handle on activity_artist_details: sixteen final view references plus a bindable
 * ArtistInfo. The views are a profile ShapeableImageView, an imdb ImageView, a ConstraintLayout
 * Group, a toolbar, a plain View and eleven text views. getArtist reads the protected field, and
 * the concrete class implements setArtist to fill the views. Every inflate and bind overload ends
 * in a ViewDataBinding helper keyed by R.layout.activity_artist_details. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.R;
import com.cyvania.moviesnow.trailersnow.model.artists.ArtistInfo;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityArtistDetailsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so one
   * setVisibility call shows or hides all of them together.
   */
  @NonNull
  public final Group deathGroup;

  /**
   * This is the one plain ImageView here, distinct from the ShapeableImageView used for the
   * profile picture.
   */
  @NonNull
  public final ImageView imdb;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final MaterialTextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final MaterialTextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final MaterialTextView textView19;

  @NonNull
  public final MaterialTextView textView20;

  @NonNull
  public final MaterialTextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed only as View, so just View methods are reachable without a cast.
   */
  @NonNull
  public final View view2;

  @Bindable
  protected ArtistInfo mArtist;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. For
   * example, profileImage is the fourth argument although the concrete class takes it from binding
   * slot 1. A subclass must pass its casts in exactly this sequence.
   */
  protected ActivityArtistDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group deathGroup, ImageView imdb, MaterialTextView materialTextView2,
      ShapeableImageView profileImage, TextView textView14, MaterialTextView textView15,
      TextView textView16, MaterialTextView textView17, TextView textView18,
      MaterialTextView textView19, MaterialTextView textView20, MaterialTextView textView21,
      TextView textView22, TextView textView23, MaterialToolbar toolbar, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deathGroup = deathGroup;
    this.imdb = imdb;
    this.materialTextView2 = materialTextView2;
    this.profileImage = profileImage;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  /**
   * The concrete class must store the value and schedule a rebind for the views to change.
   */
  public abstract void setArtist(@Nullable ArtistInfo artist);

  @Nullable
  public ArtistInfo getArtist() {
    // Returns the last stored artist, or null.
    return mArtist;
  }

  @NonNull
  public static ActivityArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. Otherwise parent only
    // supplies layout params, or nothing if it is null.
    return ViewDataBinding.<ActivityArtistDetailsBinding>inflateInternal(inflater, R.layout.activity_artist_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityArtistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the parentless path. The result is a standalone tree whose root the caller attaches,
    // for example with setContentView.
    return ViewDataBinding.<ActivityArtistDetailsBinding>inflateInternal(inflater, R.layout.activity_artist_details, null, false, component);
  }

  public static ActivityArtistDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArtistDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_artist_details layout, since the
    // lookup uses that layout id.
    return (ActivityArtistDetailsBinding)bind(component, view, R.layout.activity_artist_details);
  }
}
