/*
 * Immutable value describing one showcase entry (ids, status and type codes, image URLs, prices,
 * parental level, nested details and call-to-action), built from JSON or in code through its
 * Builder and passed around as a Parcelable. Jackson fills the Builder through its annotated
 * setters and then calls build(). toBuilder() and from() copy an existing instance so single
 * fields can change without touching the rest. getBackgroundPictureByPriority() is the only logic,
 * choosing which of two image URLs to show.
 */
package tv.chili.catalog.android.models;

import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;

/**
 * None of the abstract accessors carries a nullable marker, so every property is required and an
 * instance exists only with all of them set.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_ShowcaseItemExtendedModel.Builder.class)
public abstract class ShowcaseItemExtendedModel implements Parcelable {

    @JsonProperty("productId")
    public abstract String productId();

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("promotionId")
    public abstract String promotionId();

    @JsonProperty("status")
    public abstract String status();

    @JsonProperty("showcaseType")
    public abstract String showcaseType();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("sourceType")
    public abstract String sourceType();

    @JsonProperty("coverUrl")
    public abstract String coverUrl();

    @JsonProperty("wideCoverUrl")
    public abstract String wideCoverUrl();

    @JsonProperty("showLead")
    public abstract Boolean showLead();

    @JsonProperty("showPrice")
    public abstract PriceModel showPrice();

    @JsonProperty("minimumPrice")
    public abstract PriceModel minimumPrice();

    @JsonProperty("urlslug")
    public abstract String urlslug();

    @JsonProperty("title")
    public abstract String title();

    @JsonProperty("subtitle")
    public abstract String subtitle();

    @JsonProperty("description")
    public abstract String description();

    @JsonProperty("redirectType")
    public abstract String redirectType();

    @JsonProperty("redirectId")
    public abstract String redirectId();

    @JsonProperty("details")
    public abstract ShowcaseDetailsModel details();

    @JsonProperty("imdbId")
    public abstract String imdbId();

    @JsonProperty("childCount")
    public abstract Integer childCount();

    @JsonProperty("parentalLevel")
    public abstract ParentalModel parentalLevel();

    @JsonProperty("callToAction")
    public abstract CallToActionModel callToAction();

    /**
     * The JSON key is "location" while the Java name is remoteLocation. The matching setter
     * carries the same explicit key, so reading and writing agree.
     */
    @JsonProperty("location")
    public abstract String remoteLocation();

    @JsonProperty("backdropUrl")
    public abstract String backdropUrl();

    @JsonProperty("mobileBackdropUrl")
    public abstract String mobileBackdropUrl();

    @JsonProperty("smartTvBackdropUrl")
    public abstract String smartTvBackdropUrl();

    @JsonProperty("logoUrl")
    public abstract String logoUrl();

    @JsonProperty("metaTitle")
    public abstract String metaTitle();

    @JsonProperty("metaDescription")
    public abstract String metaDescription();


    public static Builder builder() {
        return new $AutoValue_ShowcaseItemExtendedModel.Builder();
    }

    /**
     * Same as calling toBuilder() on previous; a null previous throws NullPointerException before
     * any builder exists.
     */
    public static Builder from(ShowcaseItemExtendedModel previous) {
        return previous.toBuilder();
    }

    /**
     * Returns a Builder preloaded with every property of this instance, so setting one field and
     * calling build() yields a copy that differs only there.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * A bare annotation makes Jackson use the method name as the JSON key. Only remoteLocation
         * and anchorType name their keys, because their JSON keys differ from the method names.
         */
        @JsonProperty
        public abstract Builder productId(String productId);

        @JsonProperty
        public abstract Builder id(String id);

        @JsonProperty
        public abstract Builder promotionId(String promotionId);

        @JsonProperty
        public abstract Builder status(String status);

        @JsonProperty
        public abstract Builder showcaseType(String showcaseType);

        @JsonProperty
        public abstract Builder sourceType(String sourceType);

        @JsonProperty
        public abstract Builder type(String type);

        @JsonProperty
        public abstract Builder coverUrl(String coverUrl);

        @JsonProperty
        public abstract Builder wideCoverUrl(String wideCoverUrl);

        @JsonProperty
        public abstract Builder showLead(Boolean showLead);

        @JsonProperty
        public abstract Builder showPrice(PriceModel showPrice);

        @JsonProperty
        public abstract Builder minimumPrice(PriceModel priceModel);

        @JsonProperty
        public abstract Builder urlslug(String urlslug);

        @JsonProperty
        public abstract Builder title(String title);

        @JsonProperty
        public abstract Builder subtitle(String subtitle);

        @JsonProperty
        public abstract Builder description(String description);

        @JsonProperty
        public abstract Builder redirectType(String redirectType);

        @JsonProperty
        public abstract Builder redirectId(String redirectId);

        @JsonProperty
        public abstract Builder details(ShowcaseDetailsModel details);

        @JsonProperty
        public abstract Builder imdbId(String imdbId);

        @JsonProperty
        public abstract Builder childCount(Integer childCount);

        @JsonProperty
        public abstract Builder parentalLevel(ParentalModel parentalLevel);

        @JsonProperty
        public abstract Builder callToAction(CallToActionModel callToAction);

        @JsonProperty("location")
        public abstract Builder remoteLocation(String remoteLocation);

        @JsonProperty
        public abstract Builder backdropUrl(String backdropUrl);

        @JsonProperty
        public abstract Builder mobileBackdropUrl(String mobileBackdropUrl);

        @JsonProperty
        public abstract Builder smartTvBackdropUrl(String smartTvBackdropUrl);

        @JsonProperty
        public abstract Builder logoUrl(String logoUrl);

        @JsonProperty
        public abstract Builder metaTitle(String metaTitle);

        @JsonProperty
        public abstract Builder metaDescription(String metaDescription);

        /**
         * Maps the "ancorType" key to anchorType. The accessor declared after the Builder uses the
         * same key.
         */
        @JsonProperty("ancorType")
        public abstract Builder anchorType(String anchorType);

        /**
         * Throws IllegalStateException if any property, anchorType included, was left unset, so
         * JSON missing any key cannot produce an instance.
         */
        public abstract ShowcaseItemExtendedModel build();
    }

    @JsonProperty("ancorType")
    public abstract String anchorType();

    /**
     * Prefers wideCoverUrl and falls back to backdropUrl; TextUtils.isEmpty treats null and
     * zero-length alike. Example: an empty wide cover with backdrop "b.jpg" returns "b.jpg". When
     * the wide cover is non-empty, the backdrop is never read, and the fallback is returned
     * without its own check.
     */
    public String getBackgroundPictureByPriority() {
        if (!TextUtils.isEmpty(wideCoverUrl())) {
            return wideCoverUrl();
        }
        return backdropUrl();
    }
}
