/*
 * Immutable AutoValue model of a merchandise catalog entry, parsed from JSON by Jackson through
 * the generated builder, that extends BrowsableObject with category, sub-category, brand, image
 * and age-of-sale data. Code creates instances either with builder(), which presets some required
 * fields, or with from()/toBuilder() to copy an existing one and change it. AutoValue treats every
 * property not marked @Nullable as required, so build() fails while any of them is unset.
 */
package tv.chili.catalog.android.models;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;

/**
 * Jackson creates the generated builder class named here directly, not through builder(), so the
 * presets made there do not apply to parsed JSON; a payload that lacks a required key such as id,
 * category or brand makes build() throw during deserialization.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_Merchandise.Builder.class)
public abstract class Merchandise extends BrowsableObject implements Parcelable {

    @NonNull
    @JsonProperty("category")
    public abstract CategoryModel category();

    /**
     * Redeclared from the parent so the accessor carries the JSON key "preorder", whose casing
     * differs from the method name, and stays required.
     */
    @Override
    @NonNull
    @JsonProperty("preorder")
    public abstract Boolean preOrder();

    @NonNull
    @JsonProperty("subCategory")
    public abstract CategoryModel subCategory();

    @NonNull
    @JsonProperty("brand")
    public abstract String brand();

    /**
     * Null when the payload has no imageUrls; getImageUrls() gives a null-safe view.
     */
    @Nullable
    @JsonProperty("imageUrls")
    public abstract List<String> imageUrls();

    @Nullable
    @JsonProperty("recommendedAge")
    public abstract String recommendedAge();

    @Nullable
    @JsonProperty("minimumAgeOfSale")
    public abstract String minimumAgeOfSale();

    @Override
    @NonNull
    @JsonProperty("description")
    public abstract String description();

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

        @NonNull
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
        @JsonProperty("productId")
        public abstract Builder productId(String productId);

        @Nullable
        @JsonProperty("wallpaperUrl")
        public abstract Builder wallpaperUrl(String wallpaperUrl);

        @Nullable
        @JsonProperty("broadcastType")
        public abstract Builder broadcastType(String broadcastType);

        @NonNull
        @JsonProperty("category")
        public abstract Builder category(CategoryModel category);

        @NonNull
        @JsonProperty("preorder")
        public abstract Builder preOrder(Boolean preOrder);

        @NonNull
        @JsonProperty("subCategory")
        public abstract Builder subCategory(CategoryModel subCategory);

        @NonNull
        @JsonProperty("urlslug")
        public abstract Builder urlslug(String urlslug);

        @NonNull
        @JsonProperty("brand")
        public abstract Builder brand(String brand);

        @Nullable
        @JsonProperty("imageUrls")
        public abstract Builder imageUrls(List<String> imageUrls);

        @Nullable
        @JsonProperty("recommendedAge")
        public abstract Builder recommendedAge(String recommendedAge);

        @Nullable
        @JsonProperty("minimumAgeOfSale")
        public abstract Builder minimumAgeOfSale(String minimumAgeOfSale);

        /**
         * The generated build() throws IllegalStateException naming any required property that is
         * still unset.
         */
        @NonNull
        public abstract Merchandise build();
    }

    /**
     * Presets id, type and title to empty strings and preOrder to false; category, subCategory,
     * brand and description still have to be set before build().
     */
    @NonNull
    public static Builder builder() {
        return new $AutoValue_Merchandise.Builder()
            .id("")
            .type("")
            .title("")
            .preOrder(false);
    }

    @NonNull
    public static Builder from(@NonNull final Merchandise merchandise) {
        return merchandise.toBuilder();
    }

    /**
     * Returns the stored list when present, otherwise Collections.emptyList(), which is immutable,
     * so callers must not add to the result when the payload had no images.
     */
    @NonNull
    public List<String> getImageUrls() {
        if (imageUrls() != null) {
            return imageUrls();
        } else {
            return Collections.emptyList();
        }
    }
}
