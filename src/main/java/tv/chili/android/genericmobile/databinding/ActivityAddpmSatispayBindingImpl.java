/*
 * Connects a PaymentMethodSatispayObservable to the Satispay add-payment screen in both
 * directions. Setting the variable, or a property change reported by the observable, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads only the dirty properties and
 * pushes the phone number into txtSatispayPhone and the prefix position into the spinner. In the
 * other direction, text edits reach _internalCallbackOnTextChanged through onTextChangedCallback,
 * and spinner selections reach the InverseBindingListener; each writes back to the current
 * observable when one is set. The listeners are attached only on a pass where the 0x8 bit from
 * invalidateAll is set.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;


import tv.chili.android.apps.checkout.databinding.PaymentMethodSatispayObservable;
import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.generated.callback.OnTextChanged;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliLoaderView;

/**
 * Implements OnTextChanged.Listener so the OnTextChanged callback built with id 1 routes text
 * changes back into this binding.
 */
public class ActivityAddpmSatispayBindingImpl extends ActivityAddpmSatispayBinding implements OnTextChanged.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to their slot in the bindings
     * array. Slots 0 to 2 are the expression-bearing views: the root, the phone field and the
     * prefix spinner.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextViewBindingAdapter.OnTextChanged onTextChangedCallback;
    /**
     * Bit 0x1 is the observable itself, 0x2 prefixPosition, 0x4 phoneNumber, and 0x8 a full pass.
     * The starting value of -1 has every bit set. The field is always read and written under
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ActivityAddpmSatispayBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 is the number of view slots, matching indexes 0 through 12 read by the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAddpmSatispayBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the payment-method object.
        super(bindingComponent, view, 1
                , (TTextButton) bindings[11]
                , (ChiliLoaderView) bindings[12]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (CoordinatorLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TTextView) bindings[7]
                , (TTextView) bindings[6]
                , (Toolbar) bindings[4]
                , (TTextView) bindings[5]
                , (TEditText) bindings[2]
                , (AppCompatSpinner) bindings[1]
                , (TextInputLayout) bindings[8]
        );
        // Clears the tags that mapBindings used to locate these expression-bearing views.
        this.parentLayout.setTag(null);
        this.txtSatispayPhone.setTag(null);
        this.txtSatispayPhonePrefix.setTag(null);
        // Stores this binding on the root view so a later bind() call on that view can find it.
        setRootTag(view);
        // listeners
        this.onTextChangedCallback = new OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, and both read masks include it. For example, 8 & 0xb = 8 and 8 &
            // 0xd = 8, so a full pass reads both properties and also attaches the listeners.
            mDirtyFlags = 8;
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
        // Returns false for any other id, which tells the caller this layout has no such variable.
        if (BR.addPaymentMethod == variableId) {
            setAddPaymentMethod((PaymentMethodSatispayObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddPaymentMethod(PaymentMethodSatispayObservable AddPaymentMethod) {
        // Slot 0 stops observing the previous object and starts observing the new one. Later
        // property changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, AddPaymentMethod);
        this.mAddPaymentMethod = AddPaymentMethod;
        synchronized(this) {
            // 0x1 makes both property reads run, because 0xb and 0xd each contain it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addPaymentMethod);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddPaymentMethod((PaymentMethodSatispayObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its dirty bit. BR._all, meaning the whole object changed,
     * reuses the bit for replacing the object. Any other property returns false, so no rebind is
     * requested for it.
     */
    private boolean onChangeAddPaymentMethod(PaymentMethodSatispayObservable AddPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.prefixPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock. Bits set by changes that arrive during
            // this pass stay in mDirtyFlags for the next rebind instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethodSatispayObservable addPaymentMethod = mAddPaymentMethod;
        java.lang.String addPaymentMethodPhoneNumber = null;
        int addPaymentMethodPrefixPosition = 0;

        // 0xf covers all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1 | 0x2 | 0x8. The prefix position is re-read when the object, that
            // property, or a full pass is dirty; a phoneNumber-only change (0x4) skips it.
            if ((dirtyFlags & 0xbL) != 0) {
                // read ViewDataBinding.safeUnbox(addPaymentMethod.prefixPosition)
                addPaymentMethodPrefixPosition = ViewDataBinding.safeUnbox(addPaymentMethod != null ? addPaymentMethod.getPrefixPosition() : null);
            }
            // 0xd is 0x1 | 0x4 | 0x8, the phone-number counterpart of the mask above.
            if ((dirtyFlags & 0xdL) != 0) {
                if (addPaymentMethod != null) {
                    // read addPaymentMethod.phoneNumber
                    addPaymentMethodPhoneNumber = addPaymentMethod.getPhoneNumber();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no observable, null text is passed and the field is cleared.
            TextViewBindingAdapter.setText(this.txtSatispayPhone, addPaymentMethodPhoneNumber);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the on-text-changed slot of the watcher is filled; the before and after slots
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.txtSatispayPhone, null, this.onTextChangedCallback, null, null);
            // Only the inverse attribute listener is given, so the spinner reports selections back
            // but has no other item-selected handlers.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.txtSatispayPhonePrefix, null, null, txtSatispayPhonePrefixandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same mask as the read above, so the spinner is only moved when the position
            // was actually read this pass.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.txtSatispayPhonePrefix, addPaymentMethodPrefixPosition);
        }
    }
    /**
     * sourceId is not checked because this binding creates a single callback. callbackArg_0 is the
     * field's current text, and the start, before and count arguments are ignored.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // addPaymentMethod != null
        boolean addPaymentMethodJavaLangObjectNull = false;
        // addPaymentMethod
        PaymentMethodSatispayObservable addPaymentMethod = mAddPaymentMethod;



        addPaymentMethodJavaLangObjectNull = (addPaymentMethod) != (null);
        if (addPaymentMethodJavaLangObjectNull) {




            // The text is stored through setSatispayPhoneNumber; when no observable is set, the
            // edit is not recorded anywhere.
            addPaymentMethod.setSatispayPhoneNumber(((java.lang.CharSequence)(callbackArg_0)));
        }
    }
    /**
     * Spinner-to-model direction: invoked through the item-selected listener attached during the
     * full pass.
     */
    private InverseBindingListener txtSatispayPhonePrefixandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addPaymentMethod.setPrefixPosition(int)
            int AddPaymentMethodPrefixPosition = txtSatispayPhonePrefix.getSelectedItemPosition();
            // localize variables for thread safety
            // addPaymentMethod != null
            boolean addPaymentMethodJavaLangObjectNull = false;
            // addPaymentMethod
            PaymentMethodSatispayObservable addPaymentMethod = mAddPaymentMethod;



            addPaymentMethodJavaLangObjectNull = (addPaymentMethod) != (null);
            if (addPaymentMethodJavaLangObjectNull) {




                // Nothing is stored when mAddPaymentMethod is null, matching the null handling in
                // the text callback.
                addPaymentMethod.setPrefixPosition((int) AddPaymentMethodPrefixPosition);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): addPaymentMethod
        flag 1 (0x2L): addPaymentMethod.prefixPosition
        flag 2 (0x4L): addPaymentMethod.phoneNumber
        flag 3 (0x8L): null
    flag mapping end*/
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the indexes the private constructor reads; for example,
        // add_payment_button at 11 becomes addPaymentButton.
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.main_content, 3);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.toolbar, 4);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.toolbar_title, 5);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.title, 6);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.satispay_desc, 7);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.txtSatispayPhoneWrapper, 8);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.guideline_left, 9);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.guideline_right, 10);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.add_payment_button, 11);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.contents_loader, 12);
    }
}
