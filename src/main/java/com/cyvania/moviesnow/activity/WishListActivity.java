/*
 * Lays out a three-column grid backed by one RecycleAdapterPopcorn made in onCreate. onResume
 * opens Realm and reads every WishlistModel sorted by "date" descending. It parses each stored
 * JSON back into a PopcornModel, closes Realm and hands the list to replaceItems.
 */
package com.cyvania.moviesnow.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvania.moviesnow.R;
import com.cyvania.moviesnow.adapter.RecycleAdapterPopcorn;
import com.cyvania.moviesnow.models.DBModel.WishlistModel;
import com.cyvania.moviesnow.models.Popcorn.PopcornModel;
import com.cyvania.moviesnow.tools.Config;
import com.cyvania.moviesnow.ui.utils.GridSpacingItemDecoration;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * The wish-list movies, newest first; read again each time the screen comes to the front, so a
 * movie taken off on its detail screen is gone on return.
 */
public class WishListActivity extends BaseActivity {

    @BindView(R.id.recycler_view_w)
    RecyclerView recyclerView;
    @BindView(R.id.empty_wish_txt)
    TextView emptyWishText;

    private RecycleAdapterPopcorn adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish_list);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The spacing of 8 dp is converted to pixels and applied across all three columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Config.dpToPx(8, this), true));
        adapter = new RecycleAdapterPopcorn(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Gson gson = new Gson();
        List<PopcornModel> movies = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        // Each row is parsed inside the loop, because the query results can no longer be read once
        // the instance is closed.
        for (WishlistModel wish : realm.where(WishlistModel.class).sort("date", Sort.DESCENDING).findAll()) {
            movies.add(gson.fromJson(wish.getMovie(), PopcornModel.class));
        }
        realm.close();
        adapter.replaceItems(movies);
        // The empty-list text shows only when no wish-list rows were found.
        emptyWishText.setVisibility(movies.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
