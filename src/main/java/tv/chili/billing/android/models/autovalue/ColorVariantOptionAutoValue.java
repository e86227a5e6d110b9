/*
 * Abstract variant option with a default value, whose builder is handed out with its type already
 * set to COLOR.
 */
package tv.chili.billing.android.models.autovalue;

/**
 * Variant option that can be a color.
 */
public abstract class ColorVariantOptionAutoValue extends VariantOptionAutoValue {

    public static Builder builder() {
        Builder builder = new $AutoValue_ColorVariantOptionAutoValue.Builder();
        // Sets the type before the builder is returned, so callers only need to fill in the other
        // fields.
        builder.type("COLOR");
        return builder;
    }

    public abstract String defaultValue();

    @Override
    public abstract String id();

    public static abstract class Builder extends BaseBuilder<Builder> {
        public abstract ColorVariantOptionAutoValue build();

        public abstract Builder defaultValue(String defaultValue);
    }
}
