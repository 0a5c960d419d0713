/*
 * Connects SearchFragment to its search layout with Butter Knife: it assigns the fragment's view
 * fields and routes clicks on selector views to the fragment's handler methods. Six selectors
 * (provider, quality, genre, rating and two sort selectors) each have two clickable views, a text
 * view also kept in a field plus a second view, and both call the same handler. Every view given a
 * listener is kept in a private field so unbind() can detach it. unbind() may run at most once.
 */
package com.cyvania.moviesnow.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvania.moviesnow.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Views that carry a click listener, held only so unbind() can remove it. Those ending in Text
   * are also exposed to the fragment as TextView fields, while those from viewSpinnerProvider down
   * are reached only through their listeners.
   */
  private View viewSpinnerProviderText;

  private View viewSpinnerQualityText;

  private View viewSpinnerGenreText;

  private View viewSpinnerRatingText;

  private View viewYtsSpinnerSortText;

  private View viewPopSpinnerSortText;

  private View viewUpArrow;

  private View viewSpinnerProvider;

  private View viewSpinnerQualityLabel;

  private View viewPopSpinnerSortLabel;

  private View viewYtsSpinnerSortLabel;

  private View viewSpinnerRatingLabel;

  private View viewSpinnerGenreLabel;

  /**
   * target is final because the anonymous listeners below capture it, so each listener keeps the
   * fragment reachable from its view until unbind() clears it.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first and then cast, because the same instance serves both as the
    // spinnerProvider field and as the holder of the listener. A missing id or a non-TextView
    // fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.spinner_provider_text, "field 'spinnerProvider' and method 'onClickSpinnerProvider'");
    target.spinnerProvider = Utils.castView(view, R.id.spinner_provider_text, "field 'spinnerProvider'", TextView.class);
    viewSpinnerProviderText = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has run the re-enable step it posts after the first click. A quick double tap therefore
    // reaches onClickSpinnerProvider once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinnerProvider(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_quality_text, "field 'spinnerQuality' and method 'onClickSpinnerQuality'");
    target.spinnerQuality = Utils.castView(view, R.id.spinner_quality_text, "field 'spinnerQuality'", TextView.class);
    viewSpinnerQualityText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinnerQuality(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_genre_text, "field 'spinnerGenre' and method 'onClickSpinnerGenre'");
    target.spinnerGenre = Utils.castView(view, R.id.spinner_genre_text, "field 'spinnerGenre'", TextView.class);
    viewSpinnerGenreText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinnerGenre(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_rating_text, "field 'spinnerRating' and method 'onClickSpinnerRating'");
    target.spinnerRating = Utils.castView(view, R.id.spinner_rating_text, "field 'spinnerRating'", TextView.class);
    viewSpinnerRatingText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinnerRating(v);
      }
    });
    // Here the id's yts_ prefix is not carried into the field name spinnerSort. The quoted string
    // names the fragment member, so that is the name that appears in the failure message.
    view = Utils.findRequiredView(source, R.id.yts_spinner_sort_text, "field 'spinnerSort' and method 'onClickSpinnerYtsSort'");
    target.spinnerSort = Utils.castView(view, R.id.yts_spinner_sort_text, "field 'spinnerSort'", TextView.class);
    viewYtsSpinnerSortText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinnerYtsSort(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_spinner_sort_text, "field 'popSpinnerSort' and method 'onClickSpinnerPopSort'");
    target.popSpinnerSort = Utils.castView(view, R.id.pop_spinner_sort_text, "field 'popSpinnerSort'", TextView.class);
    viewPopSpinnerSortText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinnerPopSort(v);
      }
    });
    // These views only need a field, so findRequiredViewAsType looks up and casts in one call.
    // None of them gets a listener, which is why no private View field is kept for them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerView'", RecyclerView.class);
    target.refreshSwipe = Utils.findRequiredViewAsType(source, R.id.swiperefreshSearch, "field 'refreshSwipe'", SwipeRefreshLayout.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", TextInputEditText.class);
    target.searchInputLayout = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInputLayout'", TextInputLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", Button.class);
    target.containerError = Utils.findRequiredViewAsType(source, R.id.container_error, "field 'containerError'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomLayout'", LinearLayout.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tag_msg, "field 'tvErrorMsg'", TextView.class);
    target.ytsQuaContainer = Utils.findRequiredViewAsType(source, R.id.yts_qua_container, "field 'ytsQuaContainer'", LinearLayout.class);
    target.ytsRatingContainer = Utils.findRequiredViewAsType(source, R.id.yts_rating_container, "field 'ytsRatingContainer'", LinearLayout.class);
    target.ytsSortContainer = Utils.findRequiredViewAsType(source, R.id.yts_sort_container, "field 'ytsSortContainer'", LinearLayout.class);
    target.popSortContainer = Utils.findRequiredViewAsType(source, R.id.pop_sort_container, "field 'popSortContainer'", LinearLayout.class);
    target.rootViewRelativeLayout = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'rootViewRelativeLayout'", RelativeLayout.class);
    // upArrow is both a field and a click target for onClickArrow, so it follows the same
    // find-then-cast pattern as the selector text views.
    view = Utils.findRequiredView(source, R.id.up_arrow, "field 'upArrow' and method 'onClickArrow'");
    target.upArrow = Utils.castView(view, R.id.up_arrow, "field 'upArrow'", ImageView.class);
    viewUpArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickArrow(v);
      }
    });
    // From here on, views are bound for their clicks only. spinner_provider shares
    // onClickSpinnerProvider with spinner_provider_text, and each *_label view shares its handler
    // with the matching *_text view, so a click on either view of a pair runs the same fragment
    // method.
    view = Utils.findRequiredView(source, R.id.spinner_provider, "method 'onClickSpinnerProvider'");
    viewSpinnerProvider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinnerProvider(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_quality_label, "method 'onClickSpinnerQuality'");
    viewSpinnerQualityLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinnerQuality(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_spinner_sort_label, "method 'onClickSpinnerPopSort'");
    viewPopSpinnerSortLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinnerPopSort(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yts_spinner_sort_label, "method 'onClickSpinnerYtsSort'");
    viewYtsSpinnerSortLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinnerYtsSort(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_rating_label, "method 'onClickSpinnerRating'");
    viewSpinnerRatingLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinnerRating(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_genre_label, "method 'onClickSpinnerGenre'");
    viewSpinnerGenreLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinnerGenre(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind() on this object throws, because target is nulled just below. The fragment
    // must therefore call unbind() exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without holding the old
    // views. Fragment code that reads them after unbind() sees null.
    target.spinnerProvider = null;
    target.spinnerQuality = null;
    target.spinnerGenre = null;
    target.spinnerRating = null;
    target.spinnerSort = null;
    target.popSpinnerSort = null;
    target.recyclerView = null;
    target.refreshSwipe = null;
    target.searchEdt = null;
    target.searchInputLayout = null;
    target.searchBtn = null;
    target.containerError = null;
    target.bottomLayout = null;
    target.tvErrorMsg = null;
    target.ytsQuaContainer = null;
    target.ytsRatingContainer = null;
    target.ytsSortContainer = null;
    target.popSortContainer = null;
    target.rootViewRelativeLayout = null;
    target.upArrow = null;

    // Listeners are removed before the references are dropped because each listener holds the
    // fragment. Leaving them attached would keep the fragment reachable from any view still
    // referenced elsewhere. All 13 stored views are non-null here, since the constructor either
    // set each one or threw.
    viewSpinnerProviderText.setOnClickListener(null);
    viewSpinnerProviderText = null;
    viewSpinnerQualityText.setOnClickListener(null);
    viewSpinnerQualityText = null;
    viewSpinnerGenreText.setOnClickListener(null);
    viewSpinnerGenreText = null;
    viewSpinnerRatingText.setOnClickListener(null);
    viewSpinnerRatingText = null;
    viewYtsSpinnerSortText.setOnClickListener(null);
    viewYtsSpinnerSortText = null;
    viewPopSpinnerSortText.setOnClickListener(null);
    viewPopSpinnerSortText = null;
    viewUpArrow.setOnClickListener(null);
    viewUpArrow = null;
    viewSpinnerProvider.setOnClickListener(null);
    viewSpinnerProvider = null;
    viewSpinnerQualityLabel.setOnClickListener(null);
    viewSpinnerQualityLabel = null;
    viewPopSpinnerSortLabel.setOnClickListener(null);
    viewPopSpinnerSortLabel = null;
    viewYtsSpinnerSortLabel.setOnClickListener(null);
    viewYtsSpinnerSortLabel = null;
    viewSpinnerRatingLabel.setOnClickListener(null);
    viewSpinnerRatingLabel = null;
    viewSpinnerGenreLabel.setOnClickListener(null);
    viewSpinnerGenreLabel = null;
  }
}
