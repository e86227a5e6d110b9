/*
 * Immutable price with an optional discounted price and a currency; Jackson deserializes it and it
 * can be passed as a Parcelable. The float getters unbox the values, and getFinalPrice chooses
 * between the discounted price and the base price.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Model for user price
 *
 */
@SuppressWarnings("NullableProblems")
@AutoValue
@JsonDeserialize(builder = $AutoValue_UserPriceModel.Builder.class)
public abstract class UserPriceModel implements Parcelable {

    public static Builder from(UserPriceModel message) {
        return message.toBuilder();
    }

    /**
     * Presets price to 0 and currency to blank so callers need not set them, and leaves
     * discountedPrice unset. Jackson creates the builder class directly, so these defaults do not
     * apply to JSON input.
     */
    public static Builder builder() {
        Builder b = new $AutoValue_UserPriceModel.Builder();
        b.price(0f);
        b.currency("");
        return b;
    }

    @JsonProperty("price")
    public abstract Float price();

    @JsonProperty("currency")
    public abstract String currency();

    @JsonProperty("discountedPrice")
    public abstract Float discountedPrice();

    public boolean hasDiscountedPrice() {
        return discountedPrice() != null;
    }

    public float getPrice() {
        return price();
    }

    public float getDiscountedPrice() {
        return discountedPrice() != null ? discountedPrice() : 0f;
    }

    /**
     * Example: price 4.99 with discountedPrice 2.99 gives 2.99, and with no discounted price it
     * gives 4.99.
     */
    public float getFinalPrice() {
        return hasDiscountedPrice() ? getDiscountedPrice() : getPrice();
    }

    public String getCurrency() {
        return currency();
    }

    public abstract Builder toBuilder();

    /**
     * Goes through builder(), so the arguments overwrite the preset price and currency.
     */
    public static UserPriceModel create(Float price, Float discountedPrice, String currency) {
        return UserPriceModel.builder().price(price).discountedPrice(discountedPrice).currency(currency).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty
        public abstract Builder price(Float price);

        @JsonProperty
        public abstract Builder discountedPrice(Float discountedPrice);

        @JsonProperty
        public abstract Builder currency(String currency);

        public abstract UserPriceModel build();
    }
}
