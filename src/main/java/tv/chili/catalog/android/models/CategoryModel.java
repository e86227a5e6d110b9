/*
 * Immutable, parcelable category value made by AutoValue and read by Jackson through the generated
 * builder. toBuilder and from copy an instance into a builder so one property can change and
 * build() yields a new value.
 */
package tv.chili.catalog.android.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_CategoryModel.Builder.class)
public abstract class CategoryModel implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_CategoryModel.Builder();
    }

    public static Builder from(CategoryModel model) {
        return model.toBuilder();
    }

    /**
     * AutoValue implements this, returning a builder preloaded with all five current values.
     */
    public abstract Builder toBuilder();

    @JsonProperty("id") public abstract String id();
    @JsonProperty("title") public abstract String title();
    @JsonProperty("backdropUrl") public abstract String backdropUrl();
    @JsonProperty("logoTitleUrl") public abstract String logoTitleUrl();
    @JsonProperty("childCount") public abstract Integer childCount();

    /**
     * Gives childCount as a primitive int, with 0 when the boxed value is null; a childCount of 7
     * returns 7.
     */
    public int getChildCount() {
        if (childCount() != null) {
            return childCount().intValue();
        } else {
            return 0;
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(String value);

        @JsonProperty("title")
        public abstract Builder title(String value);

        @JsonProperty("backdropUrl")
        public abstract Builder backdropUrl(String value);

        @JsonProperty("logoTitleUrl")
        public abstract Builder logoTitleUrl(String value);

        @JsonProperty("childCount")
        public abstract Builder childCount(Integer value);

        public abstract CategoryModel build();
    }
}
