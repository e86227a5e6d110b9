/*
 * Shows a PIN dialog that asks for a five-character parental PIN and returns the entered value to
 * the activity that started this one. onConfirmPin returns RESULT_OK with the PIN in the
 * USER_PARENTAL_PIN extra, and onCancel returns RESULT_CANCELED; both finish the activity. While
 * alive, the activity also starts the billing service and registers itself as a listener in
 * onCreate, then unregisters and stops the service in onDestroy. Every billing callback is empty
 * except notifyAuthorizationRequired, which answers false.
 */
package tv.chili.billing.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tv.chili.billing.android.ChiliBillingApi;
import tv.chili.billing.android.ChiliBillingClient;
import tv.chili.billing.android.OnChiliBillingClientEventListener;
import tv.chili.billing.android.R;
import tv.chili.billing.android.activities.fragments.PinDialogFragment;
import tv.chili.billing.android.exceptions.BillingServiceException;
import tv.chili.billing.android.models.Order;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.PromocodeTemplateModel;
import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.Device;

public class InsertParentalPinActivity extends AppCompatActivity implements PinDialogFragment.OnPinListener,
                                                              OnChiliBillingClientEventListener
{
    /**
     * The dialog uses this both as the cap on input length and as the length that enables
     * Continue, so the PIN must be exactly five characters.
     */
    private static final int PARENTAL_PIN_LENGTH = 5;
    /**
     * The tag under which the dialog is added to the support fragment manager.
     */
    private static final String PIN_DIALOG_TAG = "pin_dialog";
    private ChiliBillingClient chiliBillingClient;
    /**
     * The logger is obtained for ChiliBillingClient, so its entries appear under that class name
     * and not under this activity.
     */
    private final Logger log = LoggerFactory.getLogger(ChiliBillingClient.class);

    @Override
    public boolean notifyAuthorizationRequired(Intent intent) {
        // Answers false and does nothing with the request intent.
        return false;
    }

    @Override
    public void notifyBillingServiceOrdersError(ApiError apiError) {

    }

    @Override
    public void notifyBillingServiceWalletError(ApiError apiError) {

    }

    @Override
    public void notifyProductError(ApiError apiError) {

    }

    @Override
    public void notifyPromocodeDetailsReadedError(ApiError apiError) {

    }

    @Override
    public void notifyPromocodesReadedError(ApiError apiError) {

    }

    @Override
    public void notifyPromocodesRegisterdError(ApiError apiError) {

    }

    @Override
    public void notifyTemplatePromocodeError(ApiError apiError) {

    }

    @Override
    public void notifyTemplatePromocodeReceived(PromocodeTemplateModel receivedTemplate) {

    }

    @Override
    public void onBillingClientConnected(boolean isSuccess) {

    }

    @Override
    public void onCancel()
    {
        // The dialog calls this when it is cancelled, either by back press or by its Cancel
        // button. The caller then gets RESULT_CANCELED with no data intent.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onConfirmPin(String pin)
    {
        Intent parentalPinIntent = new Intent();

        // The caller reads the PIN from this extra key, so the key must match on both sides.
        parentalPinIntent.putExtra("USER_PARENTAL_PIN", pin);
        setResult(RESULT_OK, parentalPinIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try {
            // Starts the billing service for this activity. A BillingServiceException is logged
            // with an empty message and not rethrown.
            chiliBillingClient = ChiliBillingApi.startBillingService(this);
        } catch (BillingServiceException e) {
            log.error("", e);
        }

        // onDestroy undoes this registration before it stops the service.
        chiliBillingClient.addOnChiliBillingClientEventListener(this);

        // The title comes from the title_pin string resource. The fragment reads the title and the
        // length back from its arguments in its own onCreate.
        PinDialogFragment dialogFragment =
                PinDialogFragment.newInstance(
                        getResources().getString(R.string.title_pin),
                        PARENTAL_PIN_LENGTH);
        dialogFragment.show(getSupportFragmentManager(), PIN_DIALOG_TAG);
    }

    @Override

    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed before the service is stopped, and the field is cleared last.
        chiliBillingClient.removeOnChiliBillingClientEventListener(this);
        ChiliBillingApi.stopBillingService(this, chiliBillingClient);
        chiliBillingClient = null;
    }

    @Override
    public void onDeviceDeleted(String deviceId) {

    }

    @Override
    public void onDeviceReceived(Device receivedDevice) {

    }

    @Override
    public void onDevicesReceived(List<Device> receivedDevices) {

    }

    @Override
    public void onOrdersReceived(List<Order> orders, String paginationId, String lastOrderId) {

    }

    @Override
    public void onPaymentMethodCreated(String paymentMethodId) {

    }

    @Override
    public void onPaymentMethodDeleted(String paymentMethodId) {

    }

    @Override
    public void onPaymentMethodReceived(String paymentMethodId, PaymentMethod paymentMethod)
    {

    }

    @Override
    public void onPaymentMethodsReceived(List<PaymentMethod> paymentMethods) {

    }

    @Override
    public void onProductReceived(Product product) {

    }

    @Override
    public void onPromocodeDetailsReaded(PromocodeModel promocode) {

    }

    @Override
    public void onPromocodesReaded(List<PromocodeModel> readedPromocodes) {

    }

    @Override
    public void onPromocodesRegistered(String promocode) {

    }

    @Override
    public <T extends PaymentMethod> void onPromotionActivated(T paymentMethod)
    {

    }

    @Override
    public void onPromotionRequestError(ApiError apiError)
    {

    }
}
