/*
 * Binds a PromocodeModel to a radio row in both directions. executeBindings copies the short
 * description, name and selected state into the description text and the radio button. Three
 * InverseBindingListeners copy text and checked changes back into the same model. setPromocode
 * sets bit 0x1 and invalidateAll sets 0x2 (full rebind), and only a full rebind installs the
 * listeners, so they are attached on the first pass while later setPromocode calls only refresh
 * values.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.billing.android.promocodes.PromocodeModel;

public class ItemCheckoutPromocodeRadioBindingImpl extends ItemCheckoutPromocodeRadioBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout has no id-only views; every mapped view is found through its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener promotionDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String promotionDescriptionandroidTextDerived = TextViewBindingAdapter.getTextString(promotionDescription);
            // localize variables for thread safety
            // promocode
            PromocodeModel promocode = mPromocode;
            // promocode != null
            boolean promocodeJavaLangObjectNull = false;

            promocodeJavaLangObjectNull = (promocode) != (null);
            if (promocodeJavaLangObjectNull) {
                promocode.setShortDescription(((promotionDescriptionandroidTextDerived)));
            }
        }
    };
    /**
     * Fires when the radio button's checked state changes and passes isChecked to setSelected on
     * the model; ignored while mPromocode is null.
     */
    private InverseBindingListener promotionSelectionandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidChecked
            //         is promocode.setSelected((boolean) androidChecked)
            boolean promotionSelectionDerived = promotionSelection.isChecked();
            // localize variables for thread safety
            // promocode
            PromocodeModel promocode = mPromocode;
            // promocode != null
            boolean promocodeJavaLangObjectNull = false;

            promocodeJavaLangObjectNull = (promocode) != (null);
            if (promocodeJavaLangObjectNull) {
                promocode.setSelected(promotionSelectionDerived);
            }
        }
    };
    /**
     * Fires on text changes of the radio button and stores its text as the model's name, again
     * only when a model is set.
     */
    private InverseBindingListener promotionSelectionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String promotionSelectionandroidTextDerived = TextViewBindingAdapter.getTextString(promotionSelection);
            // localize variables for thread safety
            // promocode
            PromocodeModel promocode = mPromocode;
            // promocode != null
            boolean promocodeJavaLangObjectNull = false;

            promocodeJavaLangObjectNull = (promocode) != (null);
            if (promocodeJavaLangObjectNull) {
                promocode.setName(((promotionSelectionandroidTextDerived)));
            }
        }
    };

    public ItemCheckoutPromocodeRadioBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the radio button at 1 and the description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutPromocodeRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the model is not registered as an observable, so changes made
        // inside it do not reach this binding on their own.
        super(bindingComponent, root, 0
            , (TTextView) bindings[2]
            , (AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.promotionDescription.setTag(null);
        this.promotionSelection.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit, but 0x2 alone still passes the 0x3
                // check, so values are refreshed too.
                mDirtyFlags = 0x2L;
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
        // BR.promocode is the only id accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.promocode == variableId) {
            setPromocode((PromocodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromocode(PromocodeModel Promocode) {
        // Only a new setPromocode or invalidateAll refreshes the views, because nothing watches
        // the model's own properties.
        this.mPromocode = Promocode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promocode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are registered, so the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any change arriving during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promotionDescriptionandroidTextPromocodeGetShortDescription = null;
        java.lang.String promotionSelectionandroidTextPromocodeGetName = null;
        boolean promocodeIsSelected = false;
        // promocode
        PromocodeModel promocode = mPromocode;

        // 0x3 matches either bit. After a setPromocode call alone the flags are 0x1, so values are
        // refreshed but the 0x2 block below is skipped. With a null model the texts are set to
        // null and the radio button is unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            if (promocode != null) {
                promotionDescriptionandroidTextPromocodeGetShortDescription = promocode.getShortDescription();
                promotionSelectionandroidTextPromocodeGetName = promocode.getName();
                promocodeIsSelected = promocode.isSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.promotionDescription, promotionDescriptionandroidTextPromocodeGetShortDescription);
            CompoundButtonBindingAdapter.setChecked(this.promotionSelection, promocodeIsSelected);
            TextViewBindingAdapter.setText(this.promotionSelection, promotionSelectionandroidTextPromocodeGetName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watchers are added after the setText calls above, so on the first pass the
            // initial values are not written back into the model.
            TextViewBindingAdapter.setTextWatcher(this.promotionDescription, null, null, null, promotionDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.promotionSelection, null, null, null, promotionSelectionandroidTextAttrChanged);
            // The checked listener goes through setListeners with no plain listener; later checked
            // changes from the user call setSelected on the model.
            CompoundButtonBindingAdapter.setListeners(this.promotionSelection, null, promotionSelectionandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: promocode
        0x2L: full rebind
    */
}
