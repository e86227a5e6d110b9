/*
 * Immutable, parcelable record of a video item's ids, text, formats, region, disk number,
 * languages, subtitles and images, made by AutoValue and read by Jackson through the generated
 * builder. Bean-style getX and isX wrappers expose each property under getter names, three of them
 * converting boxed values. The ...String helpers join the three string lists with a comma and
 * space, and getFirstBackdropUrl picks one image.
 */
package tv.chili.catalog.android.models;

import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = $AutoValue_HomeVideoModel.Builder.class)
public abstract class HomeVideoModel implements Parcelable {

    @JsonProperty("id") public abstract String id();
    @JsonProperty("type") public abstract String type();
    @JsonProperty("title") public abstract String title();
    @JsonProperty("subtitle") public abstract String subtitle();
    @JsonProperty("description") public abstract String description();
    @JsonProperty("contentId") public abstract String contentId();
    @JsonProperty("productId") public abstract String productId();
    @JsonProperty("videoFormat") public abstract String videoFormat();

    @JsonProperty("audioFormats") public abstract List<String> audioFormats();

    @JsonProperty("color") public abstract Boolean color();
    @JsonProperty("duration") public abstract Integer duration();
    @JsonProperty("regionCode") public abstract String regionCode();
    @JsonProperty("diskNumber") public abstract Integer diskNumber();
    @JsonProperty("colorEncodingSystem") public abstract String colorEncodingSystem();
    @JsonProperty("availableLanguages") public abstract List<String> availableLanguages();
    @JsonProperty("availableSubtitles") public abstract List<String> availableSubtitles();

    @JsonProperty("imageUrl") public abstract String imageUrl();
    @JsonProperty("backdropsUrl") public abstract List<String> backdropsUrl();

    @JsonProperty("distributor") public abstract String distributor();

    /**
     * The bean-style wrappers from here on each return the matching AutoValue accessor unchanged,
     * except isColor, getDuration and getDiskNumber, which convert boxed values.
     */
    public String getId() {
        return id();
    }

    public String getType() {
        return type();
    }

    public String getTitle() {
        return title();
    }

    public String getSubtitle() {
        return subtitle();
    }

    public String getDescription() {
        return description();
    }

    public String getContentId() {
        return contentId();
    }

    public String getProductId() {
        return productId();
    }

    public String getVideoFormat() {
        return videoFormat();
    }

    public List<String> getAudioFormats() {
        return audioFormats();
    }

    /**
     * Unboxes color, turning null into false; true stays true.
     */
    public boolean isColor() {
        return color() != null ? color() : false;
    }

    /**
     * Unboxes duration() directly, with no null fallback like the one isColor has; a duration of
     * 5400 returns 5400.
     */
    public int getDuration() {
        return duration();
    }

    public String getRegionCode() {
        return regionCode();
    }

    /**
     * Unboxes diskNumber() the same way as getDuration.
     */
    public int getDiskNumber() {
        return diskNumber();
    }

    public String getColorEncodingSystem() {
        return colorEncodingSystem();
    }

    public List<String> getAvailableLanguages() {
        return availableLanguages();
    }

    public List<String> getAvailableSubtitles() {
        return availableSubtitles();
    }

    public String getImageUrl() {
        return imageUrl();
    }

    public List<String> getBackdropsUrl() {
        return backdropsUrl();
    }

    public String getDistributor() {
        return distributor();
    }

    public static Builder builder() {
        return new $AutoValue_HomeVideoModel.Builder();
    }

    public abstract Builder toBuilder();

    /**
     * Copies an instance into a builder so selected properties can be replaced and a new value
     * built.
     */
    public static Builder from(HomeVideoModel model) {
        return model.toBuilder();
    }

    /**
     * Joins availableLanguages with a comma and space through Android's TextUtils.join; [it, en]
     * gives it, en and an empty list gives an empty string.
     */
    public String getLanguagesString() {
        return TextUtils.join(", ", availableLanguages());
    }

    /**
     * Same join for availableSubtitles.
     */
    public String getSubtitlesString() {
        return TextUtils.join(", ", availableSubtitles());
    }

    /**
     * Same join for audioFormats; a single entry comes back with no separator.
     */
    public String getAudioFormatsString() {
        return TextUtils.join(", ", audioFormats());
    }

    /**
     * Returns the first of backdropsUrl, or null when it is null or empty; calls the accessor up
     * to three times, each returning the same stored list.
     */
    public String getFirstBackdropUrl() {
        if (backdropsUrl() != null && backdropsUrl().size() > 0) {
            return backdropsUrl().get(0);
        } else {
            return null;
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty
        public abstract Builder id(String value);

        @JsonProperty
        public abstract Builder type(String value);

        @JsonProperty
        public abstract Builder title(String value);

        @JsonProperty
        public abstract Builder subtitle(String value);

        @JsonProperty
        public abstract Builder description(String value);

        @JsonProperty
        public abstract Builder contentId(String value);

        @JsonProperty
        public abstract Builder productId(String value);

        @JsonProperty
        public abstract Builder videoFormat(String value);

        @JsonProperty
        public abstract Builder audioFormats(List<String> value);

        @JsonProperty
        public abstract Builder color(Boolean value);

        @JsonProperty
        public abstract Builder duration(Integer value);

        @JsonProperty
        public abstract Builder regionCode(String value);

        @JsonProperty
        public abstract Builder diskNumber(Integer value);

        @JsonProperty
        public abstract Builder colorEncodingSystem(String value);

        @JsonProperty
        public abstract Builder availableLanguages(List<String> value);

        @JsonProperty
        public abstract Builder availableSubtitles(List<String> value);

        @JsonProperty
        public abstract Builder imageUrl(String value);

        @JsonProperty
        public abstract Builder backdropsUrl(List<String> value);

        @JsonProperty
        public abstract Builder distributor(String value);

        public abstract HomeVideoModel build();
    }
}
