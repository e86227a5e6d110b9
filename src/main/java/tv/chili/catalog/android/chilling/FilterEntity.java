/*
 * Describes one immutable row in a filter list, such as a header or an option, with text, images,
 * a checked state, a child count, a group tag and a row type. Instances are built through the
 * Builder, which Jackson also uses to read JSON fields of the same names. builder() supplies
 * defaults for id, label, checked, childCount and rowType. from() copies an existing entity into a
 * builder, so callers change one field by copying rather than mutating. The Parcelable support
 * lets rows travel in Android bundles.
 */
package tv.chili.catalog.android.chilling;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import org.jetbrains.annotations.NotNull;

@JsonDeserialize(builder = $AutoValue_FilterEntity.Builder.class)
@AutoValue
public abstract class FilterEntity implements Cloneable, Parcelable {

    /**
     * Object.clone makes a shallow copy, and since the class implements Cloneable the exception is
     * not thrown in practice.
     */
    @Override
    public @NotNull FilterEntity clone() throws CloneNotSupportedException {
        return (FilterEntity) super.clone();
    }

    @NonNull
    public abstract String id();

    @NonNull
    public abstract String label();

    public abstract String backdropUrl();

    public abstract String logoUrl();

    public abstract Integer backdropDrawable();

    public abstract Integer logoDrawable();

    @NonNull
    public abstract Boolean checked();

    public abstract Integer childCount();

    public abstract String filterGroupTag();

    @NonNull
    public abstract String rowType();

    public abstract Builder toBuilder();

    /**
     * The defaults fill id, label, checked, childCount and rowType, so a header row needs only
     * label, rowType and filterGroupTag set. The image fields have no default.
     */
    public static Builder builder() {
        return new $AutoValue_FilterEntity.Builder()
                .id("")
                .label("")
                .checked(false)
                .childCount(0)
                .rowType("FILTER_ROW_HEADER");
    }

    /**
     * A null argument returns a fresh builder with the defaults, so callers need not check for
     * null first.
     */
    public static Builder from(FilterEntity filterEntity) {
        if (filterEntity == null) {
            return FilterEntity.builder();
        }
        return filterEntity.toBuilder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Each JsonProperty name matches its builder method, so JSON keys map directly to the
         * fields.
         */
        @JsonProperty("id")
        public abstract Builder id(String id);

        @JsonProperty("label")
        public abstract Builder label(String label);

        @JsonProperty("backdropUrl")
        public abstract Builder backdropUrl(String backdropUrl);

        @JsonProperty("logoUrl")
        public abstract Builder logoUrl(String logoUrl);

        @JsonProperty("logoDrawable")
        public abstract Builder logoDrawable(Integer logoDrawable);

        @JsonProperty("backdropDrawable")
        public abstract Builder backdropDrawable(Integer backdropDrawable);

        @JsonProperty("checked")
        public abstract Builder checked(Boolean checked);

        @JsonProperty("childCount")
        public abstract Builder childCount(Integer childCount);

        @JsonProperty("filterGroupTag")
        public abstract Builder filterGroupTag(String filterGroupTag);

        @JsonProperty("rowType")
        public abstract Builder rowType(String rowType);


        public abstract FilterEntity build();
    }

}
