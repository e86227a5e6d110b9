/*
 * Immutable parental-control settings of age, country and level, all stored as strings. Jackson
 * reads them through the AutoValue builder, and the class can be passed as a Parcelable.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Simple java model to hold parental control data
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_ParentalModel.Builder.class)
public abstract class ParentalModel implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_ParentalModel.Builder();
    }

    /**
     * Copies all three values into a builder so a changed copy can be built.
     */
    public static Builder from(ParentalModel parentalModel) {
        return parentalModel.toBuilder();
    }

    @JsonProperty("age")
    public abstract String age();

    @JsonProperty("country")
    public abstract String country();

    @JsonProperty("level")
    public abstract String level();

    public abstract Builder toBuilder();

    /**
     * The builder setters name their JSON keys explicitly, matching the accessor annotations, so
     * renaming a Java method does not change the keys Jackson reads.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("age")
        public abstract Builder age(String age);

        @JsonProperty("country")
        public abstract Builder country(String country);

        @JsonProperty("level")
        public abstract Builder level(String level);

        public abstract ParentalModel build();
    }
}
