/*
 * Holds typed references to the views of the merchandise detail layout and one bindable
 * MerchandisingVariantsViewModel variable. Callers get an instance through the bind and inflate
 * factories, which pass R.layout.viewholder_merchandisedetail_details to ViewDataBinding.bind or
 * inflateInternal and cast the result. The overloads without a component argument pass null. The
 * protected constructor takes twenty-two view references in a fixed order and stores each in a
 * public final field. A subclass implements setVariants, and getVariants reads the protected field
 * that setVariants is expected to fill.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.PurchaseWidget;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ViewholderMerchandisedetailDetailsBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setVariants assigns it; getVariants returns it as is.
     */
    protected MerchandisingVariantsViewModel mVariants;

    @NonNull
    public final PurchaseWidget addToCartButton;

    @NonNull
    public final TTextView brand;

    @NonNull
    public final TTextView brandDescription;

    @NonNull
    public final TTextView delivery;

    @NonNull
    public final TTextView deliveryDescription;

    @NonNull
    public final TTextView description;

    @NonNull
    public final TTextView descriptionTitle;

    @NonNull
    public final PriceWidget price;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final TTextView productNotAvailable;

    @NonNull
    public final TTextView promotionText;

    @NonNull
    public final TTextView recommendedAge;

    @NonNull
    public final TTextView recommendedAgeDescription;

    @NonNull
    public final RecyclerView recyclerVariants;

    @NonNull
    public final AppCompatSpinner spinnerQuantity;

    public final TTextView title;

    @NonNull
    public final TTextView total;

    @NonNull
    public final TextView txtNoOptionsAvailable;

    @NonNull
    public final TTextView txtQuantity;

    @NonNull
    public final LinearLayout txtQuantityContainer;

    @NonNull
    public final LinearLayout variantsContainer;

    @NonNull
    public final TTextView wishlistButton;

    public static ViewholderMerchandisedetailDetailsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ViewholderMerchandisedetailDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ViewholderMerchandisedetailDetailsBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds a view that is already inflated against the details layout id and casts the
        // returned binding to this type.
        return (ViewholderMerchandisedetailDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.viewholder_merchandisedetail_details);
    }

    @Deprecated
    @NonNull
    public static ViewholderMerchandisedetailDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Inflates the details layout into viewGroup, attaching it only when attachToParent is
        // true, and returns the binding for the new root.
        return (ViewholderMerchandisedetailDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_merchandisedetail_details, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewholderMerchandisedetailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderMerchandisedetailDetailsBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return (ViewholderMerchandisedetailDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_merchandisedetail_details, null, false, bindingComponent);
    }

    /**
     * The argument order must match the positional casts made by the subclass. Swapping two views
     * of the same type here would still compile but would store the wrong widget in each field.
     */
    protected ViewholderMerchandisedetailDetailsBinding(Object bindingComponent, View root, int localFieldCount, PurchaseWidget addToCartButton, TTextView brand, TTextView brandDescription, TTextView delivery, TTextView deliveryDescription, TTextView description, TTextView descriptionTitle, PriceWidget price, LinearLayout priceContainer, TTextView productNotAvailable, TTextView promotionText, TTextView recommendedAge, TTextView recommendedAgeDescription, RecyclerView recyclerVariants, AppCompatSpinner spinnerQuantity, TTextView title, TTextView total, TextView txtNoOptionsAvailable, TTextView txtQuantity, LinearLayout txtQuantityContainer, LinearLayout variantsContainer, TTextView wishlistButton) {
        super(bindingComponent, root, localFieldCount);
        this.addToCartButton = addToCartButton;
        this.brand = brand;
        this.brandDescription = brandDescription;
        this.delivery = delivery;
        this.deliveryDescription = deliveryDescription;
        this.description = description;
        this.descriptionTitle = descriptionTitle;
        this.price = price;
        this.priceContainer = priceContainer;
        this.productNotAvailable = productNotAvailable;
        this.promotionText = promotionText;
        this.recommendedAge = recommendedAge;
        this.recommendedAgeDescription = recommendedAgeDescription;
        this.recyclerVariants = recyclerVariants;
        this.spinnerQuantity = spinnerQuantity;
        this.title = title;
        this.total = total;
        this.txtNoOptionsAvailable = txtNoOptionsAvailable;
        this.txtQuantity = txtQuantity;
        this.txtQuantityContainer = txtQuantityContainer;
        this.variantsContainer = variantsContainer;
        this.wishlistButton = wishlistButton;
    }

    public MerchandisingVariantsViewModel getVariants() {
        return mVariants;
    }

    /**
     * Implementations must store the value in mVariants so that getVariants reflects it.
     */
    public abstract void setVariants(MerchandisingVariantsViewModel variants);

}
