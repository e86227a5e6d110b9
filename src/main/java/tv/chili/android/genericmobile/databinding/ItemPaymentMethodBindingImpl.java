/*
 * Binds one payment-method row: the RadioButton shows the description of the
 * PaymentMethodViewModel given to setPayment. setPayment and the model's own property changes set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and writes the text to the button. Bit 0x1 marks a new or wholly changed model,
 * 0x2 a changed description and 0x4 a full invalidation, and any one of them reloads the text.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.genericmobile.BR;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the slot count for mapBindings; slot 0 holds the RadioButton handed to the base
        // class as rbPaymentMethod.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[0]
            );
        // Clears the view's tag before setRootTag ties this binding to the root.
        this.rbPaymentMethod.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass writes the text even if setPayment is never
        // called; with no model that text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.payment == variableId) {
            setPayment((tv.chili.android.genericmobile.models.PaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(tv.chili.android.genericmobile.models.PaymentMethodViewModel Payment) {
        // Registers this binding on the model as observed field 0, so property changes on it come
        // back through onFieldChange with localFieldId 0.
        updateRegistration(0, Payment);
        // The model is stored before the flag is set, so a pass that sees bit 0x1 reads this
        // value.
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayment((tv.chili.android.genericmobile.models.PaymentMethodViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(tv.chili.android.genericmobile.models.PaymentMethodViewModel payment, int fieldId) {
        // Only _all and description set a flag and return true, which asks for a rebind; a change
        // to any other property returns false and leaves the text unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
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
        // Flags are copied and zeroed in one locked step, so a change that arrives during binding
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.chili.android.genericmobile.models.PaymentMethodViewModel payment = mPayment;
        java.lang.String paymentDescription = null;

        // Any of the three flags rereads the description. A null payment leaves the text null, and
        // null is passed to TextViewBindingAdapter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (payment != null) {
                    // read payment.description
                    paymentDescription = payment.getDescription();
                }
        }
        // Example: a description change sets 0x2; 0x2 & 0x7 is nonzero, so the description is read
        // again and written to the button.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.rbPaymentMethod, paymentDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): payment.description
        flag 2 (0x4L): null
    flag mapping end*/
}
