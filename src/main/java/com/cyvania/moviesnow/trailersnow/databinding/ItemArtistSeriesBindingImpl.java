/*
 * Shows one SeriesCast in a card row. setSeriesCast stores the value, sets bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, reads name, first air
 * date, poster path and vote average, and writes them into the title, date, vote and poster views.
 * invalidateAll sets bit 0x2 and is called from the constructor, so every new row gets one full
 * pass.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.BR;
import com.cyvania.moviesnow.trailersnow.R;

public class ItemArtistSeriesBindingImpl extends ItemArtistSeriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 holds the view found by this id, and it is passed first to the superclass
        // constructor.
        sViewsWithIds.put(R.id.imageView, 5);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView boundView0;

    public ItemArtistSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match indexes 0 to 5 used when the views are handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArtistSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.boundView0.setTag(null);
        this.shapeableImageView.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        // Clearing the tags after mapping leaves the views free of binding markers; setRootTag
        // then ties the root to this binding.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still satisfies the 0x3 check in
                // executeBindings.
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
     * Only BR.seriesCast is accepted; any other id returns false and leaves the state untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.seriesCast == variableId) {
            setSeriesCast((com.cyvania.moviesnow.trailersnow.model.cast.SeriesCast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeriesCast(@Nullable com.cyvania.moviesnow.trailersnow.model.cast.SeriesCast SeriesCast) {
        this.mSeriesCast = SeriesCast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seriesCast);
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
            // Taking and clearing the flags together means a change made while views update
            // schedules a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String seriesCastFirstAirDate = null;
        java.lang.String seriesCastName = null;
        java.lang.String seriesCastPosterPath = null;
        // A primitive double, unlike the boxed value in the movie binding, so no unboxing is
        // needed: a null seriesCast leaves 0 and the vote view shows "0.0".
        double seriesCastVoteAverage = 0;
        java.lang.String seriesCastVoteAverageJavaLangString = null;
        com.cyvania.moviesnow.trailersnow.model.cast.SeriesCast seriesCast = mSeriesCast;

        if ((dirtyFlags & 0x3L) != 0) {



                if (seriesCast != null) {
                    // read seriesCast.name
                    seriesCastName = seriesCast.getName();
                    // read seriesCast.firstAirDate
                    seriesCastFirstAirDate = seriesCast.getFirstAirDate();
                    // read seriesCast.posterPath
                    seriesCastPosterPath = seriesCast.getPosterPath();
                    // read seriesCast.voteAverage
                    seriesCastVoteAverage = seriesCast.getVoteAverage();
                }


                // read String.valueOf(seriesCast.voteAverage)
                seriesCastVoteAverageJavaLangString = java.lang.String.valueOf(seriesCastVoteAverage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvania.moviesnow.trailersnow.util.ImageUtilKt.moviePoster(this.shapeableImageView, seriesCastPosterPath);
            // The first air date goes through the same releaseDate helper used for movie dates.
            com.cyvania.moviesnow.trailersnow.util.ExtensionsKt.releaseDate(this.textView, seriesCastFirstAirDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, seriesCastVoteAverageJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, seriesCastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seriesCast
        flag 1 (0x2L): null
    flag mapping end*/
}
