/*
 * Immutable pair of code and message that JacksonApiError holds in its details list. It declares
 * no builder() factory, so from() starts a builder from an existing instance instead.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_JacksonDetailError.Builder.class)
public abstract class JacksonDetailError {

    /**
     * Returns a builder holding this error's code and message, for making an altered copy.
     */
    public static Builder from(JacksonDetailError error) {
        return error.toBuilder();
    }

    @JsonProperty("code")
    public abstract String code();

    @JsonProperty("message")
    public abstract String message();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty
        public abstract Builder code(String code);

        @JsonProperty
        public abstract Builder message(String message);

        public abstract JacksonDetailError build();
    }
}
