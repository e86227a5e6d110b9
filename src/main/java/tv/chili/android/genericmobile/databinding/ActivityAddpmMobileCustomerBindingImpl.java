/*
 * Binds a phone-number payment form to a PaymentMethodMobileCustomerObservable model in both
 * directions. When a model property changes, onFieldChange sets one bit per property in
 * mDirtyFlags and a rebind is requested. executeBindings then takes and clears those bits, reads
 * only the getters whose bits are set, and writes visibility, text, checked state and spinner
 * position to the views. In the other direction, text watchers and checked-change listeners funnel
 * into two shared callback methods keyed by a source id, and a spinner selection listener writes
 * the chosen prefix position back to the model. Every read or write of mDirtyFlags is done while
 * synchronized on this.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.apps.checkout.databinding.PaymentMethodMobileCustomerObservable;
import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

/**
 * Implements both callback listener interfaces so that the four callback objects built in the
 * constructor can route user input back into the switch statements at the end of the class.
 */
public class ActivityAddpmMobileCustomerBindingImpl extends ActivityAddpmMobileCustomerBinding implements tv.chili.android.genericmobile.generated.callback.OnTextChanged.Listener, tv.chili.android.genericmobile.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression, mapped to slots 12 to 20 of the
        // bindings array so that mapBindings can place them; the bound views take slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.toolbar_title, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.txtPhonenumberWrapper, 16);
        sViewsWithIds.put(R.id.guideline_left, 17);
        sViewsWithIds.put(R.id.guideline_right, 18);
        sViewsWithIds.put(R.id.add_payment_button, 19);
        sViewsWithIds.put(R.id.contents_loader, 20);
    }
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCallback21;
    /**
     * mCallback21 and mCallback22 are the save and set-default checkbox listeners, with source ids
     * 3 and 4; mCallback19 and mCallback20 watch the phone-number and OTP fields, with source ids
     * 1 and 2.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback22;
    private final TextViewBindingAdapter.OnTextChanged mCallback19;
    private final TextViewBindingAdapter.OnTextChanged mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtPhonenumberPrefixandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.prefixPosition
            //         is model.setPrefixPosition((int) callbackArg_0)
            int modelPrefixPositionGet = txtPhonenumberPrefix.getSelectedItemPosition();
            PaymentMethodMobileCustomerObservable modelInstance = mModel;
            // With no model set, the spinner selection is dropped rather than stored anywhere.
            if (modelInstance != null) {
                modelInstance.setPrefixPosition(modelPrefixPositionGet);
            }
        }
    };
    // Stateful
    private long mDirtyFlags = -1L;

    public ActivityAddpmMobileCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 21 slots (0 to 20), which the
        // private constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddpmMobileCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, and setModel registers the
        // model there.
        super(bindingComponent, root, 1
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[19]
            , (tv.chili.android.genericmobile.widget.TCheckBox) bindings[10]
            , (tv.chili.android.genericmobile.widget.TCheckBox) bindings[11]
            , (tv.chili.common.android.libs.widgets.ChiliLoaderView) bindings[20]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[6]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[7]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[14]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        // Each bound view's tag is cleared once it has been located, and setRootTag then attaches
        // this binding to the root view.
        this.ckSaveMethod.setTag(null);
        this.ckSetDefaultMethod.setTag(null);
        this.customerAddedPhone.setTag(null);
        this.customerOtpDescription.setTag(null);
        this.customerPhoneDescription.setTag(null);
        this.parentLayout.setTag(null);
        this.phoneWrapper.setTag(null);
        this.resendOtp.setTag(null);
        this.txtOtp.setTag(null);
        this.txtOtpWrapper.setTag(null);
        this.txtPhonenumber.setTag(null);
        this.txtPhonenumberPrefix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new tv.chili.android.genericmobile.generated.callback.OnTextChanged(this, 1);
        mCallback21 = new tv.chili.android.genericmobile.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback20 = new tv.chili.android.genericmobile.generated.callback.OnTextChanged(this, 2);
        mCallback22 = new tv.chili.android.genericmobile.generated.callback.OnCheckedChangeListener(this, 4);
        // Starts with the full-invalidation bit set, so the first executeBindings pass fills every
        // view and registers the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidation bit, and every group mask in executeBindings
                // includes it. Assigning it instead of OR-ing it loses nothing, because with this
                // bit set every group runs anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a property change that is still
            // waiting for the next frame.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model belongs to this layout; any other id returns false so the caller can tell
        // the variable was not applied. A value of the wrong type fails at the cast.
        if (BR.model == variableId) {
            setModel((tv.chili.android.apps.checkout.databinding.PaymentMethodMobileCustomerObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable tv.chili.android.apps.checkout.databinding.PaymentMethodMobileCustomerObservable Model) {
        // Moves the property-change observer in slot 0 from the old model to the new one, so later
        // changes arrive through onFieldChange; passing null only unregisters. Bit 0x1 then makes
        // every model-dependent group re-read its getter.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other id is ignored and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((tv.chili.android.apps.checkout.databinding.PaymentMethodMobileCustomerObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Bit layout: 0x1 model replaced or all properties changed, 0x2 otpFieldVisible, 0x4
     * prefixPosition, 0x8 phoneNumber, 0x10 addedMethodPhoneNumber, 0x20 otp, 0x40 save, 0x80
     * defaultMethodVisible, 0x100 defaultSelected. Returning true asks for a rebind, while an
     * unrecognised property returns false.
     */
    private boolean onChangeModel(tv.chili.android.apps.checkout.databinding.PaymentMethodMobileCustomerObservable Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.otpFieldVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.prefixPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.addedMethodPhoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.otp) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.save) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.defaultMethodVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.defaultSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a property change that arrives while
        // views are being written sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addedPhoneDescriptionResendOtpAndroidStringCustomerAddedCardNumberCustomerPhoneModelIsMobileModelCustomerPhoneAddedModelAddedMethodPhoneNumberCustomerOtpCardCvvView = null;
        java.lang.String txtPhonenumberAndroidTextString = null;
        int customerPhoneDescriptionVisibleCustomerPhoneModelIsMobileViewGONEViewVISIBLE = 0;
        boolean ckSaveMethodVisibleCustomerPhoneModelIsMobileInt8Int0 = false;
        java.lang.String txtOtpAndroidTextString = null;
        tv.chili.android.apps.checkout.databinding.PaymentMethodMobileCustomerObservable model = mModel;
        boolean ckSaveMethodCheckedModelSave = false;
        int txtPhonenumberPrefixAndroidSelectedItemPositionModelPrefixPosition = 0;
        int customerOtpDescriptionVisibilityAndVisibilityVisibleInt0Int8 = 0;
        boolean addedPhoneDescriptionResendOtpAddedCardNumberDescriptionVisibleAddedModelPaymentMethod = false;
        int ckSetDefaultMethodVisibleModelDefaultMethodVisibleViewGONEViewVISIBLE = 0;
        boolean ckSetDefaultMethodCheckedModelDefaultSelected = false;

        // 0x3ff covers all ten bits, so a pass with nothing dirty skips every getter.
        if ((dirtyFlags & 0x3ffL) != 0) {



            // 0x203 is the otpFieldVisible bit plus the model and full-invalidation bits. For
            // example, a change to otp alone (0x20) leaves this group, and all seven visibilities,
            // untouched.
            if (((dirtyFlags & 0x203L) != 0)) {

                    // read model.otpFieldVisible
                    addedPhoneDescriptionResendOtpAddedCardNumberDescriptionVisibleAddedModelPaymentMethod = androidx.databinding.ViewDataBinding.safeUnbox((model != null) ? model.getOtpFieldVisible() : null);
                if((dirtyFlags & 0x203L) != 0) {
                    if(addedPhoneDescriptionResendOtpAddedCardNumberDescriptionVisibleAddedModelPaymentMethod) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read addedPhoneDescriptionResendOtpAddedCardNumberDescriptionVisibleAddedModelPaymentMethod ? View.GONE : View.VISIBLE
                    customerPhoneDescriptionVisibleCustomerPhoneModelIsMobileViewGONEViewVISIBLE = addedPhoneDescriptionResendOtpAddedCardNumberDescriptionVisibleAddedModelPaymentMethod ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read addedPhoneDescriptionResendOtpAddedCardNumberDescriptionVisibleAddedModelPaymentMethod ? View.VISIBLE : View.GONE
                    customerOtpDescriptionVisibilityAndVisibilityVisibleInt0Int8 = addedPhoneDescriptionResendOtpAddedCardNumberDescriptionVisibleAddedModelPaymentMethod ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x241L) != 0)) {

                    // read model.save
                    ckSaveMethodCheckedModelSave = androidx.databinding.ViewDataBinding.safeUnbox((model != null) ? model.getSave() : null);
            }
            if (((dirtyFlags & 0x281L) != 0)) {

                    // read model.defaultMethodVisible
                    ckSaveMethodVisibleCustomerPhoneModelIsMobileInt8Int0 = androidx.databinding.ViewDataBinding.safeUnbox((model != null) ? model.getDefaultMethodVisible() : null);
                if((dirtyFlags & 0x281L) != 0) {
                    if(ckSaveMethodVisibleCustomerPhoneModelIsMobileInt8Int0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read ckSaveMethodVisibleCustomerPhoneModelIsMobileInt8Int0 ? View.VISIBLE : View.GONE
                    ckSetDefaultMethodVisibleModelDefaultMethodVisibleViewGONEViewVISIBLE = ckSaveMethodVisibleCustomerPhoneModelIsMobileInt8Int0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x211L) != 0)) {

                    // read model != null ? model.getAddedMethodPhoneNumber() : null
                    addedPhoneDescriptionResendOtpAndroidStringCustomerAddedCardNumberCustomerPhoneModelIsMobileModelCustomerPhoneAddedModelAddedMethodPhoneNumberCustomerOtpCardCvvView = (model != null) ? model.getAddedMethodPhoneNumber() : null;
            }
            if (((dirtyFlags & 0x301L) != 0)) {

                    // read model.defaultSelected
                    ckSetDefaultMethodCheckedModelDefaultSelected = androidx.databinding.ViewDataBinding.safeUnbox((model != null) ? model.getDefaultSelected() : null);
            }
            if (((dirtyFlags & 0x209L) != 0)) {

                    // read model != null ? model.getPhoneNumber() : null
                    txtPhonenumberAndroidTextString = (model != null) ? model.getPhoneNumber() : null;
            }
            if (((dirtyFlags & 0x221L) != 0)) {

                    // read model != null ? model.getOtp() : null
                    txtOtpAndroidTextString = (model != null) ? model.getOtp() : null;
            }
            if (((dirtyFlags & 0x205L) != 0)) {

                    // read model.prefixPosition
                    txtPhonenumberPrefixAndroidSelectedItemPositionModelPrefixPosition = androidx.databinding.ViewDataBinding.safeUnbox((model != null) ? model.getPrefixPosition() : null);
            }
        }
        // Each apply block uses the same mask as its read block, so a view is written only when
        // its input was just recomputed.
        if ((dirtyFlags & 0x203L) != 0) {

            // The save checkbox is grouped with the phone-entry views and is hidden once the OTP
            // step shows.
            this.ckSaveMethod.setVisibility(customerPhoneDescriptionVisibleCustomerPhoneModelIsMobileViewGONEViewVISIBLE);
            this.customerAddedPhone.setVisibility(customerOtpDescriptionVisibilityAndVisibilityVisibleInt0Int8);
            this.customerOtpDescription.setVisibility(customerOtpDescriptionVisibilityAndVisibilityVisibleInt0Int8);
            this.customerPhoneDescription.setVisibility(customerPhoneDescriptionVisibleCustomerPhoneModelIsMobileViewGONEViewVISIBLE);
            this.phoneWrapper.setVisibility(customerPhoneDescriptionVisibleCustomerPhoneModelIsMobileViewGONEViewVISIBLE);
            this.resendOtp.setVisibility(customerOtpDescriptionVisibilityAndVisibilityVisibleInt0Int8);
            this.txtOtpWrapper.setVisibility(customerOtpDescriptionVisibilityAndVisibilityVisibleInt0Int8);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // checked state of the save checkbox
            CompoundButtonBindingAdapter.setChecked(this.ckSaveMethod, ckSaveMethodCheckedModelSave);
        }
        // Listeners are attached only under the full-invalidation bit, so ordinary model changes
        // do not re-register them.
        if ((dirtyFlags & 0x200L) != 0) {

            // register checked-change listeners, text watchers and the spinner selection listener
            CompoundButtonBindingAdapter.setListeners(this.ckSaveMethod, mCallback21, null);
            CompoundButtonBindingAdapter.setListeners(this.ckSetDefaultMethod, mCallback22, null);
            // Only the on-text-changed slot is filled; the before-change, after-change and
            // inverse-listener slots are null.
            TextViewBindingAdapter.setTextWatcher(this.txtOtp, null, mCallback20, null, null);
            TextViewBindingAdapter.setTextWatcher(this.txtPhonenumber, null, mCallback19, null, null);
            // The inverse listener goes in the attribute-changed slot, so each user selection
            // writes back through setPrefixPosition.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.txtPhonenumberPrefix, null, null, txtPhonenumberPrefixandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.ckSetDefaultMethod.setVisibility(ckSetDefaultMethodVisibleModelDefaultMethodVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // checked state of the default-method checkbox
            CompoundButtonBindingAdapter.setChecked(this.ckSetDefaultMethod, ckSetDefaultMethodCheckedModelDefaultSelected);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // set text
            TextViewBindingAdapter.setText(this.customerAddedPhone, addedPhoneDescriptionResendOtpAndroidStringCustomerAddedCardNumberCustomerPhoneModelIsMobileModelCustomerPhoneAddedModelAddedMethodPhoneNumberCustomerOtpCardCvvView);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the OTP watcher from echoing the same value back into the model.
            TextViewBindingAdapter.setText(this.txtOtp, txtOtpAndroidTextString);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The field shows getPhoneNumber, while its watcher writes through setUserNumber.
            TextViewBindingAdapter.setText(this.txtPhonenumber, txtPhonenumberAndroidTextString);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // selected spinner position
            AdapterViewBindingAdapter.setSelectedItemPosition(this.txtPhonenumberPrefix, txtPhonenumberPrefixAndroidSelectedItemPositionModelPrefixPosition);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        tv.chili.android.apps.checkout.databinding.PaymentMethodMobileCustomerObservable model = mModel;

        // Source id 1 is the phone-number watcher and sends the new text to setUserNumber; source
        // id 2 is the OTP watcher and sends it to setOtp. Only the new text is passed on; the
        // start, before and count arguments are ignored.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The check uses the local copy of mModel, so a setModel(null) on another thread
                // cannot empty it between the check and the call.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.setUserNumber(callbackArg_0 );
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.setOtp(callbackArg_0 );
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        tv.chili.android.apps.checkout.databinding.PaymentMethodMobileCustomerObservable model = mModel;

        // Source id 3 is the save checkbox, forwarded to setSavePaymentMethod, and source id 4 is
        // the set-default checkbox, forwarded to setAsDefault, each with the new checked state.
        // Input is dropped while no model is set.
        switch(sourceId) {
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.setSavePaymentMethod(callbackArg_1);
                }
                break;
            }
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.setAsDefault(callbackArg_1);
                }
                break;
            }
        }
    }
}
