// Stand-in for the YouTube Android Player API's YouTubePlayerFragment: a plain player whose view
// is a TextView showing "Playing <videoId>"; play() reports loading, loaded, started and playing,
// then the video's end after a fixed 30 s length. All callbacks are posted to the main Looper.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    private static final long VIDEO_LENGTH_MILLIS = 30_000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView textView;
    private String shown = "";

    public YouTubePlayerFragment() {
    }

    public static YouTubePlayerFragment newInstance() {
        return new YouTubePlayerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textView = new TextView(inflater.getContext());
        textView.setText(shown);
        return textView;
    }

    @Override
    public void onDestroyView() {
        textView = null;
        super.onDestroyView();
    }

    // The player is released with the fragment: pending callbacks are dropped.
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Ignores the developer key and always succeeds, after a post to the main Looper.
        handler.post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private void show(String text) {
        shown = text;
        if (textView != null) textView.setText(text);
    }

    private class Player implements YouTubePlayer {
        private String videoId;
        private boolean playing;
        private PlayerStateChangeListener stateListener;
        private PlaybackEventListener playbackListener;

        @Override
        public void setFullscreenControlFlags(int controlFlags) {
        }

        /**
         * Ignored: the player never goes fullscreen.
         */
        @Override
        public void setFullscreen(boolean fullscreen) {
        }

        /**
         * Ignores timeMillis and, unlike the API's loadVideo, starts nothing; only play() does.
         */
        @Override
        public void loadVideo(String videoId, int timeMillis) {
            this.videoId = videoId;
            show("Playing " + videoId);
        }

        // Each event goes to whichever listener is set when it fires.
        @Override
        public void play() {
            if (videoId == null || playing) return;
            playing = true;
            String id = videoId;
            handler.post(() -> { if (stateListener != null) stateListener.onLoading(); });
            handler.post(() -> { if (stateListener != null) stateListener.onLoaded(id); });
            handler.post(() -> { if (stateListener != null) stateListener.onVideoStarted(); });
            handler.post(() -> { if (playbackListener != null) playbackListener.onPlaying(); });
            handler.postDelayed(() -> {
                playing = false;
                if (stateListener != null) stateListener.onVideoEnded();
            }, VIDEO_LENGTH_MILLIS);
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }
    }
}
