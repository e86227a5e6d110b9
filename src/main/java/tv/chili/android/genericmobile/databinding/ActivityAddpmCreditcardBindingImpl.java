/*
 * Ties an add-credit-card screen to an AddPaymentCreditCardModel in both directions.
 * executeBindings copies the model's save flag and card fields (number, CVV, expiry text, full
 * name, default flag) into two check boxes and four text fields. Six listener objects send user
 * edits back into the model through the two _internalCallback methods, which pick the target field
 * by source id. mDirtyFlags records pending work: bit 0x1 when the model is replaced, bit 0x2 from
 * invalidateAll, which the constructor calls so that the first pass also attaches the listeners.
 * Every read and write of the flags is synchronized on this.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

/**
 * Implementing both Listener interfaces lets each callback object call back into this instance
 * with its own source id, so one method per event kind serves every view.
 */
public class ActivityAddpmCreditcardBindingImpl extends ActivityAddpmCreditcardBinding implements tv.chili.android.genericmobile.generated.callback.OnCheckedChangeListener.Listener, tv.chili.android.genericmobile.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to fixed slots 7–19 in the bindings
     * array. Slots 0–6 are the views that do have expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.txtFullNameWrapper, 11);
        sViewsWithIds.put(R.id.txtCardNumberWrapper, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.txtDateWrapper, 14);
        sViewsWithIds.put(R.id.txtCvvWrapper, 15);
        sViewsWithIds.put(R.id.guideline_left, 16);
        sViewsWithIds.put(R.id.guideline_right, 17);
        sViewsWithIds.put(R.id.add_payment_button, 18);
        sViewsWithIds.put(R.id.contents_loader, 19);
    }
    /**
     * Each callback field keeps the source id it was built with. 23–26 carry ids 1–4 (full name,
     * card number, expiry, CVV) and 27/28 carry ids 5/6 (save flag, default flag), matching the
     * switch cases below.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback27;
    private final TextViewBindingAdapter.OnTextChanged mCallback25;
    private final TextViewBindingAdapter.OnTextChanged mCallback23;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback28;
    private final TextViewBindingAdapter.OnTextChanged mCallback26;
    private final TextViewBindingAdapter.OnTextChanged mCallback24;

    /**
     * The array size of 20 covers the seven expression-bearing views (slots 0–6) plus the thirteen
     * id-mapped views (slots 7–19).
     */
    public ActivityAddpmCreditcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable model fields are watched, which is
     * why onFieldChange always returns false. Each slot is cast to the widget type the superclass
     * constructor expects at that position.
     */
    private ActivityAddpmCreditcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[18]
            , (tv.chili.android.genericmobile.widget.TCheckBox) bindings[5]
            , (tv.chili.android.genericmobile.widget.TCheckBox) bindings[6]
            , (tv.chili.common.android.libs.widgets.ChiliLoaderView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[9]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Once the bound views have been mapped, their layout tags are reset to null.
        this.ckSaveCreditCard.setTag(null);
        this.ckSetDefaultCreditCard.setTag(null);
        this.parentLayout.setTag(null);
        this.txtCardNumber.setTag(null);
        this.txtCvv.setTag(null);
        this.txtDate.setTag(null);
        this.txtFullName.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new tv.chili.android.genericmobile.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback25 = new tv.chili.android.genericmobile.generated.callback.OnTextChanged(this, 3);
        mCallback23 = new tv.chili.android.genericmobile.generated.callback.OnTextChanged(this, 1);
        mCallback28 = new tv.chili.android.genericmobile.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback26 = new tv.chili.android.genericmobile.generated.callback.OnTextChanged(this, 4);
        mCallback24 = new tv.chili.android.genericmobile.generated.callback.OnTextChanged(this, 2);
        // Schedules a full first pass so values are pushed and listeners are attached before the
        // screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them. Example: the flags become 0x2; in
                // executeBindings 0x2 & 0x3 is non-zero, so values are pushed, and 0x2 & 0x2 is
                // non-zero, so the listeners are attached as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, model or full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the addPaymentMethod variable is known here. Other ids return false and leave state
        // untouched. A value of the wrong type fails the cast.
        if (BR.addPaymentMethod == variableId) {
            setAddPaymentMethod((tv.chili.android.apps.checkout.models.AddPaymentCreditCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddPaymentMethod(tv.chili.android.apps.checkout.models.AddPaymentCreditCardModel AddPaymentMethod) {
        this.mAddPaymentMethod = AddPaymentMethod;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept. With only 0x1 set, the next
            // pass refreshes the values but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addPaymentMethod);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made to the model elsewhere reach the views only after
        // setAddPaymentMethod or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set while binding runs
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addPaymentMethodCreditCardCcv2 = null;
        boolean addPaymentMethodSavePaymentMethod = false;
        java.lang.String addPaymentMethodCreditCardCardNumber = null;
        tv.chili.android.apps.checkout.models.AddPaymentCreditCardModel addPaymentMethod = mAddPaymentMethod;
        tv.chili.billing.android.models.wallet.CreditCard addPaymentMethodCreditCard = null;
        java.lang.String addPaymentMethodCreditCardExpirationDateString = null;
        java.lang.String addPaymentMethodCreditCardFullName = null;
        java.lang.Boolean addPaymentMethodCreditCardDefault = null;

        // If the model or its credit card is null, the locals keep their defaults: null text and
        // unchecked boxes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (addPaymentMethod != null) {
                    // read addPaymentMethod.creditCard
                    addPaymentMethodCreditCard = addPaymentMethod.getCreditCard();
                    // read addPaymentMethod.savePaymentMethod
                    addPaymentMethodSavePaymentMethod = addPaymentMethod.getSavePaymentMethod();
                }


                if (addPaymentMethodCreditCard != null) {
                    // read addPaymentMethod.creditCard.ccv2
                    addPaymentMethodCreditCardCcv2 = addPaymentMethodCreditCard.getCcv2();
                    // read addPaymentMethod.creditCard.cardNumber
                    addPaymentMethodCreditCardCardNumber = addPaymentMethodCreditCard.getCardNumber();
                    // read addPaymentMethod.creditCard.expirationDateString
                    addPaymentMethodCreditCardExpirationDateString = addPaymentMethodCreditCard.getExpirationDateString();
                    // read addPaymentMethod.creditCard.fullName
                    addPaymentMethodCreditCardFullName = addPaymentMethodCreditCard.getFullName();
                    // read addPaymentMethod.creditCard.default
                    addPaymentMethodCreditCardDefault = addPaymentMethodCreditCard.getDefault();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ckSaveCreditCard, addPaymentMethodSavePaymentMethod);
            // safeUnbox turns a null Boolean default flag into false.
            CompoundButtonBindingAdapter.setChecked(this.ckSetDefaultCreditCard, androidx.databinding.ViewDataBinding.safeUnbox(addPaymentMethodCreditCardDefault));
            TextViewBindingAdapter.setText(this.txtCardNumber, addPaymentMethodCreditCardCardNumber);
            TextViewBindingAdapter.setText(this.txtCvv, addPaymentMethodCreditCardCcv2);
            TextViewBindingAdapter.setText(this.txtDate, addPaymentMethodCreditCardExpirationDateString);
            TextViewBindingAdapter.setText(this.txtFullName, addPaymentMethodCreditCardFullName);
        }
        // Only a full invalidation sets 0x2, so the listeners are attached once and not on every
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.ckSaveCreditCard, this.mCallback27, null);
            CompoundButtonBindingAdapter.setListeners(this.ckSetDefaultCreditCard, this.mCallback28, null);
            // Only the on-change slot of the text watcher is used. The before, after and
            // attribute-change slots get null.
            TextViewBindingAdapter.setTextWatcher(this.txtCardNumber, null, this.mCallback24, null, null);
            TextViewBindingAdapter.setTextWatcher(this.txtCvv, null, this.mCallback26, null, null);
            TextViewBindingAdapter.setTextWatcher(this.txtDate, null, this.mCallback25, null, null);
            TextViewBindingAdapter.setTextWatcher(this.txtFullName, null, this.mCallback23, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // addPaymentMethod
        tv.chili.android.apps.checkout.models.AddPaymentCreditCardModel addPaymentMethod = mAddPaymentMethod;
        // addPaymentMethod != null
        boolean addPaymentMethodJavaLangObjectNull = false;




        // callbackArg_1 is the new checked state. Source 5 is the save check box and 6 is the
        // default check box.
        switch(sourceId) {
            case 5: {
                // addPaymentMethod != null
                addPaymentMethodJavaLangObjectNull = (addPaymentMethod) != (null);
                // With no model set, toggling the box changes nothing in the model.
                if (addPaymentMethodJavaLangObjectNull) {

                    addPaymentMethod.setSavePaymentMethod(callbackArg_1);
                }
                break;
            }
            case 6: {
                // addPaymentMethod.creditCard
                tv.chili.billing.android.models.wallet.CreditCard addPaymentMethodCreditCard = null;
                // addPaymentMethod != null
                addPaymentMethodJavaLangObjectNull = (addPaymentMethod) != (null);
                if (addPaymentMethodJavaLangObjectNull) {



                    // read addPaymentMethod.creditCard
                    addPaymentMethodCreditCard = addPaymentMethod.getCreditCard();

                    // The default flag lives on the credit card, so it is dropped when the model
                    // has no card.
                    if (addPaymentMethodCreditCard != null) {
                        // set addPaymentMethod.creditCard.default
                        addPaymentMethodCreditCard.setDefault(callbackArg_1);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // addPaymentMethod
        tv.chili.android.apps.checkout.models.AddPaymentCreditCardModel addPaymentMethod = mAddPaymentMethod;
        // addPaymentMethod != null
        boolean addPaymentMethodJavaLangObjectNull = false;




        // callbackArg_0 is the field's current text and is passed to the setter unchanged. The
        // start, before and count arguments are ignored.
        switch(sourceId) {
            case 1: {
                // addPaymentMethod != null
                addPaymentMethodJavaLangObjectNull = (addPaymentMethod) != (null);
                if (addPaymentMethodJavaLangObjectNull) {


                    // read addPaymentMethod.creditCard
                    tv.chili.billing.android.models.wallet.CreditCard addPaymentMethodCreditCard = addPaymentMethod.getCreditCard();

                    // Source 1 is the full-name field. Edits are lost when the model or its card
                    // is null.
                    if (addPaymentMethodCreditCard != null) {
                        // set addPaymentMethod.creditCard.fullName
                        addPaymentMethodCreditCard.setFullName(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // addPaymentMethod != null
                addPaymentMethodJavaLangObjectNull = (addPaymentMethod) != (null);
                if (addPaymentMethodJavaLangObjectNull) {



                    // read addPaymentMethod.creditCard
                    tv.chili.billing.android.models.wallet.CreditCard addPaymentMethodCreditCard = addPaymentMethod.getCreditCard();

                    // Source 2 is the card-number field.
                    if (addPaymentMethodCreditCard != null) {
                        // set addPaymentMethod.creditCard.cardNumber
                        addPaymentMethodCreditCard.setCardNumber(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // addPaymentMethod != null
                addPaymentMethodJavaLangObjectNull = (addPaymentMethod) != (null);
                if (addPaymentMethodJavaLangObjectNull) {


                    // read addPaymentMethod.creditCard
                    tv.chili.billing.android.models.wallet.CreditCard addPaymentMethodCreditCard = addPaymentMethod.getCreditCard();

                    // Source 3 is the expiry field, stored as text.
                    if (addPaymentMethodCreditCard != null) {
                        // set addPaymentMethod.creditCard.expirationDateString
                        addPaymentMethodCreditCard.setExpirationDateString(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // addPaymentMethod != null
                addPaymentMethodJavaLangObjectNull = (addPaymentMethod) != (null);
                if (addPaymentMethodJavaLangObjectNull) {



                    // read addPaymentMethod.creditCard
                    tv.chili.billing.android.models.wallet.CreditCard addPaymentMethodCreditCard = addPaymentMethod.getCreditCard();

                    // Source 4 is the CVV field.
                    if (addPaymentMethodCreditCard != null) {
                        // set addPaymentMethod.creditCard.cvv2
                        addPaymentMethodCreditCard.setCvv2(callbackArg_0);
                    }
                }
                break;
            }
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addPaymentMethod
        flag 1 (0x2L): null
    flag mapping end*/


}
