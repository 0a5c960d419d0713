/*
 * Declares the sixteen view fields and the bindable MovieDetails variable for the
 * movie_detail_content layout, with static factories that inflate or attach it. Every inflate
 * overload reaches ViewDataBinding.inflateInternal and every bind overload reaches
 * ViewDataBinding.bind with R.layout.movie_detail_content. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). A subclass passes all views, already cast, through the
 * protected constructor and implements setMovie, which fills mMovie.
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
import com.google.android.material.textview.MaterialTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class MovieDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * executeBindings in MovieDetailContentBindingImpl never writes to this list; the binding only
   * holds the reference.
   */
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

  /**
   * Typed as RecyclerView, like movieCast, and likewise no bound value is written to it.
   */
  @NonNull
  public final RecyclerView textView12;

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
  public final View view;

  /**
   * A player view from the androidyoutubeplayer library; the binding holds the reference and
   * writes nothing to it.
   */
  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  /**
   * Holds the last value given to setMovie, and is null until then; getMovie returns it unchanged.
   */
  @Bindable
  protected MovieDetails mMovie;

  /**
   * Arguments arrive in field order, not layout order; MovieDetailContentBindingImpl reads them
   * from array slots 1 to 16.
   */
  protected MovieDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView imageView3, MaterialTextView materialTextView,
      RecyclerView movieCast, MaterialTextView releaseDate, MaterialTextView runTime,
      TextView textView10, MaterialTextView textView11, RecyclerView textView12,
      MaterialTextView textView3, TextView textView4, MaterialTextView textView5, TextView textView8,
      MaterialTextView textView9, View view, YouTubePlayerView youTubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imageView3 = imageView3;
    this.materialTextView = materialTextView;
    this.movieCast = movieCast;
    this.releaseDate = releaseDate;
    this.runTime = runTime;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view = view;
    this.youTubePlayerView = youTubePlayerView;
  }

  public abstract void setMovie(@Nullable MovieDetails movie);

  @Nullable
  public MovieDetails getMovie() {
    return mMovie;
  }

  @NonNull
  public static MovieDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MovieDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MovieDetailContentBinding>inflateInternal(inflater, R.layout.movie_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static MovieDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MovieDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<MovieDetailContentBinding>inflateInternal(inflater, R.layout.movie_detail_content, null, false, component);
  }

  public static MovieDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MovieDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a movie_detail_content layout.
    return (MovieDetailContentBinding)bind(component, view, R.layout.movie_detail_content);
  }
}
