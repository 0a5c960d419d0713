/*
 * Binds three views of a NewMainActivity (a RelativeLayout and two TextViews) by looking up their
 * ids under a root view and assigning them to the activity's fields. unbind clears those fields
 * and can run only once.
 */
package com.cyvania.moviesnow.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvania.moviesnow.R;

public class NewMainActivity_ViewBinding implements Unbinder {
  private NewMainActivity target;

  public NewMainActivity_ViewBinding(NewMainActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewMainActivity_ViewBinding(NewMainActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RelativeLayout.class);
    target.btnOkay = Utils.findRequiredViewAsType(source, R.id.btnOkay, "field 'btnOkay'", TextView.class);
    target.btnNeverShow = Utils.findRequiredViewAsType(source, R.id.btnNeverShow, "field 'btnNeverShow'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.btnOkay = null;
    target.btnNeverShow = null;
  }
}
