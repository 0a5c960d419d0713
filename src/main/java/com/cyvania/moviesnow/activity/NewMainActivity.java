/*
 * Hosts one page at a time in fragment_container. Each tab's position indexes PAGES, and selecting
 * a tab makes a fresh fragment from that Supplier and replaces the current one, so a page loads
 * anew each time its tab is chosen. The "fragmentNumber" extra picks the starting tab. Either
 * banner button hides the banner, but only "never show" stores that in PreferensHandler, which
 * keeps it hidden on later launches. For users who are not premium, a native ad load also starts
 * and feeds Splash's shared ad list.
 */
package com.cyvania.moviesnow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvania.moviesnow.R;
import com.cyvania.moviesnow.fragment.PopcornFragment;
import com.cyvania.moviesnow.fragment.SearchFragment;
import com.cyvania.moviesnow.fragment.YifyAllTimePopularMovieFragment;
import com.cyvania.moviesnow.fragment.YifyLatestMovieFragment;
import com.cyvania.moviesnow.fragment.YifyMovieFragment;
import com.cyvania.moviesnow.fragment.YifyPopularMovieFragment;
import com.cyvania.moviesnow.tools.PreferensHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * The main screen: one tab per movie list and one for search, showing one at a time (the
 * "fragmentNumber" extra picks the first), under a notice banner; the wish list is a menu action.
 */
public class NewMainActivity extends BaseActivity {

    /** The pages by their fragment number, e.g. 0 = latest. */
    static final List<String> PAGE_TITLES = Arrays.asList("Latest", "Popular", "All-time popular", "All movies",
            "Trending", "Search");
    /**
     * Must match PAGE_TITLES in order and length, since a tab's position picks its Supplier here;
     * for example, position 4, "Trending", makes a PopcornFragment.
     */
    static final List<Supplier<Fragment>> PAGES = Arrays.asList(
            YifyLatestMovieFragment::new,
            YifyPopularMovieFragment::new,
            YifyAllTimePopularMovieFragment::new,
            YifyMovieFragment::new,
            PopcornFragment::new,
            SearchFragment::new);

    @BindView(R.id.banner)
    RelativeLayout banner;
    @BindView(R.id.btnOkay)
    TextView btnOkay;
    @BindView(R.id.btnNeverShow)
    TextView btnNeverShow;

    PreferensHandler pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        ButterKnife.bind(this);
        pref = new PreferensHandler(this);

        banner.setVisibility(pref.getBannerNeverShow() ? View.GONE : View.VISIBLE);
        // Hides the banner for this screen only; it shows again on the next launch unless "never
        // show" was pressed.
        btnOkay.setOnClickListener(v -> banner.setVisibility(View.GONE));
        btnNeverShow.setOnClickListener(v -> {
            pref.setBannerNeverShow(true);
            banner.setVisibility(View.GONE);
        });

        TabLayout tabs = findViewById(R.id.tabs);
        for (String title : PAGE_TITLES) {
            // Passing false adds the tab without selecting it, so no page loads before the
            // listener exists.
            tabs.addTab(tabs.newTab().setText(title), false);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        int number = getIntent().getIntExtra("fragmentNumber", 0);
        // Out-of-range numbers fall back to the first tab: 3 selects "All movies", while -1 or 6
        // selects "Latest". The listener is registered before this selection, which is what makes
        // the first page show.
        tabs.selectTab(tabs.getTabAt(number >= 0 && number < PAGES.size() ? number : 0));
        // Before layout the bar can't scroll, so it scrolls to the selected tab once laid out.
        tabs.post(() -> tabs.setScrollPosition(tabs.getSelectedTabPosition(), 0f, true));

        if (!pref.getIsPremiumUser()) {
            loadNativeAds();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_wish_list) {
            startActivity(new Intent(this, WishListActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showPage(int number) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, PAGES.get(number).get())
                .commit();
    }

    private void loadNativeAds() {
        // Each loaded ad is appended to Splash's static mNativeAds list, and loadAds asks for
        // Splash.NUMBER_OF_ADS ads.
        new AdLoader.Builder(this, getString(R.string.native_unit_id_exit))
                .forNativeAd(ad -> Splash.mNativeAds.add(ad))
                .withAdListener(new AdListener() {})
                .build()
                .loadAds(new AdRequest.Builder().build(), Splash.NUMBER_OF_ADS);
    }
}
