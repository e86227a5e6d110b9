/*
 * Abstract data binding for the address selector layout. Its public final fields are assigned once
 * in the constructor from views that a subclass has mapped. One field is itself a binding: the
 * included purchase-proceed-button layout. The static helpers either inflate the selector layout
 * or bind an already inflated view, using the default binding component when none is given.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public abstract class AddressSelectorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner addressesSpinner;
    @NonNull
    public final android.widget.LinearLayout createAddress;
    @NonNull
    public final android.widget.LinearLayout editAddress;
    /**
     * This is a nested binding rather than a view; its views are reached through its own fields.
     */
    @NonNull
    public final tv.chili.android.genericmobile.databinding.PurchaseProceedButtonBinding purchaseButtonContainer;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView selectAddressLabel;

    /**
     * Subclasses pass the observed-field count and the mapped views in exactly this parameter
     * order.
     */
    protected AddressSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatSpinner addressesSpinner, android.widget.LinearLayout createAddress, android.widget.LinearLayout editAddress, tv.chili.android.genericmobile.databinding.PurchaseProceedButtonBinding purchaseButtonContainer, tv.chili.android.genericmobile.widget.TTextView selectAddressLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressesSpinner = addressesSpinner;
        this.createAddress = createAddress;
        this.editAddress = editAddress;
        this.purchaseButtonContainer = purchaseButtonContainer;
        this.selectAddressLabel = selectAddressLabel;
    }

    @NonNull
    public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the address selector layout.
     */
    public static AddressSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates by layout id; with attachToRoot false the view is not added to root.
        return ViewDataBinding.<AddressSelectorBinding>inflateInternal(inflater, R.layout.address_selector, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so layout parameters that depend on a parent are not
        // resolved.
        return ViewDataBinding.<AddressSelectorBinding>inflateInternal(inflater, R.layout.address_selector, null, false, bindingComponent);
    }
    @Deprecated
    public static AddressSelectorBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast narrows the general binding type that the base bind returns.
        return (AddressSelectorBinding)bind(bindingComponent, view, R.layout.address_selector);
    }
}
