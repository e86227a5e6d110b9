/*
 * Immutable value holding a showcase's title, description, call-to-action, backdrop URL and image
 * URL, and passable between Android components as a Parcelable. Jackson reads JSON by calling the
 * builder setter for each matching key, skips unknown keys, and then calls build(). builder()
 * gives code the same path without JSON.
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
@JsonDeserialize(builder = $AutoValue_ShowcaseDetailsModel.Builder.class)
public abstract class ShowcaseDetailsModel implements Parcelable {


    @JsonProperty("title")
    public abstract String title();

    @JsonProperty("description")
    public abstract String description();

    @JsonProperty("callToAction")
    public abstract CallToActionModel callToAction();

    @JsonProperty("backdropUrl")
    public abstract String backdropUrl();

    @JsonProperty("imageUrl")
    public abstract String imageUrl();

    public static Builder builder() {
        return new $AutoValue_ShowcaseDetailsModel.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("title")
        public abstract Builder title(String title);

        @JsonProperty("description")
        public abstract Builder description(String description);

        @JsonProperty("callToAction")
        public abstract Builder callToAction(CallToActionModel callToAction);

        @JsonProperty("backdropUrl")
        public abstract Builder backdropUrl(String backdropUrl);

        @JsonProperty("imageUrl")
        public abstract Builder imageUrl(String imageUrl);

        /**
         * No property is marked nullable, so build() throws IllegalStateException when any of the
         * five was never set, including when a JSON object lacks one of the keys.
         */
        public abstract ShowcaseDetailsModel build();
    }
}
