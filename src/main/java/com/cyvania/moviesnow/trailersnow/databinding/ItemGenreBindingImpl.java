/*
 * Puts a Genre's name into a single text view. setGenre stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and writes the name
 * into boundView1. invalidateAll sets bit 0x2 and runs from the constructor, so a fresh row binds
 * once.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.BR;

public class ItemGenreBindingImpl extends ItemGenreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both views come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Kept private because the base class exposes no view fields; it is the only view this binding
     * writes to.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView boundView1;

    public ItemGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Triggers the first bind, which shows null text until setGenre is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit with 0x2, which still passes the 0x3 check.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.genre returns false and changes nothing.
        if (BR.genre == variableId) {
            setGenre((com.cyvania.moviesnow.trailersnow.model.Genre) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGenre(@Nullable com.cyvania.moviesnow.trailersnow.model.Genre Genre) {
        this.mGenre = Genre;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.genre);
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
            // Flags are read and zeroed in one locked step, so a change made during the update
            // gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String genreName = null;
        com.cyvania.moviesnow.trailersnow.model.Genre genre = mGenre;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null genre leaves genreName null, and that null is still written to the text
                // view.
                if (genre != null) {
                    // read genre.name
                    genreName = genre.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The only view update in this binding; it runs whenever either dirty bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, genreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genre
        flag 1 (0x2L): null
    flag mapping end*/
}
