/*
 * Immutable AutoValue model of one search hit, parsed from JSON by Jackson through the generated
 * builder, that extends BrowsableObject with brand, EAN, shown prices and a relevance score.
 * builder() presets the basic required fields, and from()/toBuilder() copy an existing item so it
 * can be changed. All the extra fields declared in this class are nullable, so a search payload
 * may omit any of them.
 */
package tv.chili.catalog.android.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import org.joda.time.DateTime;

import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;
import tv.chili.common.android.libs.models.ShownPrices;

/**
 * Jackson creates the generated builder with its own constructor, so the presets in builder() are
 * not applied to parsed JSON, and any required key missing from the payload makes build() fail.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_SearchItem.Builder.class)
public abstract class SearchItem extends BrowsableObject {

    /**
     * Presets id, type and title to empty strings and preOrder to false, leaving every other
     * required property to the caller.
     */
    public static Builder builder() {
        return new AutoValue_SearchItem.Builder()
                .id("").type("").title("")
                .preOrder(false);
    }

    /**
     * Returns a builder prefilled with every value of item, so a changed copy can be built without
     * touching the original.
     */
    public static Builder from(@NonNull final SearchItem item) {
        return item.toBuilder();
    }

    @Nullable
    @JsonProperty("brand")
    public abstract String brand();

    @Nullable
    @JsonProperty("ean")
    public abstract String ean();

    @Nullable
    @JsonProperty("shownPrices")
    public abstract ShownPrices shownPrices();

    /**
     * Boxed so that a payload without a score key leaves it null rather than making it required;
     * getScore() unboxes it.
     */
    @Nullable
    @JsonProperty("score")
    public abstract Float score();

    /**
     * Unboxes score() with 0 as the fallback: a payload without score gives 0.0f, and one with 3.5
     * gives 3.5f, so callers never receive null.
     */
    public float getScore() {
        return score() != null ? score() : 0f;
    }

    @NonNull
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        @NonNull
        @JsonProperty("id")
        public abstract Builder id(String id);
        @NonNull
        @JsonProperty("type")
        public abstract Builder type(String type);
        @Nullable
        @JsonProperty("showcaseType")
        public abstract Builder showcaseType(String showcaseType);
        @NonNull
        @JsonProperty("title")
        public abstract Builder title(String title);
        @Nullable
        @JsonProperty("subtitle")
        public abstract Builder subtitle(String subtitle);
        @Nullable
        @JsonProperty("description")
        public abstract Builder description(String description);
        @Nullable
        @JsonProperty("coverUrl")
        public abstract Builder coverUrl(String coverUrl);
        @Nullable
        @JsonProperty("backdropUrl")
        public abstract Builder backdropUrl(String backdropUrl);
        @Nullable
        @JsonProperty("wideCoverUrl")
        public abstract Builder wideCoverUrl(String wideCoverUrl);
        @Nullable
        @JsonProperty("vastUrl")
        public abstract Builder vastUrl(String vastUrl);
        /**
         * A single price under shownPrice, bound to the inherited property and separate from the
         * shownPrices declared in this class.
         */
        @Nullable
        @JsonProperty("shownPrice")
        public abstract Builder shownPrice(PriceModel shownPrice);
        @Nullable
        @JsonProperty("catalogRedirectId")
        public abstract Builder redirectId(String redirectId);
        @Nullable
        @JsonProperty("catalogRedirectType")
        public abstract Builder redirectType(String redirectType);
        @Nullable
        @JsonProperty("parentalLevel")
        public abstract Builder parentalLevel(ParentalModel parentalLevel);
        @Nullable
        @JsonProperty("imdbId")
        public abstract Builder imdbId(String imdbId);
        @Nullable
        @JsonProperty("freeMode")
        public abstract Builder freeMode(String freeMode);
        @Nullable
        @JsonProperty("smartTvBackdropUrl")
        public abstract Builder smartTvBackdropUrl(String smartTvBackdropUrl);
        @Nullable
        @JsonProperty("mobileBackdropUrl")
        public abstract Builder mobileBackdropUrl(String mobileBackdropUrl);
        @Nullable
        @JsonProperty("contentStartDate")
        public abstract Builder contentStartDate(DateTime contentStartDate);
        @Nullable
        @JsonProperty("contentEndDate")
        public abstract Builder contentEndDate(DateTime contentEndDate);
        @Nullable
        @JsonProperty("metaTitle")
        public abstract Builder metaTitle(String metaTitle);
        @Nullable
        @JsonProperty("metaDescription")
        public abstract Builder metaDescription(String metaDescription);
        @Nullable
        @JsonProperty("ean")
        public abstract Builder ean(String ean);
        @Nullable
        @JsonProperty("productId")
        public abstract Builder productId(String productId);
        @Nullable
        @JsonProperty("preorder")
        public abstract Builder preOrder(Boolean preOrder);
        @Nullable
        @JsonProperty("brand")
        public abstract Builder brand(String brand);
        @Nullable
        @JsonProperty("wallpaperUrl")
        public abstract Builder wallpaperUrl(String wallpaperUrl);
        @Nullable
        @JsonProperty("shownPrices")
        public abstract Builder shownPrices(ShownPrices shownPrices);
        @Nullable
        @JsonProperty("broadcastType")
        public abstract Builder broadcastType(String broadcastType);
        @NonNull
        @JsonProperty("urlslug")
        public abstract Builder urlslug(String urlslug);
        @Nullable
        @JsonProperty("score")
        public abstract Builder score(Float score);

        /**
         * Throws IllegalStateException when a required property is unset, as AutoValue generates
         * it.
         */
        @NonNull
        public abstract SearchItem build();
    }
}
