/*
 * Binds one checkout transaction row. A TransactionViewModel supplies a title, an image and a
 * price, which are written into two text views, and an included dark divider layout is bound as a
 * child binding. Setting the transaction, or a change to one of its observable properties, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. The divider binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;


import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ItemCheckoutTransactionBindingImpl extends ItemCheckoutTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The root at index 0 includes the divider layout, which
        // mapBindings places at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"checkout_elements_divider_dark"},
            new int[] {3},
            new int[] {R.layout.checkout_elements_divider_dark});
        // No view in this layout is looked up by id, so no id-to-slot map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCheckoutTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and the included binding by
        // slot, and the private constructor casts them to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 holds the transaction and slot 1
        // the divider binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (tv.chili.android.genericmobile.databinding.CheckoutElementsDividerDarkBinding) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            );
        // Registers the divider as a child so it takes part in this binding's rebind and lifecycle
        // handling.
        setContainedBinding(this.itemsCollapserDivider);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTransaction.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the current transaction state, even a null
        // one, without waiting for a setter; it also replaces the all-ones starting value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is in every mask that executeBindings tests
                // (0x31, 0x25, 0x29, 0x3d), so it forces all three view updates.
                mDirtyFlags = 0x20L;
        }
        itemsCollapserDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included divider counts too, even when this binding's own flags are
        // zero.
        if (itemsCollapserDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.transaction returns false, so a caller can tell the variable was
        // not applied to this layout.
        boolean variableSet = true;
        if (BR.transaction == variableId) {
            // A value that is not a TransactionViewModel throws ClassCastException here.
            setTransaction((tv.chili.android.apps.purchase.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable tv.chili.android.apps.purchase.TransactionViewModel Transaction) {
        // Moves the property-change listener from the old transaction to the new one under local
        // field 0; with null it only drops the old one.
        updateRegistration(0, Transaction);
        this.mTransaction = Transaction;
        synchronized(this) {
            // Bit 0x1 is part of all three view masks, so a new transaction refreshes title, image
            // and price together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemsCollapserDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Routes changes from the registered transaction (slot 0) and divider (slot 1); a
                // true result means a rebind is needed.
                return onChangeTransaction((tv.chili.android.apps.purchase.TransactionViewModel) object, fieldId);
            case 1 :
                return onChangeItemsCollapserDivider((tv.chili.android.genericmobile.databinding.CheckoutElementsDividerDarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransaction(tv.chili.android.apps.purchase.TransactionViewModel Transaction, int fieldId) {
        // Each property has its own bit. For example, a title change sets 0x8: 0x8 & 0x29 is
        // nonzero while 0x8 & 0x31 and 0x8 & 0x25 are zero, so only the transaction text is
        // refreshed. Unknown property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsCollapserDivider(tv.chili.android.genericmobile.databinding.CheckoutElementsDividerDarkBinding ItemsCollapserDivider, int fieldId) {
        // Only a whole-object change of the divider sets bit 0x2, which no view mask tests; the
        // divider is executed at the end of executeBindings either way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three values come from the same transaction even if
        // setTransaction runs meanwhile.
        tv.chili.android.apps.purchase.TransactionViewModel mTransaction = this.mTransaction;
        java.lang.String transactionPrice = null;
        android.graphics.drawable.Drawable transactionImage = null;
        java.lang.String transactionTitle = null;

        // 0x3d is every bit except the divider's 0x2, so a pass caused only by the divider skips
        // all property reads.
        if ((dirtyFlags & 0x3dL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        // A null transaction leaves the values null, so the views below are
                        // cleared rather than keeping old data.
                        if (mTransaction != null) {
                            // read transaction.price
                            transactionPrice = mTransaction.getPrice();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (mTransaction != null) {
                            // read transaction.image
                            transactionImage = mTransaction.getImage();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (mTransaction != null) {
                            // read transaction.title
                            transactionTitle = mTransaction.getTitle();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.txtPrice, transactionPrice);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Sets both the left and the start compound drawable to the same image.
            TextViewBindingAdapter.setDrawableLeft(this.txtTransaction, transactionImage);
            TextViewBindingAdapter.setDrawableStart(this.txtTransaction, transactionImage);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.txtTransaction, transactionTitle);
        }
        // Runs the included divider's pending bindings after this layout's own views.
        executeBindingsOn(itemsCollapserDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): itemsCollapserDivider
        flag 2 (0x4L): image
        flag 3 (0x8L): title
        flag 4 (0x10L): price
        flag 5 (0x20L): null
    flag mapping end*/
}
