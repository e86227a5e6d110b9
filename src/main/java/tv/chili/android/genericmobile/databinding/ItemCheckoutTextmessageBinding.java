/*
 * Declares the binding type for the checkout text-message layout, holding the single message text
 * view and a message string variable. It leaves setMessage to a subclass and offers static bind
 * and inflate entry points that all resolve to R.layout.item_checkout_textmessage.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemCheckoutTextmessageBinding extends ViewDataBinding {
    @NonNull
    public final TTextView message;

    /**
     * Holds the last value given to setMessage; getMessage returns it as is.
     */
    protected String mMessage;

    protected ItemCheckoutTextmessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TTextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
    }

    public String getMessage() {
        return mMessage;
    }

    /**
     * The concrete binding implements this and decides how the value reaches the view.
     */
    public abstract void setMessage(@Nullable String Message);

    @Nullable
    @Deprecated
    public static ItemCheckoutTextmessageBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from item_checkout_textmessage, the layout id
        // passed to ViewDataBinding's bind.
        return (ItemCheckoutTextmessageBinding)bind(bindingComponent, root, R.layout.item_checkout_textmessage);
    }

    @NonNull
    public static ItemCheckoutTextmessageBinding bind(@NonNull View root) {
        // This entry point passes a null component to the two-argument overload.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @NonNull
    @Deprecated
    public static ItemCheckoutTextmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return (ItemCheckoutTextmessageBinding)inflateInternal(inflater, R.layout.item_checkout_textmessage,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCheckoutTextmessageBinding inflate(@NonNull LayoutInflater inflater) {
       DataBindingUtil.getDefaultComponent();
       // Delegates with a null component to the overload that inflates with no parent and no
       // attachment.
       return inflate(inflater, null);
    }

    @NonNull
    public static ItemCheckoutTextmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       DataBindingUtil.getDefaultComponent();
       // Same as the four-argument form with a null component.
       return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemCheckoutTextmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCheckoutTextmessageBinding)inflateInternal(inflater, R.layout.item_checkout_textmessage, null, false,
            bindingComponent);
    }
}
