package tv.chili.userdata.android.likes;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Jackson deserializes through the builder. JSON without personId fails in build() with
 * IllegalStateException, and an explicit null fails in the setter.
 */
@JsonDeserialize(builder = $AutoValue_CreateLikePersonModel.Builder.class)
@AutoValue
public abstract class CreateLikePersonModel implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_CreateLikePersonModel.Builder();
    }

    /**
     * Get the person Id.
     *
     * @return The person Id.
     */
    @JsonProperty("personId")
    public abstract String personId();

    /**
     * Java class builder wrapper.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * This annotation maps the JSON key onto the builder setter during deserialization.
         */
        @JsonProperty("personId")
        public abstract Builder personId(String id);

        /**
         * Build the People Like model.
         *
         * @return The immutable people like model instance.
         */
        public abstract CreateLikePersonModel build();
    }
}
