/*
 * Implements the season card binding: it maps the card's views, keeps the SeasonBinder given to
 * setContent and writes its subtitle into the title view. Views with IDs take slots 2 to 6 of the
 * array that mapBindings fills, while the card and the title take slots 0 and 1. setContent sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the bits before copying
 * the subtitle. No observer is registered on the SeasonBinder, so a change inside it shows only
 * after setContent or invalidateAll is called again.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ItemSeasonBindingImpl extends ItemSeasonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot; for example cover_item_showcase goes to slot 2, which the
        // constructor reads as coverItemShowcase.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_item_showcase, 2);
        sViewsWithIds.put(R.id.content_price_box, 3);
        sViewsWithIds.put(R.id.favourite, 4);
        sViewsWithIds.put(R.id.season_unlocked, 5);
        sViewsWithIds.put(R.id.priceBox, 6);
    }

    public ItemSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 6 as the constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing in this layout is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (tv.chili.common.android.libs.widgets.ChiliImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (tv.chili.android.genericmobile.widget.PriceWidget) bindings[6]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            );
        // Clears the tags on the card and title, the two views this class found without an ID
        // entry.
        this.itemSeasonCard.setTag(null);
        this.seasonTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats the same as a content change.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((tv.chili.android.genericmobile.binders.SeasonBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(tv.chili.android.genericmobile.binders.SeasonBinder Content) {
        // Content is stored before the flag is set, so a pass that sees bit 0x1 reads this value.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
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
            // Copying and zeroing under the lock keeps bits set by a concurrent setContent for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.chili.android.genericmobile.binders.SeasonBinder content = mContent;
        java.lang.String contentSubtitle = null;

        // A null content leaves the subtitle null, and null is passed to TextViewBindingAdapter for the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.subtitle
                    contentSubtitle = content.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setContent, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so getSubtitle
            // is read and written to seasonTitle.
            TextViewBindingAdapter.setText(this.seasonTitle, contentSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
