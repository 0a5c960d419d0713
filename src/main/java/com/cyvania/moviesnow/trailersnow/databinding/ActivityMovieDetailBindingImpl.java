/*
 * Writes a MovieDetails into the movie detail layout. The constructor maps the views into 20
 * slots, hands them to the base class and schedules the first pass. setMovie stores the object,
 * raises flag 0x1L and requests a rebind. executeBindings then reads the flags once, reads the
 * movie's fields and pushes them into eight views. Some values go in as raw text and the rest
 * through the util extension helpers. invalidateAll raises flag 0x2L instead, and either flag
 * makes the pass rewrite every bound view.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.BR;
import com.cyvania.moviesnow.trailersnow.R;

/**
 * Writes the fields of a MovieDetails into the movie detail screen. Slots 1 to 8 hold views with
 * binding expressions, as in movie_detail_content; slots 9 to 19 hold views that only have an id.
 */
public class ActivityMovieDetailBindingImpl extends ActivityMovieDetailBinding  {

    /**
     * The layout includes no other layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot, so mapBindings stores it at that index of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 10);
        sViewsWithIds.put(R.id.youTubePlayerView, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.textView10, 16);
        sViewsWithIds.put(R.id.genre, 17);
        sViewsWithIds.put(R.id.textView13, 18);
        sViewsWithIds.put(R.id.movieCast, 19);
    }
    /**
     * The root CoordinatorLayout, kept in slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMovieDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: index 0 for the root plus slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMovieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is watched. The casts must match each
        // view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (android.view.View) bindings[14]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[11]
            );
        // mapBindings finds bound views by tags the layout places on them; once they are mapped,
        // the tags are cleared.
        this.materialTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.releaseDate.setTag(null);
        this.runTime.setTag(null);
        this.textView11.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView9.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) stands for a full refresh; executeBindings tests 0x3L, so this
                // flag alone rebinds every view even with no movie set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the movie variable belongs to this layout; any other id returns false so the caller
        // knows it was not taken. A value of the wrong type throws ClassCastException at the cast.
        if (BR.movie == variableId) {
            setMovie((com.cyvania.moviesnow.trailersnow.model.movies.MovieDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMovie(@Nullable com.cyvania.moviesnow.trailersnow.model.movies.MovieDetails Movie) {
        // The field is written before the flag is raised, so the next pass reads the new value.
        this.mMovie = Movie;
        synchronized(this) {
            // OR keeps flag 0x2L if a full refresh is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.movie);
        // Schedules executeBindings for a later frame rather than writing the views now, so
        // several setMovie calls before then cost one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a setMovie arriving mid-pass raises them
        // again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer movieRuntime = null;
        int movieBudget = 0;
        int movieVoteCount = 0;
        long movieRevenue = 0;
        java.lang.String movieVoteAverageJavaLangString = null;
        java.lang.String movieOverview = null;
        java.lang.String movieTitle = null;
        double movieVoteAverage = 0.0;
        java.lang.String movieReleaseDate = null;
        com.cyvania.moviesnow.trailersnow.model.movies.MovieDetails movie = mMovie;

        if ((dirtyFlags & 0x3L) != 0) {



                // With movie null, every text gets null and every number 0; the vote average then
                // shows as "0.0".
                if (movie != null) {
                    // read movie.voteCount
                    movieVoteCount = movie.getVoteCount();
                    // read movie.budget
                    movieBudget = movie.getBudget();
                    // read movie.overview
                    movieOverview = movie.getOverview();
                    // read movie.runtime
                    movieRuntime = movie.getRuntime();
                    // read movie.voteAverage
                    movieVoteAverage = movie.getVoteAverage();
                    // read movie.title
                    movieTitle = movie.getTitle();
                    // read movie.releaseDate
                    movieReleaseDate = movie.getReleaseDate();
                    // read movie.revenue
                    movieRevenue = movie.getRevenue();
                }


                // read String.valueOf(movie.voteAverage)
                movieVoteAverageJavaLangString = java.lang.String.valueOf(movieVoteAverage);
        }
        // The same mask as above: views are touched only after setMovie or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialTextView, movieOverview);
            // Release date, runtime, revenue, vote count and budget pass through the util
            // extension helpers, while overview, vote average and title are set as plain text.
            com.cyvania.moviesnow.trailersnow.util.ExtensionsKt.releaseDate(this.releaseDate, movieReleaseDate);
            com.cyvania.moviesnow.trailersnow.util.ExtensionsKt.runtime(this.runTime, movieRuntime);
            com.cyvania.moviesnow.trailersnow.util.ExtensionsKt.revenue(this.textView11, movieRevenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, movieVoteAverageJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, movieTitle);
            com.cyvania.moviesnow.trailersnow.util.ExtensionsKt.voteCount(this.textView5, movieVoteCount);
            com.cyvania.moviesnow.trailersnow.util.ExtensionsKt.budget(this.textView9, movieBudget);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): null
    flag mapping end*/
}
