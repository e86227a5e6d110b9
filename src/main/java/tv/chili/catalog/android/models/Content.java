/*
 * Immutable, parcelable catalog content item generated by AutoValue, holding ids, titles, dates,
 * media lists, subtitles, price and parental data. Jackson reads JSON by creating the generated
 * builder, calling each setter whose key matches, then build(); Gson marks on a few accessors give
 * those properties their JSON names too. builder() seeds defaults for hand-built items, while from
 * and toBuilder copy an instance for changes. A few helper methods derive values, such as the
 * first backdrop or whether an event is live.
 */
package tv.chili.catalog.android.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import tv.chili.common.android.libs.models.ExtendedSubtitlesModel;
import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;
import tv.chili.common.android.libs.models.contentdetails.CastAndCrew;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Content.Builder.class)
public abstract class Content implements Parcelable {

    @JsonProperty("id") public abstract String id();
    @JsonProperty("contentStartDate") public abstract DateTime contentStartDate();
    @JsonProperty("contentEndDate") public abstract DateTime contentEndDate();
    @JsonProperty("title") public abstract String title();
    @JsonProperty("productId") public abstract String productId();
    @JsonProperty("subtitle") public abstract String subtitle();

    @JsonProperty("duration")public abstract Integer duration();

    /**
     * The accessor name differs from the JSON key, so both the Gson and Jackson marks give
     * availableLanguages; the builder setter repeats that key.
     */
    @SerializedName("availableLanguages")
    @JsonProperty("availableLanguages")
    public abstract List<String> languages();

    /**
     * Maps each string key to a list of strings, read from availableSub; builder() starts it as an
     * empty HashMap.
     */
    @SerializedName("availableSub")
    @JsonProperty("availableSub")
    public abstract Map<String, List<String>> availableSubtitles();

    /**
     * Like availableSubtitles, but each key maps to one ExtendedSubtitlesModel, read from
     * extendedSub.
     */
    @SerializedName("extendedSub")
    @JsonProperty("extendedSub")
    public abstract Map<String, ExtendedSubtitlesModel> extendedSubtitles();

    @JsonProperty("productionCountry") public abstract String productionCountry();
    @JsonProperty("productionYear") public abstract Integer productionYear();

    @JsonProperty("childCount") public abstract Integer childCount();

    @JsonProperty("parentId") public abstract String parentId();

    @JsonProperty("type") public abstract String type();
    @JsonProperty("urlSlug") public abstract String urlSlug();

    @SerializedName("vastUrl")
    @JsonProperty("vastUrl") public abstract String vastUrl();

    @JsonProperty("genres") public abstract List<GenreModel> genres();
    @JsonProperty("distributors") public abstract List<String> distributors();

    @JsonProperty("nominalChildCount") public abstract Integer nominalChildCount();

    @JsonProperty("imdbId") public abstract String imdbId();
    @JsonProperty("producers") public abstract List<String> producers();
    @JsonProperty("tagLine") public abstract String tagline();

    @JsonProperty("coverUrl") public abstract String coverUrl();
    @JsonProperty("backdropUrl") public abstract String backdropUrl();
    @JsonProperty("posterUrls") public abstract List<String> posterUrls();
    @JsonProperty("wideCoverUrl") public abstract String wideCoverUrl();
    @JsonProperty("backdropUrls") public abstract List<String> backdropUrls();

    /**
     * Stored under the JSON key shownPrice though the accessor is price; the builder setter
     * carries the same key.
     */
    @JsonProperty("shownPrice")
    @SerializedName("shownPrice")
    public abstract PriceModel price();

    @JsonProperty("parentalLevel")
    public abstract ParentalModel parentalLevel();

    @JsonProperty("advice") public abstract String advice();
    @JsonProperty("disclaimer") public abstract String disclaimer();

