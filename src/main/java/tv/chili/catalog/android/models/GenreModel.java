/*
 * Immutable, parcelable genre value built by AutoValue and read by Jackson through its generated
 * builder, with id and channelId the only properties allowed to be null.
 */
package tv.chili.catalog.android.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_GenreModel.Builder.class)
public abstract class GenreModel implements Parcelable {

    @Nullable
    @JsonProperty("id") public abstract String id();

    @JsonProperty("title") public abstract String title();
    @JsonProperty("backdropUrl") public abstract String backdropUrl();
    @JsonProperty("logoTitleUrl") public abstract String logoTitleUrl();
    /**
     * Boxed count read from relatedContentsCount.
     */
    @JsonProperty("relatedContentsCount") public abstract Integer relatedContentsCount();
    @Nullable
    @JsonProperty("channelId") public abstract String channelId();
    
    public static Builder builder() {
        return new $AutoValue_GenreModel.Builder()
                .channelId("")
                .id("")
                .title("")
                .relatedContentsCount(0);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(String value);

        @JsonProperty("title")
        public abstract Builder title(String value);

        @JsonProperty("backdropUrl")
        public abstract Builder backdropUrl(String value);

        @JsonProperty("logoTitleUrl")
        public abstract Builder logoTitleUrl(String value);

        @JsonProperty("relatedContentsCount")
        public abstract Builder relatedContentsCount(Integer value);

        @JsonProperty("channelId") public abstract Builder channelId(String channelId);

        public abstract GenreModel build();
    }
}
