/*
 * Immutable bookmark record with location, status and id strings. Jackson deserializes it through
 * its AutoValue builder, and it can be passed between Android components as a Parcelable.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_JacksonBookmarkObject.Builder.class)
public abstract class JacksonBookmarkObject implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_JacksonBookmarkObject.Builder();
    }

    public static Builder from(JacksonBookmarkObject messageObject) {
        return messageObject.toBuilder();
    }

    @JsonProperty("location")
    public abstract String location();

    @JsonProperty("status")
    public abstract String status();

    @JsonProperty("id")
    public abstract String id();

    public abstract Builder toBuilder();

    /**
     * None of the three properties is marked nullable. AutoValue therefore rejects null in each
     * setter, and build() fails if any is left unset, so a JSON object missing one of the keys
     * fails to deserialize.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty
        public abstract Builder location(String location);

        @JsonProperty
        public abstract Builder status(String status);

        @JsonProperty
        public abstract Builder id(String id);

        public abstract JacksonBookmarkObject build();
    }
}
