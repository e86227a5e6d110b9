package tv.chili.billing.android.models.wallet;

/**
 * Payment method factory.
 * <p/>
 * Factory to create payment method objects from their type.
 */
public class PaymentMethodFactory {

    private static PaymentMethodFactory instance = null;

    private PaymentMethodFactory() {
    }

    /**
     * The instance is created on the first call and reused after that.
     */
    public static PaymentMethodFactory getInstance() {
        if (instance == null) {
            instance = new PaymentMethodFactory();
        }

        return instance;
    }

    /**
     * Creates a payment method.
     *
     * @param type Payment method type.
     * @return Returns payment method object.
     */
    public PaymentMethod createPaymentMethod(String type) {

        // A switch on a null String throws NullPointerException. Any type not listed below throws
        // IllegalArgumentException, including "DIGITAL_COIN".
        switch (type) {
            case "PAYPAL":
                return new Paypal();
            case "SATISPAY":
                return new Satispay();
            case "VODAFONE":
                return new Vodafone();
            case "TIM":
                return new Tim();
            case "TRE":
                return new Tre();
            case "PLAY":
                return new Play();
            case "WIND":
                return new Wind();
            case "CINEPLEXX":
                return new Cineplexx();
            // "GIFTCARD" produces the same class as "CINEPLEXX".
            case "GIFTCARD":
                return new Cineplexx();
            case "CREDIT_CARD":
                return new CreditCard();
            default:
                throw new IllegalArgumentException("No payment method found.");
        }
    }
}
