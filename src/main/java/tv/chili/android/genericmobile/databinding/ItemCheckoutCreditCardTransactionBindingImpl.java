/*
 * Binds a credit card transaction row to one observable view model: an image view shows its image,
 * and three text views show its name, number and full name. setCreditcard or setVariable stores
 * the model, registers a listener on it as local field 0 and sets bit 0x1. Each property change
 * the model reports sets its own bit through onFieldChange. executeBindings takes the bits under
 * the object lock and writes only the views whose masks match, while invalidateAll sets bit 0x20
 * so every view is rewritten. The txtTransaction container is found by id and is never written.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.genericmobile.BR;

public class ItemCheckoutCreditCardTransactionBindingImpl extends ItemCheckoutCreditCardTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // txtTransaction has an id rather than a binding tag, so it is reached through this map at
        // slot 5, after the tagged slots 0 to 4.
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.txtTransaction, 5);
    }
    // views
    @NonNull
    private final tv.chili.android.genericmobile.widget.TTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final tv.chili.android.genericmobile.widget.TTextView mboundView3;
    @NonNull
    private final tv.chili.android.genericmobile.widget.TTextView mboundView4;

    public ItemCheckoutCreditCardTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root container, 1 is the image, 2 to 4 are the texts, and
        // 5 is the id-mapped container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutCreditCardTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the credit card model at index 0. Slots 0 and 5 go
        // to the parent's two container fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tv.chili.android.genericmobile.widget.TTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (tv.chili.android.genericmobile.widget.TTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (tv.chili.android.genericmobile.widget.TTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Only the tagged views get their tags cleared; txtTransaction, found by id, is left
        // alone.
        this.paymentContainerBox.setTag(null);
        setRootTag(root);
        // Triggers the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is part of every view mask, so this forces all four views to be rewritten
                // and replaces whatever bits were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the creditcard id is accepted; any other id returns false with nothing changed.
        if (BR.creditcard == variableId) {
            setCreditcard((tv.chili.android.genericmobile.models.CreditCardTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditcard(@Nullable tv.chili.android.genericmobile.models.CreditCardTransactionViewModel Creditcard) {
        // Moves the change listener from the old model to the new one, so events from a replaced
        // model stop marking this row.
        updateRegistration(0, Creditcard);
        this.mCreditcard = Creditcard;
        synchronized(this) {
            // Bit 0 appears in every mask, so a new or null model refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.creditcard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreditcard((tv.chili.android.genericmobile.models.CreditCardTransactionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditcard(tv.chili.android.genericmobile.models.CreditCardTransactionViewModel Creditcard, int fieldId) {
        // A change reported for all properties is treated like replacing the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.number) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means changes that land during the writes
            // below set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String creditcardName = null;
        java.lang.String creditcardFullName = null;
        android.graphics.drawable.Drawable creditcardImage = null;
        tv.chili.android.genericmobile.models.CreditCardTransactionViewModel creditcard = mCreditcard;
        java.lang.String creditcardNumber = null;

        // 0x3f covers all six bits; with none set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask pairs the property bit with 0x1 and 0x20: 0x25 is name, 0x29 is number,
            // 0x23 is image and 0x31 is fullName. A null model leaves the value null, which clears
            // the view.
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (creditcard != null) {
                        // read creditcard.name
                        creditcardName = creditcard.getName();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (creditcard != null) {
                        // read creditcard.number
                        creditcardNumber = creditcard.getNumber();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                    if (creditcard != null) {
                        // read creditcard.image
                        creditcardImage = creditcard.getImage();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (creditcard != null) {
                        // read creditcard.fullName
                        creditcardFullName = creditcard.getFullName();
                    }
            }
        }
        // Example: a number change sets 0x8, and only 0x8 & 0x29 is nonzero, so mboundView3 alone
        // is rewritten while the image and the other texts stay as they are.
        if ((dirtyFlags & 0x23L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, creditcardImage);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, creditcardName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, creditcardNumber);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The full name goes to the last text slot, separate from the name written to slot 2.
            TextViewBindingAdapter.setText(this.mboundView4, creditcardFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditcard
        flag 1 (0x2L): creditcard.image
        flag 2 (0x4L): creditcard.name
        flag 3 (0x8L): creditcard.number
        flag 4 (0x10L): creditcard.fullName
        flag 5 (0x20L): null
    flag mapping end*/
}
