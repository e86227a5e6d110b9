/*
 * Immutable sign-in error body with error, error_description and error_uri strings, deserialized
 * by Jackson through its AutoValue builder.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_SignInJacksonApiError.Builder.class)
public abstract class SignInJacksonApiError {

    public static Builder builder() {
        return new AutoValue_SignInJacksonApiError.Builder();
    }

    /**
     * Copies the three values into a builder for a modified copy.
     */
    public static Builder from(SignInJacksonApiError error) {
        return error.toBuilder();
    }

    @JsonProperty("error")
    public abstract String error();

    /**
     * Because the accessor and setter names are in snake_case, the keys Jackson derives from the
     * builder setters match the JSON keys error_description and error_uri.
     */
    @JsonProperty("error_description")
    public abstract String error_description();

    @JsonProperty("error_uri")
    public abstract String error_uri();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty
        public abstract Builder error(String error);

        @JsonProperty
        public abstract Builder error_description(String error_description);

        @JsonProperty
        public abstract Builder error_uri(String error_uri);

        public abstract SignInJacksonApiError build();
    }
}
