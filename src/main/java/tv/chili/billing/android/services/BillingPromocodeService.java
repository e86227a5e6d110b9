package tv.chili.billing.android.services;

import tv.chili.billing.android.promocodes.PromocodeRegistrationModel;
import tv.chili.services.data.configuration.Configuration;

/**
 * Requests are fire-and-forget. Each outcome is delivered to the registered PromocodesView
 * instances, so register a view before calling any read or register method.
 */
public interface BillingPromocodeService {

    /**
     * Register an PromocodesView
     *
     * @param promocodesView The promocodes view.
     */
    void registerPromocodesView(PromocodesView promocodesView);

    /**
     * UnRegister an PromocodesView
     *
     * @param promocodesView The promocodes view.
     */
    void unregisterPromocodesView(PromocodesView promocodesView);

    /**
     * The answer arrives through onPromocodesReaded or notifyPromocodesReadedError.
     */
    void readPromocodes();

    void registerPromocode(PromocodeRegistrationModel promocode);

    void readPromocodeDetails(String productId);

    /**
     * <P>Override the active {@link Configuration} instance used when performing endpoint
     * requests.</P>
     *
     * @param configuration The {@link Configuration} instance to set.
     */
    void setConfiguration(Configuration configuration);

}
