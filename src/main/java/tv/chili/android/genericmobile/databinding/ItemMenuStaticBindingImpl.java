/*
 * Concrete binding for item_menu_static that maps the inflated views, tracks changed inputs in a
 * dirty bit mask and turns a tap on the root layout into MenuClickListener.onClick(StaticItem).
 * Both setters store their value, set a bit, notify property observers and request a rebind. The
 * only bit executeBindings acts on is the one invalidateAll sets, which hides the icon and
 * attaches the click callback. The StaticItem is not shown in any view here; it is only read when
 * a tap arrives. The mask is read and changed only while synchronized on the instance.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ItemMenuStaticBindingImpl extends ItemMenuStaticBinding implements tv.chili.android.genericmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Barrier and title are fetched by id into slots 2 and 3; the root (0) and the icon (1)
        // are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public ItemMenuStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the highest index used, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMenuStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            );
        // Drops the mapping tags from the icon and the root once they have been resolved.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new tv.chili.android.genericmobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces the whole mask, so bits left by earlier setters are discarded
                // along with it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(BR.staticItem, item) stores item and returns true; BR.idx is not
        // declared here, so it returns false.
        if (BR.listener == variableId) {
            setListener((tv.chili.android.genericmobile.menu.adapter.MenuClickListener) variable);
        }
        else if (BR.staticItem == variableId) {
            setStaticItem((tv.chili.android.genericmobile.menu.adapter.StaticItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tv.chili.android.genericmobile.menu.adapter.MenuClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setStaticItem(@Nullable tv.chili.android.genericmobile.menu.adapter.StaticItem StaticItem) {
        this.mStaticItem = StaticItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Views are unaffected by this rebind request, since executeBindings tests only bit 0x4.
        notifyPropertyChanged(BR.staticItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under one lock keeps any bit set concurrently for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // 8 is View.GONE; every full rebind hides the icon.
            this.icon.setVisibility(8);
            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Fields are read when the tap happens, and only the item is passed; a null item still
        // reaches a non-null listener.
        tv.chili.android.genericmobile.menu.adapter.MenuClickListener mListener = this.mListener;
        tv.chili.android.genericmobile.menu.adapter.StaticItem mStaticItem = this.mStaticItem;
        if (mListener != null) {
            mListener.onClick(mStaticItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): staticItem
        flag 2 (0x4L): null
    flag mapping end*/
}
