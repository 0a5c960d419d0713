/*
 * Shows one MovieCast in a card row. setMovieCast stores the value, sets bit 0x1 of mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, reads title, vote
 * average, release date and poster path, and pushes them into the title, vote, date and poster
 * views. invalidateAll forces the same pass by setting bit 0x2, and the constructor calls it so a
 * new row binds once even before any variable is set. mDirtyFlags is the only state these methods
 * share, and every access to it sits inside synchronized(this).
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.BR;
import com.cyvania.moviesnow.trailersnow.R;

public class ItemArtistMoviesBindingImpl extends ItemArtistMoviesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view is found by its id rather than by a binding tag and lands in slot 5,
        // which becomes the first view argument passed to the superclass below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView boundView0;

    public ItemArtistMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must cover every index the private constructor reads, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArtistMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each bound view's tag is cleared once mapping is done, and setRootTag then marks the
        // root as belonging to this binding.
        this.boundView0.setTag(null);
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
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; this loses nothing
                // because 0x2 alone passes the 0x3 mask in executeBindings.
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

    /**
     * Returns false for any id other than BR.movieCast so a caller can tell this binding lacks
     * that variable; a non-MovieCast value for that id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.movieCast == variableId) {
            setMovieCast((com.cyvania.moviesnow.trailersnow.model.cast.MovieCast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMovieCast(@Nullable com.cyvania.moviesnow.trailersnow.model.cast.MovieCast MovieCast) {
        this.mMovieCast = MovieCast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.movieCast);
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
            // Flags are copied and zeroed in one locked step, so a setter call made during the
            // view updates sets fresh bits and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String movieCastTitle = null;
        java.lang.String movieCastReleaseDate = null;
        java.lang.String movieCastPosterPath = null;
        java.lang.Double movieCastVoteAverage = null;
        java.lang.String movieCastVoteAverageJavaLangString = null;
        com.cyvania.moviesnow.trailersnow.model.cast.MovieCast movieCast = mMovieCast;

        // Mask 0x3 matches either the variable bit or the invalidate bit; with a null movieCast
        // all four values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (movieCast != null) {
                    // read movieCast.title
                    movieCastTitle = movieCast.getTitle();
                    // read movieCast.voteAverage
                    movieCastVoteAverage = movieCast.getVoteAverage();
                    // read movieCast.releaseDate
                    movieCastReleaseDate = movieCast.getReleaseDate();
                    // read movieCast.posterPath
                    movieCastPosterPath = movieCast.getPosterPath();
                }


                // read String.valueOf(movieCast.voteAverage)
                movieCastVoteAverageJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(movieCastVoteAverage));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Poster path and release date go through the app's own helpers rather than setText,
            // and they receive null when movieCast is null.
            com.cyvania.moviesnow.trailersnow.util.ImageUtilKt.moviePoster(this.shapeableImageView, movieCastPosterPath);
            com.cyvania.moviesnow.trailersnow.util.ExtensionsKt.releaseDate(this.textView, movieCastReleaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, movieCastVoteAverageJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, movieCastTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movieCast
        flag 1 (0x2L): null
    flag mapping end*/
}
