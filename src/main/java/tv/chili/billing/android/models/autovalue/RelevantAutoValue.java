/*
 * Abstract, Parcelable entry that points at a product by id and carries a name, price, variant
 * option and catalog type. It is built through the nested Builder.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcelable;

import tv.chili.billing.android.models.VariantOption;
import tv.chili.common.android.libs.models.PriceModel;

public abstract class RelevantAutoValue implements Parcelable {
    public abstract String productId();

    public abstract String name();

    public abstract PriceModel price();

    /**
     * Holds a VariantOption, which the parcel form writes and reads as a nested Parcelable.
     */
    public abstract VariantOption variant();

    public abstract String catalogType();

    public static Builder builder() {
        return new $AutoValue_RelevantAutoValue.Builder();
    }

    public static abstract class Builder {
        public abstract Builder productId(String productId);

        public abstract Builder name(String name);

        public abstract Builder price(PriceModel price);

        public abstract Builder variant(VariantOption variant);

        public abstract Builder catalogType(String catalogType);

        public abstract RelevantAutoValue build();
    }
}
