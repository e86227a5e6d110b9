/*
 * Immutable promotion reference with id, location and promotion type. Jackson deserializes it
 * through its AutoValue builder, and it is marked Serializable so Java serialization can write it.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_JacksonPromotionObject.Builder.class)
public abstract class JacksonPromotionObject implements Serializable {

    /**
     * Like JacksonDetailError, the class has no builder() factory; this method copies an existing
     * instance's three values into a builder.
     */
    public static Builder from(JacksonPromotionObject error) {
        return error.toBuilder();
    }


    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("location")
    public abstract String location();

    @JsonProperty("promotionType")
    public abstract String promotionType();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty
        public abstract Builder id(String id);

        @JsonProperty
        public abstract Builder location(String location);

        @JsonProperty
        public abstract Builder promotionType(String promotionType);

        public abstract JacksonPromotionObject build();
    }
}
