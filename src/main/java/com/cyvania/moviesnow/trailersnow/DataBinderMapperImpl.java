/*
 * Maps each of 21 Android layout resources to its binding class for the androidx data binding
 * runtime, and translates between layout tags, layout ids and binding variable names. A layout
 * resource id is first turned into a private ordinal from 1 to 21 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that ordinal and checks the root
 * view's tag before building the binding. getLayoutId runs the other way, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All
 * tables are static, are filled once during class initialization and are only read afterwards.
 */
package com.cyvania.moviesnow.trailersnow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.databinding.ActivityAllSeriesBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ActivityArtistCastsBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ActivityArtistDetailsBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ActivityMovieDetailBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ActivitySearchBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ActivitySeriesDetailsBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.AllMoviesBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.FragmentArtistsBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.FragmentHomeBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.FragmentSeriesBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ItemArtistBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ItemArtistMoviesBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ItemArtistSeriesBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ItemCastBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ItemGenreBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ItemMovieBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ItemMoviesCastBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ItemSearchBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ItemSeriesBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.ItemSeriesCastsBindingImpl;
import com.cyvania.moviesnow.trailersnow.databinding.MovieDetailContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it for a binding by layout id. Each
 * method answers only for this package's own layouts and returns null or 0 for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ordinals used by the switch in getDataBinder start at 1, not 0, because SparseIntArray.get
   * returns 0 for a missing key. The > 0 test in getDataBinder relies on 0 meaning the layout is
   * not one of these.
   */
  private static final int LAYOUT_ACTIVITYALLSERIES = 1;

  private static final int LAYOUT_ACTIVITYARTISTCASTS = 2;

  private static final int LAYOUT_ACTIVITYARTISTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYMOVIEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYSERIESDETAILS = 6;

  private static final int LAYOUT_ALLMOVIES = 7;

  private static final int LAYOUT_FRAGMENTARTISTS = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTSERIES = 10;

  private static final int LAYOUT_ITEMARTIST = 11;

  private static final int LAYOUT_ITEMARTISTMOVIES = 12;

  private static final int LAYOUT_ITEMARTISTSERIES = 13;

  private static final int LAYOUT_ITEMCAST = 14;

  private static final int LAYOUT_ITEMGENRE = 15;

  private static final int LAYOUT_ITEMMOVIE = 16;

  private static final int LAYOUT_ITEMMOVIESCAST = 17;

  private static final int LAYOUT_ITEMSEARCH = 18;

  private static final int LAYOUT_ITEMSERIES = 19;

  private static final int LAYOUT_ITEMSERIESCASTS = 20;

  private static final int LAYOUT_MOVIEDETAILCONTENT = 21;

  /**
   * Keyed by R.layout resource id and valued by the ordinals above; the capacity of 21 matches the
   * 21 puts in the static block. It turns resource ids into the small constants the switch can use
   * as case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs a layout resource with its ordinal. Adding a layout means adding a constant,
    // a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup; a layout missing
    // from this table makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_series, LAYOUT_ACTIVITYALLSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artist_casts, LAYOUT_ACTIVITYARTISTCASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artist_details, LAYOUT_ACTIVITYARTISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_detail, LAYOUT_ACTIVITYMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_details, LAYOUT_ACTIVITYSERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_movies, LAYOUT_ALLMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artists, LAYOUT_FRAGMENTARTISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series, LAYOUT_FRAGMENTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist, LAYOUT_ITEMARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_movies, LAYOUT_ITEMARTISTMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_series, LAYOUT_ITEMARTISTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cast, LAYOUT_ITEMCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genre, LAYOUT_ITEMGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie, LAYOUT_ITEMMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movies_cast, LAYOUT_ITEMMOVIESCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series, LAYOUT_ITEMSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series_casts, LAYOUT_ITEMSERIESCASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_detail_content, LAYOUT_MOVIEDETAILCONTENT);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.item_movie looks up
   * to 16, the view's tag must equal "layout/item_movie_0", and an ItemMovieBindingImpl wrapping
   * the view is returned. A layout id not in the table yields 0, and the method returns null
   * without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A missing key comes back as 0, which fails the test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null tag on such a view is treated as an error
      // rather than a miss, so the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name followed by _0. Any other
      // non-null tag, such as "layout/item_movie_1" on an item_movie view, throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLSERIES: {
          if ("layout/activity_all_series_0".equals(tag)) {
            return new ActivityAllSeriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTISTCASTS: {
          if ("layout/activity_artist_casts_0".equals(tag)) {
            return new ActivityArtistCastsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_artist_casts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTISTDETAILS: {
          if ("layout/activity_artist_details_0".equals(tag)) {
            return new ActivityArtistDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_artist_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEDETAIL: {
          if ("layout/activity_movie_detail_0".equals(tag)) {
            return new ActivityMovieDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIESDETAILS: {
          if ("layout/activity_series_details_0".equals(tag)) {
            return new ActivitySeriesDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLMOVIES: {
          if ("layout/all_movies_0".equals(tag)) {
            return new AllMoviesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for all_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTISTS: {
          if ("layout/fragment_artists_0".equals(tag)) {
            return new FragmentArtistsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIES: {
          if ("layout/fragment_series_0".equals(tag)) {
            return new FragmentSeriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTIST: {
          if ("layout/item_artist_0".equals(tag)) {
            return new ItemArtistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTMOVIES: {
          if ("layout/item_artist_movies_0".equals(tag)) {
            return new ItemArtistMoviesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_artist_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTSERIES: {
          if ("layout/item_artist_series_0".equals(tag)) {
            return new ItemArtistSeriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_artist_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAST: {
          if ("layout/item_cast_0".equals(tag)) {
            return new ItemCastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENRE: {
          if ("layout/item_genre_0".equals(tag)) {
            return new ItemGenreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVIE: {
          if ("layout/item_movie_0".equals(tag)) {
            return new ItemMovieBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVIESCAST: {
          if ("layout/item_movies_cast_0".equals(tag)) {
            return new ItemMoviesCastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_movies_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERIES: {
          if ("layout/item_series_0".equals(tag)) {
            return new ItemSeriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERIESCASTS: {
          if ("layout/item_series_casts_0".equals(tag)) {
            return new ItemSeriesCastsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_series_casts is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIEDETAILCONTENT: {
          if ("layout/movie_detail_content_0".equals(tag)) {
            return new MovieDetailContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for movie_detail_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every ordinal from 1
    // to 21 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; the tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or zero-length array returns null before any lookup, so views[0] below cannot be out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout, this method therefore throws when the first
      // view has no tag and otherwise falls through to null; unknown layouts also get null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a tag such as "layout/fragment_home_0" back to
   * R.layout.fragment_home. A null tag and a tag absent from the table both give 0, so callers
   * must treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup is what fills its map, because a nested class's static
    // block runs on first use of that class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a binding variable id, for example 4 gives "movie".
   * Ids outside 0 to 10 get null from SparseArray.get, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Returns a list holding one extra mapper, the base adapters mapper from the androidx data
   * binding library, for the runtime to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable ids and their names. Keeping it in its own nested class means the
   * array is built only the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 11 matches the ids 0 through 10 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to "_all"; ids 1 to 10 follow the variable names sorted by name, so "movie"
      // precedes "movieCast" and "movies".
      sKeys.put(0, "_all");
      sKeys.put(1, "artist");
      sKeys.put(2, "cast");
      sKeys.put(3, "genre");
      sKeys.put(4, "movie");
      sKeys.put(5, "movieCast");
      sKeys.put(6, "movies");
      sKeys.put(7, "search");
      sKeys.put(8, "series");
      sKeys.put(9, "seriesCast");
      sKeys.put(10, "seriesDetail");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId. Its keys are the same strings that getDataBinder
   * compares against, and like InnerBrLookup it is filled on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 21 matches the number of layouts in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is "layout/" plus the layout name plus "_0". A key spelled differently here than
      // in getDataBinder would make getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_all_series_0", com.cyvania.moviesnow.trailersnow.R.layout.activity_all_series);
      sKeys.put("layout/activity_artist_casts_0", com.cyvania.moviesnow.trailersnow.R.layout.activity_artist_casts);
      sKeys.put("layout/activity_artist_details_0", com.cyvania.moviesnow.trailersnow.R.layout.activity_artist_details);
      sKeys.put("layout/activity_movie_detail_0", com.cyvania.moviesnow.trailersnow.R.layout.activity_movie_detail);
      sKeys.put("layout/activity_search_0", com.cyvania.moviesnow.trailersnow.R.layout.activity_search);
      sKeys.put("layout/activity_series_details_0", com.cyvania.moviesnow.trailersnow.R.layout.activity_series_details);
      sKeys.put("layout/all_movies_0", com.cyvania.moviesnow.trailersnow.R.layout.all_movies);
      sKeys.put("layout/fragment_artists_0", com.cyvania.moviesnow.trailersnow.R.layout.fragment_artists);
      sKeys.put("layout/fragment_home_0", com.cyvania.moviesnow.trailersnow.R.layout.fragment_home);
      sKeys.put("layout/fragment_series_0", com.cyvania.moviesnow.trailersnow.R.layout.fragment_series);
      sKeys.put("layout/item_artist_0", com.cyvania.moviesnow.trailersnow.R.layout.item_artist);
      sKeys.put("layout/item_artist_movies_0", com.cyvania.moviesnow.trailersnow.R.layout.item_artist_movies);
      sKeys.put("layout/item_artist_series_0", com.cyvania.moviesnow.trailersnow.R.layout.item_artist_series);
      sKeys.put("layout/item_cast_0", com.cyvania.moviesnow.trailersnow.R.layout.item_cast);
      sKeys.put("layout/item_genre_0", com.cyvania.moviesnow.trailersnow.R.layout.item_genre);
      sKeys.put("layout/item_movie_0", com.cyvania.moviesnow.trailersnow.R.layout.item_movie);
      sKeys.put("layout/item_movies_cast_0", com.cyvania.moviesnow.trailersnow.R.layout.item_movies_cast);
      sKeys.put("layout/item_search_0", com.cyvania.moviesnow.trailersnow.R.layout.item_search);
      sKeys.put("layout/item_series_0", com.cyvania.moviesnow.trailersnow.R.layout.item_series);
      sKeys.put("layout/item_series_casts_0", com.cyvania.moviesnow.trailersnow.R.layout.item_series_casts);
      sKeys.put("layout/movie_detail_content_0", com.cyvania.moviesnow.trailersnow.R.layout.movie_detail_content);
    }
  }
}
