/*
 * Applies the onboarding page variables to its views, tracking pending changes in a bitmask. Each
 * setter stores its value, sets its own dirty bit, notifies property observers and asks for a
 * rebind; invalidateAll sets only bit 0x10, which forces a full pass. executeBindings takes and
 * clears the mask under the lock, picks an image URL from the item by device kind and orientation,
 * loads it with the placeholder and screen width, and sets title and subtitle text only when the
 * item or the full-pass bit is dirty. The subtitle's bottom margin, summed from four dimensions,
 * is applied only on a full pass.
 */
package tv.chili.catalog.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.catalog.android.BR;
import tv.chili.catalog.android.R;
import tv.chili.catalog.android.utils.binding_adapter.TextViewBindingAdapter;

public class FragmentOnBoardingBindingImpl extends FragmentOnBoardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: there are no included layouts and no views found only by ID, so mapBindings
        // collects just the views marked for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public FragmentOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array indexed as the private constructor reads it: 0 root, 1
        // image, 2 title, 3 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange below
        // reports no change.
        super(bindingComponent, root, 0
            , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[3]
            , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views; setRootTag
        // then ties the root back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first pass so the margin is set and the image load runs even before any
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone satisfies every mask executeBindings
                // checks (0x1f, 0x11 and 0x10), so replacing pending bits still updates
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the BR ID; an unknown ID returns false and changes nothing. A null value for
        // screenWidth or either flag throws NullPointerException when unboxed.
        if (BR.item == variableId) {
            setItem((tv.chili.catalog.android.models.OnBoardingItem) variable);
        }
        else if (BR.screenWidth == variableId) {
            setScreenWidth((int) variable);
        }
        else if (BR.isTablet == variableId) {
            setIsTablet((boolean) variable);
        }
        else if (BR.isPortrait == variableId) {
            setIsPortrait((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.chili.catalog.android.models.OnBoardingItem Item) {
        // Stores the value, then marks bit 0x1 under the lock; executeBindings reads the field
        // later when the rebind runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setScreenWidth(int ScreenWidth) {
        // Bit 0x2 falls only under the 0x1f mask, so a width change reloads the image but leaves
        // the text and margin alone.
        this.mScreenWidth = ScreenWidth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.screenWidth);
        super.requestRebind();
    }
    @Override
    public void setIsTablet(boolean IsTablet) {
        // Bit 0x4 likewise reaches only the image path, as does 0x8 below.
        this.mIsTablet = IsTablet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isTablet);
        super.requestRebind();
    }
    @Override
    public void setIsPortrait(boolean IsPortrait) {
        this.mIsPortrait = IsPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPortrait);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.chili.catalog.android.models.OnBoardingItem item = mItem;
        int screenWidth = mScreenWidth;
        boolean isTablet = mIsTablet;
        boolean isPortrait = mIsPortrait;

        java.lang.String itemPortraitSmartphoneImageUrl = null;
        int itemImagePlaceholder = 0;
        java.lang.String itemSubtitle = null;
        java.lang.String tabletImageUrl = null;
        java.lang.String itemLandscapeImageUrl = null;
        java.lang.String itemPortraitTabletImageUrl = null;
        java.lang.String urlToUse = null;
        java.lang.String itemTitle = null;

        // On any change, marks which branch of the device choice is taken: 0x100 for tablet, 0x80
        // for phone; these bits gate which URLs are read below.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1fL) != 0) {
                if (isTablet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Title and subtitle are read only when the item changed or on a full pass;
                // otherwise they stay null but are also not applied.
                if (((dirtyFlags & 0x11L) != 0)) {
                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                            // read item.subtitle
                            itemSubtitle = item.getSubtitle();
                        }
                }
                // The placeholder is read on every image pass and stays 0 when item is null.
                if (item != null) {
                    // read item.imagePlaceholder
                    itemImagePlaceholder = item.getImagePlaceholder();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (item != null) {
                    // read item.portraitSmartphoneImageUrl
                    itemPortraitSmartphoneImageUrl = item.getPortraitSmartphoneImageUrl();
                }
        }
        // Tablet only: marks the orientation branch, 0x40 for portrait, 0x20 for landscape.
        if ((dirtyFlags & 0x100L) != 0) {
            if (isPortrait) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Example: tablet in landscape sets 0x100 then 0x20, so only landscapeImageUrl is read and
        // becomes tabletImageUrl.
        if ((dirtyFlags & 0x60L) != 0) {
                if ((dirtyFlags & 0x40L) != 0 && item != null) {
                    // read item.portraitTabletImageUrl
                    itemPortraitTabletImageUrl = item.getPortraitTabletImageUrl();
                }
                if ((dirtyFlags & 0x20L) != 0 && item != null) {
                    // read item.landscapeImageUrl
                    itemLandscapeImageUrl = item.getLandscapeImageUrl();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                    // read isPortrait ? itemPortraitTabletImageUrl : itemLandscapeImageUrl
                    tabletImageUrl = (isPortrait) ? itemPortraitTabletImageUrl : itemLandscapeImageUrl;
        }

        // A phone uses the portrait smartphone URL whatever the orientation; with a null item
        // every URL stays null.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read (isTablet) ? tabletImageUrl : itemPortraitSmartphoneImageUrl
            urlToUse = (isTablet) ? tabletImageUrl : itemPortraitSmartphoneImageUrl;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs whenever any bit in 0x1f is set, passing the chosen URL, the placeholder and
            // the stored width to the image adapter.
            tv.chili.catalog.android.utils.binding_adapter.ImageBindingAdapter.loadImage(this.mboundView1, urlToUse, itemImagePlaceholder, screenWidth);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The margin is the sum of xlarge_margin, the button container height, the tab layout
            // height and medium_margin, read from resources; it depends on no variable, so only
            // the full-pass bit applies it.
            TextViewBindingAdapter.setBottomMargin(this.subtitle, this.subtitle.getResources().getDimension(R.dimen.xlarge_margin) + this.subtitle.getResources().getDimension(R.dimen.on_boarding_button_container_height) + this.subtitle.getResources().getDimension(R.dimen.on_boarding_tab_layout_height) + this.subtitle.getResources().getDimension(R.dimen.medium_margin));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null item both texts are passed as null.
            TextViewBindingAdapter.setTextFutureFromString(this.subtitle, itemSubtitle);
            TextViewBindingAdapter.setTextFutureFromString(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): screenWidth
        flag 2 (0x4L): isTablet
        flag 3 (0x8L): isPortrait
        flag 4 (0x10L): null
        flag 5 (0x20L): isPortrait ? itemPortraitTabletImageUrl : itemLandscapeImageUrl (false branch)
        flag 6 (0x40L): isPortrait ? itemPortraitTabletImageUrl : itemLandscapeImageUrl (true branch)
        flag 7 (0x80L): isTablet ? tabletImageUrl : itemPortraitSmartphoneImageUrl (false branch)
        flag 8 (0x100L): isTablet ? tabletImageUrl : itemPortraitSmartphoneImageUrl (true branch)
    flag mapping end*/
}
