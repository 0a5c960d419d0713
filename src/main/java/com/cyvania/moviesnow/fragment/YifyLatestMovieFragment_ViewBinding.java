/*
 * Fills the fragment's six view fields from the inflated layout by id and clears them on unbind.
 * ButterKnife's required lookup fails when an id is absent or the view has another type, naming
 * the field in the message.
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

public class YifyLatestMovieFragment_ViewBinding implements Unbinder {
  private YifyLatestMovieFragment target;

  public YifyLatestMovieFragment_ViewBinding(YifyLatestMovieFragment target, View source) {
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
    YifyLatestMovieFragment target = this.target;
    // target is nulled first, so calling unbind twice throws.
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
