/*
 * Binds activity_artist_casts by mapping three views by index: the root ConstraintLayout at 0, the
 * toolbar at 1 and artistCasts at 2. The constructor then calls invalidateAll, which sets flag 0x2
 * and requests a rebind. setVariable accepts only BR.artist and forwards it to setArtist, which
 * stores the value. executeBindings clears the dirty flags and writes to no view.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvania.moviesnow.trailersnow.BR;
import com.cyvania.moviesnow.trailersnow.R;
import com.cyvania.moviesnow.trailersnow.model.artists.ArtistInfo;
import com.google.android.material.appbar.MaterialToolbar;

public class ActivityArtistCastsBindingImpl extends ActivityArtistCastsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. The numbers must match the
        // casts in the private constructor, where bindings[1] is the toolbar and bindings[2] is
        // artistCasts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.artistCasts, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityArtistCastsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root at slot 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityArtistCastsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the invalidate bit; flag 0 (0x1) is reserved for artist.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.artist == variableId) {
            setArtist((ArtistInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArtist(@Nullable ArtistInfo Artist) {
        // This stores the value read back by getArtist. No flag is set and no rebind is requested.
        this.mArtist = Artist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artist
        flag 1 (0x2L): null
    flag mapping end*/
}
