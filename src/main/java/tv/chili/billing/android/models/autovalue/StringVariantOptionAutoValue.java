/*
 * Abstract variant option with a default value. Its builder starts with the type set to STRING,
 * and it reports no special Parcel contents.
 */
package tv.chili.billing.android.models.autovalue;

/**
 * Variant option that can be a simple string.
 */
public abstract class StringVariantOptionAutoValue extends VariantOptionAutoValue {

    public static Builder builder() {
        Builder builder = new $AutoValue_StringVariantOptionAutoValue.Builder();
        builder.type("STRING");
        return builder;
    }

    public abstract String defaultValue();

    @Override
    public int describeContents() {
        return 0;
    }

    public static abstract class Builder extends VariantOptionAutoValue.BaseBuilder<Builder> {

        public abstract Builder defaultValue(String defaultValue);

        public abstract StringVariantOptionAutoValue build();
    }
}
