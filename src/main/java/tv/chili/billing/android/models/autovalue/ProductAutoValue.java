/*
 * Abstract, Parcelable full product. It adds description, related simple products, variants,
 * relevants, options, category and subcategory to the base product properties.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcelable;

import java.util.List;

import tv.chili.billing.android.models.ProductOption;
import tv.chili.billing.android.models.Relevant;
import tv.chili.billing.android.models.Variant;

public abstract class ProductAutoValue extends BaseProductAutoValue implements Parcelable {
    public abstract String description();

    public abstract List<SimpleProductAutoValue> related();

    public abstract List<Variant> variants();

    public abstract List<Relevant> relevants();

    public abstract List<ProductOption> options();

    public abstract String category();

    public abstract String subcategory();

    /**
     * Each call returns a new builder.
     */
    public static Builder builder() {
        return new $AutoValue_ProductAutoValue.Builder();
    }

    /**
     * Passes itself as the base builder's type parameter. Base setters such as id and price then
     * return this Builder and chain straight into description, related and the other product
     * setters.
     */
    public static abstract class Builder extends BaseProductBuilder<Builder> {
        public abstract Builder description(String description);

        public abstract Builder related(List<SimpleProductAutoValue> related);

        public abstract Builder variants(List<Variant> variants);

        public abstract Builder relevants(List<Relevant> relevants);

        public abstract Builder options(List<ProductOption> options);

        public abstract Builder category(String category);

        public abstract Builder subcategory(String subcategory);

        public abstract ProductAutoValue build();
    }
}
