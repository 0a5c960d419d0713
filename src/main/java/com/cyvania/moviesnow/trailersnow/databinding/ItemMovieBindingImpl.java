/*
 * Fills the views of a card from one Movie, batching changes through a two-bit dirty mask:
 * setMovie sets 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings read the current
 * movie and push poster, date, vote average and title through the adapters in ImageUtil and
 * Extensions. setVariable routes the generic BR.movie id to setMovie, so code that knows only
 * variable ids can still bind a movie.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.BR;
import com.cyvania.moviesnow.trailersnow.R;

/**
 * Binds a Movie to a card layout: poster image, release date, vote average and title.
 */
public class ItemMovieBindingImpl extends ItemMovieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * imageView is neither tagged nor bound, so it is found by its id and gets the spare slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 5);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the MaterialCardView root, 1 to 4 the bound views, 5 the id-only
        // imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout rather than the parameter order: slot 1 is the poster, 2 the
        // title, 3 the date text and 4 the vote text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags by which the four bound views were found; imageView was found by id, so
        // its tag is left alone.
        this.shapeableImageView.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which still falls inside the 0x3 mask that
                // executeBindings tests, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.movie == variableId) {
            setMovie((com.cyvania.moviesnow.trailersnow.model.movies.Movie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMovie(@Nullable com.cyvania.moviesnow.trailersnow.model.movies.Movie Movie) {
        this.mMovie = Movie;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.movie);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setMovie that lands while views
            // are being set raises its bit again and earns another pass.
            mDirtyFlags = 0;
        }
        java.lang.String movieVoteAverageJavaLangString = null;
        com.cyvania.moviesnow.trailersnow.model.movies.Movie movie = mMovie;
        java.lang.String moviePosterPath = null;
        java.lang.String movieReleaseDate = null;
        java.lang.String movieTitle = null;
        double movieVoteAverage = 0.0;

        // With a null movie the vote text is "0.0" and the other views get null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (movie != null) {
                    // read movie.voteAverage
                    movieVoteAverage = movie.getVoteAverage();
                    // read movie.posterPath
                    moviePosterPath = movie.getPosterPath();
                    // read movie.releaseDate
                    movieReleaseDate = movie.getReleaseDate();
                    // read movie.title
                    movieTitle = movie.getTitle();
                }


                // read String.valueOf(movie.voteAverage)
                movieVoteAverageJavaLangString = java.lang.String.valueOf(movieVoteAverage);
        }
        // Example: voteAverage 7.0 and releaseDate "2019-10-02" show "7.0" and "2 Oct 2019". With
        // no movie, the date text is empty and moviePoster clears the image.
        if ((dirtyFlags & 0x3L) != 0) {

            // moviePoster loads the path at width w500 through Glide.
            com.cyvania.moviesnow.trailersnow.util.ImageUtilKt.moviePoster(this.shapeableImageView, moviePosterPath);
            com.cyvania.moviesnow.trailersnow.util.ExtensionsKt.releaseDate(this.textView, movieReleaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, movieVoteAverageJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, movieTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): null
    flag mapping end*/
}
