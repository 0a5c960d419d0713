/*
 * Typed handle on activity_movie_detail with nineteen final view references and a bindable
 * MovieDetails slot. The views include an AppBarLayout with a CollapsingToolbarLayout and
 * MaterialToolbar, two RecyclerViews (genre and movieCast), text views such as releaseDate and
 * runTime, and a YouTubePlayerView. getMovie reads the protected field, and a concrete subclass
 * supplies setMovie. The inflate and bind overloads all resolve through ViewDataBinding helpers
 * with R.layout.activity_movie_detail. They use DataBindingUtil's default component unless one is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvania.moviesnow.trailersnow.R;
import com.cyvania.moviesnow.trailersnow.model.movies.MovieDetails;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Each view field is final and non-null, fixed once by the protected constructor for the life of
 * the binding.
 */
public abstract class ActivityMovieDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Both genre and movieCast are RecyclerViews, so each still needs its own adapter and layout
   * manager set by the caller.
   */
  @NonNull
  public final RecyclerView genre;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final RecyclerView movieCast;

  @NonNull
  public final MaterialTextView releaseDate;

  @NonNull
  public final MaterialTextView runTime;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final MaterialTextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MaterialTextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MaterialTextView textView9;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Exposed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View view;

  /**
   * This is the player view from the android-youtube-player library, exposed like the other views
   * for callers to configure.
   */
  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  @Bindable
  protected MovieDetails mMovie;

  /**
   * Parameters follow the character-by-character order of the field names. For example,
   * textView10, textView11 and textView13 come before textView3, because '1' sorts before '3'. A
   * subclass must pass its casts in this exact sequence or views land in the wrong fields.
   */
  protected ActivityMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      RecyclerView genre, ImageView imageView3, MaterialTextView materialTextView,
      RecyclerView movieCast, MaterialTextView releaseDate, MaterialTextView runTime,
      TextView textView10, MaterialTextView textView11, TextView textView13,
      MaterialTextView textView3, TextView textView4, MaterialTextView textView5,
      TextView textView8, MaterialTextView textView9, MaterialToolbar toolbar, View view,
      YouTubePlayerView youTubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.genre = genre;
    this.imageView3 = imageView3;
    this.materialTextView = materialTextView;
    this.movieCast = movieCast;
    this.releaseDate = releaseDate;
    this.runTime = runTime;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.view = view;
    this.youTubePlayerView = youTubePlayerView;
  }

  /**
   * Implementations decide which views react. Setting the field alone leaves the screen unchanged
   * until a rebind runs.
   */
  public abstract void setMovie(@Nullable MovieDetails movie);

  @Nullable
  public MovieDetails getMovie() {
    // Returns the last stored movie, or null.
    return mMovie;
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Convenience form that fills in the default component and delegates to the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root joins parent. With a null parent it is returned
    // detached.
    return ViewDataBinding.<ActivityMovieDetailBinding>inflateInternal(inflater, R.layout.activity_movie_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation without a parent, the usual choice for an activity's content view.
    return ViewDataBinding.<ActivityMovieDetailBinding>inflateInternal(inflater, R.layout.activity_movie_detail, null, false, component);
  }

  public static ActivityMovieDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_movie_detail layout for the lookup by that layout
    // id to yield this binding type.
    return (ActivityMovieDetailBinding)bind(component, view, R.layout.activity_movie_detail);
  }
}
