/*
 * Inflates four app layouts under the app theme, walks each view tree to gather one instance of
 * every custom text view class, and checks each gathered view's text size and typeface family
 * against expected values. The map is keyed by class, so when a class appears more than once, only
 * the last instance found in inflation and traversal order is checked. The extra-bold view's text
 * is checked last.
 */
package com.cyvania.moviesnow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvania.moviesnow.tools.CustomBoldLargeTextView;
import com.cyvania.moviesnow.tools.CustomBoldTextView;
import com.cyvania.moviesnow.tools.CustomExtraBoldExtraLargeTextView;
import com.cyvania.moviesnow.tools.CustomRegularExtraSmallTextView;
import com.cyvania.moviesnow.tools.CustomRegularSmallTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The five custom text views show their layout texts in the bundled font at their own size. */
@RunWith(RobolectricTestRunner.class)
public class CustomTextViewsTest {

    @Test
    public void eachShowsItsTextInItsFontAndSize() {
        // Inflating under AppTheme lets theme attributes referenced by the layouts resolve as they
        // do in the running app.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Map<Class<?>, TextView> found = new HashMap<>();
        for (int layout : new int[]{R.layout.splash, R.layout.activity_details, R.layout.item_grid, R.layout.fragment_yify_movie}) {
            // With no parent, the root's layout params are not applied; only the view tree and its
            // attributes matter here.
            collect(LayoutInflater.from(context).inflate(layout, null), found);
        }
        // Expected sizes are in sp and are converted to pixels below with the resources' display
        // metrics; for example, at a scaled density of 2.0, 42 sp would be 84 px.
        Map<Class<?>, Integer> sizes = Map.of(CustomExtraBoldExtraLargeTextView.class, 42,
                CustomBoldLargeTextView.class, 22, CustomBoldTextView.class, 16,
                CustomRegularSmallTextView.class, 12, CustomRegularExtraSmallTextView.class, 10);
        // Comparing key sets fails if any class is missing from all four layouts, and also if an
        // unexpected Custom-prefixed class turns up.
        assertEquals(sizes.keySet(), found.keySet());
        for (Map.Entry<Class<?>, Integer> size : sizes.entrySet()) {
            TextView view = found.get(size.getKey());
            // The 0.01 tolerance absorbs float rounding between the computed pixel size and the
            // size the view stores.
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.getValue(),
                    context.getResources().getDisplayMetrics()), view.getTextSize(), 0.01f);
            // The Robolectric shadow exposes the description recorded when the typeface was
            // created, so this checks the asset path the view loaded its font from.
            assertEquals("fonts/Montserrat-Medium.ttf",
                    shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
        }
        assertEquals("Movies Now", found.get(CustomExtraBoldExtraLargeTextView.class).getText().toString());
    }

    /**
     * Walks the tree depth first. It matches by fully qualified class-name prefix rather than by
     * instanceof, so any class in the tools package whose name starts with Custom is cast to
     * TextView.
     */
    private static void collect(View view, Map<Class<?>, TextView> found) {
        if (view.getClass().getName().startsWith("com.cyvania.moviesnow.tools.Custom")) {
            found.put(view.getClass(), (TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
