/*
 * Concrete binding for item_series_casts that shows one SeriesCast value in a card of five views.
 * Construction maps the view tree into a six-slot array, hands the typed views to
 * ItemSeriesCastsBinding and sets dirty bit 0x2. setSeries or setVariable stores the value, sets
 * bit 0x1 and requests a rebind. executeBindings then swaps the bits out under the lock and, when
 * either bit was set, copies name, poster path, first air date and vote average from the
 * SeriesCast into the views.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.BR;
import com.cyvania.moviesnow.trailersnow.R;

public class ItemSeriesCastsBindingImpl extends ItemSeriesCastsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only imageView is registered by id, because no value is written to it; mapBindings puts
        // it in slot 5.
        sViewsWithIds.put(R.id.imageView, 5);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemSeriesCastsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 for the MaterialCardView root, 1 to 4 for the poster image and
        // the three text views, and 5 for imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSeriesCastsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 is title but is passed last, after
        // textView from slot 3 and textView2 from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.shapeableImageView.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first pass writes all four bound views, with null
        // or 0.0 values if no SeriesCast has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it is tested together with bit 0x1 through the
                // 0x3 mask.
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
        // Only BR.series is accepted; any other id returns false and leaves the state unchanged.
        if (BR.series == variableId) {
            setSeries((com.cyvania.moviesnow.trailersnow.model.cast.SeriesCast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeries(@Nullable com.cyvania.moviesnow.trailersnow.model.cast.SeriesCast Series) {
        // The value is stored before the flag is set, so the pass triggered by requestRebind reads
        // the new value.
        this.mSeries = Series;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.series);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields were registered with the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so no bit set by a concurrent
            // setSeries is cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seriesVoteAverageJavaLangString = null;
        com.cyvania.moviesnow.trailersnow.model.cast.SeriesCast series = mSeries;
        java.lang.String seriesPosterPath = null;
        java.lang.String seriesFirstAirDate = null;
        java.lang.String seriesName = null;
        // A null SeriesCast leaves every local at its default: poster path, air date and name stay
        // null, and the score 0.0 becomes "0.0".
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
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvania.moviesnow.trailersnow.util.ImageUtilKt.backdropImage(this.shapeableImageView, seriesPosterPath);
            com.cyvania.moviesnow.trailersnow.util.ExtensionsKt.releaseDate(this.textView, seriesFirstAirDate);
            // This text comes from String.valueOf on the double, so 8.0 shows as "8.0" and 6.25 as
            // "6.25".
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
