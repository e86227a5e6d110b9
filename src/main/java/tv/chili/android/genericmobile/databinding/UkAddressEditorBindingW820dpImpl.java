/*
 * Keeps a UK address form and two observable models in sync in both directions through androidx
 * data binding. Values from the address model and hint text from the label model flow into the
 * form's fields during executeBindings. Edits made in the fields flow back through one
 * InverseBindingListener per field. A single long, mDirtyFlags, records which model properties
 * changed, with one bit per property. The property-change callbacks, the setters and invalidateAll
 * set those bits, and executeBindings clears them and refreshes only the views whose bits were
 * set. A click on the proceed button hands the current address model and the input views to the
 * handler.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;


import java.util.List;

import tv.chili.android.apps.address.databinding.AddressObservable;
import tv.chili.android.apps.address.databinding.UKAddressHandler;
import tv.chili.android.apps.address.databinding.UKAddressLabelObservable;
import tv.chili.android.apps.address.databinding.UKAddressObservable;
import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.generated.callback.OnClickListener;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.common.android.libs.data.PhonePrefix;
import tv.chili.common.android.libs.widgets.SupportTAutocompleteTextView;

/**
 * Observed objects use two local slots: slot 0 holds the label model and slot 1 holds the address
 * model. onFieldChange dispatches on these slot numbers, so they must match the numbers passed to
 * updateRegistration in the setters.
 */
