/*
 * Binds the activity_details layout through ButterKnife and holds a Realm instance from onCreate
 * to onDestroy. onCreate parses the movie from the "movie_json" extra and fills the texts, poster
 * and genre chips. It then calls addQuality for 720p and then 1080p; the first torrent offered
 * becomes chosen, so 720p wins when both exist, and with neither the quality row and download
 * button are hidden. findWish looks up a wish-list row keyed by getImdbId. toggleWish deletes or
 * creates that row, and showWishState recolors the star to match.
 */
package com.cyvania.moviesnow.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyvania.moviesnow.R;
import com.cyvania.moviesnow.models.DBModel.WishlistModel;
import com.cyvania.moviesnow.models.Popcorn.En;
import com.cyvania.moviesnow.models.Popcorn.PopcornModel;
import com.cyvania.moviesnow.models.Popcorn.Torrent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import io.realm.Realm;

/**
 * Details of a catalogue movie given as JSON under "movie_json": a button per torrent quality
 * chooses what the download button opens, and the star adds the movie to the wish list or takes
 * it off.
 */
public class PopcornDetailActivity extends BaseActivity {

    @BindView(R.id.detail_root_view)
    CoordinatorLayout rootCoordinateView;
    @BindView(R.id.title_movie)
    TextView tvMovie;
    @BindView(R.id.rate_tv)
    TextView tvRate;
    @BindView(R.id.runtime_tv)
    TextView tvTime;
    @BindView(R.id.directed_tv)
    TextView tvDirected;
    @BindView(R.id.desc_tv)
    TextView tvDesc;
    @BindView(R.id.movie_poster_main)
    ImageView posterMain;
    @BindView(R.id.gener_container)
    LinearLayout generContainer;
    @BindView(R.id.scroll_nest)
    NestedScrollView scrollView;
    @BindView(R.id.scroll_view_quality)
    HorizontalScrollView qualityScrollView;
    @BindView(R.id.quality_linear)
    LinearLayout qualityLinear;
    @BindView(R.id.download_torrent)
    Button downloadTorrent;
    @BindView(R.id.fab_fav)
    FloatingActionButton fabFav;

    private Realm realm;
    private PopcornModel movie;
    /**
     * Kept exactly as received, so a wish-list row stores the same JSON that WishListActivity
     * later parses back.
     */
    private String movieJson;
    /**
     * Null until addQuality finds a torrent, and it stays null when neither quality exists.
     */
    private Torrent chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        movieJson = getIntent().getStringExtra("movie_json");
        movie = new Gson().fromJson(movieJson, PopcornModel.class);
        setTitle(movie.getTitle());

        tvMovie.setText(movie.getTitle());
        tvRate.setText("★ " + movie.getRatingText());
        tvTime.setText(movie.getRuntime() + " min");
        // Reads like "2019 · PG-13".
        tvDirected.setText(movie.getYear() + " · " + movie.getCertification());
        tvDesc.setText(movie.getSynopsis());
        Glide.with(this).load(movie.getPoster())
                .placeholder(R.drawable.ic_placeholder_v2)
                .error(R.drawable.ic_placeholder_v2)
                .into(posterMain);
        if (movie.getGenres() != null) {
            for (String genre : movie.getGenres()) {
                generContainer.addView(DetailsActivity.chip(this, genre));
            }
        }

        En en = movie.getEn();
        if (en != null) {
            addQuality("720p", en.get720p());
            addQuality("1080p", en.get1080p());
        }
        // chosen is still null here only if en was null or held neither torrent.
        if (chosen == null) {
            qualityScrollView.setVisibility(View.GONE);
            downloadTorrent.setVisibility(View.GONE);
        }
        downloadTorrent.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(chosen.getUrl()))));

        fabFav.setImageResource(android.R.drawable.star_big_on);
        fabFav.setVisibility(View.VISIBLE);
        fabFav.setOnClickListener(v -> toggleWish());
        // Colors the star according to whether a row for this movie already exists.
        showWishState(findWish() != null);
    }

    private void addQuality(String quality, Torrent torrent) {
        if (torrent == null) {
            return;
        }
        // Formatter.formatShortFileSize turns the torrent's size into a short, human-readable
        // label for the chip.
        TextView button = DetailsActivity.chip(this, quality + " · " + Formatter.formatShortFileSize(this, torrent.getSize()));
        button.setOnClickListener(v -> choose(quality, torrent));
        qualityLinear.addView(button);
        // Only the first torrent offered is chosen automatically; later ones wait for a tap.
        if (chosen == null) {
            choose(quality, torrent);
        }
    }

    private void choose(String quality, Torrent torrent) {
        chosen = torrent;
        downloadTorrent.setText("Download " + quality + " (" + torrent.getSeed() + " seeds, " + torrent.getPeer() + " peers)");
    }

    private WishlistModel findWish() {
        // findFirst returns null when the movie is not on the wish list.
        return realm.where(WishlistModel.class).equalTo("movieId", movie.getImdbId()).findFirst();
    }

    private void toggleWish() {
        // The row is looked up before the transaction, and whether it existed decides both the
        // branch taken and the star state afterwards.
        WishlistModel saved = findWish();
        realm.executeTransaction(r -> {
            if (saved != null) {
                saved.deleteFromRealm();
            } else {
                // createObject receives the id as the primary key value, and the same id is also
                // set through setMovieId.
                WishlistModel wish = r.createObject(WishlistModel.class, movie.getImdbId());
                wish.setMovieId(movie.getImdbId());
                wish.setMovie(movieJson);
                wish.setDate();
            }
        });
        // A deleted row means the movie is no longer wished; a created row means it is.
        showWishState(saved == null);
    }

    private void showWishState(boolean wished) {
        fabFav.setImageTintList(ColorStateList.valueOf(getColor(wished ? R.color.tag1 : R.color.colorPrimary)));
        fabFav.setContentDescription(wished ? "Remove from wish list" : "Add to wish list");
    }

    @Override
    protected void onDestroy() {
        // Closes the instance opened in onCreate, so findWish and toggleWish cannot run after
        // this.
        realm.close();
        super.onDestroy();
    }
}
