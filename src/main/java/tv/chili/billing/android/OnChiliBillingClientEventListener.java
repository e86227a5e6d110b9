/*
 * Declares the callbacks the billing client sends to its registered listeners. Results arrive
 * through methods that carry the received model, list or id, and failures arrive through methods
 * that take an ApiError. A class must implement every method even if it needs only a few, so the
 * parental pin activity leaves most of them empty.
 */
package tv.chili.billing.android;

import android.content.Intent;

import java.util.List;

import tv.chili.billing.android.models.Order;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.PromocodeTemplateModel;
import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.Device;

/**
 * Interface to receive callbacks from the {@link ChiliBillingClient} service.
 * <p>
 * You can configure your interface implementation using {@link
 * ChiliBillingClient#addOnChiliBillingClientEventListener(OnChiliBillingClientEventListener)} in
 * order to gain access to the callbacks.
 */
public interface OnChiliBillingClientEventListener
{
    /**
     * This is the only callback here that returns a value, so an implementer must decide on an
     * answer; the parental pin activity answers false.
     */
    boolean notifyAuthorizationRequired(Intent requestIntent);

    void notifyBillingServiceOrdersError(ApiError apiError);

    void notifyBillingServiceWalletError(ApiError apiError);

    void notifyProductError(ApiError apiError);

    void notifyPromocodeDetailsReadedError(ApiError apiError);

    void notifyPromocodesReadedError(ApiError apiError);

    void notifyPromocodesRegisterdError(ApiError apiError);

    void notifyTemplatePromocodeError(ApiError apiError);

    void notifyTemplatePromocodeReceived(PromocodeTemplateModel receivedTemplate);

    /**
     * Connection success or failure comes as a flag here, not through one of the ApiError methods.
     */
    void onBillingClientConnected(boolean isSuccess);

    void onDeviceDeleted(String deviceId);

    void onDeviceReceived(Device receivedDevice);

    void onDevicesReceived(List<Device> receivedDevices);

    /**
     * Besides the page of orders, two string identifiers come with it, paginationId and
     * lastOrderId.
     */
    void onOrdersReceived(List<Order> orders, String paginationId, String lastOrderId);

    void onPaymentMethodCreated(String paymentMethodId);

    void onPaymentMethodDeleted(String paymentMethodId);

    void onPaymentMethodReceived(String paymentMethodId, PaymentMethod paymentMethod);

    void onPaymentMethodsReceived(List<PaymentMethod> paymentMethods);

    void onProductReceived(Product product);

    void onPromocodeDetailsReaded(PromocodeModel promocode);

    void onPromocodesReaded(List<PromocodeModel> readedPromocodes);

    void onPromocodesRegistered(String promocode);

    <T extends PaymentMethod> void onPromotionActivated(T paymentMethod);

    void onPromotionRequestError(ApiError apiError);
}
