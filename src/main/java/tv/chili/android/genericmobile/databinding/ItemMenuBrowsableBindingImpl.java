/*
 * Concrete binding for item_menu_browsable that maps the inflated views, records changed inputs in
 * a bit mask and turns a tap on the root layout into a MenuClickListener call. Each setter stores
 * its value, sets its dirty bit, notifies property observers and requests a rebind.
 * executeBindings then clears the mask but acts only on the bit that invalidateAll sets: it hides
 * the icon and attaches the click listener. Item, index and listener are therefore never pushed
 * into views; the click handler reads them at tap time. Every read and write of mDirtyFlags is
 * done while synchronized on the instance.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ItemMenuBrowsableBindingImpl extends ItemMenuBrowsableBinding implements tv.chili.android.genericmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get fixed slots in the bindings array:
        // barrier at 2, title at 3. The root (0) and the icon (1) are found through their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemMenuBrowsableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array for this layout's views, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMenuBrowsableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            );
        // Clears the tags that mapping used to locate the icon and the root.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new tv.chili.android.genericmobile.generated.callback.OnClickListener(this, 1);
        // Marks the initial state dirty so that the first executeBindings hides the icon and
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending item, index or listener bits are dropped,
                // because bit 0x8 alone drives every view change here.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(BR.idx, 3) calls setIdx(3) and returns true. An id this layout does
        // not declare returns false and changes nothing. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.idx == variableId) {
            setIdx((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((tv.chili.android.genericmobile.menu.adapter.MenuClickListener) variable);
        }
        else if (BR.browsableItem == variableId) {
            setBrowsableItem((tv.chili.catalog.android.models.BrowsableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrowsableItem(@Nullable tv.chili.catalog.android.models.BrowsableItem BrowsableItem) {
        this.mBrowsableItem = BrowsableItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers are told before the rebind is queued; views are unaffected either way, because
        // executeBindings ignores bit 0x4.
        notifyPropertyChanged(BR.browsableItem);
        super.requestRebind();
    }
    @Override
    public void setIdx(@Nullable java.lang.Integer Idx) {
        this.mIdx = Idx;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.idx);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tv.chili.android.genericmobile.menu.adapter.MenuClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a bit that a setter sets while binding runs is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // 8 is View.GONE, so the icon is hidden on every full rebind of this layout.
            this.icon.setVisibility(8);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads the current fields at tap time, so the last index and item set reach the listener
        // even though neither is bound into a view; both may be null.
        java.lang.Integer mIdx = this.mIdx;
        tv.chili.android.genericmobile.menu.adapter.MenuClickListener mListener = this.mListener;
        tv.chili.catalog.android.models.BrowsableItem mBrowsableItem = this.mBrowsableItem;
        // A tap before setListener, or after the listener is set to null, does nothing.
        if (mListener != null) {
            mListener.onClick(mIdx, mBrowsableItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idx
        flag 1 (0x2L): listener
        flag 2 (0x4L): browsableItem
        flag 3 (0x8L): null
    flag mapping end*/
}
