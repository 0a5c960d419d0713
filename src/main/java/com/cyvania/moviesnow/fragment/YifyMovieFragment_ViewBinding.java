/*
 * Connects the six annotated view fields of YifyMovieFragment to views in an inflated layout, and
 * later clears them. The constructor looks up each id under source with findRequiredViewAsType,
 * which throws when a view is missing or has the wrong type, and stores it in the matching
 * fragment field. unbind nulls the same fields and drops the fragment reference, so the binding
 * can be cleared only once.
 */
package com.cyvania.moviesnow.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvania.moviesnow.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class YifyMovieFragment_ViewBinding implements Unbinder {
  private YifyMovieFragment target;

  public YifyMovieFragment_ViewBinding(YifyMovieFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_activty_loading, "field 'progressBar'", CircularProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshSwipe = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshSwipe'", SwipeRefreshLayout.class);
    target.containerError = Utils.findRequiredViewAsType(source, R.id.container_error, "field 'containerError'", RelativeLayout.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tag_msg, "field 'tvErrorMsg'", TextView.class);
    target.rootViewYifyFrag = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'rootViewYifyFrag'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YifyMovieFragment target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
    target.refreshSwipe = null;
    target.containerError = null;
    target.tvErrorMsg = null;
    target.rootViewYifyFrag = null;
  }
}
