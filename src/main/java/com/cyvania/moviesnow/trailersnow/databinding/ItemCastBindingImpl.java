/*
 * Binds a Cast to a row with a profile image, a name and a character name. setCast stores the
 * value, marks bit 0x1 dirty and requests a rebind. executeBindings takes and clears the flags
 * under the lock, reads name, character and profile path, and writes them to textView6, textView7
 * and the image. invalidateAll sets bit 0x2 and runs from the constructor, so the first pass
 * happens without any variable set.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvania.moviesnow.trailersnow.BR;

public class ItemCastBindingImpl extends ItemCastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ItemCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root at index 0 and the three child views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.shapeableImageView.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which shows null name and character until setCast is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; the 0x3 mask below treats this like a variable
                // change.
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
     * Ids other than BR.cast return false, and a wrong value type for BR.cast fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cast == variableId) {
            setCast((com.cyvania.moviesnow.trailersnow.model.cast.Cast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCast(@Nullable com.cyvania.moviesnow.trailersnow.model.cast.Cast Cast) {
        this.mCast = Cast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cast);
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
            // Copying and zeroing under one lock lets a concurrent setCast leave a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String castName = null;
        java.lang.String castCharacter = null;
        java.lang.String castProfilePath = null;
        com.cyvania.moviesnow.trailersnow.model.cast.Cast cast = mCast;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cast all three values stay null and are still pushed to the views,
                // clearing the previous row's text.
                if (cast != null) {
                    // read cast.name
                    castName = cast.getName();
                    // read cast.character
                    castCharacter = cast.getCharacter();
                    // read cast.profilePath
                    castProfilePath = cast.getProfilePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The profile image goes through the app's castImage helper, which receives null when
            // no cast is set.
            com.cyvania.moviesnow.trailersnow.util.ImageUtilKt.castImage(this.shapeableImageView, castProfilePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, castName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, castCharacter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cast
        flag 1 (0x2L): null
    flag mapping end*/
}
