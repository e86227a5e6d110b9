/*
 * Shows the purchase options for one product, named by the launching intent, and loads that
 * product through the injected presenter once configuration is ready. The options fragment always
 * sits in the first holder. On wide screens the chosen variant is shown beside it in a second
 * holder; on narrow screens a choice starts PurchaseDigitalActivity instead. The product, selected
 * position, selected variant and first-load flag are shared fields that go through saved state, so
 * after recreation onConfigurationReady can redraw from them without a new request. Presenter
 * callbacks run between onStart and onStop.
 */
package tv.chili.android.genericmobile.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import org.jetbrains.annotations.NotNull;

import tv.chili.android.genericmobile.R;
import tv.chili.services.utils.DisplayUtils;
import tv.chili.billing.android.ChiliBillingApi;
import tv.chili.billing.android.ChiliBillingClient;
import tv.chili.billing.android.components.purchase.MarketPlaceProductPresenter;
import tv.chili.billing.android.components.purchase.PurchaseContract;
import tv.chili.billing.android.exceptions.BillingServiceException;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.Relevant;
import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;
import tv.chili.common.android.libs.messaging.ToastExtKt;
import tv.chili.common.android.libs.utils.ProgressAnimator;
import tv.chili.services.data.configuration.Configuration;

public class MobileAddToCartActivity extends Hilt_MobileAddToCartActivity
    implements PurchaseOptionsFragment.PurchaseOptionsFragmentListener, PurchaseDetailsFragmentListener, PurchaseContract.View {

    /**
     * Saved-state key for the loaded product; it is private, unlike the extra keys that the detail
     * screens receive.
     */
    private static final String ARG_PRODUCTS_ON_SALE = "arg_products_on_sale";
    public static final String ARG_PRODUCT_ON_SALE = "arg_product_on_sale";
    public static final String ARG_RELEVANT_VARIANT = "arg_relevant_variant";
    public static final String EXTRA_PRODUCT_ID = "product_id";
    public static final String EXTRA_PROMOTION_ID = "promotion_id";
    public static final String EXTRA_PROMOCODE_ID = "EXTRA_PROMOCODE_ID";
    private static final String ARG_FIRST_REQUEST_DONE = "arg_request_done";
    private static final String ARG_CURRENT_SELECTED_ITEM_POSITION = "arg_current_selected_item_position";
    private static final String ARG_RELEVANT_VARIANT_SELECTED = "arg_relevant_variant_selected";
    private final ChiliLogger log = ChiliLoggerFactory.getInstance(MobileAddToCartActivity.class);
    /**
     * -1 means no option selected; it is handed to the options fragment as is, and
     * onConfigurationReady resets it to -1 when replaying a restored product.
     */
    private int currentItemSelectedPosition = -1;
    /**
     * Last product delivered by the presenter; it stays null until the first
     * onProductInformationUpdated unless restored from saved state.
     */
    private Product product;

    /**
     * Set once per creation from DisplayUtils.isWideScreen; it decides between side-by-side
     * fragments and launching a separate activity.
     */
    private boolean twoPaneMode;
    /**
     * Becomes true on the first product delivery and is saved, so a later onConfigurationReady
     * replays the cached product instead of requesting it again.
     */
    private boolean firstRequestDone;
    private String productId;
    private String promotionId;
    private String promocodeID;
    /**
     * Variant last chosen; in two-pane mode a null value is replaced by the product's first
     * relevant before display.
     */
    private Relevant relevantSelected;
    /**
     * Package-private so MobileAddToCartActivity_MembersInjector, in the same package, can assign
     * it directly.
     */
    @Inject
    MarketPlaceProductPresenter marketPlaceProductPresenter;
    /**
     * Created in onCreate; the null check in dismissProgressIndicator covers calls made before
     * that.
     */
    private ProgressAnimator progressAnimator;

    private void dismissProgressIndicator() {
        if (progressAnimator != null) {
            progressAnimator.dismissProgressIndicator();
        }
    }

    @Override
    public void createView() {
        // The layout must supply fragment_container, contents_loader and both fragment holders,
        // because onCreate and the fragment transactions look them up by id.
        setContentView(R.layout.activity_add_to_cart);
    }

    @Override
    public int getSection() {
        return 0;
    }

    @Override
    public void onConfigurationReady(@NotNull Configuration configuration) {
        // The configuration is passed on before any request, so the presenter has it when
        // updateProductInformation runs.
        marketPlaceProductPresenter.setConfiguration(configuration);

        if (!firstRequestDone) {
            // First call and request in progress.
            marketPlaceProductPresenter.updateProductInformation(this, productId, promotionId);
        } else {
            // When rotating, it comes to ready state, but does not request data.
            currentItemSelectedPosition = -1;
            onProductInformationUpdated(product);
            dismissProgressIndicator();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setHideMiniController(true);

        View fragmentContainer = findViewById(R.id.fragment_container);
        View progressView = findViewById(R.id.contents_loader);
        progressAnimator =
            new ProgressAnimator(fragmentContainer, progressView, 1000L, false);
        progressAnimator.dismissProgressIndicator(false);

        Intent intent = getIntent();
        // Any of these extras may be null; onStart finishes the activity when productId is null or
        // empty.
        productId = intent.getStringExtra(EXTRA_PRODUCT_ID);
        promotionId = intent.getStringExtra(EXTRA_PROMOTION_ID);
        promocodeID = intent.getStringExtra(EXTRA_PROMOCODE_ID);

        // The mode is fixed per instance, so a rotation that recreates the activity can switch
        // between one and two panes.
        twoPaneMode = DisplayUtils.isWideScreen(this);
        if (!twoPaneMode) {
            setToolbarTitle(getString(R.string.choose_an_option));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag lookup stops a second options fragment being added when the FragmentManager has
        // already restored one after recreation.
        if (fragmentManager.findFragmentByTag("purchase_options_fragment_tag") == null) {
            log.debug("Create the {}", PurchaseOptionsFragment.class.getSimpleName());
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            PurchaseOptionsFragment optionsFragment = PurchaseOptionsFragment.newInstance();
            transaction.replace(R.id.fragment_holder_1, optionsFragment, "purchase_options_fragment_tag");
            transaction.commit();
        }
    }

    @Override
    public void onDataFragmentLoaded(String fragmentTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is cast without a null check, so it must be registered under this tag,
        // which onCreate ensures.
        Fragment fragment = fragmentManager.findFragmentByTag("purchase_options_fragment_tag");
        log.info("Update selected item.");
        ((PurchaseOptionsFragment)fragment).updateProductsOnSale(
            product, currentItemSelectedPosition);
    }

    @Override
    public void onDestroy() {
        dismissProgressIndicator();
        super.onDestroy();
    }

    @Override
    public void onOptionClicked(int itemSelectedPosition, Product product, Relevant relevant) {
        // The position and variant are stored first so that they survive saved state and are
        // handed back on the next product update; routing then uses the variant's digital flag.
        this.currentItemSelectedPosition = itemSelectedPosition;
        this.relevantSelected = relevant;
        onProductVariantsUpdated(relevant.isDigitalVideo(), product, relevant);
    }

    @Override
    public void onProductInformationUpdated(Product product) {
        log.info("Update selected item.");
        // Stored before anything else so that onDataFragmentLoaded and onSaveInstanceState see the
        // same product.
        this.product = product;
        firstRequestDone = true;
        dismissProgressIndicator();
        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment fragment = fragmentManager.findFragmentByTag("purchase_options_fragment_tag");
        if (fragment != null) {
            ((PurchaseOptionsFragment) fragment).updateProductsOnSale(
                product, currentItemSelectedPosition);
        }

        // In tablets, we show options fragment and pdp fragment.
        if (twoPaneMode) {
            // Defaulting to the first relevant ensures the second pane has a variant on the first
            // load.
            if (relevantSelected == null) {
                relevantSelected = this.product.getFirstRelevant();
            }
            // This runs both for a fresh load and for a replay after rotation, so the detail pane
            // is refreshed each time.
            onProductVariantsUpdated(relevantSelected.isDigitalVideo(), this.product, relevantSelected);
        }

        // The product must be non-null here; the toolbar title set in onCreate is replaced for
        // pre-orders.
        if (product.isPreOrder()) {
            setToolbarTitle(getString(R.string.preorder_cart_options));
        }
    }

    @Override
    public void onProductInformationUpdatedError(String message, String detail, Throwable e) {
        log.error("Error in read product response, finishing activity (error code : {}, error message {} ", message, detail);
        // The detail text, not the message, is what the user sees.
        ToastExtKt.showMessage(this, detail);
        // Error requesting information, no way to navigate further, so close.
        finish();
    }

    @Override
    public void onProductVariantsUpdated(boolean isDigital, Product productOnSale, Relevant selectedRelevantVariant) {
        // In phones we launch PDP Activity.
        if (!twoPaneMode) {
            log.debug("Load {}.", PurchaseDigitalActivity.class.getSimpleName());
            Intent intent = new Intent(this, PurchaseDigitalActivity.class);
            intent.putExtra(ARG_PRODUCT_ON_SALE, productOnSale);
            intent.putExtra(ARG_RELEVANT_VARIANT, selectedRelevantVariant);
            intent.putExtra(EXTRA_PROMOCODE_ID, promocodeID);
            startActivity(intent);
        } else if (isDigital){ // In tablets we load fragments.
            log.debug("Load {}.", PurchaseDigitalFragment.class.getSimpleName());
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment optionsFragment = fragmentManager.findFragmentByTag("purchase_variants_fragment_tag");
            // The first call creates the fragment; later calls update it in place so that it is
            // not rebuilt on each selection.
            if (optionsFragment == null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                PurchaseDigitalFragment digitalFragment =
                    PurchaseDigitalFragment.newInstance(
                        productOnSale,
                        selectedRelevantVariant,
                        promocodeID
                    );
                transaction.replace(
                    R.id.fragment_holder_2,
                    digitalFragment,
                    "purchase_variants_fragment_tag"
                );
                transaction.commit();
            } else {
                // If digital fragment already present, fire update.
                ((PurchaseDigitalFragment) optionsFragment).updateData(
                    productOnSale, selectedRelevantVariant
                );
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads back the four values that onSaveInstanceState writes under the same keys.
        firstRequestDone = savedInstanceState.getBoolean(ARG_FIRST_REQUEST_DONE, false);
        product = savedInstanceState.getParcelable(ARG_PRODUCTS_ON_SALE);
        currentItemSelectedPosition =
            savedInstanceState.getInt(ARG_CURRENT_SELECTED_ITEM_POSITION, 0);
        relevantSelected = savedInstanceState.getParcelable(ARG_RELEVANT_VARIANT_SELECTED);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The superclass saves first, so its state, including fragments, is stored alongside these
        // keys.
        super.onSaveInstanceState(outState);
        outState.putBoolean(ARG_FIRST_REQUEST_DONE, firstRequestDone);
        outState.putParcelable(ARG_PRODUCTS_ON_SALE, product);
        outState.putInt(ARG_CURRENT_SELECTED_ITEM_POSITION, currentItemSelectedPosition);
        outState.putParcelable(ARG_RELEVANT_VARIANT_SELECTED, relevantSelected);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (StringUtils.isEmpty(productId)) {
            log.error("MobileAddToCartActivity has been started without product id, finishing now.");
            // finish() does not return early, so the presenter's onStart below still runs for this
            // instance.
            finish(); // Cannot work without this.
        }

        marketPlaceProductPresenter.onStart(this);
    }

    @Override
    public void onStop() {
        // Ends the presenter work started in onStart, before the superclass stops.
        marketPlaceProductPresenter.onCompleted();
        super.onStop();
    }

    @Override
    public void onTitleUpdated(String title) {
        setToolbarTitle(title);
    }

    @Override
    public void resetAttributes(int itemSelectedPosition, Relevant relevant) {
        // Unlike onOptionClicked, this only records the selection and does not route to a detail
        // view.
        this.currentItemSelectedPosition = itemSelectedPosition;
        this.relevantSelected = relevant;
    }

    @Override
    public ChiliBillingClient startBillingService() throws BillingServiceException {
        // A BillingServiceException from the library reaches the caller unchanged.
        return ChiliBillingApi.startBillingService(this);
    }

    @Override
    public void stopBillingService(ChiliBillingClient billingClient) {
        ChiliBillingApi.stopBillingService(this, billingClient);
    }
}
