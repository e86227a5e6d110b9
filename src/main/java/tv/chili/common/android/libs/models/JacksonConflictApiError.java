/*
 * Immutable error body that carries a code, a message, and the titles of a new and an old
 * promotion. Jackson deserializes it through its AutoValue builder.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_JacksonConflictApiError.Builder.class)
public abstract class JacksonConflictApiError {

    public static Builder builder() {
        return new AutoValue_JacksonConflictApiError.Builder();
    }

    /**
     * Copies every field of the given error into a fresh builder.
     */
    public static Builder from(JacksonConflictApiError error) {
        return error.toBuilder();
    }

    @JsonProperty("code")
    public abstract String code();

    @JsonProperty("message")
    public abstract String message();

    @JsonProperty("newPromotionTitle")
    public abstract String newPromotionTitle();

    @JsonProperty("oldPromotionTitle")
    public abstract String oldPromotionTitle();



    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty
        public abstract Builder code(String code);

        @JsonProperty
        public abstract Builder message(String message);

        /**
         * Both title setters take a parameter named promotionTitle. Jackson takes the key from the
         * method name, so newPromotionTitle and oldPromotionTitle stay distinct JSON keys.
         */
        @JsonProperty
        public abstract Builder newPromotionTitle(String promotionTitle);

        @JsonProperty
        public abstract Builder oldPromotionTitle(String promotionTitle);

        public abstract JacksonConflictApiError build();
    }
}
