/*
 * Shows a grid that mixes Movie entries with native ads, and chooses the cell layout per item by
 * checking whether it is a NativeAd. Movie cells show the title, year, rating and a poster loaded
 * by Glide, and a tap opens DetailsActivity with the movie sent as JSON. Ad cells fill a
 * TemplateView styled with the theme's primary color and one shared font. All binding reads from
 * one list, which replaceItems swaps out and insertItemsAtPosition extends at its end.
 */
package com.cyvania.moviesnow.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvania.moviesnow.R;
import com.cyvania.moviesnow.activity.DetailsActivity;
import com.cyvania.moviesnow.activity.NewMainActivity;
import com.cyvania.moviesnow.models.Movie;
import com.cyvania.moviesnow.ui.utils.alerter.utils.ExAlertKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import java.util.List;

public class RecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Positions index this list directly, and binding casts every item that isn't a NativeAd to
     * Movie, so each item must be one or the other.
     */
    private List<Object> mModels;
    private final Context mContext;
    /**
     * Loaded once from the app assets in the constructor and reused for the text styles of every
     * ad template.
     */
    private Typeface face;

    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final static int MENU_ITEM_VIEW_TYPE = 0;
    private final static int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    FragmentManager fm;

    public RecycleAdapter(Context context, List<Object> models, FragmentManager fm) {
        mContext = context;
        mModels = models;
        this.fm = fm;
        face  = Typeface.createFromAsset(mContext.getAssets(), "fonts/FjallaOne-Regular.ttf");
    }
    @Override
    public int getItemCount() {
        return mModels.size();
    }

    @Override
    public long getItemId(int position) {
        // A movie reports its own id as its item id, while an ad falls back to the base adapter's
        // default.
        Object item = mModels.get(position);
        if (item instanceof Movie) {
            return ((Movie) item).getId();
        } else {
            return super.getItemId(position);
        }
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later appends change that same
     * list, and then redraws every row.
     */
    public void replaceItems(List<Object> items) {
        mModels = items;
        notifyDataSetChanged();
    }

    public void insertItemsAtPosition( List<Object> items) {
        // new items are appended, so the inserted range starts at the old size
        int start = mModels.size();
        // The backing list must accept additions. The range notice animates only the new rows:
        // appending 10 items to 20 notifies positions 20 to 29.
        mModels.addAll(start, items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Only NativeAd items get the ad type, and everything else maps to the grid cell type.
        return (mModels.get(position) instanceof NativeAd)
                ? UNIFIED_NATIVE_AD_VIEW_TYPE : MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType != UNIFIED_NATIVE_AD_VIEW_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid, parent, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_native_ad, parent, false);
            return new UnifiedNativeAdViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) != UNIFIED_NATIVE_AD_VIEW_TYPE ) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final Movie movie = (Movie) mModels.get(position);
            viewHolder.movieTitle.setText(movie.getTitle());
            // The year text is cleared when the movie has none, so a recycled holder shows no stale
            // year.
            if(movie.getYear() != null) {
                viewHolder.movieYear.setText(movie.getYear().toString());
            } else {
                viewHolder.movieYear.setText("");
            }
            // A rating of zero or less counts as missing, so 0 shows NA while 7.5 shows 7.5.
            if (movie.getRating() > 0) {
                viewHolder.tvRating.setText(movie.getRating()+"");
            } else {
                viewHolder.tvRating.setText("NA");
            }
            // One placeholder covers both loading and failure, and exceptions thrown while
            // building the request are ignored so binding goes on.
            try {
                Glide.with(mContext)
                        .load(movie.getMediumCoverImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder_v2)
                        .error(R.drawable.ic_placeholder_v2)
                        .into(viewHolder.moviePoster);
            } catch (Exception ignored) {}

            // The lambda captures this position's movie, so when a recycled card is bound again
            // its listener is replaced with one for the new movie.
            viewHolder.cv.setOnClickListener(v -> {
                Gson gson = new Gson();

                // The context must be a NewMainActivity, because the slide-in transition is set
                // through that cast after the activity starts.
                String json = gson.toJson(movie);
                Intent intent = new Intent(mContext, DetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("movie_json",json);

                mContext.startActivity(intent);
                ((NewMainActivity)mContext).overridePendingTransition(R.anim.slide_in_bottom, R.anim.onesignal_fade_out);
            });
        } else{
            UnifiedNativeAdViewHolder holderNative = (UnifiedNativeAdViewHolder)holder;
            NativeAd uad  = (NativeAd)mModels.get(position);
            populateNativeAdView( uad, holderNative.getAdView());
        }

    }

    /**
     * The style has to be set before the ad is attached so that the template draws with the theme
     * color and the shared font.
     */
    private void populateNativeAdView(NativeAd unifiedNativeAd,
                                      TemplateView adView ) {
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                .withMainBackgroundColor(new ColorDrawable(ExAlertKt.getColorDrawable(mContext,R.attr.colorPrimary)))
                .withPrimaryTextTypeface(face)
                .withTertiaryTextTypeface(face)
                .withSecondaryTextTypeface(face)
                .withCallToActionTextTypeface(face).build();
        adView.setStyles(styles);
        adView.setNativeAd(unifiedNativeAd);
    }
    public static class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {

        private final TemplateView adView;

        UnifiedNativeAdViewHolder(View view) {
            super(view);
            // Looks up the template once for each inflated ad cell, so binding doesn't search the
            // view tree again.
            adView = view.findViewById(R.id.ad_template);
        }

        public TemplateView getAdView() {
            return adView;
        }
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView movieTitle,movieYear,tvRating;
        public ImageView moviePoster, overflow;

        public CardView cv;
        public RelativeLayout relativeLayout;
        /**
         * Looks up the grid cell's child views once for each inflation, so each bind only sets
         * their contents.
         */
        public ViewHolder(View v) {
            super(v);
            movieTitle = v.findViewById(R.id.movie_title);
            moviePoster = v.findViewById(R.id.poster);
            relativeLayout = v.findViewById(R.id.name_relative);
            cv = v.findViewById(R.id.card_view);
            movieYear = v.findViewById(R.id.movie_year);
            tvRating = v.findViewById(R.id.rate_tv_adapter);
        }
    }
}
