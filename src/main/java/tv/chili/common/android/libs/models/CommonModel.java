/*
 * Immutable model holding a device id. Jackson deserializes it through the generated builder,
 * whose setter maps to the same "deviceId" key. toBuilder, or the static from, gives an editable
 * copy for building a changed instance.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Model for common data.
 */

@JsonDeserialize(builder = $AutoValue_CommonModel.Builder.class)
@AutoValue
public abstract class CommonModel implements Parcelable {

    @JsonProperty(value = "deviceId")
    public abstract String deviceId();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_CommonModel.Builder();
    }

    /**
     * Shorthand for calling toBuilder on the given model, so passing null throws
     * NullPointerException.
     */
    public static Builder from(CommonModel commonModel) {
        return commonModel.toBuilder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty(value = "deviceId")
        public abstract Builder deviceId(final String deviceId);

        public abstract CommonModel build();
    }
}
