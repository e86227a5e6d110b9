/*
 * Parcelable product holding only the base product properties. Its builder reuses the base setters
 * through the self-typed BaseProductBuilder.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcelable;

public abstract class SimpleProductAutoValue extends BaseProductAutoValue implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_SimpleProductAutoValue.Builder();
    }

    public static abstract class Builder extends BaseProductBuilder<Builder> {

        public abstract SimpleProductAutoValue build();
    }
}
