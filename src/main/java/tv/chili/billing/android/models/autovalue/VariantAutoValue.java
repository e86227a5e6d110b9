/*
 * Abstract, Parcelable variant with id, name, order index, type and value, plus a self-typed base
 * builder for subclasses to extend.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcelable;

/**
 * Info about variants associated with <code>Product</code> item
 */
public abstract class VariantAutoValue implements Parcelable {

    public abstract String id();

    public abstract String name();

    public abstract int orderIndex();

    public abstract String type();

    public abstract String value();

    /**
     * FinalBuilder is the subclass builder type. Each setter returns it, so calls chain without
     * casts.
     */
    public static abstract class BaseBuilder<FinalBuilder> {
        public abstract FinalBuilder id(String id);

        public abstract FinalBuilder name(String name);

        public abstract FinalBuilder orderIndex(int orderIndex);

        public abstract FinalBuilder type(String type);

        public abstract FinalBuilder value(String value);
    }
}
