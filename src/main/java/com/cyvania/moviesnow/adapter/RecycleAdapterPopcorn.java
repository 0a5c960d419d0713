/*
 * Keeps its own list of PopcornModel, filled by replaceItems (clear and full refresh) or addItems
 * (append and announce only the new range). It reuses RecycleAdapter.ViewHolder with the item_grid
 * layout. onBindViewHolder sets the title, year, rating and a Glide poster, and makes a card tap
 * serialize the movie with Gson into an Intent for PopcornDetailActivity.
 */
package com.cyvania.moviesnow.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyvania.moviesnow.R;
import com.cyvania.moviesnow.activity.PopcornDetailActivity;
import com.cyvania.moviesnow.models.Popcorn.PopcornModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of catalogue movies in the same cells as {@link RecycleAdapter}; a tap opens the catalogue
 * detail screen with the movie as JSON under "movie_json".
 */
public class RecycleAdapterPopcorn extends RecyclerView.Adapter<RecycleAdapter.ViewHolder> {
    private final List<PopcornModel> mModels = new ArrayList<>();
    private final Context mContext;

    public RecycleAdapterPopcorn(Context context) {
        mContext = context;
    }

    public void replaceItems(List<PopcornModel> items) {
        mModels.clear();
        // The elements are copied into mModels, so later changes to the caller's list do not reach
        // the adapter.
        mModels.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<PopcornModel> items) {
        int start = mModels.size();
        mModels.addAll(items);
        // With 20 items held and 20 added, start is 20, so rows 20 to 39 are announced as
        // inserted.
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    @Override
    public RecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecycleAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecycleAdapter.ViewHolder holder, int position) {
        PopcornModel movie = mModels.get(position);
        holder.movieTitle.setText(movie.getTitle());
        holder.movieYear.setText(movie.getYear());
        holder.tvRating.setText(movie.getRatingText());
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, so a poster
        // bound again can be read from the disk cache.
        Glide.with(mContext)
                .load(movie.getPoster())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_v2)
                .error(R.drawable.ic_placeholder_v2)
                .into(holder.moviePoster);
        // The listener is set on every bind, so a recycled cell always opens the movie now at its
        // position.
        holder.cv.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PopcornDetailActivity.class);
            intent.putExtra("movie_json", new Gson().toJson(movie));
            mContext.startActivity(intent);
        });
    }
}
