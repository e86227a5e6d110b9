package tv.chili.billing.android.services;

import tv.chili.services.data.configuration.Configuration;

/**
 * Product results go to PurchaseView and purchase options to PurchaseOptionView, and each is
 * registered separately. BillingWalletService extends this interface, so one implementation serves
 * both purchase and wallet views.
 */
public interface BillingPurchaseService {

    /**
     * Register an PurchaseOptionView
     *
     * @param purchaseOptionView The purchase option view.
     */
    void registerPurchaseOptionView(PurchaseOptionView purchaseOptionView);

    /**
     * Register an PurchaseView
     *
     * @param purchaseView The purchase view.
     */
    void registerPurchaseView(PurchaseView purchaseView);

    /**
     * UnRegister an PurchaseOptionView
     *
     * @param purchaseOptionView The purchase option view.
     */
    void unregisterPurchaseOptionView(PurchaseOptionView purchaseOptionView);

    /**
     * UnRegister an PurchaseView
     *
     * @param purchaseView The purchase view.
     */
    void unregisterPurchaseView(PurchaseView purchaseView);

    /**
     * @param productId the product id
     */
    void getProductInformation(final String productId);

    /**
     * <P>Override the active {@link Configuration} instance used when performing endpoint
     * requests.</P>
     *
     * @param configuration The {@link Configuration} instance to set.
     */
    void setConfiguration(Configuration configuration);

    /**
     * @param cc country code
     */
    void setCountry(String cc);
}
