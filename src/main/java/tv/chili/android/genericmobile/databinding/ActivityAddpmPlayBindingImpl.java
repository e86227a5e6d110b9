/*
 * Connects the phone-number add-payment screen to a PaymentMethodPlayObservable held in
 * mAddPaymentMethod. Replacing the object, or a change to its prefixPosition or phoneNumber, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then copies the terms text, phone
 * number and prefix position into the label, edit text and spinner, limited to the bits that were
 * set. In the other direction, typing reaches setPMPlayPhoneNumber through a text-changed
 * callback, and a spinner selection reaches setPrefixPosition through an inverse listener. Both
 * are skipped while no object is bound.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.chili.android.genericmobile.BR;

/**
 * Implements the text-changed Listener so that mCallback7, built with id 1, can hand each text
 * change back to this binding.
 */
public class ActivityAddpmPlayBindingImpl extends ActivityAddpmPlayBinding implements tv.chili.android.genericmobile.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 17 hold views with no binding expression. Slots 0 to 3 hold the root, the
        // terms label, the prefix spinner and the phone field, which mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.main_content, 4);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.toolbar, 5);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.toolbar_title, 6);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.title, 7);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.desc, 8);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.step_number_1, 9);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.terms_label, 10);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.terms_checkbox, 11);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.step_number_2, 12);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.txtSatispayPhoneWrapper, 13);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.guideline_left, 14);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.guideline_right, 15);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.add_payment_button, 16);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.contents_loader, 17);
    }
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtSatispayPhonePrefixandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the spinner's selection changes and writes the new position into
        // prefixPosition. Nothing happens while mAddPaymentMethod is null.
        @Override
        public void onChange() {
            // Inverse of addPaymentMethod.prefixPosition
            //         is addPaymentMethod.setPrefixPosition((int) callbackArg_0)
            int callbackArg_0 = txtSatispayPhonePrefix.getSelectedItemPosition();
            // addPaymentMethod
            tv.chili.android.apps.checkout.databinding.PaymentMethodPlayObservable addPaymentMethod = mAddPaymentMethod;
            // addPaymentMethod != null
            boolean addPaymentMethodJavaLangObjectNull = false;

            addPaymentMethodJavaLangObjectNull = (addPaymentMethod) != (null);
            if (addPaymentMethodJavaLangObjectNull) {

                addPaymentMethod.setPrefixPosition(((int) (callbackArg_0)));
            }
        }
    };
    // dirty flags: 0x1 addPaymentMethod, 0x2 addPaymentMethod.prefixPosition, 0x4 addPaymentMethod.phoneNumber, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ActivityAddpmPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An 18-slot array, one more than the highest slot index 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddpmPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the bound payment-method object is
        // watched.
        super(bindingComponent, root, 1
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[16]
            , (tv.chili.common.android.libs.widgets.ChiliLoaderView) bindings[17]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[9]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[10]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[6]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // Clears the binding tags from the four views that were located by tag.
        this.parentLayout.setTag(null);
        this.termsCheckboxLabel.setTag(null);
        this.txtSatispayPhone.setTag(null);
        this.txtSatispayPhonePrefix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new tv.chili.android.genericmobile.generated.callback.OnTextChanged(this, 1);
        // Starts with a full rebind so the first pass sets the text, the selection and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 is included in every mask below, so all bindings
                // run.
                mDirtyFlags = 0x8L;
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
        // Only addPaymentMethod is accepted; other ids return false and change nothing.
        if (BR.addPaymentMethod == variableId) {
            setAddPaymentMethod((tv.chili.android.apps.checkout.databinding.PaymentMethodPlayObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddPaymentMethod(@Nullable tv.chili.android.apps.checkout.databinding.PaymentMethodPlayObservable AddPaymentMethod) {
        // Registers the new object as local field 0, replacing any earlier registration, so its
        // property changes reach onFieldChange.
        updateRegistration(0, AddPaymentMethod);
        this.mAddPaymentMethod = AddPaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addPaymentMethod);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddPaymentMethod((tv.chili.android.apps.checkout.databinding.PaymentMethodPlayObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddPaymentMethod(tv.chili.android.apps.checkout.databinding.PaymentMethodPlayObservable AddPaymentMethod, int fieldId) {
        // termsText has no branch here, so a change to it alone returns false. The label is
        // refreshed only when _all fires, the object is replaced, or a full rebind runs.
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
            // Snapshot and clear under the lock, so changes raised while binding set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // addPaymentMethod
        tv.chili.android.apps.checkout.databinding.PaymentMethodPlayObservable addPaymentMethod = mAddPaymentMethod;
        // addPaymentMethod.termsText
        Spannable addPaymentMethodTermsText = null;
        // addPaymentMethod.prefixPosition
        int addPaymentMethodPrefixPosition = 0;
        // addPaymentMethod.phoneNumber
        java.lang.String addPaymentMethodPhoneNumber = null;
        // addPaymentMethod != null
        boolean addPaymentMethodJavaLangObjectNull = false;

        // With no object bound, the locals keep their defaults: null texts and position 0. The
        // label and the field are then cleared and the first spinner item is selected.
        if ((dirtyFlags & 0xfL) != 0) {

                addPaymentMethodJavaLangObjectNull = (addPaymentMethod) != (null);
            if (addPaymentMethodJavaLangObjectNull) {

                // 0x9 is 0x1 and 0x8, so the terms text is read again only on object replacement
                // or a full rebind.
                if ((dirtyFlags & 0x9L) != 0) {

                        addPaymentMethodTermsText = addPaymentMethod.getTermsText();
                }
                // 0xb is 0x1, 0x2 and 0x8, and safeUnbox maps a null Integer to 0. For example, a
                // phoneNumber change alone (0x4) leaves the spinner untouched.
                if ((dirtyFlags & 0xbL) != 0) {

                        addPaymentMethodPrefixPosition = androidx.databinding.ViewDataBinding.safeUnbox(addPaymentMethod.getPrefixPosition());
                }
                // 0xd adds the phoneNumber bit 0x4 to 0x1 and 0x8.
                if ((dirtyFlags & 0xdL) != 0) {

                        addPaymentMethodPhoneNumber = addPaymentMethod.getPhoneNumber();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.termsCheckboxLabel, addPaymentMethodTermsText);
        }
        // setText skips the view when the text is unchanged, so echoing back the number the user
        // just typed does not set the text again.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.txtSatispayPhone, addPaymentMethodPhoneNumber);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached on full rebinds only. The text watcher forwards on-change events to
            // mCallback7, while the spinner gets only the inverse listener and no selected or
            // nothing-selected handlers.
            TextViewBindingAdapter.setTextWatcher(this.txtSatispayPhone, null, mCallback7, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.txtSatispayPhonePrefix, null, null, txtSatispayPhonePrefixandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setSelectedItemPosition changes the spinner only when the position differs from the
            // current one.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.txtSatispayPhonePrefix, addPaymentMethodPrefixPosition);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // addPaymentMethod != null
        boolean addPaymentMethodJavaLangObjectNull = false;
        // addPaymentMethod
        tv.chili.android.apps.checkout.databinding.PaymentMethodPlayObservable addPaymentMethod = mAddPaymentMethod;

        // sourceId is not checked because mCallback7 is the only text-changed callback. Only the
        // new text is passed on; start, before and count are dropped.
        addPaymentMethodJavaLangObjectNull = (addPaymentMethod) != (null);
        if (addPaymentMethodJavaLangObjectNull) {

            addPaymentMethod.setPMPlayPhoneNumber(callbackArg_0);
        }
    }
}
