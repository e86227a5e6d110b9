/*
 * Immutable API error made of a code, a message and a list of detail errors, built with AutoValue.
 * Jackson reads it through the builder: it creates the builder, calls the annotated setter for
 * each matching JSON key, then calls build().
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_JacksonApiError.Builder.class)
public abstract class JacksonApiError {

    public static Builder builder() {
        return new AutoValue_JacksonApiError.Builder();
    }

    /**
     * Returns a builder already filled with every value of the given error, so a copy can change
     * only selected fields.
     */
    public static Builder from(JacksonApiError error) {
        return error.toBuilder();
    }

    @JsonProperty("code")
    public abstract String code();

    @JsonProperty("message")
    public abstract String message();

    @JsonProperty("details")
    public abstract List<JacksonDetailError> details();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty
        public abstract Builder code(String code);

        @JsonProperty
        public abstract Builder message(String message);

        @JsonProperty
        public abstract Builder details(List<JacksonDetailError> details);

        public abstract JacksonApiError build();
    }
}
