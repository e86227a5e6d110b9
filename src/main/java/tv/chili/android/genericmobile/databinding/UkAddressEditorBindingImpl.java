/*
 * Keeps a UK address edit form in step with two observable models in both directions: an address
 * object whose values fill the text fields, the default checkbox and the phone prefix spinner, and
 * a labels object whose strings become the hints of the surrounding input layouts. Setters and
 * property-change callbacks only OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and touches just the views whose bits
 * are set. Each field has an inverse listener that writes the view's current value back into the
 * bound address, and the proceed button reaches the handler's validate call through the click
 * callback.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tv.chili.android.genericmobile.BR;

/**
 * Implements the click Listener interface so that mCallback16 can hand each press of the proceed
 * button back to _internalCallbackOnClick on this instance.
 */
public class UkAddressEditorBindingImpl extends UkAddressEditorBinding implements tv.chili.android.genericmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both statics are null, so there are no included layouts and no views found by id alone.
        // mapBindings locates every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each TextInputLayout wrapper carries only a hint binding from the labels object. The number
     * in its name is the view's slot in the bindings array.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView17;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView19;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView24;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener address1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first-line field's text changes. If no address is bound, the edit is
        // dropped. Otherwise the setter may notify BR.firstLine, which sets bit 0x100000; the next
        // pass then writes the same text back, and setText ignores it because the content is
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of address.firstLine
            //         is address.setFirstLine((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(address1);
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            // The address is read once into a local, so the null check and the setter call below
            // act on the same object even if setAddress runs in between.
            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setFirstLine(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the second line. A notification on BR.secondLine sets bit 0x200000 and
     * rewrites address2 on the next pass.
     */
    private androidx.databinding.InverseBindingListener address2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.secondLine
            //         is address.setSecondLine((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(address2);
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setSecondLine(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the care-of field into address.careOf. A notification on BR.careOf sets bit 0x40000.
     */
    private androidx.databinding.InverseBindingListener careOfandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.careOf
            //         is address.setCareOf((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(careOf);
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setCareOf(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The checkbox listener reads isChecked instead of text. The value returns through
     * BR.defaultAddress, bit 0x10000000, and setChecked.
     */
    private androidx.databinding.InverseBindingListener checkDefaultandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.defaultAddress
            //         is address.setDefaultAddress((boolean) callbackArg_0)
            boolean callbackArg_0 = checkDefault.isChecked();
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setDefaultAddress(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the city field into the address. Its notification bit is 0x400000.
     */
    private androidx.databinding.InverseBindingListener cityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.city
            //         is address.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the country field into the address. Its notification bit is 0x1000000.
     */
    private androidx.databinding.InverseBindingListener countryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.country
            //         is address.setCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(country);
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the first-name field into the address. Its notification bit is 0x10000.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.firstName
            //         is address.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the last-name field into address.lastName, bit 0x20000. The labels side names the
     * matching hint secondName instead.
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.lastName
            //         is address.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes into address.note, bit 0x2000000, while the hint for the same field comes from the
     * labels property notes, bit 0x2000.
     */
    private androidx.databinding.InverseBindingListener notesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.note
            //         is address.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(notes);
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes only the phone number text. The prefix spinner has no inverse listener, so a
     * selection the user makes there is not written into the address by this binding.
     */
    private androidx.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.phoneNumber
            //         is address.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the state field into the address. Its notification bit is 0x800000.
     */
    private androidx.databinding.InverseBindingListener stateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.state
            //         is address.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(state);
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the title field into the address. Its notification bit is 0x8000.
     */
    private androidx.databinding.InverseBindingListener titleNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.titleName
            //         is address.setTitleName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleName);
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.AddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setTitleName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the zip field into address.zip. Its notification bit is 0x80000.
     */
    private androidx.databinding.InverseBindingListener zipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.zip
            //         is address.setZip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(zipCode);
            // localize variables for thread safety
            // address
            tv.chili.android.apps.address.databinding.UKAddressObservable address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setZip(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root and returns an array of 28 slots, one per tagged view. The
     * private constructor casts each slot by index, so those indices must match the positions
     * mapBindings assigns.
     */
    public UkAddressEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private UkAddressEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, covering ids 0 for labels and 1 for
        // address used by updateRegistration and onFieldChange. The casts fill the superclass's
        // view fields in its parameter order, so swapping an index attaches a binding to the wrong
        // widget.
        super(bindingComponent, root, 2
            , (tv.chili.common.android.libs.widgets.SupportTAutocompleteTextView) bindings[12]
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[14]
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
            , (tv.chili.android.genericmobile.widget.TEditText) bindings[10]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.address1.setTag(null);
        this.address2.setTag(null);
        this.careOf.setTag(null);
        this.checkDefault.setTag(null);
        this.city.setTag(null);
        this.country.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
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
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback16 = new tv.chili.android.genericmobile.generated.callback.OnClickListener(this, 1);
        // Runs after every view field and mCallback16 are assigned, because the first pass
        // attaches mCallback16 and all watchers. The 1 given to mCallback16 is the sourceId the
        // click method receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000000 is the full-invalidation bit. Every mask in executeBindings includes
                // it, so the next pass re-reads every property, and it alone reattaches the
                // watchers and the click listener. Plain assignment drops the field's all-ones
                // starting value, which loses nothing because this bit already selects every
                // update.
                mDirtyFlags = 0x20000000L;
        }
        // Schedules a later binding pass instead of binding here, so several setter calls can be
        // merged into one executeBindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, counts as pending. The lock pairs
            // with executeBindings, which clears the field under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id leaves the binding untouched and returns false,
        // telling the caller the variable does not belong to this layout. A known id paired with
        // an object of another type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.addressLabels == variableId) {
            setAddressLabels((tv.chili.android.apps.address.databinding.UKAddressLabelObservable) variable);
        }
        else if (BR.address == variableId) {
            setAddress((tv.chili.android.apps.address.databinding.UKAddressObservable) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((tv.chili.android.apps.address.databinding.UKAddressHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressLabels(@Nullable tv.chili.android.apps.address.databinding.UKAddressLabelObservable AddressLabels) {
        // Local id 0 moves the property listener from any previous labels object to this one; null
        // only unregisters. Later label changes then arrive in onFieldChange as case 0. Bit 0x1 is
        // part of every label mask, so a new labels object refreshes every hint.
        updateRegistration(0, AddressLabels);
        this.mAddressLabels = AddressLabels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressLabels);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable tv.chili.android.apps.address.databinding.UKAddressObservable Address) {
        // Same as for labels, with local id 1. Bit 0x2 is in every address-side mask, so a new
        // address rewrites every field, the checkbox, and the spinner entries and selection.
        updateRegistration(1, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable tv.chili.android.apps.address.databinding.UKAddressHandler Handler) {
        // The handler is not registered for property changes. The click callback reads mHandler at
        // press time, so a replaced handler is used from the next click on.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. The returned boolean tells the base
        // class whether a property change needs a rebind, and ids other than 0 and 1 give false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressLabels((tv.chili.android.apps.address.databinding.UKAddressLabelObservable) object, fieldId);
            case 1 :
                return onChangeAddress((tv.chili.android.apps.address.databinding.UKAddressObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressLabels(tv.chili.android.apps.address.databinding.UKAddressLabelObservable AddressLabels, int fieldId) {
        // BR._all means every labels property may have changed, so it sets the same bit as
        // replacing the object. Each later branch maps one property to one bit from 0x8 to 0x4000.
        // For example, a titleName change sets 0x8, and the next pass rewrites only mboundView1's
        // hint, since 0x20000009 & 0x8 is non-zero. Unlisted properties return false and cause no
        // rebind.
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
            // The labels property secondName feeds the hint of mboundView5, the layout around the
            // last-name field.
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
        else if (fieldId == BR.zip) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.addressName1) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.addressName2) {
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
        return false;
    }
    private boolean onChangeAddress(tv.chili.android.apps.address.databinding.UKAddressObservable Address, int fieldId) {
        // BR._all reuses the object bit 0x2, which refreshes every address-driven view. Each later
        // branch maps one property to one bit from 0x8000 to 0x10000000. For example, a firstName
        // change sets 0x10000, and 0x20010002 & 0x10000 is non-zero, so only firstName's text is
        // read and set again.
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
        else if (fieldId == BR.zip) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.firstLine) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.secondLine) {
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
        else if (fieldId == BR.preSelectedPrefixPosition) {
            // This bit re-selects the spinner position without reloading its entries, which only
            // the object bit 0x2 or full invalidation reload.
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.defaultAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock gives this pass its own snapshot. A change
            // that arrives mid-pass sets fresh bits and requests another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, so a null labels or address object still leads to the
        // writes below. Texts and hints are set to null, the checkbox is unchecked and the spinner
        // selection goes to position 0.
        java.lang.String addressPhoneNumber = null;
        java.lang.String addressNameCity = null;
        java.lang.String addressNameTitleName = null;
        java.lang.String addressFirstLine = null;
        java.lang.String addressNameCareOf = null;
        int preSelectedPrefixPosition = 0;
        boolean addressDefaultAddress = false;
        java.lang.String addressNameCountry = null;
        java.lang.String addressZip = null;
        java.lang.String addressCity = null;
        java.lang.String addressNameState = null;
        tv.chili.android.apps.address.databinding.UKAddressLabelObservable addressLabels = mAddressLabels;
        java.lang.String addressName1 = null;
        java.lang.String addressName2 = null;
        java.util.List<tv.chili.common.android.libs.data.PhonePrefix> addressPhonePrefixes = null;
        java.lang.String phoneNumberPhoneNumber = null;
        java.lang.String addressNameZip = null;
        tv.chili.android.apps.address.databinding.UKAddressObservable address = mAddress;
        java.lang.String addressState = null;
        java.lang.String addressSecondLine = null;
        java.lang.String addressLastName = null;
        java.lang.String addressNameSecondName = null;
        java.lang.String addressCareOf = null;
        java.lang.String addressNameFirstName = null;
        java.lang.String addressCountry = null;
        java.lang.String addressTitleName = null;
        java.lang.String addressNameNotes = null;
        java.lang.String addressFirstName = null;
        java.lang.String addressNote = null;

        // 0x20007ff9 covers bit 0x1, the label bits 0x8 through 0x4000 and full invalidation. It
        // leaves out 0x2 and 0x4, so a change to only the address or the handler skips every label
        // read.
        if ((dirtyFlags & 0x20007ff9L) != 0) {


            // Each inner mask is one property bit plus 0x1 and 0x20000000. Here 0x80 is the zip
            // label, and a null labels object leaves the local null.
            if (((dirtyFlags & 0x20000081L) != 0) && addressLabels != null) {
                // read addressLabels.zip
                addressNameZip = addressLabels.getZip();
            }
            if (((dirtyFlags & 0x20004001L) != 0) && addressLabels != null) {
                // read addressLabels.phoneNumber
                phoneNumberPhoneNumber = addressLabels.getPhoneNumber();
            }
            if (((dirtyFlags & 0x20000201L) != 0) && addressLabels != null) {
                // read addressLabels.addressName2
                addressName2 = addressLabels.getAddressName2();
            }
            if (((dirtyFlags & 0x20000011L) != 0) && addressLabels != null) {
                // read addressLabels.firstName
                addressNameFirstName = addressLabels.getFirstName();
            }
            if (((dirtyFlags & 0x20000009L) != 0) && addressLabels != null) {
                // read addressLabels.titleName
                addressNameTitleName = addressLabels.getTitleName();
            }
            if (((dirtyFlags & 0x20000801L) != 0) && addressLabels != null) {
                // read addressLabels.state
                addressNameState = addressLabels.getState();
            }
            if (((dirtyFlags & 0x20000101L) != 0) && addressLabels != null) {
                // read addressLabels.addressName1
                addressName1 = addressLabels.getAddressName1();
            }
            if (((dirtyFlags & 0x20002001L) != 0) && addressLabels != null) {
                // read addressLabels.notes
                addressNameNotes = addressLabels.getNotes();
            }
            if (((dirtyFlags & 0x20000401L) != 0) && addressLabels != null) {
                // read addressLabels.city
                addressNameCity = addressLabels.getCity();
            }
            if (((dirtyFlags & 0x20000021L) != 0) && addressLabels != null) {
                // read addressLabels.secondName
                addressNameSecondName = addressLabels.getSecondName();
            }
            if (((dirtyFlags & 0x20000041L) != 0) && addressLabels != null) {
                // read addressLabels.careOf
                addressNameCareOf = addressLabels.getCareOf();
            }
            if (((dirtyFlags & 0x20001001L) != 0) && addressLabels != null) {
                // read addressLabels.country
                addressNameCountry = addressLabels.getCountry();
            }
        }
        // 0x3fff8002 covers the object bit 0x2 and bits 0x8000 through 0x20000000. Label-only or
        // handler-only changes skip every address read.
        if (((dirtyFlags & 0x3fff8002L) != 0)) {


            // The selected prefix index is read with its own bit, 0x4000000, apart from the
            // entries list.
            if (((dirtyFlags & 0x24000002L) != 0) && address != null) {
                // read address.preSelectedPrefixPosition
                preSelectedPrefixPosition = address.getPreSelectedPrefixPosition();
            }
            if (((dirtyFlags & 0x20200002L) != 0) && address != null) {
                // read address.secondLine
                addressSecondLine = address.getSecondLine();
            }
            if (((dirtyFlags & 0x30000002L) != 0) && address != null) {
                // read address.defaultAddress
                addressDefaultAddress = address.isDefaultAddress();
            }
            if (((dirtyFlags & 0x20008002L) != 0) && address != null) {
                // read address.titleName
                addressTitleName = address.getTitleName();
            }
            if (((dirtyFlags & 0x20400002L) != 0) && address != null) {
                // read address.city
                addressCity = address.getCity();
            }
            if (((dirtyFlags & 0x20080002L) != 0) && address != null) {
                // read address.zip
                addressZip = address.getZip();
            }
            if (((dirtyFlags & 0x28000002L) != 0) && address != null) {
                // read address.phoneNumber
                addressPhoneNumber = address.getPhoneNumber();
            }
            if (((dirtyFlags & 0x20020002L) != 0) && address != null) {
                // read address.lastName
                addressLastName = address.getLastName();
            }
            // phonePrefixes has no property bit, so the list is read only when the address object
            // is replaced or everything is invalidated. Property notifications do not re-read it.
            if (((dirtyFlags & 0x20000002L) != 0) && address != null) {
                // read address.phonePrefixes
                addressPhonePrefixes = address.getPhonePrefixes();
            }
            if (((dirtyFlags & 0x20010002L) != 0) && address != null) {
                // read address.firstName
                addressFirstName = address.getFirstName();
            }
            if (((dirtyFlags & 0x20100002L) != 0) && address != null) {
                // read address.firstLine
                addressFirstLine = address.getFirstLine();
            }
            if (((dirtyFlags & 0x22000002L) != 0) && address != null) {
                // read address.note
                addressNote = address.getNote();
            }
            if (((dirtyFlags & 0x21000002L) != 0) && address != null) {
                // read address.country
                addressCountry = address.getCountry();
            }
            if (((dirtyFlags & 0x20800002L) != 0) && address != null) {
                // read address.state
                addressState = address.getState();
            }
            if (((dirtyFlags & 0x20040002L) != 0) && address != null) {
                // read address.careOf
                addressCareOf = address.getCareOf();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20100002L) != 0) {
            // The adapter's setText compares against the view's current content first. Writing
            // back a value a watcher just stored leaves the text and cursor alone and does not
            // fire the watcher again.
            TextViewBindingAdapter.setText(this.address1, addressFirstLine);
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            // Watchers are attached only under the full-invalidation bit, so the constructor's
            // first pass installs them, and any later invalidateAll installs them again. The three
            // nulls leave the before, on and after text callbacks unset, so each field reports
            // only to its inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.address1, null, null, null, address1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.address2, null, null, null, address2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.careOf, null, null, null, careOfandroidTextAttrChanged);
            // No plain change listener is passed, so toggling the checkbox reaches only its
            // inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.checkDefault, null, checkDefaultandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.city, null, null, null, cityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.country, null, null, null, countryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, firstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, null, lastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.notes, null, null, null, notesandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumber, null, null, null, phoneNumberandroidTextAttrChanged);
            // The proceed button's listener is set in the same pass as the watchers, so it is in
            // place after the first binding.
            this.proceedButton.setOnClickListener(mCallback16);
            TextViewBindingAdapter.setTextWatcher(this.state, null, null, null, stateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleName, null, null, null, titleNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zipCode, null, null, null, zipCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x20200002L) != 0) {
            TextViewBindingAdapter.setText(this.address2, addressSecondLine);
        }
        if ((dirtyFlags & 0x20040002L) != 0) {
            TextViewBindingAdapter.setText(this.careOf, addressCareOf);
        }
        // 0x30000002 is the defaultAddress bit 0x10000000 plus the object and full bits. A null
        // address unchecks the box.
        if ((dirtyFlags & 0x30000002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkDefault, addressDefaultAddress);
        }
        if ((dirtyFlags & 0x20400002L) != 0) {
            TextViewBindingAdapter.setText(this.city, addressCity);
        }
        if ((dirtyFlags & 0x21000002L) != 0) {
            TextViewBindingAdapter.setText(this.country, addressCountry);
        }
        if ((dirtyFlags & 0x20010002L) != 0) {
            TextViewBindingAdapter.setText(this.firstName, addressFirstName);
        }
        if ((dirtyFlags & 0x20020002L) != 0) {
            TextViewBindingAdapter.setText(this.lastName, addressLastName);
        }
        if ((dirtyFlags & 0x20000009L) != 0) {
            // Hints go on the wrapping TextInputLayout, not on the edit text inside it. This one
            // is driven by the labels bit 0x8.
            this.mboundView1.setHint(addressNameTitleName);
        }
        if ((dirtyFlags & 0x20000101L) != 0) {
            this.mboundView11.setHint(addressName1);
        }
        if ((dirtyFlags & 0x20000201L) != 0) {
            this.mboundView13.setHint(addressName2);
        }
        if ((dirtyFlags & 0x20000401L) != 0) {
            this.mboundView15.setHint(addressNameCity);
        }
        if ((dirtyFlags & 0x20000801L) != 0) {
            this.mboundView17.setHint(addressNameState);
        }
        if ((dirtyFlags & 0x20001001L) != 0) {
            this.mboundView19.setHint(addressNameCountry);
        }
        if ((dirtyFlags & 0x20002001L) != 0) {
            this.mboundView21.setHint(addressNameNotes);
        }
        if ((dirtyFlags & 0x20004001L) != 0) {
            // This hint comes from the labels phoneNumber bit 0x4000. The number text itself
            // follows the address phoneNumber bit 0x8000000.
            this.mboundView24.setHint(phoneNumberPhoneNumber);
        }
        if ((dirtyFlags & 0x20000011L) != 0) {
            this.mboundView3.setHint(addressNameFirstName);
        }
        if ((dirtyFlags & 0x20000021L) != 0) {
            this.mboundView5.setHint(addressNameSecondName);
        }
        if ((dirtyFlags & 0x20000041L) != 0) {
            this.mboundView7.setHint(addressNameCareOf);
        }
        if ((dirtyFlags & 0x20000081L) != 0) {
            this.mboundView9.setHint(addressNameZip);
        }
        if ((dirtyFlags & 0x22000002L) != 0) {
            TextViewBindingAdapter.setText(this.notes, addressNote);
        }
        if ((dirtyFlags & 0x28000002L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumber, addressPhoneNumber);
        }
        if ((dirtyFlags & 0x20000002L) != 0) {
            // The entries are set before the selection below, so a position read in the same pass
            // indexes into the new list.
            AbsSpinnerBindingAdapter.setEntries(this.phonePrefix, addressPhonePrefixes);
        }
        if ((dirtyFlags & 0x24000002L) != 0) {
            // Runs on the address object bit, full invalidation, or the prefix-position bit
            // 0x4000000 alone. A null address gives position 0.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.phonePrefix, preSelectedPrefixPosition);
        }
        if ((dirtyFlags & 0x20800002L) != 0) {
            TextViewBindingAdapter.setText(this.state, addressState);
        }
        if ((dirtyFlags & 0x20008002L) != 0) {
            TextViewBindingAdapter.setText(this.titleName, addressTitleName);
        }
        if ((dirtyFlags & 0x20080002L) != 0) {
            TextViewBindingAdapter.setText(this.zipCode, addressZip);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        tv.chili.android.apps.address.databinding.UKAddressHandler handler = mHandler;
        // address
        tv.chili.android.apps.address.databinding.UKAddressObservable address = mAddress;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // address != null
        boolean addressJavaLangObjectNull = false;



        // Handler and address are read into locals once, so both checks and the call below act on
        // the same objects.
        handlerJavaLangObjectNull = (handler) != (null);
        addressJavaLangObjectNull = (address) != (null);
        // If either handler or address is null, the click does nothing. sourceId is not checked
        // because mCallback16 is the only callback routed here.
        if (handlerJavaLangObjectNull && addressJavaLangObjectNull) {




            // Passes a model taken from the address together with the title, name, first line,
            // zip, city, state, country, prefix spinner and phone views. address2, careOf, notes
            // and the checkbox are not among the views passed.
            handler.validate(address.getNewModel(), this.titleName, this.firstName, this.lastName, this.address1, this.zipCode, this.city, this.state, this.country, this.phonePrefix, this.phoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
