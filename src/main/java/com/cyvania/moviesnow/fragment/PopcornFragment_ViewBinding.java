/*
 * Binds PopcornFragment's view fields to views looked up by id in a layout, and releases them
 * again, using Butter Knife. The constructor fills all six fields at once and fails if any id is
 * absent or has the wrong type. unbind() nulls them and may run only once per binding object.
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

public class PopcornFragment_ViewBinding implements Unbinder {
  private PopcornFragment target;

  public PopcornFragment_ViewBinding(PopcornFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view is not of the given class. A layout change therefore fails here rather
    // than as a later null dereference in the fragment.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_activty_loading, "field 'progressBar'", CircularProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshSwipe = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshSwipe'", SwipeRefreshLayout.class);
    target.containerError = Utils.findRequiredViewAsType(source, R.id.container_error, "field 'containerError'", RelativeLayout.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tag_msg, "field 'tvErrorMsg'", TextView.class);
    target.rootViewPopFrag = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'rootViewPopFrag'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PopcornFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
    target.refreshSwipe = null;
    target.containerError = null;
    target.tvErrorMsg = null;
    target.rootViewPopFrag = null;
  }
}
