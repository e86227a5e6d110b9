/*
 * Shared contract for product values: seven accessors for the common properties, plus a builder
 * base whose setters return the type parameter. Subclass builders can therefore chain the base
 * setters and then their own.
 */
package tv.chili.billing.android.models.autovalue;

import tv.chili.common.android.libs.models.PriceModel;

public abstract class BaseProductAutoValue {

    public abstract String id();

    public abstract PriceModel price();

    public abstract String title();

    public abstract String subtitle();

    public abstract String catalogType();

    public abstract String catalogId();

    public abstract String imageUrl();

    /**
     * FinalBuilder is the concrete builder type, for example ProductAutoValue.Builder. A call such
     * as id(...) then returns that builder rather than this base.
     */
    public static abstract class BaseProductBuilder<FinalBuilder> {
        public abstract FinalBuilder id(String id);

        public abstract FinalBuilder price(PriceModel price);

        public abstract FinalBuilder title(String title);

        public abstract FinalBuilder subtitle(String subtitle);

        public abstract FinalBuilder catalogType(String catalogType);

        public abstract FinalBuilder catalogId(String catalogId);

        public abstract FinalBuilder imageUrl(String imageUrl);

        public abstract BaseProductAutoValue build();
    }
}
