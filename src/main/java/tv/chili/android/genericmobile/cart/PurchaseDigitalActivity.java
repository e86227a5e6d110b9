/*
 * Hosts the digital purchase flow. onCreate reads the product on sale, the chosen relevant variant
 * and an optional promo code id from the launching intent, and passes them to a
 * PurchaseDigitalFragment placed in the variant container. The same onCreate subscribes to the
 * CartViewModel's add-to-cart results. Each result becomes a snackbar: on success one offering a
 * jump to CartActivity, on failure one with an error text. Title updates from the fragment side
 * reach the toolbar through onTitleUpdated.
 */
package tv.chili.android.genericmobile.cart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import org.jetbrains.annotations.NotNull;

import tv.chili.android.apps.cart.viewmodels.CartViewModel;
import tv.chili.android.apps.components.cart.PurchaseDigitalContract;
import tv.chili.android.genericmobile.R;
import tv.chili.billing.android.checkout.api.CreateCheckoutRequest;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.Relevant;
import tv.chili.common.android.libs.livedata.LiveDataResult;
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType;
import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.cart.CartItem;
import tv.chili.userdata.android.cart.throwables.MultiPurchaseNotAllowedException;

public class PurchaseDigitalActivity extends Hilt_PurchaseDigitalActivity implements
        PurchaseDetailsFragmentListener, PurchaseDigitalContract.View {

    private final ChiliLogger log = ChiliLoggerFactory.getInstance(PurchaseDigitalActivity.class);

    private CartViewModel cartViewModel;
    /**
     * Null when the launching intent carries no EXTRA_PROMOCODE_ID; it is passed as is to the
     * fragment.
     */
    private String promocodeID;
    /**
     * Intent extra key under which callers pass the promo code id string; the extra is optional.
     */
    public static final String EXTRA_PROMOCODE_ID = "EXTRA_PROMOCODE_ID";

    @Override
    public int getSection() {
        return 0;
    }

    @Override
    public void createView() {
        setContentView(R.layout.purchase_digital_activity);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Neither parcelable extra is checked, so if a caller omits one it reaches the fragment as
        // null.
        Product productOnSale = intent.getParcelableExtra("arg_product_on_sale");
        Relevant relevant = intent.getParcelableExtra("arg_relevant_variant");
        promocodeID = intent.hasExtra(EXTRA_PROMOCODE_ID) ? intent.getStringExtra(EXTRA_PROMOCODE_ID) : null;
        // A ViewModelProvider scoped to this activity returns the same CartViewModel across
        // configuration changes. Observing with this as owner ties the subscription to the
        // activity lifecycle. addToCartObserver is a field set at construction, so it is already
        // non-null here.
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.getAddToCartLiveData().observe(this, addToCartObserver);

        // After recreation the fragment manager restores the fragment under this tag, so this
        // check keeps a second copy from being added.
        if (getSupportFragmentManager().findFragmentByTag("purchase_variants_fragment_tag") == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            PurchaseDigitalFragment purchaseDigitalFragment =
                    PurchaseDigitalFragment.newInstance(productOnSale, relevant, promocodeID);
            // replace, rather than add, first removes anything else already in
            // purchase_variant_container.
            ft.replace(R.id.purchase_variant_container, purchaseDigitalFragment, "purchase_variants_fragment_tag");
            ft.commit();
        }
    }

    @Override public void onTitleUpdated(String title) { setToolbarTitle(title); }
    @Override public void onConfigurationReady(@NotNull Configuration configuration) { }
    @Override public void onAddCartItemFromWatchNowCheckoutCreated(CreateCheckoutRequest.CreateCheckoutItem item) { }
    @Override public void onAddCartItemFromWatchNowCheckoutCreationFailed(Throwable err) { }
    @Override public void onAddCartItemIntentCreated(CartItem cartItem, Intent addCartItemIntent) { }
    @Override public void onPremiumVideosFound(boolean firstPremiumVideoAndSection) { }
    @Override public void onPremiumVideosNotFound() { }
    @Override public void onDataFragmentLoaded(String TAG) { }
    @Override public void onRequestWatchNow() { }

    /**
     * Long red snackbar on parentLayout with no action; the text is shown exactly as given.
     */
    private void showAddToCartError (String error) {
        showSnackbar(findViewById(R.id.parentLayout), error, Snackbar.LENGTH_LONG, -1, null, -1, Color.RED);
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is tapped; the
     * action opens CartActivity on top of this activity.
     */
    private void showAddToCartSuccess () {
        showSnackbar(findViewById(R.id.parentLayout),  getString(R.string.ud_added_to_cart), Snackbar.LENGTH_INDEFINITE,
                R.string.go_to_cart_action,
                view -> startActivity(new Intent(PurchaseDigitalActivity.this, CartActivity.class)),
                getResources().getColor(R.color.darkCyanColorSecondary), -1);
    }

    //region Observers
    private final androidx.lifecycle.Observer<LiveDataResult> addToCartObserver = result -> {
        // There are three outcomes. SUCCESS shows the go-to-cart snackbar. An error text equal to
        // MultiPurchaseNotAllowedException's fully qualified class name is replaced by a localized
        // one-item-per-product message. Any other error text is shown raw.
        if (result.getStatus() == LiveDataResultStatusType.SUCCESS) {
            showAddToCartSuccess();
        } else if (MultiPurchaseNotAllowedException.class.getName().equals(result.getErr())) {
            // The error is the throwable's text: its class name, as it carries no message.
            showAddToCartError(getString(R.string.only_one_item_in_cart_for_product));
        } else {
            showAddToCartError(result.getErr());
        }
    };
    //endregion
}
