/*
 * Abstract data-binding holder for the purchase digital fragment layout. It exposes two
 * TTextButtons, three TTextViews, a ChiliLoaderView and the binding of an included options box.
 * Each static factory ends in ViewDataBinding's inflateInternal or bind with
 * purchase_digital_fragment as the layout id. The factories without a component argument call
 * DataBindingUtil.getDefaultComponent, drop the result and pass null. The concrete subclass fills
 * the fields from its bindings array and keeps the included binding in sync.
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
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliLoaderView;

@SuppressWarnings("deprecation")
public abstract class PurchaseDigitalFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TTextButton addToCart;

    /**
     * Binding of the included options box layout, not a view. Its root lives inside this layout's
     * tree.
     */
    @NonNull
    public final PurchaseOptionsBoxBinding box;

    @NonNull
    public final ChiliLoaderView contentsLoader;

    @NonNull
    public final TTextButton play;

    @NonNull
    public final TTextView premiumInfoLabel;

    @NonNull
    public final TTextView validity;

    @NonNull
    public final TTextView validityText;

    /**
     * Fields are assigned in constructor order, so the subclass must pass the views in exactly
     * this sequence. The first parameter after _localFieldCount is addToCart, not play.
     */
    protected PurchaseDigitalFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TTextButton addToCart,
            PurchaseOptionsBoxBinding box,
            ChiliLoaderView contentsLoader,
            TTextButton play,
            TTextView premiumInfoLabel,
            TTextView validity,
            TTextView validityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCart = addToCart;
        this.box = box;
        this.contentsLoader = contentsLoader;
        this.play = play;
        this.premiumInfoLabel = premiumInfoLabel;
        this.validity = validity;
        this.validityText = validityText;
    }

    @NonNull
    public static PurchaseDigitalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, and the inflation helper honours attachToRoot.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static PurchaseDigitalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PurchaseDigitalFragmentBinding>inflateInternal(inflater, R.layout.purchase_digital_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PurchaseDigitalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PurchaseDigitalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached, with no parent to supply layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.purchase_digital_fragment, null, false, component);
    }

    @NonNull
    public static PurchaseDigitalFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PurchaseDigitalFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding produced for purchase_digital_fragment being of this
        // type.
        return (PurchaseDigitalFragmentBinding)bind(component, view, R.layout.purchase_digital_fragment);
    }
}
