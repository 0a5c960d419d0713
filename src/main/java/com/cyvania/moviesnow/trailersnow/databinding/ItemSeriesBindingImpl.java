/*
 * Binds one Series value to a card layout of five views. The public constructor maps the inflated
 * tree into a six-slot array, passes the typed views up to ItemSeriesBinding, clears their tags
 * and marks the whole binding dirty. setSeries, or setVariable with BR.series, stores the value,
 * sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads four Series properties and writes them into the views.
 * mDirtyFlags is the only state the setter and the binding pass share, and each read or write of
 * it after construction locks on this.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.BR;
import com.cyvania.moviesnow.trailersnow.R;

public class ItemSeriesBindingImpl extends ItemSeriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // executeBindings never writes to the image view, so it is registered by id and lands in
        // slot 5 of the array, which the private constructor passes as its first view argument.
        sViewsWithIds.put(R.id.imageView, 5);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 6 covers slots 0 to 5: slot 0 is the root card, slots 1 to 4 are the views
        // written in executeBindings and slot 5 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Tags are cleared only on the root and the four views written by executeBindings;
        // imageView keeps its tag.
        this.mboundView0.setTag(null);
        this.shapeableImageView.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll sets bit 0x2, so the first executeBindings
        // passes the 0x3 test and fills the views even if setSeries is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit, which does no harm because 0x2
                // alone already satisfies the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.series, so the caller knows this layout has no
        // such variable; a matching id with a non-Series value fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.series == variableId) {
            setSeries((com.cyvania.moviesnow.trailersnow.model.shows.Series) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeries(@Nullable com.cyvania.moviesnow.trailersnow.model.shows.Series Series) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads mSeries after it has taken the flags.
        this.mSeries = Series;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the series property are told first, then a rebind is requested so that
        // executeBindings runs with bit 0x1 set.
        notifyPropertyChanged(BR.series);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so there is no observed field whose change
        // could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setSeries that arrives during
        // this pass sets a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seriesVoteAverageJavaLangString = null;
        com.cyvania.moviesnow.trailersnow.model.shows.Series series = mSeries;
        java.lang.String seriesPosterPath = null;
        java.lang.String seriesFirstAirDate = null;
        java.lang.String seriesName = null;
        // These defaults are what the views get when series is null: the three strings stay null
        // and the score stays 0.0, so textView2 shows "0.0"; a vote average of 7.5 shows as "7.5".
        double seriesVoteAverage = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (series != null) {
                    // read series.voteAverage
                    seriesVoteAverage = series.getVoteAverage();
                    // read series.posterPath
                    seriesPosterPath = series.getPosterPath();
                    // read series.firstAirDate
                    seriesFirstAirDate = series.getFirstAirDate();
                    // read series.name
                    seriesName = series.getName();
                }


                // read String.valueOf(series.voteAverage)
                seriesVoteAverageJavaLangString = java.lang.String.valueOf(seriesVoteAverage);
        }
        // This uses the same mask as above, so views are written only in a pass where bit 0x1 or
        // 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // The poster path goes through backdropImage and the first air date through
            // releaseDate in the app's util package, while the score string and the name are set
            // directly as text.
            com.cyvania.moviesnow.trailersnow.util.ImageUtilKt.backdropImage(this.shapeableImageView, seriesPosterPath);
            com.cyvania.moviesnow.trailersnow.util.ExtensionsKt.releaseDate(this.textView, seriesFirstAirDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, seriesVoteAverageJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, seriesName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): series
        flag 1 (0x2L): null
    flag mapping end*/
}