    /**
     * Returns the first entry of backdropUrls, or null when the list is null or empty; for [a, b]
     * it returns a. The separate backdropUrl property is not consulted.
     */
    public String getFirstBackdropUrl() {
        List<String> list = backdropUrls();
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    @JsonProperty("originalTitle") public abstract String originalTitle();
    /**
     * Boxed Booleans; builder() defaults freeForStreaming and preOrder to false.
     */
    @JsonProperty("freeForStreaming") public abstract Boolean freeForStreaming();

    @JsonProperty("preorder") public abstract Boolean preOrder();

    @JsonProperty("broadcastType") public abstract String broadcastType();

    /**
     * Bean-style alias for preOrder(), returning the same boxed value.
     */
    public Boolean isPreOrder() {
        return preOrder();
    }

    /**
     * True only when type is exactly EVENT and broadcastType is FRESH; putting the constant first
     * in the second test makes a null broadcastType give false instead of throwing. For type EVENT
     * with broadcastType LIVE this returns false and isLive returns true.
     */
    public Boolean isFresh() {
        return type().equals("EVENT") && "FRESH".equals(broadcastType());
    }

    /**
     * Same test as isFresh but with LIVE; a SHOWCASE item, the builder() default type, is never
     * live.
     */
    public Boolean isLive() {
        return type().equals("EVENT") && "LIVE".equals(broadcastType());
    }

    @JsonProperty("metaTitle") public abstract String metaTitle();
    @JsonProperty("metaDescription") public abstract String metaDescription();

    @JsonProperty("location") public abstract String location();
    @JsonProperty("storyLine") public abstract String storyLine();

    @JsonProperty("freeMode") public abstract String freeMode();

    /**
     * The JSON keys are catalogRedirectType and catalogRedirectId, while the accessors drop the
     * catalog prefix.
     */
    @JsonProperty("catalogRedirectType") public abstract String redirectType();
    @JsonProperty("catalogRedirectId") public abstract String redirectId();
    @JsonProperty("castAndCrew") public abstract List<CastAndCrew> castAndCrew();


    public static Builder builder() {
        return new $AutoValue_Content.Builder()
                .id("")
                .type("SHOWCASE")
                .title("")
                .languages(new ArrayList<>())
                .genres(new ArrayList<>())
                .posterUrls(new ArrayList<>())
                .backdropUrls(new ArrayList<>())
                .availableSubtitles(new HashMap<>())
                .extendedSubtitles(new HashMap<>())
                .tagline("")
                .freeForStreaming(false)
                .castAndCrew(new ArrayList<>())
                .preOrder(false)
                .freeMode("");
    }

    /**
     * Copies an existing item into a builder; changing one setter and calling build() yields a new
     * item while the source stays unchanged.
     */
    public static Builder from(Content content) {
        return content.toBuilder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty
        public abstract Builder id(String value);

        @JsonProperty
        public abstract Builder contentStartDate(DateTime value);

        @JsonProperty
        public abstract Builder contentEndDate(DateTime value);

        @JsonProperty
        public abstract Builder title(String value);

        @JsonProperty
        public abstract Builder productId(String value);

        @JsonProperty
        public abstract Builder subtitle(String value);

        @JsonProperty
        public abstract Builder duration(Integer value);

        @JsonProperty("availableLanguages")
        public abstract Builder languages(List<String> value);

        @JsonProperty("availableSub")
        public abstract Builder availableSubtitles(Map<String, List<String>> value);

        @JsonProperty("extendedSub")
        public abstract Builder extendedSubtitles(Map<String, ExtendedSubtitlesModel> value);

        @JsonProperty
        public abstract Builder productionCountry(String value);

        @JsonProperty
        public abstract Builder productionYear(Integer value);

        @JsonProperty
        public abstract Builder childCount(Integer value);

        @JsonProperty
        public abstract Builder parentId(String value);

        @JsonProperty
        public abstract Builder type(String value);

        @JsonProperty
        public abstract Builder urlSlug(String value);

        @JsonProperty
        public abstract Builder vastUrl(String value);

        /**
         * Each element is a GenreModel, itself built by Jackson through GenreModel's own builder.
         */
        @JsonProperty
        public abstract Builder genres(List<GenreModel> genres);

        @JsonProperty
        public abstract Builder distributors(List<String> value);

        @JsonProperty
        public abstract Builder nominalChildCount(Integer value);

        @JsonProperty
        public abstract Builder imdbId(String value);

        @JsonProperty("producers")
        public abstract Builder producers(List<String> value);

        @JsonProperty("tagLine")
        public abstract Builder tagline(String value);

        @JsonProperty
        public abstract Builder coverUrl(String value);

        @JsonProperty
        public abstract Builder backdropUrl(String value);

        @JsonProperty
        public abstract Builder posterUrls(List<String> value);

        @JsonProperty
        public abstract Builder wideCoverUrl(String value);

        @JsonProperty
        public abstract Builder backdropUrls(List<String> value);

        @JsonProperty("shownPrice")
        public abstract Builder price(PriceModel model);

        @JsonProperty("parentalLevel")
        public abstract Builder parentalLevel(ParentalModel model);

        @JsonProperty
        public abstract Builder advice(String value);

        @JsonProperty
        public abstract Builder disclaimer(String value);

        @JsonProperty
        public abstract Builder originalTitle(String value);

        @JsonProperty
        public abstract Builder freeForStreaming(Boolean value);

        /**
         * The key preorder is all lower case while the setter is preOrder, so the key is spelled
         * out here.
         */
        @JsonProperty("preorder")
        public abstract Builder preOrder(Boolean value);

        @JsonProperty("broadcastType")
        public abstract Builder broadcastType(String value);

        @JsonProperty
        public abstract Builder metaTitle(String value);

        @JsonProperty
        public abstract Builder metaDescription(String value);

        @JsonProperty
        public abstract Builder location(String value);

        @JsonProperty
        public abstract Builder storyLine(String value);

        @JsonProperty
        public abstract Builder freeMode(String value);

        @JsonProperty("catalogRedirectType")
        public abstract Builder redirectType(String value);

        @JsonProperty("catalogRedirectId")
        public abstract Builder redirectId(String value);

        @JsonProperty
        public abstract Builder castAndCrew(List<CastAndCrew> value);


        public abstract Content build();
    }
}
