/*
 * Immutable person profile holding identifiers, a name, a biography, image URLs, an alias list,
 * and birth and death dates and places. Jackson deserializes it through the AutoValue builder, and
 * it can be passed as a Parcelable. Every JSON key is written out on both the accessor and the
 * matching builder setter, so the two annotations must change together when a key changes. Unlike
 * most models here it has no toBuilder() or from(), so an instance cannot be copied with changes;
 * a new one has to be built from scratch.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Simple java model to hold person model
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_PersonModel.Builder.class)
public abstract class PersonModel implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_PersonModel.Builder();
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("fullName")
    public abstract String fullName();

    @JsonProperty("biography")
    public abstract String biography();

    @JsonProperty("photoUrl")
    public abstract String photoUrl();

    /**
     * photoUrl holds one URL and photoUrls holds a list; they are separate JSON keys and neither
     * is derived from the other.
     */
    @JsonProperty("photoUrls")
    public abstract List<String> photoUrls();

    @JsonProperty("backdropUrl")
    public abstract String backdropUrl();

    @JsonProperty("backdropUrls")
    public abstract List<String> backdropUrls();

    @JsonProperty("urlSlug")
    public abstract String urlSlug();

    /**
     * The JSON key is tmdbId, while the accessor and setter are named tmbId. Only the annotations
     * link them, so both must keep that key.
     */
    @JsonProperty("tmdbId")
    public abstract String tmbId();

    @JsonProperty("imdbId")
    public abstract String imdbId();

    /**
     * Jackson can fill these Joda LocalDate values only if its ObjectMapper has a Joda-aware
     * module registered, because plain Jackson does not handle that type.
     */
    @JsonProperty("birthDate")
    public abstract LocalDate birthDate();

    @JsonProperty("deathDate")
    public abstract LocalDate deathDate();

    @JsonProperty("aka")
    public abstract List<String> aka();

    @JsonProperty("birthPlace")
    public abstract String birthPlace();

    @JsonProperty("deathPlace")
    public abstract String deathPlace();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(String id);

        @JsonProperty("fullName")
        public abstract Builder fullName(String fullName);

        @JsonProperty("biography")
        public abstract Builder biography(String biography);

        @JsonProperty("photoUrl")
        public abstract Builder photoUrl(String photoUrl);

        @JsonProperty("photoUrls")
        public abstract Builder photoUrls(List<String> photoUrls);

        @JsonProperty("backdropUrl")
        public abstract Builder backdropUrl(String backdropUrl);

        @JsonProperty("backdropUrls")
        public abstract Builder backdropUrls(List<String> backdropUrls);

        @JsonProperty("urlSlug")
        public abstract Builder urlSlug(String urlSlug);

        @JsonProperty("tmdbId")
        public abstract Builder tmbId(String tmbId);

        @JsonProperty("imdbId")
        public abstract Builder imdbId(String imdbId);

        @JsonProperty("birthDate")
        public abstract Builder birthDate(LocalDate birthDate);

        @JsonProperty("deathDate")
        public abstract Builder deathDate(LocalDate deathDate);

        @JsonProperty("aka")
        public abstract Builder aka(List<String> aka);

        @JsonProperty("birthPlace")
        public abstract Builder birthPlace(String birthPlace);

        @JsonProperty("deathPlace")
        public abstract Builder deathPlace(String deathPlace);

        public abstract PersonModel build();
    }
}
