/*
 * Plays one YouTube video full screen and closes when it ends. onCreate removes the title bar and
 * reads the launching intent's videoId extra into VIDEO_ID. It then finds or adds a
 * YouTubePlayerFragment over the content area. Initialization is asynchronous: on success the
 * listener loads and plays VIDEO_ID and finishes the activity when the video ends, while on
 * failure it only shows a toast.
 */
package com.cyvania.moviesnow.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.cyvania.moviesnow.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

public class YoutubeActivity extends YouTubeBaseActivity {


    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * Set in onCreate before the player is initialized, and read later by the success callback.
     */
    String VIDEO_ID = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.fragment_youtube);
        // If the extra is absent, the activity is asked to finish and VIDEO_ID keeps its empty
        // default.
        if (getIntent() != null && getIntent().getStringExtra("videoId") != null) {
            VIDEO_ID = getIntent().getStringExtra("videoId");
        } else {
            Log.e("Movies Now", "Failed to load native ad: ");
            finish();
        }
        FragmentManager fragmentManager = getFragmentManager();
        // The simple class name acts as the tag, so a fragment the framework restored, for example
        // after rotation, is reused instead of a second player being added.
        String tag = YouTubePlayerFragment.class.getSimpleName();
        YouTubePlayerFragment playerFragment =
                (YouTubePlayerFragment) fragmentManager.findFragmentByTag(tag);
        if (playerFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            playerFragment = YouTubePlayerFragment.newInstance();
            fragmentTransaction.add(android.R.id.content, playerFragment, tag);
            fragmentTransaction.commit();

        }
        playerFragment.initialize(API_KEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer youTubePlayer, boolean wasRestored) {
                if (youTubePlayer == null) return;

                // The custom-layout flag tells the player that the activity manages its own layout
                // in fullscreen.
                youTubePlayer.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);
                youTubePlayer.setFullscreen(true);

                // The second argument is the start position in milliseconds, so 1000 starts
                // playback one second into the video.
                youTubePlayer.loadVideo(VIDEO_ID, 1000);
                youTubePlayer.play();
                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onLoaded(String s) {

                    }

                    @Override
                    public void onAdStarted() {

                    }

                    @Override
                    public void onVideoStarted() {

                    }

                    @Override
                    public void onVideoEnded() {

                        // Closes the activity as soon as playback reaches the end.
                        finish();

                    }

                    @Override
                    public void onError(YouTubePlayer.ErrorReason errorReason) {

                    }
                });
                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                    @Override
                    public void onPlaying() {

                    }

                    @Override
                    public void onPaused() {

                    }

                    @Override
                    public void onStopped() {

                    }

                    @Override
                    public void onBuffering(boolean b) {

                    }

                    @Override
                    public void onSeekTo(int i) {

                    }
                });


            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
                // On failure the activity stays open until the user leaves it.
                Toast.makeText(YoutubeActivity.this, "Error! Please make sure Youtube " +
                        "is installed and Network connection exists", Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of going through the default back handling.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
