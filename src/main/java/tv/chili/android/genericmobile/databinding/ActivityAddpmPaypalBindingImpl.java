/*
 * Binds the PayPal add-payment screen's two checkboxes to a PaymentMethodPaypalObservable held in
 * mPaypal, in both directions. Setting the object, or hearing a change from it, ORs bits into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected checked states to the views. User clicks flow back by two paths per checkbox:
 * an inverse listener that writes save or defaultSelected, and a numbered callback that reaches
 * _internalCallbackOnCheckedChanged and calls setSavePaymentMethod or setAsDefault. Every write
 * back is skipped while mPaypal is null.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.chili.android.genericmobile.BR;

/**
 * Implements the checked-change Listener so the two callback objects built in the constructor can
 * route clicks back here, told apart by their ids 1 and 2.
 */
public class ActivityAddpmPaypalBindingImpl extends ActivityAddpmPaypalBinding implements tv.chili.android.genericmobile.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids that carry no binding expression to their slots in the bindings array.
        // Slots 0 to 2 are left for the root layout and the two checkboxes, which mapBindings
        // locates through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.main_content, 3);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.toolbar, 4);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.toolbar_title, 5);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.title, 6);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.container_new_paypal, 7);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.guideline_left, 8);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.guideline_right, 9);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.add_payment_button, 10);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.contents_loader, 11);
    }
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Callback 1 serves the save checkbox and callback 2 the set-default checkbox. The number
     * given at construction is the sourceId later seen in _internalCallbackOnCheckedChanged.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ckSavePaypalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the save checkbox changes and copies its checked state into paypal.save. The
        // local copy of mPaypal is null-checked, so a click with no object bound does nothing.
        @Override
        public void onChange() {
            // Inverse of paypal.save
            //         is paypal.setSave((boolean) callbackArg_0)
            boolean callbackArg_0 = ckSavePaypal.isChecked();
            // paypal != null
            boolean paypalJavaLangObjectNull = false;
            // paypal
            tv.chili.android.apps.checkout.databinding.PaymentMethodPaypalObservable paypal = mPaypal;

            paypalJavaLangObjectNull = (paypal) != (null);
            if (paypalJavaLangObjectNull) {
                paypal.setSave(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the set-default checkbox, writing its checked state into
     * paypal.defaultSelected.
     */
    private androidx.databinding.InverseBindingListener ckSetDefaultPaypalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paypal.defaultSelected
            //         is paypal.setDefaultSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = ckSetDefaultPaypal.isChecked();
            // paypal != null
            boolean paypalJavaLangObjectNull = false;
            // paypal
            tv.chili.android.apps.checkout.databinding.PaymentMethodPaypalObservable paypal = mPaypal;

            paypalJavaLangObjectNull = (paypal) != (null);
            if (paypalJavaLangObjectNull) {
                paypal.setDefaultSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flags: 0x1 paypal, 0x2 paypal.save, 0x4 paypal.defaultSelected, 0x8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into a 12-slot array, which is one more than the highest
     * slot index 11. The private constructor then casts each slot.
     */
    public ActivityAddpmPaypalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddpmPaypalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the paypal object, is
        // watched.
        super(bindingComponent, root, 1
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[10]
            , (tv.chili.android.genericmobile.widget.TCheckBox) bindings[1]
            , (tv.chili.android.genericmobile.widget.TCheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (tv.chili.common.android.libs.widgets.ChiliLoaderView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.ckSavePaypal.setTag(null);
        this.ckSetDefaultPaypal.setTag(null);
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new tv.chili.android.genericmobile.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback1 = new tv.chili.android.genericmobile.generated.callback.OnCheckedChangeListener(this, 1);
        // Marks a full rebind so that the first executeBindings wires the listeners and sets both
        // checkboxes. mDirtyFlags starts at -1, but it is overwritten to 0x8 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is part of every mask tested in executeBindings, so
                // that bit alone makes every binding run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including a leftover full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the paypal variable id is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.paypal == variableId) {
            setPaypal((tv.chili.android.apps.checkout.databinding.PaymentMethodPaypalObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaypal(@Nullable tv.chili.android.apps.checkout.databinding.PaymentMethodPaypalObservable Paypal) {
        // Registers the new object as local field 0, replacing any earlier registration. Its later
        // property changes then arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Paypal);
        this.mPaypal = Paypal;
        synchronized(this) {
            // Bit 0x1 makes both checkbox states be read again from the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paypal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePaypal((tv.chili.android.apps.checkout.databinding.PaymentMethodPaypalObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaypal(tv.chili.android.apps.checkout.databinding.PaymentMethodPaypalObservable Paypal, int fieldId) {
        // BR._all, meaning every property changed, sets the same bit as replacing the object and
        // so refreshes both checkboxes. An unknown property id returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.save) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.defaultSelected) {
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
            // Takes the flags and clears them under the lock. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // paypal.save
        boolean paypalSave = false;
        // paypal != null
        boolean paypalJavaLangObjectNull = false;
        // paypal.defaultSelected
        boolean paypalDefaultSelected1 = false;
        // paypal
        tv.chili.android.apps.checkout.databinding.PaymentMethodPaypalObservable paypal = mPaypal;
        // paypal.defaultSelected
        boolean paypalDefaultSelected = false;
        boolean builderPaypalSaveCkSavePaypalBooleanTrueBooleanFalse = false;

        // 0xf covers every bit, so values are computed whenever anything is dirty. With mPaypal
        // null, both values stay false and both boxes get unchecked.
        if ((dirtyFlags & 0xfL) != 0) {

                paypalJavaLangObjectNull = (paypal) != (null);
            if (paypalJavaLangObjectNull) {

                // 0xb is 0x1, 0x2 and 0x8, so save is read again when the object was replaced,
                // save changed, or a full rebind is due. For example, a defaultSelected change
                // alone (0x4) skips this. safeUnbox turns a null Boolean into false.
                if ((dirtyFlags & 0xbL) != 0) {

                        paypalSave = androidx.databinding.ViewDataBinding.safeUnbox(paypal.getSave());
                }
                // 0xd is 0x1, 0x4 and 0x8, applying the same rule to defaultSelected.
                if ((dirtyFlags & 0xdL) != 0) {

                        paypalDefaultSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(paypal.getDefaultSelected());
                }
            }
                if ((dirtyFlags & 0xbL) != 0) {

                        builderPaypalSaveCkSavePaypalBooleanTrueBooleanFalse = ((paypalSave) ? (true) : (false));
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        paypalDefaultSelected = ((paypalDefaultSelected1) ? (true) : (false));
                }
        }
        // setChecked only touches the view when its state differs. Pushing back the value the
        // inverse listener just reported therefore raises no further change.
        if ((dirtyFlags & 0xbL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ckSavePaypal, builderPaypalSaveCkSavePaypalBooleanTrueBooleanFalse);
        }
        // Listeners are attached only on a full rebind. setListeners installs one checked-change
        // listener per box, and that listener calls both the numbered callback and the inverse
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.ckSavePaypal, mCallback1, ckSavePaypalandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.ckSetDefaultPaypal, mCallback2, ckSetDefaultPaypalandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ckSetDefaultPaypal, paypalDefaultSelected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // paypal != null
        boolean paypalJavaLangObjectNull = false;
        // paypal
        tv.chili.android.apps.checkout.databinding.PaymentMethodPaypalObservable paypal = mPaypal;

        // Callback 2 comes from the set-default box and callback 1 from the save box, and each
        // call is dropped when no object is bound. These run alongside the inverse listeners, so
        // one click both updates the property and calls the handler.
        switch(sourceId) {
            case 2: {
                paypalJavaLangObjectNull = (paypal) != (null);
                if (paypalJavaLangObjectNull) {

                    paypal.setAsDefault(callbackArg_1);
                }
                break;
            }
            case 1: {
                paypalJavaLangObjectNull = (paypal) != (null);
                if (paypalJavaLangObjectNull) {

                    paypal.setSavePaymentMethod(callbackArg_1);
                }
                break;
            }
        }
    }
}
