/*
 * Robolectric tests of YoutubeActivity. Launched with a videoId extra, it adds a "Playing <id>"
 * text to its content and finishes once the video ends. Launched with no extra, it finishes during
 * setup.
 */
package com.cyvania.moviesnow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvania.moviesnow.activity.YoutubeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The trailer player: plays the videoId it is given and closes when the video ends. */
@RunWith(RobolectricTestRunner.class)
public class TrailerTest {

    @Test
    public void playsTheGivenVideoAndClosesAtItsEnd() {
        YoutubeActivity player = Robolectric.buildActivity(YoutubeActivity.class,
                new Intent().putExtra("videoId", "rJQFy65HXCb")).setup().get();
        ViewGroup content = player.findViewById(android.R.id.content);
        // Only the last child of android.R.id.content is checked, so the text must be the view
        // added most recently.
        Idle.until(() -> content.getChildAt(content.getChildCount() - 1) instanceof TextView
                && ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString()
                .equals("Playing rJQFy65HXCb"));
        assertFalse(player.isFinishing());
        // Advancing the main looper through 30 s of fake time runs whatever end-of-video work was
        // scheduled within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(player.isFinishing());
    }

    @Test
    public void withoutVideoIdItCloses() {
        assertTrue(Robolectric.buildActivity(YoutubeActivity.class).setup().get().isFinishing());
    }
}
