/*
 * Fills the artist details screen from one ArtistInfo. setArtist stores the artist, sets dirty bit
 * 0x1, notifies BR.artist observers and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads every
 * artist field with a null check at each level. It turns the null state of imdbId, deathday and
 * homepage into three visibilities. It then writes text, image, dates, cast counts and
 * visibilities, so any change rewrites every bound view in one pass.
 */
package com.cyvania.moviesnow.trailersnow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvania.moviesnow.trailersnow.BR;
import com.cyvania.moviesnow.trailersnow.R;
import com.cyvania.moviesnow.trailersnow.model.artists.ArtistInfo;
import com.cyvania.moviesnow.trailersnow.model.cast.SeriesCast;
import com.cyvania.moviesnow.trailersnow.util.ExtensionsKt;
import com.cyvania.moviesnow.trailersnow.util.ImageUtilKt;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class ActivityArtistDetailsBindingImpl extends ActivityArtistDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views get slots 11 to 16. The ten views carrying expressions take slots 1 to 10
        // from their layout tags, and the root takes slot 0. This table and the casts in the
        // private constructor must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.textView14, 12);
        sViewsWithIds.put(R.id.textView16, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.textView22, 15);
        sViewsWithIds.put(R.id.textView23, 16);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityArtistDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, ten expression views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityArtistDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[8]
            , (ImageView) bindings[7]
            , (MaterialTextView) bindings[6]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[12]
            , (MaterialTextView) bindings[3]
            , (TextView) bindings[13]
            , (MaterialTextView) bindings[4]
            , (TextView) bindings[2]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (MaterialToolbar) bindings[11]
            , (View) bindings[14]
            );
        // Clears the layout tags on each expression view and on the root. The six id-only views
        // were found by id and are left as they are.
        this.deathGroup.setTag(null);
        this.imdb.setTag(null);
        this.materialTextView2.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.textView15.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set here. executeBindings tests against 0x3, so
                // either this bit or setArtist's 0x1 triggers the full write.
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
        // Any id other than BR.artist is rejected with false.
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
        // The field is stored before the flag is set and the rebind is requested, so the pass that
        // runs reads the new artist.
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property changes on this binding hear about the new artist
        // before the views are updated.
        notifyPropertyChanged(BR.artist);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setArtist that lands while views are
        // being written then sets a fresh bit and schedules another pass rather than being cleared
        // by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local means all views in this pass come from the same
        // artist, even if the field is replaced concurrently.
        ArtistInfo artist = mArtist;
        String artistProfilePath = null;
        ArtistInfo.MovieCredits artistMovieCredits = null;
        String artistImdbId = null;
        String artistName = null;
        String artistDeathday = null;
        String artistBiography = null;
        String artistHomepage = null;
        String artistBirthday = null;
        ArtistInfo.SeriesCredits artistSeriesCredits = null;
        List artistMovieCreditsCast = null;
        List<SeriesCast> artistSeriesCreditsCast = null;
        int deathGroupVisibility = 0;
        int imdbVisibility = 0;
        int homepageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null artist leaves all these locals null. Text views then get null text, and
                // the imdb icon, homepage and death group become GONE.
                if (artist != null) {
                    artistProfilePath = artist.getProfilePath();
                    artistMovieCredits = artist.getMovieCredits();
                    artistImdbId = artist.getImdbId();
                    artistName = artist.getName();
                    artistDeathday = artist.getDeathday();
                    artistBiography = artist.getBiography();
                    artistHomepage = artist.getHomepage();
                    artistBirthday = artist.getBirthday();
                    artistSeriesCredits = artist.getSeriesCredits();
                }

                // Each level is null-checked, so an artist with no movieCredits passes a null cast
                // list to castCount instead of throwing.
                if (artistMovieCredits != null) {
                    artistMovieCreditsCast = artistMovieCredits.getCast();
                }

                boolean artistImdbIdNotNull = artistImdbId != null;
                boolean artistDeathdayNotNull = artistDeathday != null;
                boolean artistHomepageNotNull = artistHomepage != null;
            // Each null test is recorded as a flag pair. For example, a present imdbId sets 0x20
            // and a missing one sets 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(artistImdbIdNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(artistDeathdayNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(artistHomepageNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Mirrors the movie branch: null seriesCredits leaves the series cast list null.
                if (artistSeriesCredits != null) {
                    artistSeriesCreditsCast = artistSeriesCredits.getCast();
                }

                // Only a null imdbId hides the icon; an empty string still counts as present and
                // gives VISIBLE.
                imdbVisibility = artistImdbIdNotNull ? View.VISIBLE : View.GONE;
                // The deathday group is visible only when a deathday exists. For example, a null
                // deathday gives GONE.
                deathGroupVisibility = artistDeathdayNotNull ? View.VISIBLE : View.GONE;
                // The homepage text view follows the same non-null rule.
                homepageVisibility = artistHomepageNotNull ? View.VISIBLE : View.GONE;
        }
        // This is the same test that guarded the recomputation, so views are written only when the
        // locals hold freshly read values and not their defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            this.deathGroup.setVisibility(deathGroupVisibility);
            this.imdb.setVisibility(imdbVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(this.materialTextView2, artistHomepage);
            this.materialTextView2.setVisibility(homepageVisibility);
            ImageUtilKt.castImage(this.profileImage, artistProfilePath);
            ExtensionsKt.date(this.textView15, artistBirthday);
            // The deathday text is written even when the Group above is GONE, so it is already
            // current if a later artist shows it.
            ExtensionsKt.date(this.textView17, artistDeathday);
            TextViewBindingAdapter.setText(this.textView18, artistName);
            TextViewBindingAdapter.setText(this.textView19, artistBiography);
            // The movie and series cast lists go to the same helper, each possibly null.
            ExtensionsKt.castCount(this.textView20, artistMovieCreditsCast);
            ExtensionsKt.castCount(this.textView21, artistSeriesCreditsCast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artist
        flag 1 (0x2L): null
        flag 2 (0x4L): artist.deathday == null
        flag 3 (0x8L): artist.deathday != null
        flag 4 (0x10L): artist.imdbId == null
        flag 5 (0x20L): artist.imdbId != null
        flag 6 (0x40L): artist.homepage == null
        flag 7 (0x80L): artist.homepage != null
    flag mapping end*/
}