public class UkAddressEditorBindingW820dpImpl extends UkAddressEditorBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no views that are
     * located only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Runs whenever the view's text changes after the watcher is attached in executeBindings. It
     * reads the current text and writes it into the address model. Edits made while no address is
     * set are dropped rather than stored. The text listeners below all follow this same pattern,
     * each one feeding a different model setter.
     */
    private InverseBindingListener address1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UkAddressEditorBindingW820dpImpl.this.address1);
            AddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setFirstLine(text);
            }
        }
    };
    private InverseBindingListener address2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UkAddressEditorBindingW820dpImpl.this.address2);
            AddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setSecondLine(text);
            }
        }
    };
    private InverseBindingListener careOfandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UkAddressEditorBindingW820dpImpl.this.careOf);
            AddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setCareOf(text);
            }
        }
    };
    /**
     * Writes the checkbox's checked state back to the model, so a tap on the box updates the
     * default-address flag. If the model has not been set yet, the tap is ignored.
     */
    private InverseBindingListener checkDefaultandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = UkAddressEditorBindingW820dpImpl.this.checkDefault.isChecked();
            AddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setDefaultAddress(checked);
            }
        }
    };
    private InverseBindingListener cityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UkAddressEditorBindingW820dpImpl.this.city);
            AddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setCity(text);
            }
        }
    };
    private InverseBindingListener countryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UkAddressEditorBindingW820dpImpl.this.country);
            AddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setCountry(text);
            }
        }
    };
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UkAddressEditorBindingW820dpImpl.this.firstName);
            AddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setFirstName(text);
            }
        }
    };
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UkAddressEditorBindingW820dpImpl.this.lastName);
            AddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setLastName(text);
            }
        }
    };
    private InverseBindingListener notesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UkAddressEditorBindingW820dpImpl.this.notes);
            AddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setNote(text);
            }
        }
    };
    private InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UkAddressEditorBindingW820dpImpl.this.phoneNumber);
            AddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setPhoneNumber(text);
            }
        }
    };
    private InverseBindingListener stateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UkAddressEditorBindingW820dpImpl.this.state);
            AddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setState(text);
            }
        }
    };
    private InverseBindingListener titleNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UkAddressEditorBindingW820dpImpl.this.titleName);
            AddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setTitleName(text);
            }
        }
    };
    /**
     * Reads the model through the UK type rather than the base type, because the zip setter is
     * reached through that type. The other listeners only need the base address type.
     */
    private InverseBindingListener zipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UkAddressEditorBindingW820dpImpl.this.zipCode);
            UKAddressObservable address = UkAddressEditorBindingW820dpImpl.this.mAddress;
            if (address != null) {
                address.setZip(text);
            }
        }
    };
    /**
     * Bit layout of this field. 0x1 means the whole label model changed, 0x2 the whole address
     * model and 0x4 the handler. Bits 0x8 to 0x4000 stand for single label properties, and bits
     * 0x8000 to 0x10000000 for single address properties. 0x20000000 means a full refresh. The
     * field starts with every bit set, until the constructor's invalidateAll replaces it with the
     * single full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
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
     * Click listener for the proceed button. It is built once in the constructor and attached in
     * executeBindings during a full refresh.
     */
    private final View.OnClickListener mCallback15;

    /**
     * Scans the inflated layout for its 28 bound views and passes them on as an array indexed by
     * binding position.
     */
    public UkAddressEditorBindingW820dpImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private UkAddressEditorBindingW820dpImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Hands the input views to the base binding by array index, while the TextInputLayout
        // wrappers are kept in this class's own fields below. Each cast has to match the view type
        // at that index in the layout, or a ClassCastException is thrown here.
        super(dataBindingComponent, view, 2, (SupportTAutocompleteTextView) bindings[12], (TEditText) bindings[14], (TEditText) bindings[8], (CheckBox) bindings[26], (TEditText) bindings[16], (TEditText) bindings[20], (TEditText) bindings[4], (TEditText) bindings[6], (TEditText) bindings[22], (TEditText) bindings[25], (AppCompatSpinner) bindings[23], (TTextButton) bindings[27], (TEditText) bindings[18], (TEditText) bindings[2], (TEditText) bindings[10]);
        // Clears the tag that each bound view carried for the lookup, once the view is held in a
        // field.
        this.address1.setTag(null);
        this.address2.setTag(null);
        this.careOf.setTag(null);
        this.checkDefault.setTag(null);
        this.city.setTag(null);
        this.country.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (TextInputLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (TextInputLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.notes.setTag(null);
        this.phoneNumber.setTag(null);
        this.phonePrefix.setTag(null);
        this.proceedButton.setTag(null);
        this.state.setTag(null);
        this.titleName.setTag(null);
        this.zipCode.setTag(null);
        // Registers this binding on the root view.
        setRootTag(view);
        // Wraps this binding as the listener with source id 1, so button clicks arrive in
        // _internalCallbackOnClick.
        this.mCallback15 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first binding pass fills every view and attaches every
        // watcher and listener.
        invalidateAll();
    }

    /**
     * Turns a property-change notice from the address model into its dirty bit and returns true,
     * so a rebind is scheduled. For example, a notice for BR.city sets 0x400000. In the next pass
     * only the mask 0x20400002 matches, so only the city text is read again and written to the
     * view. BR._all sets 0x2, which matches every address mask.
     */
    private boolean onChangeAddress(UKAddressObservable uKAddressObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.titleName) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == BR.firstName) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == BR.lastName) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == BR.careOf) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == BR.zip) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == BR.firstLine) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == BR.secondLine) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == BR.city) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == BR.state) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == BR.country) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == BR.note) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == BR.preSelectedPrefixPosition) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == BR.phoneNumber) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId != BR.defaultAddress) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
    }

    /**
     * Does for the label model what onChangeAddress does for the address model, using the low bits
     * 0x1 to 0x4000. For example, a change to BR.country sets 0x1000, which refreshes only the
     * hint of the country wrapper.
     */
    private boolean onChangeAddressLabels(UKAddressLabelObservable uKAddressLabelObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.titleName) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.firstName) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.secondName) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.careOf) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.zip) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.addressName1) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.addressName2) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.city) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.state) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.country) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.notes) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId != BR.phoneNumber) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        UKAddressHandler handler = this.mHandler;
        AddressObservable address = this.mAddress;
        // Reads the handler and the model at click time rather than at bind time. Nothing happens
        // until both have been set.
        if (handler != null && address != null) {
            handler.validate(address.getNewModel(), this.titleName, this.firstName, this.lastName, this.address1, this.zipCode, this.city, this.state, this.country, this.phonePrefix, this.phoneNumber);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a new bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UKAddressLabelObservable addressLabels = this.mAddressLabels;
        UKAddressObservable address = this.mAddress;
        String zipLabel;
        String phoneNumberLabel;
        String countryLabel;
        String addressName2Label;
        String firstNameLabel;
        String titleNameLabel;
        String stateLabel;
        String addressName1Label;
        String notesLabel;
        String cityLabel;
        String secondNameLabel;
        String careOfLabel;
        // 0x20007ff9 is the union of every label mask: bit 0x1, the label property bits 0x8 to
        // 0x4000 and the full-refresh bit. When none of these is set, no label getter is called at
        // all.
        if ((dirtyFlags & 0x20007ff9L) != 0L) {
            zipLabel = (dirtyFlags & 0x20000081L) != 0L && addressLabels != null ? addressLabels.getZip() : null;
            phoneNumberLabel = (dirtyFlags & 0x20004001L) != 0L && addressLabels != null ? addressLabels.getPhoneNumber() : null;
            if ((dirtyFlags & 0x20000201L) != 0L && addressLabels != null) {
                addressName2Label = addressLabels.getAddressName2();
            } else {
                addressName2Label = null;
            }
            if ((dirtyFlags & 0x20000011L) != 0L && addressLabels != null) {
                firstNameLabel = addressLabels.getFirstName();
            } else {
                firstNameLabel = null;
            }
            if ((dirtyFlags & 0x20000009L) != 0L && addressLabels != null) {
                titleNameLabel = addressLabels.getTitleName();
            } else {
                titleNameLabel = null;
            }
            if ((dirtyFlags & 0x20000801L) != 0L && addressLabels != null) {
                stateLabel = addressLabels.getState();
            } else {
                stateLabel = null;
            }
            if ((dirtyFlags & 0x20000101L) != 0L && addressLabels != null) {
                addressName1Label = addressLabels.getAddressName1();
            } else {
                addressName1Label = null;
            }
            if ((dirtyFlags & 0x20002001L) != 0L && addressLabels != null) {
                notesLabel = addressLabels.getNotes();
            } else {
                notesLabel = null;
            }
            if ((dirtyFlags & 0x20000401L) != 0L && addressLabels != null) {
                cityLabel = addressLabels.getCity();
            } else {
                cityLabel = null;
            }
            if ((dirtyFlags & 0x20000021L) != 0L && addressLabels != null) {
                secondNameLabel = addressLabels.getSecondName();
            } else {
                secondNameLabel = null;
            }
            if ((dirtyFlags & 0x20000041L) != 0L && addressLabels != null) {
                careOfLabel = addressLabels.getCareOf();
            } else {
                careOfLabel = null;
            }
            if ((dirtyFlags & 0x20001001L) != 0L && addressLabels != null) {
                countryLabel = addressLabels.getCountry();
            } else {
                countryLabel = null;
            }
        } else {
            // These nulls never reach a view, because every hint write below is guarded by a mask
            // that would have sent control into the branch above.
            countryLabel = null;
            zipLabel = null;
            phoneNumberLabel = null;
            addressName2Label = null;
            firstNameLabel = null;
            titleNameLabel = null;
            stateLabel = null;
            addressName1Label = null;
            notesLabel = null;
            cityLabel = null;
            secondNameLabel = null;
            careOfLabel = null;
        }
        // Starts as false because the read at 526 has no else branch. With a null model and a
        // matching mask, the checkbox is therefore cleared.
        boolean defaultAddress = false;
        String careOfValue;
        int preSelectedPrefixPosition;
        String secondLine;
        String titleNameValue;
        String cityValue;
        String zip;
        String phoneNumberValue;
        String lastNameValue;
        List<PhonePrefix> phonePrefixes;
        String firstNameValue;
        String firstLine;
        String note;
        String countryValue;
        String stateValue;
        // 0x3fff8002 is the union of every address mask. If the model is null but one of its masks
        // is set, for example after setAddress(null), each field below gets null text, the
        // checkbox false and the spinner position 0.
        if ((dirtyFlags & 0x3fff8002L) != 0L) {
            if ((dirtyFlags & 0x24000002L) != 0L && address != null) {
                preSelectedPrefixPosition = address.getPreSelectedPrefixPosition();
            } else {
                preSelectedPrefixPosition = 0;
            }
            if ((dirtyFlags & 0x20200002L) != 0L && address != null) {
                secondLine = address.getSecondLine();
            } else {
                secondLine = null;
            }
            if ((dirtyFlags & 0x30000002L) != 0L && address != null) {
                defaultAddress = address.isDefaultAddress();
            }
            if ((dirtyFlags & 0x20008002L) != 0L && address != null) {
                titleNameValue = address.getTitleName();
            } else {
                titleNameValue = null;
            }
            if ((dirtyFlags & 0x20400002L) != 0L && address != null) {
                cityValue = address.getCity();
            } else {
                cityValue = null;
            }
            if ((dirtyFlags & 0x20080002L) != 0L && address != null) {
                zip = address.getZip();
            } else {
                zip = null;
            }
            if ((dirtyFlags & 0x28000002L) != 0L && address != null) {
                phoneNumberValue = address.getPhoneNumber();
            } else {
                phoneNumberValue = null;
            }
            if ((dirtyFlags & 0x20020002L) != 0L && address != null) {
                lastNameValue = address.getLastName();
            } else {
                lastNameValue = null;
            }
            // The prefix list has no property bit of its own. It is read again only when the whole
            // model is replaced, when BR._all is notified or when invalidateAll runs.
            if ((dirtyFlags & 0x20000002L) != 0L && address != null) {
                phonePrefixes = address.getPhonePrefixes();
            } else {
                phonePrefixes = null;
            }
            if ((dirtyFlags & 0x20010002L) != 0L && address != null) {
                firstNameValue = address.getFirstName();
            } else {
                firstNameValue = null;
            }
            if ((dirtyFlags & 0x20100002L) != 0L && address != null) {
                firstLine = address.getFirstLine();
            } else {
                firstLine = null;
            }
            if ((dirtyFlags & 0x22000002L) != 0L && address != null) {
                note = address.getNote();
            } else {
                note = null;
            }
            if ((dirtyFlags & 0x21000002L) != 0L && address != null) {
                countryValue = address.getCountry();
            } else {
                countryValue = null;
            }
            if ((dirtyFlags & 0x20800002L) != 0L && address != null) {
                stateValue = address.getState();
            } else {
                stateValue = null;
            }
            if ((dirtyFlags & 0x20040002L) != 0L && address != null) {
                careOfValue = address.getCareOf();
            } else {
                careOfValue = null;
            }
        } else {
            defaultAddress = false;
            preSelectedPrefixPosition = 0;
            careOfValue = null;
            firstLine = null;
            secondLine = null;
            titleNameValue = null;
            cityValue = null;
            zip = null;
            phoneNumberValue = null;
            lastNameValue = null;
            phonePrefixes = null;
            firstNameValue = null;
            note = null;
            countryValue = null;
            stateValue = null;
        }
        if ((dirtyFlags & 0x20100002L) != 0L) {
            TextViewBindingAdapter.setText(this.address1, firstLine);
        }
        // The watchers and listeners are attached only when the full-refresh bit is set. Normally
        // this happens once, in the pass that follows the constructor's invalidateAll. Model
        // updates that arrive later never attach them again.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.address1, null, null, null, this.address1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.address2, null, null, null, this.address2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.careOf, null, null, null, this.careOfandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkDefault, null, this.checkDefaultandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.city, null, null, null, this.cityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.country, null, null, null, this.countryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, this.firstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, null, this.lastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.notes, null, null, null, this.notesandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumber, null, null, null, this.phoneNumberandroidTextAttrChanged);
            this.proceedButton.setOnClickListener(this.mCallback15);
            TextViewBindingAdapter.setTextWatcher(this.state, null, null, null, this.stateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleName, null, null, null, this.titleNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zipCode, null, null, null, this.zipCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x20200002L) != 0L) {
            TextViewBindingAdapter.setText(this.address2, secondLine);
        }
        if ((dirtyFlags & 0x20040002L) != 0L) {
            TextViewBindingAdapter.setText(this.careOf, careOfValue);
        }
        // The mask combines the default-address bit 0x10000000 with 0x2 and the full-refresh bit,
        // so the checkbox is reset whenever the whole model changes.
        if ((dirtyFlags & 0x30000002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkDefault, defaultAddress);
        }
        if ((dirtyFlags & 0x20400002L) != 0L) {
            TextViewBindingAdapter.setText(this.city, cityValue);
        }
        if ((dirtyFlags & 0x21000002L) != 0L) {
            TextViewBindingAdapter.setText(this.country, countryValue);
        }
        if ((dirtyFlags & 0x20010002L) != 0L) {
            TextViewBindingAdapter.setText(this.firstName, firstNameValue);
        }
        if ((dirtyFlags & 0x20020002L) != 0L) {
            TextViewBindingAdapter.setText(this.lastName, lastNameValue);
        }
        // Hints are set on the TextInputLayout wrappers, not on the inner text fields. The wrapper
        // for the last-name field receives the secondName label.
        if ((dirtyFlags & 0x20000009L) != 0L) {
            this.mboundView1.setHint(titleNameLabel);
        }
        if ((dirtyFlags & 0x20000101L) != 0L) {
            this.mboundView11.setHint(addressName1Label);
        }
        if ((dirtyFlags & 0x20000201L) != 0L) {
            this.mboundView13.setHint(addressName2Label);
        }
        if ((dirtyFlags & 0x20000401L) != 0L) {
            this.mboundView15.setHint(cityLabel);
        }
        if ((dirtyFlags & 0x20000801L) != 0L) {
            this.mboundView17.setHint(stateLabel);
        }
        if ((dirtyFlags & 0x20001001L) != 0L) {
            this.mboundView19.setHint(countryLabel);
        }
        if ((dirtyFlags & 0x20002001L) != 0L) {
            this.mboundView21.setHint(notesLabel);
        }
        if ((dirtyFlags & 0x20004001L) != 0L) {
            this.mboundView24.setHint(phoneNumberLabel);
        }
        if ((dirtyFlags & 0x20000011L) != 0L) {
            this.mboundView3.setHint(firstNameLabel);
        }
        if ((dirtyFlags & 0x20000021L) != 0L) {
            this.mboundView5.setHint(secondNameLabel);
        }
        if ((dirtyFlags & 0x20000041L) != 0L) {
            this.mboundView7.setHint(careOfLabel);
        }
        if ((dirtyFlags & 0x20000081L) != 0L) {
            this.mboundView9.setHint(zipLabel);
        }
        if ((dirtyFlags & 0x22000002L) != 0L) {
            TextViewBindingAdapter.setText(this.notes, note);
        }
        if ((dirtyFlags & 0x28000002L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneNumber, phoneNumberValue);
        }
        // The spinner's entries are set before its position is selected, so that the position
        // refers to the list that was just bound.
        if ((dirtyFlags & 0x20000002L) != 0L) {
            AbsSpinnerBindingAdapter.setEntries(this.phonePrefix, phonePrefixes);
        }
        // 0x24000002 also fires on a whole-model change, so a new model's saved position is
        // applied after its list has been replaced.
        if ((dirtyFlags & 0x24000002L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.phonePrefix, preSelectedPrefixPosition);
        }
        if ((dirtyFlags & 0x20800002L) != 0L) {
            TextViewBindingAdapter.setText(this.state, stateValue);
        }
        if ((dirtyFlags & 0x20008002L) != 0L) {
            TextViewBindingAdapter.setText(this.titleName, titleNameValue);
        }
        if ((dirtyFlags & 0x20080002L) != 0L) {
            TextViewBindingAdapter.setText(this.zipCode, zip);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 536870912L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressLabels((UKAddressLabelObservable) object, fieldId);
            case 1:
                return onChangeAddress((UKAddressObservable) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setAddress(UKAddressObservable uKAddressObservable) {
        updateRegistration(1, uKAddressObservable);
        this.mAddress = uKAddressObservable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setAddressLabels(UKAddressLabelObservable uKAddressLabelObservable) {
        updateRegistration(0, uKAddressLabelObservable);
        this.mAddressLabels = uKAddressLabelObservable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.addressLabels);
        super.requestRebind();
    }

    @Override
    public void setHandler(UKAddressHandler uKAddressHandler) {
        this.mHandler = uKAddressHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.addressLabels == variableId) {
            setAddressLabels((UKAddressLabelObservable) variable);
        } else if (BR.address == variableId) {
            setAddress((UKAddressObservable) variable);
        } else if (BR.handler != variableId) {
            return false;
        } else {
            setHandler((UKAddressHandler) variable);
        }
        return true;
    }
}
