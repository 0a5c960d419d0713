/*
 * Fills the fragment's six view fields by looking up ids in the inflated layout, and clears them
 * again on unbind. Each lookup uses ButterKnife's required form, which fails when an id is missing
 * or the view has another type; the quoted field names only feed that error message.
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

public class YifyAllTimePopularMovieFragment_ViewBinding implements Unbinder {
  private YifyAllTimePopularMovieFragment target;

  public YifyAllTimePopularMovieFragment_ViewBinding(YifyAllTimePopularMovieFragment target,
      View source) {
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
    YifyAllTimePopularMovieFragment target = this.target;
    // Nulling target first makes a second unbind throw.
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
