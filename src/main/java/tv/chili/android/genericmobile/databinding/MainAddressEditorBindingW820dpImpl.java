/*
 * Binds an address editor form to two observable models and a handler. Values from an
 * AddressObservable flow into the edit texts, the checkbox and the phone prefix spinner, while an
 * AddressLabelObservable supplies the hints of the TextInputLayout wrappers. Setters and
 * property-change callbacks never touch views themselves; they only OR bits into the shared long
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of that mask, calls
 * only the getters whose bits are set, and writes only the matching views. The reverse path runs
 * through text watchers and a checked listener that copy each user edit straight into the current
 * address, and a proceed-button click hands the handler a new model plus the input views for
 * validation.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;


import java.util.List;

import tv.chili.android.apps.address.databinding.AddressHandler;
import tv.chili.android.apps.address.databinding.AddressLabelObservable;
import tv.chili.android.apps.address.databinding.AddressObservable;
import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.generated.callback.OnClickListener;
import tv.chili.common.android.libs.data.PhonePrefix;

/**
 * Implementing the Listener interface lets the single proceed-button callback built in the
 * constructor call back into _internalCallbackOnClick on this instance.
 */
public class MainAddressEditorBindingW820dpImpl extends MainAddressEditorBinding implements tv.chili.android.genericmobile.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings runs with no included layouts and no extra id-to-index
     * table, and resolves every view from the layout's own binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each TextInputLayout wrapper is only ever written through setHint. The number in its name is
     * its slot in the bindings array, so mboundView11 is bindings[11].
     */
    @NonNull
    private final TextInputLayout mboundView1;
    @NonNull
    private final TextInputLayout mboundView11;
    @NonNull
    private final TextInputLayout mboundView13;
    @NonNull
    private final TextInputLayout mboundView15;
    @NonNull
    private final TextInputLayout mboundView17;
    @NonNull
    private final TextInputLayout mboundView19;
    @NonNull
    private final TextInputLayout mboundView21;
    @NonNull
    private final TextInputLayout mboundView24;
    @NonNull
    private final TextInputLayout mboundView3;
    @NonNull
    private final TextInputLayout mboundView5;
    @NonNull
    private final TextInputLayout mboundView7;
    @NonNull
    private final TextInputLayout mboundView9;
    /**
     * Bit layout: 0x1 marks the labels object and 0x2 the address object, and 0x4 the handler. 0x8
     * through 0x4000 are the twelve label properties, 0x8000 through 0x20000000 are the fifteen
     * address properties, and 0x40000000 forces a full pass. It starts as -1L, with every bit set,
     * until the constructor's invalidateAll replaces it with the single full-pass bit.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback30;
    // inverse bindings
    private InverseBindingListener address1androidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the text of address1 changes. It copies the text into the address first
        // line, the reverse of the setText done in executeBindings.
        @Override public void onChange() {
            // getTextString turns the view's current text into a String, so callbackArg_0 holds
            // the whole field and not just the edited part.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(address1);
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            // mAddress is read at call time, so edits go to whichever address setAddress last
            // installed. With no address bound, the edit stays in the view and reaches no model.
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setFirstLine(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as address1: text of address2 goes to the address second line.
     */
    private InverseBindingListener address2androidTextAttrChanged = new InverseBindingListener() {
        @Override public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(address2);
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setSecondLine(callbackArg_0);
            }
        }
    };
    /**
     * Text of careOf goes to the address careOf value.
     */
    private InverseBindingListener careOfandroidTextAttrChanged = new InverseBindingListener() {
        @Override public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(careOf);
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setCareOf(callbackArg_0);
            }
        }
    };
    /**
     * Reverse path for the checkbox; it fires on checked-state changes rather than text changes.
     */
    private InverseBindingListener checkDefaultandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override public void onChange() {
            // isChecked gives the state after the toggle, which is written as the address default
            // flag.
            boolean callbackArg_0 = checkDefault.isChecked();
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setDefaultAddress(callbackArg_0);
            }
        }
    };
    /**
     * Text of city goes to the address city.
     */
    private InverseBindingListener cityandroidTextAttrChanged = new InverseBindingListener() {
        @Override public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setCity(callbackArg_0);
            }
        }
    };
    /**
     * Text of country goes to the address country.
     */
    private InverseBindingListener countryandroidTextAttrChanged = new InverseBindingListener() {
        @Override public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(country);
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setCountry(callbackArg_0);
            }
        }
    };
    /**
     * Text of firstName goes to the address first name.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setFirstName(callbackArg_0);
            }
        }
    };
    /**
     * Text of lastName goes to the address last name.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setLastName(callbackArg_0);
            }
        }
    };
    /**
     * The notes view writes through setNote, the singular name used by the address model.
     */
    private InverseBindingListener notesandroidTextAttrChanged = new InverseBindingListener() {
        @Override public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(notes);
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setNote(callbackArg_0);
            }
        }
    };
    /**
     * Text of phoneNumber goes to the address phone number. The selected prefix has no reverse
     * listener here; it only reaches the handler through the spinner view passed on click.
     */
    private InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setPhoneNumber(callbackArg_0);
            }
        }
    };
    /**
     * Text of state goes to the address state.
     */
    private InverseBindingListener stateandroidTextAttrChanged = new InverseBindingListener() {
        @Override public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(state);
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setState(callbackArg_0);
            }
        }
    };
    /**
     * Text of titleName goes to the address title name.
     */
    private InverseBindingListener titleNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleName);
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setTitleName(callbackArg_0);
            }
        }
    };
    /**
     * The zipCode view writes through setZip on the address.
     */
    private InverseBindingListener zipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(zipCode);
            // localize variables for thread safety
            tv.chili.android.apps.address.databinding.AddressObservable bindingAddressAddress = tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl.this.mAddress;
            if (bindingAddressAddress != null) {
                bindingAddressAddress.setZip(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root view tree and returns a 28-slot array indexed by each view's
     * binding tag. The private constructor then picks the views out of that array by slot.
     */
    public MainAddressEditorBindingW820dpImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MainAddressEditorBindingW820dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields the base class tracks: labels as id 0 and
        // address as id 1. The views after it must follow the superclass parameter order, so each
        // cast must match the type expected at that position.
        super(bindingComponent, root, 2
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[10]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[12]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[8]
            , (android.widget.CheckBox) bindings[26]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[16]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[20]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[4]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[6]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[22]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[27]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[18]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[2]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[14]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view,
        // so no view keeps a stale tag after lookup.
        this.address1.setTag(null);
        this.address2.setTag(null);
        this.careOf.setTag(null);
        this.checkDefault.setTag(null);
        this.city.setTag(null);
        this.country.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        // The root LinearLayout is kept only so its tag can be cleared; nothing else in this
        // binding reads it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (com.google.android.material.textfield.TextInputLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.notes.setTag(null);
        this.phoneNumber.setTag(null);
        this.phonePrefix.setTag(null);
        this.proceedButton.setTag(null);
        this.state.setTag(null);
        this.titleName.setTag(null);
        this.zipCode.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Must come last: the pass it schedules uses every view field, the inverse listeners and
        // mCallback30, so all of them have to be assigned first.
        invalidateAll();
    }

    /**
     * Overrides rather than ORs the mask. 0x40000000 appears in every mask tested in
     * executeBindings, so this one value causes every getter to be read, every view to be written
     * and the listeners to be installed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // Only schedules executeBindings; views change on the later pass, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the handler bit 0x4, even though no view
        // depends on that bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not declare. A value of
     * the wrong type throws ClassCastException at the cast, while null passes through to the
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.addressLabels == variableId) {
            setAddressLabels((tv.chili.android.apps.address.databinding.AddressLabelObservable) variable);
        }
        else if (BR.address == variableId) {
            setAddress((tv.chili.android.apps.address.databinding.AddressObservable) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((tv.chili.android.apps.address.databinding.AddressHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration attaches to the observable under local field id 0, so its property
     * changes arrive in onFieldChange with localFieldId 0. Passing null detaches it, and every
     * hint is then cleared on the next pass.
     */
    @Override
    public void setAddressLabels(tv.chili.android.apps.address.databinding.AddressLabelObservable AddressLabels) {
        updateRegistration(0, AddressLabels);
        this.mAddressLabels = AddressLabels;
        synchronized(this) {
            // 0x1 is part of all twelve label masks in executeBindings, so a new labels object
            // refreshes every hint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressLabels);
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules the view update.
        super.requestRebind();
    }
    @Override
    public void setAddress(tv.chili.android.apps.address.databinding.AddressObservable Address) {
        // Registers the address under local field id 1, matching the second case in onFieldChange.
        updateRegistration(1, Address);
        this.mAddress = Address;
        synchronized(this) {
            // 0x2 is part of all fifteen address masks, so swapping the address rereads and
            // rewrites every field, the spinner and the checkbox.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setHandler(tv.chili.android.apps.address.databinding.AddressHandler Handler) {
        // The handler is not registered for change events. Its bit 0x4 is in no mask of
        // executeBindings, so it is only read when the proceed button is clicked.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Routes a change event by the local id given to updateRegistration. Returning true tells the
     * base class that something was marked dirty, which causes a rebind; false, for an unknown id
     * or property, causes none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressLabels((tv.chili.android.apps.address.databinding.AddressLabelObservable) object, fieldId);
            case 1 :
                return onChangeAddress((tv.chili.android.apps.address.databinding.AddressObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each label property id to its own bit, 0x8 to 0x4000. For example, BR.zip sets 0x200,
     * and only the zip hint, mboundView13, is refreshed on the next pass.
     */
    private boolean onChangeAddressLabels(tv.chili.android.apps.address.databinding.AddressLabelObservable AddressLabels, int fieldId) {
        // BR._all means every property may have changed, so it sets the object bit 0x1, which
        // every label mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.titleName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.secondName) {
            // The label model's secondName feeds the hint of mboundView5, which wraps lastName.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.careOf) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.addressName1) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.addressName2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.zip) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.country) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.notes) {
            // Here the label id is BR.notes, while the address model uses BR.note for the same
            // field.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // A property this layout does not display is ignored, so no rebind is requested for it.
        return false;
    }
    /**
     * Maps each address property id to its own bit, 0x8000 to 0x20000000. For example, BR.city
     * sets 0x400000, which only the city read at mask 0x40400002 and its setText use.
     */
    private boolean onChangeAddress(tv.chili.android.apps.address.databinding.AddressObservable Address, int fieldId) {
        // Like the labels case, _all sets the object bit 0x2, which every address mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.titleName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.careOf) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.firstLine) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.secondLine) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.zip) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.country) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.phonePrefixes) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.preSelectedPrefixPosition) {
            // 0x8000000 reselects a position in the current entries without reloading the list.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.defaultAddress) {
            // 0x20000000 drives only the checkbox state.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. A change that arrives while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once, so a setter running during the pass cannot make the getters
        // below use two different objects.
        tv.chili.android.apps.address.databinding.AddressLabelObservable addressLabels = mAddressLabels;
        tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;

        // These defaults are what the views receive when a model is null. A null labels object
        // clears the hints, and a null address blanks the texts, unchecks the box and selects
        // prefix position 0.
        java.lang.String addressLabelsZip = null;
        java.lang.String addressLabelsPhoneNumber = null;
        java.lang.String addressLabelsAddressName2 = null;
        java.lang.String addressLabelsFirstName = null;
        java.lang.String addressLabelsTitleName = null;
        java.lang.String addressLabelsState = null;
        java.lang.String addressLabelsAddressName1 = null;
        java.lang.String addressLabelsNotes = null;
        java.lang.String addressLabelsCity = null;
        java.lang.String addressLabelsSecondName = null;
        java.lang.String addressLabelsCareOf = null;
        java.lang.String addressLabelsCountry = null;

        boolean addressDefaultAddress = false;
        int preSelectedPrefixPosition = 0;
        java.lang.String addressCareOf = null;
        java.lang.String addressFirstLine = null;
        java.lang.String addressSecondLine = null;
        java.lang.String addressTitleName = null;
        java.lang.String addressCity = null;
        java.lang.String addressZip = null;
        java.lang.String addressPhoneNumber = null;
        java.lang.String addressLastName = null;
        List<PhonePrefix> addressPhonePrefixes = null;
        java.lang.String addressFirstName = null;
        java.lang.String addressNote = null;
        java.lang.String addressCountry = null;
        java.lang.String addressState = null;

        // 0x40007ff9 is the full-pass bit, the labels object bit 0x1 and the label property bits
        // 0x8 to 0x4000. Changes that touch only the address skip every label getter.
        if ((dirtyFlags & 0x40007ff9L) != 0) {


                // Each inner mask is the full-pass bit, plus 0x1, plus that property's own bit.
                // After a zip-only change (0x200) this block passes, but titleName's mask
                // 0x40000009 does not, so addressLabelsTitleName stays null and its hint is not
                // written.
                if ((dirtyFlags & 0x40000201L) != 0) {

                        if (addressLabels != null) {
                            // read addressLabels.zip
                            addressLabelsZip = addressLabels.getZip();
                    }
                }


                if ((dirtyFlags & 0x40004001L) != 0) {

                        if (addressLabels != null) {
                            // read addressLabels.phoneNumber
                            addressLabelsPhoneNumber = addressLabels.getPhoneNumber();
                    }
                }


                if ((dirtyFlags & 0x40000101L) != 0) {

                        if (addressLabels != null) {
                            // read addressLabels.addressName2
                            addressLabelsAddressName2 = addressLabels.getAddressName2();
                    }
                }


                if ((dirtyFlags & 0x40000011L) != 0) {

                        if (addressLabels != null) {
                            // read addressLabels.firstName
                            addressLabelsFirstName = addressLabels.getFirstName();
                    }
                }


                if ((dirtyFlags & 0x40000009L) != 0) {

                        if (addressLabels != null) {
                            // read addressLabels.titleName
                            addressLabelsTitleName = addressLabels.getTitleName();
                    }
                }


                if ((dirtyFlags & 0x40000801L) != 0) {

                        if (addressLabels != null) {
                            // read addressLabels.state
                            addressLabelsState = addressLabels.getState();
                    }
                }


                if ((dirtyFlags & 0x40000081L) != 0) {

                        if (addressLabels != null) {
                            // read addressLabels.addressName1
                            addressLabelsAddressName1 = addressLabels.getAddressName1();
                    }
                }


                if ((dirtyFlags & 0x40002001L) != 0) {

                        if (addressLabels != null) {
                            // read addressLabels.notes
                            addressLabelsNotes = addressLabels.getNotes();
                    }
                }


                if ((dirtyFlags & 0x40000401L) != 0) {

                        if (addressLabels != null) {
                            // read addressLabels.city
                            addressLabelsCity = addressLabels.getCity();
                    }
                }


                if ((dirtyFlags & 0x40000021L) != 0) {

                        if (addressLabels != null) {
                            // read addressLabels.secondName
                            addressLabelsSecondName = addressLabels.getSecondName();
                    }
                }


                if ((dirtyFlags & 0x40000041L) != 0) {

                        if (addressLabels != null) {
                            // read addressLabels.careOf
                            addressLabelsCareOf = addressLabels.getCareOf();
                    }
                }


                if ((dirtyFlags & 0x40001001L) != 0) {

                        if (addressLabels != null) {
                            // read addressLabels.country
                            addressLabelsCountry = addressLabels.getCountry();
                    }
                }
        }

        // 0x7fff8002 is the address object bit 0x2 plus bits 0x8000 to 0x40000000. Changes that
        // touch only the labels skip every address getter.
        if ((dirtyFlags & 0x7fff8002L) != 0) {


                // Stays 0 when the address is null, so the spinner then selects its first entry.
                if ((dirtyFlags & 0x48000002L) != 0) {

                        if (address != null) {
                            // read address.preSelectedPrefixPosition
                            preSelectedPrefixPosition = address.getPreSelectedPrefixPosition();
                    }
                }


                if ((dirtyFlags & 0x40100002L) != 0) {

                        if (address != null) {
                            // read address.secondLine
                            addressSecondLine = address.getSecondLine();
                    }
                }


                // 0x60000002 combines the full-pass bit, the defaultAddress bit 0x20000000 and the
                // address object bit.
                if ((dirtyFlags & 0x60000002L) != 0) {

                        if (address != null) {
                            // read address.defaultAddress
                            addressDefaultAddress = address.isDefaultAddress();
                    }
                }


                if ((dirtyFlags & 0x40008002L) != 0) {

                        if (address != null) {
                            // read address.titleName
                            addressTitleName = address.getTitleName();
                    }
                }


                if ((dirtyFlags & 0x40400002L) != 0) {

                        if (address != null) {
                            // read address.city
                            addressCity = address.getCity();
                    }
                }


                if ((dirtyFlags & 0x40200002L) != 0) {

                        if (address != null) {
                            // read address.zip
                            addressZip = address.getZip();
                    }
                }


                if ((dirtyFlags & 0x50000002L) != 0) {

                        if (address != null) {
                            // read address.phoneNumber
                            addressPhoneNumber = address.getPhoneNumber();
                    }
                }


                if ((dirtyFlags & 0x40020002L) != 0) {

                        if (address != null) {
                            // read address.lastName
                            addressLastName = address.getLastName();
                    }
                }


                // The list reference is passed as-is to setEntries below.
                if ((dirtyFlags & 0x44000002L) != 0) {

                        if (address != null) {
                            // read address.phonePrefixes
                            addressPhonePrefixes = address.getPhonePrefixes();
                    }
                }


                if ((dirtyFlags & 0x40010002L) != 0) {

                        if (address != null) {
                            // read address.firstName
                            addressFirstName = address.getFirstName();
                    }
                }


                if ((dirtyFlags & 0x40080002L) != 0) {

                        if (address != null) {
                            // read address.firstLine
                            addressFirstLine = address.getFirstLine();
                    }
                }


                if ((dirtyFlags & 0x42000002L) != 0) {

                        if (address != null) {
                            // read address.note
                            addressNote = address.getNote();
                    }
                }


                if ((dirtyFlags & 0x41000002L) != 0) {

                        if (address != null) {
                            // read address.country
                            addressCountry = address.getCountry();
                    }
                }


                if ((dirtyFlags & 0x40800002L) != 0) {

                        if (address != null) {
                            // read address.state
                            addressState = address.getState();
                    }
                }


                if ((dirtyFlags & 0x40040002L) != 0) {

                        if (address != null) {
                            // read address.careOf
                            addressCareOf = address.getCareOf();
                    }
                }
        }

        // Each write is guarded by the same mask as its read above. If the two masks differed, a
        // still-null local could overwrite a value the view already shows.
        if ((dirtyFlags & 0x40080002L) != 0) {

            TextViewBindingAdapter.setText(this.address1, addressFirstLine);
        }
        // Only the full-pass bit installs the listeners. That happens on passes started by
        // invalidateAll, not on ordinary property changes.
        if ((dirtyFlags & 0x40000000L) != 0) {

            // The three nulls leave out the before, on and after text callbacks, so the only
            // watcher is the inverse listener that writes back to the address.
            TextViewBindingAdapter.setTextWatcher(this.address1, null, null, null, address1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.address2, null, null, null, address2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.careOf, null, null, null, careOfandroidTextAttrChanged);
            // No separate checked-change listener is given, only the inverse listener that writes
            // the state back.
            CompoundButtonBindingAdapter.setListeners(this.checkDefault, null, checkDefaultandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.city, null, null, null, cityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.country, null, null, null, countryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, firstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, null, lastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.notes, null, null, null, notesandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumber, null, null, null, phoneNumberandroidTextAttrChanged);
            // mCallback30 is set only here, so the button does nothing until the first full pass
            // has run.
            this.proceedButton.setOnClickListener(mCallback30);
            TextViewBindingAdapter.setTextWatcher(this.state, null, null, null, stateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleName, null, null, null, titleNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zipCode, null, null, null, zipCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x40100002L) != 0) {

            TextViewBindingAdapter.setText(this.address2, addressSecondLine);
        }
        if ((dirtyFlags & 0x40040002L) != 0) {

            TextViewBindingAdapter.setText(this.careOf, addressCareOf);
        }
        if ((dirtyFlags & 0x60000002L) != 0) {

            // Passes false when no address is bound, which unchecks the box.
            CompoundButtonBindingAdapter.setChecked(this.checkDefault, addressDefaultAddress);
        }
        if ((dirtyFlags & 0x40400002L) != 0) {

            TextViewBindingAdapter.setText(this.city, addressCity);
        }
        if ((dirtyFlags & 0x41000002L) != 0) {

            TextViewBindingAdapter.setText(this.country, addressCountry);
        }
        if ((dirtyFlags & 0x40010002L) != 0) {

            TextViewBindingAdapter.setText(this.firstName, addressFirstName);
        }
        if ((dirtyFlags & 0x40020002L) != 0) {

            TextViewBindingAdapter.setText(this.lastName, addressLastName);
        }
        // Hints are written to the TextInputLayout wrappers, not to the edit texts, in
        // wrapper-number order.
        if ((dirtyFlags & 0x40000009L) != 0) {

            this.mboundView1.setHint(addressLabelsTitleName);
        }
        if ((dirtyFlags & 0x40000101L) != 0) {

            this.mboundView11.setHint(addressLabelsAddressName2);
        }
        if ((dirtyFlags & 0x40000201L) != 0) {

            this.mboundView13.setHint(addressLabelsZip);
        }
        if ((dirtyFlags & 0x40000401L) != 0) {

            this.mboundView15.setHint(addressLabelsCity);
        }
        if ((dirtyFlags & 0x40000801L) != 0) {

            this.mboundView17.setHint(addressLabelsState);
        }
        if ((dirtyFlags & 0x40001001L) != 0) {

            this.mboundView19.setHint(addressLabelsCountry);
        }
        if ((dirtyFlags & 0x40002001L) != 0) {

            this.mboundView21.setHint(addressLabelsNotes);
        }
        if ((dirtyFlags & 0x40004001L) != 0) {

            this.mboundView24.setHint(addressLabelsPhoneNumber);
        }
        if ((dirtyFlags & 0x40000011L) != 0) {

            this.mboundView3.setHint(addressLabelsFirstName);
        }
        if ((dirtyFlags & 0x40000021L) != 0) {

            this.mboundView5.setHint(addressLabelsSecondName);
        }
        if ((dirtyFlags & 0x40000041L) != 0) {

            this.mboundView7.setHint(addressLabelsCareOf);
        }
        if ((dirtyFlags & 0x40000081L) != 0) {

            this.mboundView9.setHint(addressLabelsAddressName1);
        }
        // The notes view shows the address note getter, paired with the notes hint on
        // mboundView21.
        if ((dirtyFlags & 0x42000002L) != 0) {

            TextViewBindingAdapter.setText(this.notes, addressNote);
        }
        if ((dirtyFlags & 0x50000002L) != 0) {

            TextViewBindingAdapter.setText(this.phoneNumber, addressPhoneNumber);
        }
        // Entries are written before the selected position below. When both bits are set in one
        // pass, the position then applies to the list just installed.
        if ((dirtyFlags & 0x44000002L) != 0) {

            AbsSpinnerBindingAdapter.setEntries(this.phonePrefix, addressPhonePrefixes);
        }
        // Runs on its own when only preSelectedPrefixPosition changes.
        if ((dirtyFlags & 0x48000002L) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.phonePrefix, preSelectedPrefixPosition);
        }
        if ((dirtyFlags & 0x40800002L) != 0) {

            TextViewBindingAdapter.setText(this.state, addressState);
        }
        if ((dirtyFlags & 0x40008002L) != 0) {

            TextViewBindingAdapter.setText(this.titleName, addressTitleName);
        }
        if ((dirtyFlags & 0x40200002L) != 0) {

            // zipCode is the last view written; the file's own getter name for it is getZip.
            TextViewBindingAdapter.setText(this.zipCode, addressZip);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        tv.chili.android.apps.address.databinding.AddressHandler handler = mHandler;
        // Both fields are read once, so the null check and the call below see the same pair of
        // objects.
        tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;

        // The click is ignored unless both a handler and an address are set. sourceId is not
        // checked because mCallback30, with id 1, is the only callback.
        if (handler != null && address != null) {
            // A model from getNewModel is requested on each click. The nine views passed are
            // firstName, lastName, address1, zipCode, city, state, country, the prefix spinner and
            // phoneNumber; titleName, address2, careOf, notes and the checkbox are not passed.
            handler.validate(address.getNewModel(), this.firstName, this.lastName, this.address1, this.zipCode, this.city, this.state, this.country, this.phonePrefix, this.phoneNumber);
        }
    }
}
