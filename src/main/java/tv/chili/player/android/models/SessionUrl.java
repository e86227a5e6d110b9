/*
 * An immutable value for one playback URL of a session: quality, url, language, authenticated,
 * codec and subtitles keyed by string. Jackson deserializes it through the builder, whose setters
 * are matched to the JSON properties. builder() starts an empty builder and from() starts one
 * prefilled from an existing value. The getX methods only forward to the abstract accessors. The
 * one mutable part is the urlReacheable flag.
 */
package tv.chili.player.android.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Map;

@AutoValue
@JsonDeserialize(builder = $AutoValue_SessionUrl.Builder.class)
public abstract class SessionUrl implements Parcelable {
    public static Builder builder() {
        return new $AutoValue_SessionUrl.Builder();
    }

    /**
     * sessionUrl must not be null; calling toBuilder on null throws NullPointerException.
     */
    public static Builder from(final SessionUrl sessionUrl) {
        return sessionUrl.toBuilder();
    }

    @JsonProperty("authenticated")
    public abstract String authenticated();

    @JsonProperty("codec")
    public abstract String codec();

    public String getAuthenticated() {
        return authenticated();
    }

    public String getCodec() {
        return codec();
    }

    public String getLanguage() {
        return language();
    }

    public String getQuality() {
        return quality();
    }

    public Map<String, SessionSubtitle> getSubtitles() {
        return subtitles();
    }

    public String getUrl() {
        return url();
    }

    public boolean isUrlReacheable() {
        return this.urlReacheable;
    }

    @JsonProperty("language")
    public abstract String language();

    @JsonProperty("quality")
    public abstract String quality();

    public void setUrlReacheable(final boolean urlReacheable) {
        this.urlReacheable = urlReacheable;
    }

    @JsonProperty("subtitles")
    public abstract Map<String, SessionSubtitle> subtitles();

    public abstract Builder toBuilder();

    @JsonProperty("url")
    public abstract String url();

    /**
     * A public, mutable flag that starts as true and sits outside the value properties. The
     * constructor does not receive it and writeToParcel does not write it, so an unparceled copy
     * starts as true again.
     */
    public boolean urlReacheable = true;

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty
        public abstract Builder authenticated(String authenticated);

        public abstract SessionUrl build();

        @JsonProperty
        public abstract Builder codec(String codec);

        @JsonProperty
        public abstract Builder language(String language);

        @JsonProperty
        public abstract Builder quality(String quality);

        @JsonProperty
        public abstract Builder subtitles(Map<String, SessionSubtitle> subtitles);

        @JsonProperty
        public abstract Builder url(String url);
    }
}
