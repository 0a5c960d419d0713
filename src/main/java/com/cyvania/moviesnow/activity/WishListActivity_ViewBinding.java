/*
 * Binds a WishListActivity's RecyclerView and the TextView with id empty_wish_txt to the
 * activity's fields, and clears both on unbind.
 */
package com.cyvania.moviesnow.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvania.moviesnow.R;

public class WishListActivity_ViewBinding implements Unbinder {
  private WishListActivity target;

  public WishListActivity_ViewBinding(WishListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WishListActivity_ViewBinding(WishListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_w, "field 'recyclerView'", RecyclerView.class);
    target.emptyWishText = Utils.findRequiredViewAsType(source, R.id.empty_wish_txt, "field 'emptyWishText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so it can be checked and then cleared before the views are
    // nulled. Calling unbind twice throws IllegalStateException.
    WishListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyWishText = null;
  }
}
