package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Model used to represent a price and a currency.
 */
public abstract class AbstractPriceModel {

    /**
     * Each accessor maps to the JSON key in its annotation. The Float types allow any of these
     * amounts to be null.
     */
    @JsonProperty("price")
    public abstract Float price();

    @JsonProperty("discountedPrice")
    public abstract Float discountedPrice();

    @JsonProperty("vat")
    public abstract Float vat();

    @JsonProperty("currency")
    public abstract String currency();
}
