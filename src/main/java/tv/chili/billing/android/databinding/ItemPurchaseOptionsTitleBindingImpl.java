/*
 * Binds the purchase-options title row layout: a root LinearLayout holding two TextViews, one for
 * the title and one for the channel title. The public constructor maps the inflated view tree into
 * a three-slot array, which the private constructor passes to the base class before tagging the
 * root. Title and channel set through setVariable or the setters are only stored in fields, and
 * executeBindings just clears the dirty flags, so nothing here writes text into the views.
 */
package tv.chili.billing.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.billing.android.BR;
import tv.chili.billing.android.R;

public class ItemPurchaseOptionsTitleBindingImpl extends ItemPurchaseOptionsTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot that mapBindings fills in the array: slot 0 is the root, 1 the
        // title view and 2 the channel title view.
        sViewsWithIds.put(R.id.purchase_title, 1);
        sViewsWithIds.put(R.id.purchase_channel_title, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPurchaseOptionsTitleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 matches the three slots that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseOptionsTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than title and channel, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.channel == variableId) {
            setChannel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setChannel(String Channel) {
        this.mChannel = Channel;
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
}
