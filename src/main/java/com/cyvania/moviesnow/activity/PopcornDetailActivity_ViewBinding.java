/*
 * Connects a PopcornDetailActivity to thirteen views of its detail screen, from the root
 * CoordinatorLayout through text, image, scroll containers and the button to the floating action
 * button. The constructor fetches each view by id from a root view, checks its class and stores it
 * in the matching activity field. unbind nulls the same fields and detaches the binding from the
 * activity. The constructor must run after the layout is inflated, and unbind at most once.
 */
package com.cyvania.moviesnow.activity;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvania.moviesnow.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PopcornDetailActivity_ViewBinding implements Unbinder {
  private PopcornDetailActivity target;

  public PopcornDetailActivity_ViewBinding(PopcornDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PopcornDetailActivity_ViewBinding(PopcornDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.rootCoordinateView = Utils.findRequiredViewAsType(source, R.id.detail_root_view, "field 'rootCoordinateView'", CoordinatorLayout.class);
    target.tvMovie = Utils.findRequiredViewAsType(source, R.id.title_movie, "field 'tvMovie'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'tvRate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.runtime_tv, "field 'tvTime'", TextView.class);
    target.tvDirected = Utils.findRequiredViewAsType(source, R.id.directed_tv, "field 'tvDirected'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'tvDesc'", TextView.class);
    target.posterMain = Utils.findRequiredViewAsType(source, R.id.movie_poster_main, "field 'posterMain'", ImageView.class);
    target.generContainer = Utils.findRequiredViewAsType(source, R.id.gener_container, "field 'generContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_nest, "field 'scrollView'", NestedScrollView.class);
    target.qualityScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_quality, "field 'qualityScrollView'", HorizontalScrollView.class);
    target.qualityLinear = Utils.findRequiredViewAsType(source, R.id.quality_linear, "field 'qualityLinear'", LinearLayout.class);
    target.downloadTorrent = Utils.findRequiredViewAsType(source, R.id.download_torrent, "field 'downloadTorrent'", Button.class);
    target.fabFav = Utils.findRequiredViewAsType(source, R.id.fab_fav, "field 'fabFav'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    PopcornDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check above instead of nulling
    // the fields again.
    this.target = null;

    // After this the activity holds no references to its bound views.
    target.rootCoordinateView = null;
    target.tvMovie = null;
    target.tvRate = null;
    target.tvTime = null;
    target.tvDirected = null;
    target.tvDesc = null;
    target.posterMain = null;
    target.generContainer = null;
    target.scrollView = null;
    target.qualityScrollView = null;
    target.qualityLinear = null;
    target.downloadTorrent = null;
    target.fabFav = null;
  }
}
