/*
 * Abstract, Parcelable variant option with id, order index, name, type and value. The string and
 * color options extend it together with its self-typed BaseBuilder.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcelable;

public abstract class VariantOptionAutoValue implements Parcelable {

    public abstract String id();

    public abstract int orderIndex();

    public abstract String name();

    public abstract String type();

    public abstract String value();

    public static abstract class BaseBuilder<FinalBuilder> {
        public abstract FinalBuilder id(String id);

        public abstract FinalBuilder orderIndex(int orderIndex);

        public abstract FinalBuilder name(String name);

        /**
         * The string and color option builders call this before handing the builder out.
         */
        public abstract FinalBuilder type(String type);

        public abstract FinalBuilder value(String value);
    }
}
