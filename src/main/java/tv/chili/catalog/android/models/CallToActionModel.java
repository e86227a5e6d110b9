/*
 * Immutable, parcelable call-to-action record of six strings, generated by AutoValue. Jackson
 * builds it from JSON by creating the generated builder, calling each setter whose @JsonProperty
 * key appears, then calling build(). Unknown keys are skipped, and null properties are left out
 * when the record is written.
 */
package tv.chili.catalog.android.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = $AutoValue_CallToActionModel.Builder.class)
public abstract class CallToActionModel implements Parcelable {
    @JsonProperty("promotionID")
    public abstract String promotionID();

    @JsonProperty("label")
    public abstract String label();

    @JsonProperty("link")
    public abstract String link();

    @JsonProperty("anchorType")
    public abstract String anchorType();

    @JsonProperty("redirectId")
    public abstract String redirectId();

    @JsonProperty("redirectType")
    public abstract String redirectType();

    /**
     * Starts an empty builder; no property gets a default, so each one must be set before build().
     */
    public static Builder builder() {
        return new $AutoValue_CallToActionModel.Builder();
    }


    @AutoValue.Builder
    abstract public static class Builder {
        @JsonProperty("promotionID")
        public abstract Builder promotionID(String value);

        @JsonProperty("label")
        public abstract Builder label(String value);

        @JsonProperty("link")
        public abstract Builder link(String value);

        @JsonProperty("anchorType")
        public abstract Builder anchorType(String value);

        @JsonProperty("redirectId")
        public abstract Builder redirectId(String value);

        @JsonProperty("redirectType")
        public abstract Builder redirectType(String value);

        public abstract CallToActionModel  build();
    }
}
