/*
 * onCreate parses the movie from the "movie_json" extra with Gson, fills the texts, genre chips
 * and poster, then builds a chip per torrent whose tap calls choose. choose stores the torrent in
 * chosen and relabels the download button, which opens chosen's URL. The first torrent is chosen
 * at start, so the button has a target whenever it is visible. The options menu shows the trailer
 * item only when hasTrailer holds, and that item opens YoutubeActivity with the trailer code as
 * "videoId". chip is shared with PopcornDetailActivity.
 */
package com.cyvania.moviesnow.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvania.moviesnow.R;
import com.cyvania.moviesnow.models.Movie;
import com.cyvania.moviesnow.tools.Config;
import com.cyvania.moviesnow.tools.CustomRegularExtraSmallTextView;
import com.google.gson.Gson;

import java.util.List;

/**
 * Shows the movie given as JSON in the "movie_json" extra: its facts, a button per torrent
 * quality, a download button for the chosen quality and a trailer action.
 */
public class DetailsActivity extends BaseActivity {

    public static final String TAG = "DetailsActivity";

    private Movie movie;
    private Movie.Torrent chosen;
    private Button downloadTorrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        movie = new Gson().fromJson(getIntent().getStringExtra("movie_json"), Movie.class);
        setTitle(movie.getTitle());

        ((TextView) findViewById(R.id.title_movie)).setText(movie.getTitle());
        ((TextView) findViewById(R.id.rate_tv)).setText(movie.getRating() > 0 ? "★ " + movie.getRating() : "★ NA");
        ((TextView) findViewById(R.id.runtime_tv)).setText(movie.getRuntime() + " min");
        ((TextView) findViewById(R.id.directed_tv)).setText(movie.getYear() != null ? movie.getYear().toString() : "");
        ((TextView) findViewById(R.id.desc_tv)).setText(movie.getSummary());
        // In PopcornDetailActivity the same layout's fab_fav is the wish-list star; this screen
        // hides it.
        findViewById(R.id.fab_fav).setVisibility(View.GONE);

        LinearLayout genres = findViewById(R.id.gener_container);
        if (movie.getGenres() != null) {
            for (String genre : movie.getGenres()) {
                genres.addView(chip(this, genre));
            }
        }

        Glide.with(this)
                .load(movie.getLargeCoverImage())
                .placeholder(R.drawable.ic_placeholder_v2)
                .error(R.drawable.ic_placeholder_v2)
                .into((ImageView) findViewById(R.id.movie_poster_main));

        downloadTorrent = findViewById(R.id.download_torrent);
        List<Movie.Torrent> torrents = movie.getTorrents();
        // With no torrents, the quality row and the button are hidden and onCreate returns early.
        // In that case no download listener is set and chosen stays null.
        if (torrents == null || torrents.isEmpty()) {
            findViewById(R.id.scroll_view_quality).setVisibility(View.GONE);
            downloadTorrent.setVisibility(View.GONE);
            return;
        }
        LinearLayout qualities = findViewById(R.id.quality_linear);
        for (Movie.Torrent torrent : torrents) {
            TextView button = chip(this, torrent.getQuality() + " · " + torrent.getSize());
            button.setOnClickListener(v -> choose(torrent));
            qualities.addView(button);
        }
        // chosen is read at tap time, so the button opens whichever quality was tapped last.
        downloadTorrent.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(chosen.getUrl()))));
        choose(torrents.get(0));
    }

    /** A small label for a genre or a torrent quality, as both detail screens show them. */
    static TextView chip(Context context, String text) {
        TextView chip = new CustomRegularExtraSmallTextView(context);
        int pad = Config.dpToPx(6, context);
        chip.setPadding(pad, pad, pad, pad);
        chip.setText(text);
        chip.setTextColor(context.getColor(R.color.text_light));
        chip.setBackgroundColor(context.getColor(R.color.card));
        // The params are LinearLayout ones, so chips belong in LinearLayout containers such as
        // gener_container and quality_linear. The 6 dp padding doubles as the end margin between
        // chips.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(pad);
        chip.setLayoutParams(params);
        return chip;
    }

    private void choose(Movie.Torrent torrent) {
        chosen = torrent;
        downloadTorrent.setText("Download " + torrent.getQuality());
    }

    private boolean hasTrailer() {
        // A null or empty trailer code counts as no trailer.
        return movie.getYtTrailerCode() != null && !movie.getYtTrailerCode().isEmpty();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details, menu);
        menu.findItem(R.id.action_trailer).setVisible(hasTrailer());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // hasTrailer is checked again here, not only when the menu is built.
        if (item.getItemId() == R.id.action_trailer && hasTrailer()) {
            startActivity(new Intent(this, YoutubeActivity.class).putExtra("videoId", movie.getYtTrailerCode()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
