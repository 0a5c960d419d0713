/*
 * Fills the six annotated view fields of YifyPopularMovieFragment from an inflated layout and
 * empties them again on unbind. The constructor finds each id under source through
 * findRequiredViewAsType, which throws when the view is absent or of another type, and assigns it
 * to the matching field. unbind sets those fields to null and forgets the fragment, so calling it
 * twice throws IllegalStateException.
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

public class YifyPopularMovieFragment_ViewBinding implements Unbinder {
  private YifyPopularMovieFragment target;

  public YifyPopularMovieFragment_ViewBinding(YifyPopularMovieFragment target, View source) {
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
    YifyPopularMovieFragment target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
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
