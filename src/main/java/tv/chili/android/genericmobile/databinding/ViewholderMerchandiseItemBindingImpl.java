/*
 * Concrete binding for the merchandise item layout that keeps the title text view in step with a
 * MerchandiseObservable. A dirty mask records what changed. setObservable and property callbacks
 * routed through onFieldChange set bits, invalidateAll sets the full-refresh bit, and
 * requestRebind schedules executeBindings. executeBindings copies and clears the mask under the
 * object's lock, then reads the title from the observable and writes it to the title view when any
 * of the three bits is set. The cover and price box are resolved by id, but no data is bound to
 * them here.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.catalog.binding.MerchandiseObservable;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.android.apps.widgets.ChiliImageView;

public class ViewholderMerchandiseItemBindingImpl extends ViewholderMerchandiseItemBinding {

    /**
     * No included layouts are bound, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots in the bindings array: cover to 2 and priceBox to 3. Slots 0
        // (card) and 1 (title) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.priceBox, 3);
    }

    /**
     * Bits: 0x1 means the observable was replaced or all its properties changed, 0x2 means its
     * title changed, and 0x4 means a full refresh. The value starts at -1, with all bits set, so
     * the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ViewholderMerchandiseItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 4 slots, matching the
        // indices the private constructor reads.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    private ViewholderMerchandiseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as localFieldCount, giving one observed slot (id 0) for the observable. The
        // casts fix the slot order: card 0, cover 2, priceBox 3, title 1.
        super(bindingComponent, root, 1,
                (CardView) bindings[0],
                (ChiliImageView) bindings[2],
                (PriceWidget) bindings[3],
                (TTextView) bindings[1]);

        this.card.setTag(null);
        this.title.setTag(null);

        // Associates this binding with the root view.
        setRootTag(root);

        // Makes the first executeBindings write the title even before an observable is set, in
        // which case the text is null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including right after construction.
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask. 0x4 alone still passes the 0x7 test in
            // executeBindings, so the title is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localId, Object object, int fieldId) {
        // Local id 0 is the observable registered by updateRegistration in setObservable. Any
        // other id is reported as unhandled.
        switch (localId) {
            case 0:
                return onChangeObservable((MerchandiseObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable(MerchandiseObservable observable, int fieldId) {
        // Returns true only for BR._all or BR.title, which tells the base class a rebind is
        // needed. Changes to other properties of the observable leave the view untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setObservable(MerchandiseObservable observable) {
        // Moves change listening from any previous observable to the new one, or stops it when
        // null is passed.
        updateRegistration(0, observable);
        this.mObservable = observable;
        synchronized (this) {
            // Bit 0x1 makes executeBindings reread the title from the new value.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the observable variable changed.
        notifyPropertyChanged(BR.observable);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = false;
        if (BR.observable == variableId) {
            setObservable((MerchandiseObservable) variable);
            set = true;
        }
        return set;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // written set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MerchandiseObservable observable = mObservable;

        String title = null;
        // Example: after a title change the mask is 0x2, and 0x2 & 0x7 = 0x2, so the title is read
        // and set. A null observable writes null text.
        if ((dirtyFlags & 0x7L) != 0) {
            title = observable != null ? observable.getTitle() : null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
}
