/*
 * Runs the app under Robolectric as a JUnit test. start brings up StubServer, builds Splash, takes
 * the Intent Splash starts next and builds NewMainActivity from it, then lets the main looper run
 * two more seconds once the main list has items. show renders each screen to a PNG and prints its
 * visible texts, which collectTexts gathers by walking the view tree. NATIVE graphics mode is what
 * makes draw produce real pixels. The qualifiers fix a 360x640 dp hdpi screen, so at hdpi's 1.5
 * scale each picture is 540x960 pixels.
 */
package com.cyvania.moviesnow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvania.moviesnow.activity.NewMainActivity;
import com.cyvania.moviesnow.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import stubs.server.StubServer;

/**
 * The app's start (not a test): starts the stand-in server, launches Splash, follows it to the
 * main screen, prints what each screen shows and saves it as target/screen-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class AppLauncher {

    @Test
    public void start() throws IOException {
        StubServer.start();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        show(splash, "splash");
        // Idle.until gets a check whose result is the Intent Splash started. Building the main
        // screen from that Intent keeps its extras, such as the tab number.
        Intent next = Idle.until(() -> shadowOf(splash).getNextStartedActivity());
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        Idle.until(() -> list.getAdapter().getItemCount() > 0);
        // Advances the main looper two seconds so work posted in that span, such as the tab bar's
        // posted scroll, runs before the picture is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        show(main, "main");
    }

    private static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // Measuring and laying out at exactly the display size gives the picture that size,
        // whatever layout pass has or has not run.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if no target
        // folder exists there.
        String file = "target/screen-" + name + ".png";
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when the view or any ancestor is not visible, so a whole hidden subtree
        // is skipped along with its texts.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
