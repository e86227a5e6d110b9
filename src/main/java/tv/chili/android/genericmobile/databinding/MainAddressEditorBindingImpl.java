/*
 * Keeps an address form in step with two observable models. An AddressObservable fills the edit
 * texts, the default checkbox and the phone-prefix spinner. An AddressLabelObservable supplies the
 * hints of the surrounding TextInputLayouts. Setters and model change events only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose masks match. Text and checkbox edits flow back into the AddressObservable
 * through the inverse listeners, and the proceed button passes the current model and the form
 * views to the AddressHandler.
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


import java.util.List;

import tv.chili.android.apps.address.databinding.AddressHandler;
import tv.chili.android.apps.address.databinding.AddressLabelObservable;
import tv.chili.android.apps.address.databinding.AddressObservable;
import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.generated.callback.OnClickListener;
import tv.chili.common.android.libs.data.PhonePrefix;

/**
 * Implementing OnClickListener.Listener lets the single click callback created in the constructor
 * route proceedButton clicks into _internalCallbackOnClick.
 */
public class MainAddressEditorBindingImpl extends MainAddressEditorBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no views located by id
     * alone, only the tagged views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Each TextInputLayout field receives only a hint string from the labels model in
     * executeBindings. The text values are bound on the edit-text fields held by the superclass.
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    private final com.google.android.material.textfield.TextInputLayout mboundView17;
    private final com.google.android.material.textfield.TextInputLayout mboundView19;
    private final com.google.android.material.textfield.TextInputLayout mboundView21;
    private final com.google.android.material.textfield.TextInputLayout mboundView24;
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback31;
    // inverse binding
    private InverseBindingListener address1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.firstLine
            //         is mAddress.setFirstLine((java.lang.String) value)
            java.lang.String value = TextViewBindingAdapter.getTextString(address1);
            // The field is read at edit time, so after setAddress swaps models the next edit goes
            // to the new object.
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            // With no address set, the edit is dropped: the view keeps the typed text but no model
            // changes.
            if (mAddress != null) {
                mAddress.setFirstLine(value);
            }
        }
    };
    /**
     * This follows the address1 pattern for setSecondLine. The model's change event then sets bit
     * 0x100000, and the rebind writes the same text back into address2.
     */
    private InverseBindingListener address2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.secondLine
            //         is mAddress.setSecondLine((java.lang.String) value)
            java.lang.String value = TextViewBindingAdapter.getTextString(address2);
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            if (mAddress != null) {
                mAddress.setSecondLine(value);
            }
        }
    };
    /**
     * The careOf edit text feeds setCareOf. Its value change comes back on bit 0x40000 and is
     * rewritten under mask 0x40040002.
     */
    private InverseBindingListener careOfandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.careOf
            //         is mAddress.setCareOf((java.lang.String) value)
            java.lang.String value = TextViewBindingAdapter.getTextString(careOf);
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            if (mAddress != null) {
                mAddress.setCareOf(value);
            }
        }
    };
    /**
     * The checkbox reports a boolean through isChecked rather than text. It is attached with
     * CompoundButtonBindingAdapter.setListeners, and the model's own event sets bit 0x20000000,
     * which mask 0x60000002 uses to re-check the box.
     */
    private InverseBindingListener checkDefaultandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.defaultAddress
            //         is mAddress.setDefaultAddress((boolean) value)
            boolean value = checkDefault.isChecked();
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            if (mAddress != null) {
                mAddress.setDefaultAddress(value);
            }
        }
    };
    /**
     * City text goes to setCity. A city event from the address sets 0x400000, while the same BR id
     * from the labels model sets 0x400 and only touches a hint.
     */
    private InverseBindingListener cityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.city
            //         is mAddress.setCity((java.lang.String) value)
            java.lang.String value = TextViewBindingAdapter.getTextString(city);
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            if (mAddress != null) {
                mAddress.setCity(value);
            }
        }
    };
    /**
     * Country edits are stored with setCountry and come back on bit 0x1000000 (mask 0x41000002).
     */
    private InverseBindingListener countryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.country
            //         is mAddress.setCountry((java.lang.String) value)
            java.lang.String value = TextViewBindingAdapter.getTextString(country);
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            if (mAddress != null) {
                mAddress.setCountry(value);
            }
        }
    };
    /**
     * The firstName edit text is bound to mAddress.firstName, while its hint comes separately from
     * the labels firstName property through mboundView3.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.firstName
            //         is mAddress.setFirstName((java.lang.String) value)
            java.lang.String value = TextViewBindingAdapter.getTextString(firstName);
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            if (mAddress != null) {
                mAddress.setFirstName(value);
            }
        }
    };
    /**
     * The value property here is lastName (bit 0x20000), but the matching hint property on the
     * labels model is secondName (bit 0x20, mboundView5).
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.lastName
            //         is mAddress.setLastName((java.lang.String) value)
            java.lang.String value = TextViewBindingAdapter.getTextString(lastName);
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            if (mAddress != null) {
                mAddress.setLastName(value);
            }
        }
    };
    /**
     * The model property is note (singular, bit 0x2000000), while the label property feeding
     * mboundView21 is notes (bit 0x2000).
     */
    private InverseBindingListener notesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.note
            //         is mAddress.setNote((java.lang.String) value)
            java.lang.String value = TextViewBindingAdapter.getTextString(notes);
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            if (mAddress != null) {
                mAddress.setNote(value);
            }
        }
    };
    /**
     * Only the number text is written back. The phonePrefix spinner gets no inverse listener, so a
     * prefix the user picks is not stored in the model by this class.
     */
    private InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.phoneNumber
            //         is mAddress.setPhoneNumber((java.lang.String) value)
            java.lang.String value = TextViewBindingAdapter.getTextString(phoneNumber);
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            if (mAddress != null) {
                mAddress.setPhoneNumber(value);
            }
        }
    };
    /**
     * The state text is written with setState, and the returning event uses bit 0x800000.
     */
    private InverseBindingListener stateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.state
            //         is mAddress.setState((java.lang.String) value)
            java.lang.String value = TextViewBindingAdapter.getTextString(state);
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            if (mAddress != null) {
                mAddress.setState(value);
            }
        }
    };
    /**
     * The titleName text goes to setTitleName. Its hint comes from the labels titleName property
     * via mboundView1.
     */
    private InverseBindingListener titleNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.titleName
            //         is mAddress.setTitleName((java.lang.String) value)
            java.lang.String value = TextViewBindingAdapter.getTextString(titleName);
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            if (mAddress != null) {
                mAddress.setTitleName(value);
            }
        }
    };
    /**
     * Zip edits call setZip. The model's BR.zip event then sets 0x200000, and only the zipCode
     * view is rewritten.
     */
    private InverseBindingListener zipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress.zip
            //         is mAddress.setZip((java.lang.String) value)
            java.lang.String value = TextViewBindingAdapter.getTextString(zipCode);
            AddressObservable mAddress = MainAddressEditorBindingImpl.this.mAddress;
            if (mAddress != null) {
                mAddress.setZip(value);
            }
        }
    };
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x40000000.
     * Bit layout: 0x1 is the whole labels object, 0x2 the whole address object, 0x4 the handler,
     * 0x8 to 0x4000 single label properties, 0x8000 to 0x20000000 single address properties, and
     * 0x40000000 a full rebind. Every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * Collects the 28 views of the layout, indices 0 to 27, into an array and passes it to the
     * private constructor. The index of each view decides which field it ends up in.
     */
    public MainAddressEditorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private MainAddressEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching updateRegistration ids 0 (labels) and
        // 1 (address). The casts depend on each widget sitting at exactly these indices; if a view
        // moves, a mismatched type fails with a ClassCastException here.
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
        // Clearing each tag after lookup removes the markers mapBindings relied on to find the
        // views.
        this.address1.setTag(null);
        this.address2.setTag(null);
        this.careOf.setTag(null);
        this.checkDefault.setTag(null);
        this.city.setTag(null);
        this.country.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        // Index 0 is the root LinearLayout. The TextInputLayouts are kept in this class because
        // only their hints are bound.
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback31 = new tv.chili.android.genericmobile.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit and schedules the first pass. If no setter runs before
        // that pass, every value view is written with null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x40000000 appears in every mask in executeBindings,
            // so this one bit forces every view update and reattaches all listeners, making any
            // pending finer bits redundant.
            mDirtyFlags = 0x40000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until executeBindings clears the flags. This includes the
        // handler bit 0x4, which no view mask reads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied. Matching ids are cast, so a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.addressLabels == variableId) {
            setAddressLabels((AddressLabelObservable) variable);
        } else if (BR.address == variableId) {
            setAddress((AddressObservable) variable);
        } else if (BR.handler == variableId) {
            setHandler((AddressHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddressLabels(AddressLabelObservable AddressLabels) {
        // Slot 0 moves the change listener from any previous labels object to this one, and a null
        // argument just unregisters. Later property events then arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, AddressLabels);
        this.mAddressLabels = AddressLabels;
        synchronized (this) {
            // 0x1 is part of all twelve hint masks, so replacing the labels object refreshes every
            // hint in one pass.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs anything observing this binding. requestRebind then
        // schedules executeBindings, so several setter calls made before it runs merge into one
        // pass.
        notifyPropertyChanged(BR.addressLabels);
        super.requestRebind();
    }

    @Override
    public void setAddress(AddressObservable Address) {
        // Slot 1 observes the address object, so its property events reach onChangeAddress.
        updateRegistration(1, Address);
        this.mAddress = Address;
        synchronized (this) {
            // 0x2 is in every address mask, so a new address object rewrites all edit texts, the
            // checkbox and both spinner updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setHandler(AddressHandler Handler) {
        // The handler is not observed: there is no updateRegistration, and no mask in
        // executeBindings tests bit 0x4. The click callback reads mHandler at click time, so a new
        // handler takes effect on the next click without a rebind.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for labels, 1 for address.
        // Returning true makes the base class request a rebind; false means the event is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeAddressLabels((AddressLabelObservable) object, fieldId);
            case 1:
                return onChangeAddress((AddressObservable) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each label property id to its own bit. BR._all, sent when the whole object reports a
     * change, sets 0x1 and so refreshes every hint. Unknown property ids return false and cause no
     * rebind.
     */
    private boolean onChangeAddressLabels(AddressLabelObservable AddressLabels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.titleName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.firstName) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.secondName) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.careOf) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.addressName1) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == BR.addressName2) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.zip) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.city) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == BR.state) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == BR.country) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == BR.notes) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == BR.phoneNumber) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * BR ids such as zip, city or careOf are shared with the labels model; the slot decides which
     * bit is set. For example, the address fires BR.zip, 0x200000 is set, and in the next pass
     * only the zipCode update (mask 0x40200002) matches.
     */
    private boolean onChangeAddress(AddressObservable Address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.titleName) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == BR.firstName) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (fieldId == BR.lastName) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        if (fieldId == BR.careOf) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        if (fieldId == BR.firstLine) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        if (fieldId == BR.secondLine) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        if (fieldId == BR.zip) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        if (fieldId == BR.city) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        if (fieldId == BR.state) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        if (fieldId == BR.country) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        if (fieldId == BR.note) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // The prefix list and the preselected position have separate bits. A new list alone calls
        // only setEntries, and a new position alone calls only setSelectedItemPosition.
        if (fieldId == BR.phonePrefixes) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        if (fieldId == BR.preSelectedPrefixPosition) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        if (fieldId == BR.phoneNumber) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        if (fieldId == BR.defaultAddress) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. It snapshots the flags, reads only the model
     * properties whose bits are set, then writes only the views tied to those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locals start as null, 0 and false. Any property not read below keeps that default, and
        // the default is what gets written when the model object is null.
        java.lang.String addressLabelsTitleName = null;
        java.lang.String addressLabelsFirstName = null;
        java.lang.String addressLabelsSecondName = null;
        java.lang.String addressLabelsCareOf = null;
        java.lang.String addressLabelsAddressName1 = null;
        java.lang.String addressLabelsAddressName2 = null;
        java.lang.String addressLabelsZip = null;
        java.lang.String addressLabelsCity = null;
        java.lang.String addressLabelsState = null;
        java.lang.String addressLabelsCountry = null;
        java.lang.String addressLabelsNotes = null;
        java.lang.String addressLabelsPhoneNumber = null;
        java.lang.String addressTitleName = null;
        java.lang.String addressFirstName = null;
        java.lang.String addressLastName = null;
        java.lang.String addressCareOf = null;
        java.lang.String addressFirstLine = null;
        java.lang.String addressSecondLine = null;
        java.lang.String addressZip = null;
        java.lang.String addressCity = null;
        java.lang.String addressState = null;
        java.lang.String addressCountry = null;
        java.lang.String addressNote = null;
        java.lang.String addressPhoneNumber = null;
        List<PhonePrefix> addressPhonePrefixes = null;
        int addressPreSelectedPrefixPosition = 0;
        boolean addressIsDefaultAddress = false;
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so every read in this pass sees the same objects, even if a
        // setter swaps them meanwhile.
        AddressLabelObservable mAddressLabels = this.mAddressLabels;
        AddressObservable mAddress = this.mAddress;

        // 0x40007ff9 combines the full-rebind bit, 0x1 and the label property bits 0x8 to 0x4000;
        // if none is set, no label getter runs. Each inner mask is full rebind, plus 0x1, plus one
        // property bit, for example 0x40000201 for zip.
        if ((dirtyFlags & 0x40007ff9L) != 0) {
            if ((dirtyFlags & 0x40000201L) != 0 && mAddressLabels != null) {
                // read mAddressLabels.zip
                addressLabelsZip = mAddressLabels.getZip();
            }
            if ((dirtyFlags & 0x40004001L) != 0 && mAddressLabels != null) {
                // read mAddressLabels.phoneNumber
                addressLabelsPhoneNumber = mAddressLabels.getPhoneNumber();
            }
            if ((dirtyFlags & 0x40000101L) != 0 && mAddressLabels != null) {
                // read mAddressLabels.addressName2
                addressLabelsAddressName2 = mAddressLabels.getAddressName2();
            }
            if ((dirtyFlags & 0x40000011L) != 0 && mAddressLabels != null) {
                // read mAddressLabels.firstName
                addressLabelsFirstName = mAddressLabels.getFirstName();
            }
            if ((dirtyFlags & 0x40000009L) != 0 && mAddressLabels != null) {
                // read mAddressLabels.titleName
                addressLabelsTitleName = mAddressLabels.getTitleName();
            }
            if ((dirtyFlags & 0x40000801L) != 0 && mAddressLabels != null) {
                // read mAddressLabels.state
                addressLabelsState = mAddressLabels.getState();
            }
            if ((dirtyFlags & 0x40000081L) != 0 && mAddressLabels != null) {
                // read mAddressLabels.addressName1
                addressLabelsAddressName1 = mAddressLabels.getAddressName1();
            }
            if ((dirtyFlags & 0x40002001L) != 0 && mAddressLabels != null) {
                // read mAddressLabels.notes
                addressLabelsNotes = mAddressLabels.getNotes();
            }
            if ((dirtyFlags & 0x40000401L) != 0 && mAddressLabels != null) {
                // read mAddressLabels.city
                addressLabelsCity = mAddressLabels.getCity();
            }
            if ((dirtyFlags & 0x40000021L) != 0 && mAddressLabels != null) {
                // read mAddressLabels.secondName
                addressLabelsSecondName = mAddressLabels.getSecondName();
            }
            if ((dirtyFlags & 0x40000041L) != 0 && mAddressLabels != null) {
                // read mAddressLabels.careOf
                addressLabelsCareOf = mAddressLabels.getCareOf();
            }
            if ((dirtyFlags & 0x40001001L) != 0 && mAddressLabels != null) {
                // read mAddressLabels.country
                addressLabelsCountry = mAddressLabels.getCountry();
            }
        }
        // 0x7fff8002 covers 0x2 and every address property bit from 0x8000 up to the full-rebind
        // bit. For example, setAddress sets 0x2, which matches all inner masks, so all fifteen
        // properties are read; a lone BR.city event sets 0x400000 and only getCity runs.
        if ((dirtyFlags & 0x7fff8002L) != 0) {
            if ((dirtyFlags & 0x48000002L) != 0 && mAddress != null) {
                // read mAddress.preSelectedPrefixPosition
                addressPreSelectedPrefixPosition = mAddress.getPreSelectedPrefixPosition();
            }
            if ((dirtyFlags & 0x40100002L) != 0 && mAddress != null) {
                // read mAddress.secondLine
                addressSecondLine = mAddress.getSecondLine();
            }
            if ((dirtyFlags & 0x60000002L) != 0 && mAddress != null) {
                // read mAddress.defaultAddress
                addressIsDefaultAddress = mAddress.isDefaultAddress();
            }
            if ((dirtyFlags & 0x40008002L) != 0 && mAddress != null) {
                // read mAddress.titleName
                addressTitleName = mAddress.getTitleName();
            }
            if ((dirtyFlags & 0x40400002L) != 0 && mAddress != null) {
                // read mAddress.city
                addressCity = mAddress.getCity();
            }
            if ((dirtyFlags & 0x40200002L) != 0 && mAddress != null) {
                // read mAddress.zip
                addressZip = mAddress.getZip();
            }
            if ((dirtyFlags & 0x50000002L) != 0 && mAddress != null) {
                // read mAddress.phoneNumber
                addressPhoneNumber = mAddress.getPhoneNumber();
            }
            if ((dirtyFlags & 0x40020002L) != 0 && mAddress != null) {
                // read mAddress.lastName
                addressLastName = mAddress.getLastName();
            }
            if ((dirtyFlags & 0x44000002L) != 0 && mAddress != null) {
                // read mAddress.phonePrefixes
                addressPhonePrefixes = mAddress.getPhonePrefixes();
            }
            if ((dirtyFlags & 0x40010002L) != 0 && mAddress != null) {
                // read mAddress.firstName
                addressFirstName = mAddress.getFirstName();
            }
            if ((dirtyFlags & 0x40080002L) != 0 && mAddress != null) {
                // read mAddress.firstLine
                addressFirstLine = mAddress.getFirstLine();
            }
            if ((dirtyFlags & 0x42000002L) != 0 && mAddress != null) {
                // read mAddress.note
                addressNote = mAddress.getNote();
            }
            if ((dirtyFlags & 0x41000002L) != 0 && mAddress != null) {
                // read mAddress.country
                addressCountry = mAddress.getCountry();
            }
            if ((dirtyFlags & 0x40800002L) != 0 && mAddress != null) {
                // read mAddress.state
                addressState = mAddress.getState();
            }
            if ((dirtyFlags & 0x40040002L) != 0 && mAddress != null) {
                // read mAddress.careOf
                addressCareOf = mAddress.getCareOf();
            }
        }
        // Each view write reuses the mask of its read, so a view is written exactly when its value
        // was read in this pass. TextViewBindingAdapter.setText leaves the view alone when the
        // text is unchanged, which keeps this write and the inverse listener from feeding each
        // other.
        if ((dirtyFlags & 0x40080002L) != 0) {
            TextViewBindingAdapter.setText(this.address1, addressFirstLine);
        }
        // Only the full-rebind bit gates this block. The watchers and click listener are attached
        // on the first pass and again after any later invalidateAll, never on ordinary property
        // changes.
        if ((dirtyFlags & 0x40000000L) != 0) {
            // first binding pass: attach the two-way listeners and the click callback
            TextViewBindingAdapter.setTextWatcher(this.address1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, address1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.address2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, address2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.careOf, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, careOfandroidTextAttrChanged);
            // The checkbox gets a checked-change listener instead of a text watcher. Nothing in
            // this block listens to the phonePrefix spinner.
            CompoundButtonBindingAdapter.setListeners(this.checkDefault, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkDefaultandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.city, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.country, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, countryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, lastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.notes, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, notesandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneNumberandroidTextAttrChanged);
            this.proceedButton.setOnClickListener(mCallback31);
            TextViewBindingAdapter.setTextWatcher(this.state, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, stateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zipCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, zipCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x40100002L) != 0) {
            TextViewBindingAdapter.setText(this.address2, addressSecondLine);
        }
        if ((dirtyFlags & 0x40040002L) != 0) {
            TextViewBindingAdapter.setText(this.careOf, addressCareOf);
        }
        // defaultAddress has its own bit 0x20000000; adding 0x2 and the full-rebind bit gives
        // 0x60000002.
        if ((dirtyFlags & 0x60000002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkDefault, addressIsDefaultAddress);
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
        // Hints pair with the labels model by index: mboundView1 titleName, 3 firstName, 5
        // secondName, 7 careOf, 9 addressName1, 11 addressName2, 13 zip, 15 city, 17 state, 19
        // country, 21 notes, 24 phoneNumber. With no labels object, each hint is set to null.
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
        if ((dirtyFlags & 0x42000002L) != 0) {
            TextViewBindingAdapter.setText(this.notes, addressNote);
        }
        if ((dirtyFlags & 0x50000002L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumber, addressPhoneNumber);
        }
        // Entries are set before the selected position, so when both bits are set the position is
        // applied after the list it indexes.
        if ((dirtyFlags & 0x44000002L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.phonePrefix, addressPhonePrefixes);
        }
        if ((dirtyFlags & 0x48000002L) != 0) {
            // When address is null, the position written is the default 0.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.phonePrefix, addressPreSelectedPrefixPosition);
        }
        if ((dirtyFlags & 0x40800002L) != 0) {
            TextViewBindingAdapter.setText(this.state, addressState);
        }
        if ((dirtyFlags & 0x40008002L) != 0) {
            TextViewBindingAdapter.setText(this.titleName, addressTitleName);
        }
        if ((dirtyFlags & 0x40200002L) != 0) {
            TextViewBindingAdapter.setText(this.zipCode, addressZip);
        }
    }

    /**
     * sourceId is not checked, because mCallback31 is the only callback and carries id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        AddressHandler mHandler = this.mHandler;
        AddressObservable mAddress = this.mAddress;

        // mHandler.validate(mAddress.getNewModel(), firstName, lastName, address1, zipCode, city, state, country, phonePrefix, phoneNumber)
        if (mHandler != null && mAddress != null) {
            // Runs only when both handler and address are set; otherwise the click does nothing.
            // getNewModel is called at click time, and the handler receives the view objects
            // themselves, not their text.
            mHandler.validate(mAddress.getNewModel(), firstName, lastName, address1, zipCode, city, state, country, phonePrefix, phoneNumber);
        }
    }
}
