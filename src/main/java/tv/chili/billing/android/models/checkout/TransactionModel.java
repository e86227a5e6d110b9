/*
 * Immutable checkout transaction record built through an abstract builder. The builder's concrete
 * generated subclass also serves as Jackson's deserialization builder. JSON key "id" maps to
 * orderId, and the other keys match the accessor names. Instances are parcelable through the
 * generated subclass, and the bean-style getX methods return the same values as the abstract
 * accessors.
 */
package tv.chili.billing.android.models.checkout;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = $AutoValue_TransactionModel.Builder.class)
public abstract class TransactionModel implements Parcelable {

    public abstract static class Builder {

        /**
         * Maps JSON key "id" to orderId, both when reading through the builder and on the matching
         * accessor.
         */
        @JsonProperty("id")
        public abstract Builder orderId(String orderId);

        @JsonProperty
        public abstract Builder balance(Float balance);

        @JsonProperty
        public abstract Builder currency(String currency);

        @JsonProperty
        public abstract Builder amount(Float amount);

        @JsonProperty("paymentMethodId")
        public abstract Builder paymentMethodId(String paymentMethodId);

        @JsonProperty
        public abstract Builder paymentMethodType(String paymentMethodType);

        @JsonProperty
        public abstract Builder giftcardType(String giftcardType);

        @JsonProperty
        public abstract Builder promotionId(String promotionId);

        @JsonProperty
        public abstract Builder promotionName(String promotionName);

        public abstract TransactionModel build();
    }

    /**
     * Pre-fills orderId, paymentMethodType and currency with "" and amount with 0f. A build that
     * never sets them still has values for the four fields the parcel writer writes without a null
     * marker; an unboxed null amount would otherwise throw there. Later setter calls overwrite
     * these defaults.
     */
    public static Builder builder() {
        Builder builder = new $AutoValue_TransactionModel.Builder();
        builder.orderId("");
        builder.paymentMethodType("");
        builder.amount(0f);
        builder.currency("");
        return builder;
    }

    @JsonProperty("id")
    public abstract String orderId();

    @JsonProperty("balance")
    public abstract Float balance();

    @JsonProperty("currency")
    public abstract String currency();

    @JsonProperty("amount")
    public abstract Float amount();

    @JsonProperty("paymentMethodId")
    public abstract String paymentMethodId();

    @JsonProperty("paymentMethodType")
    public abstract String paymentMethodType();

    @JsonProperty("giftcardType")
    public abstract String giftcardType();

    @JsonProperty("promotionId")
    public abstract String promotionId();

    @JsonProperty("promotionName")
    public abstract String promotionName();


    /**
     * Bean-style getters that delegate to the abstract accessors, giving the same values under
     * getX names.
     */
    public String getOrderId() {
        return orderId();
    }

    public Float getBalance() {
        return balance();
    }

    public String getCurrency() {
        return currency();
    }

    public Float getAmount() {
        return amount();
    }

    public String getPaymentMethodId() {
        return paymentMethodId();
    }

    public String getPaymentMethodType() {
        return paymentMethodType();
    }

    public String getGiftcardType() {
        return giftcardType();
    }

    public String getPromotionId() {
        return promotionId();
    }

    public String getPromotionName() {
        return promotionName();
    }
}
