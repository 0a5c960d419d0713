/*
 * Before each test, opens the main screen on page 5, the search page, against the stub server. It
 * drives the form through its views: the text box, filter menus shown as AlertDialog lists, the
 * search button and the arrow. Expected results come from Server.movieTitles for the same query
 * URL and parameters rather than hard-coded lists. search() waits until the swipe indicator stops,
 * and pick() taps menu entries by their labels. After each test the stub's failure mode is turned
 * off.
 */
package com.cyvania.moviesnow;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvania.moviesnow.activity.NewMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /**
     * This URL is given to Server.movieTitles together with the parameter string the screen is
     * expected to send.
     */
    private static final String QUERY = "https://movies-server.example/request/query_movie";
    private NewMainActivity activity;

    @Before
    public void openSearch() {
        StubServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class).putExtra("fragmentNumber", 5);
        activity = Robolectric.buildActivity(NewMainActivity.class, intent).setup().get();
        // Idling lets the fragment transaction complete before tests look up its views.
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void heal() {
        StubServer.setFailing(false);
    }

    @Test
    public void queryWithChosenFiltersShowsTheMatches() {
        ((TextView) view(R.id.search_edt)).setText("the");
        pick(R.id.spinner_genre_text, "Adventure");
        pick(R.id.spinner_rating_label, "5+");
        pick(R.id.spinner_quality_text, "1080p");
        pick(R.id.yts_spinner_sort_label, "Year");
        search();
        // Example mapping from the chosen labels: genre "Adventure" becomes adventure, "5+"
        // becomes minimum_rating=5, and sort "Year" becomes sort_by=year, with the typed text as
        // query_term.
        List<String> expected = Server.movieTitles(QUERY,
                "page=1&genre=adventure&minimum_rating=5&quality=1080p&sort_by=year&query_term=the");
        // More than one match, and a result different from the unfiltered query, means a search
        // that dropped the filters would fail.
        assertTrue(expected.size() > 1);
        assertNotEquals(expected, Server.movieTitles(QUERY, "page=1&query_term=the"));
        assertEquals(expected, Server.titles(recycler()));
        // After a search the filter panel is hidden.
        assertEquals(View.GONE, view(R.id.bottom).getVisibility());
    }

    @Test
    public void nothingFoundFailingServerAndEmptyAnswersShowTheirPanels() {
        ((TextView) view(R.id.search_edt)).setText("no such movie");
        search();
        assertEquals("No Result Found !!", ((TextView) view(R.id.tag_msg)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.container_error).getVisibility());
        assertEquals(View.INVISIBLE, recycler().getVisibility());

        // Failure is switched on and the text emptied, so this search must show the service
        // message rather than the no-result one.
        StubServer.setFailing(true);
        ((TextView) view(R.id.search_edt)).setText("");
        search();
        assertEquals("Service unavailable. Try switching network or try using VPN!!",
                ((TextView) view(R.id.tag_msg)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.container_error).getVisibility());

        for (String body : new String[]{"", "{\"status\":\"error\"}"}) {
            Server.answerEveryRequestWith(body);
            ((TextView) view(R.id.tag_msg)).setText("");
            // tag_msg is cleared before each search, so the message asserted can only come from
            // that search.
            search();
            assertEquals("No Result Found !!", ((TextView) view(R.id.tag_msg)).getText().toString());
            assertEquals(View.VISIBLE, view(R.id.container_error).getVisibility());
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        search();
        // Page 1 titles first, then page 2's titles appended, is the order the list must end in
        // after scrolling.
        List<String> expected = new ArrayList<>(Server.movieTitles(QUERY, "page=1"));
        assertEquals(expected, Server.titles(recycler()));
        expected.addAll(Server.movieTitles(QUERY, "page=2"));
        recycler().scrollToPosition(recycler().getAdapter().getItemCount() - 1);
        // Waits until more than 20 items are present and loading has stopped, so the second page
        // has been fully appended.
        Idle.until(() -> recycler().getAdapter().getItemCount() > 20 && !swipe().isRefreshing());
        assertEquals(expected, Server.titles(recycler()));
    }

    @Test
    public void arrowTogglesTheFilterPanel() {
        // The first tap hides the filter panel and the second shows it again; idling lets any
        // posted change finish before each check.
        view(R.id.up_arrow).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, view(R.id.bottom).getVisibility());
        view(R.id.up_arrow).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, view(R.id.bottom).getVisibility());
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private RecyclerView recycler() {
        return activity.findViewById(R.id.recycler_view_search);
    }

    private SwipeRefreshLayout swipe() {
        return activity.findViewById(R.id.swiperefreshSearch);
    }

    private void search() {
        view(R.id.search_btn).performClick();
        // Idle.until runs the looper before its first check, so the search request has a chance to
        // set refreshing before it is read.
        Idle.until(() -> !swipe().isRefreshing());
    }

    /** Opens a filter menu by its view and taps the entry with the given label. */
    private void pick(int viewId, String label) {
        // The click opens the dialog, and idling ensures it is shown before ShadowDialog returns
        // the latest dialog.
        view(viewId).performClick();
        shadowOf(getMainLooper()).idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Entries are compared by their string form, so items of any type match their
            // displayed label.
            if (label.equals(String.valueOf(list.getItemAtPosition(i)))) {
                // No item view is passed; position and id are both the index.
                list.performItemClick(null, i, i);
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        // Fails with the missing label when no entry matches.
        throw new AssertionError("no menu entry " + label);
    }
}
