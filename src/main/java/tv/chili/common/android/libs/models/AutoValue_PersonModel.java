/*
 * Makes the person model Parcelable by writing its fifteen properties to a Parcel and reading them
 * back in exactly the same order. writeToParcel puts an int marker before each nullable property:
 * 0 followed by the value, or 1 alone for null. urlSlug, fullName, id and the three lists are
 * written without a marker. The CREATOR's createFromParcel reads that same sequence and passes the
 * values to the constructor, which hands them to the superclass. Any change to the order or marker
 * scheme on one side must be mirrored on the other, or every later field is read from the wrong
 * position.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

final class AutoValue_PersonModel extends $AutoValue_PersonModel {

    /**
     * Android looks up this CREATOR field by name when it unparcels the type, and it must stay in
     * step with writeToParcel below.
     */
    public static final Parcelable.Creator<AutoValue_PersonModel> CREATOR = new Parcelable.Creator<AutoValue_PersonModel>() {
        @Override
        public AutoValue_PersonModel createFromParcel(Parcel in) {
            // Each ternary reads the marker first, and only a 0 is followed by a value. For
            // example, a null deathDate was written as a lone 1, so the next readInt is already
            // birthPlace's marker.
            LocalDate deathDate = in.readInt() == 0 ? (LocalDate) in.readSerializable() : null;
            String birthPlace = in.readInt() == 0 ? in.readString() : null;
            LocalDate birthDate = in.readInt() == 0 ? (LocalDate) in.readSerializable() : null;
            String tmbId = in.readInt() == 0 ? in.readString() : null;
            String deathPlace = in.readInt() == 0 ? in.readString() : null;
            String biography = in.readInt() == 0 ? in.readString() : null;
            // The lists carry no marker because writeList and readArrayList encode a null list
            // themselves. PersonModel's class loader is passed so that the list elements can be
            // resolved.
            ArrayList photoUrls = in.readArrayList(PersonModel.class.getClassLoader());
            ArrayList aka = in.readArrayList(PersonModel.class.getClassLoader());
            String backdropUrl = in.readInt() == 0 ? in.readString() : null;
            // urlSlug, fullName and id have no marker because writeString itself can carry null.
            String urlSlug = in.readString();
            String fullName = in.readString();
            ArrayList backdropUrls = in.readArrayList(PersonModel.class.getClassLoader());
            String id = in.readString();
            String imdbId = in.readInt() == 0 ? in.readString() : null;
            String photoUrl = in.readInt() == 0 ? in.readString() : null;
            return new AutoValue_PersonModel(deathDate, birthPlace, birthDate, tmbId, deathPlace, biography, photoUrls, aka,
                    backdropUrl, urlSlug, fullName, backdropUrls, id, imdbId, photoUrl);
        }

        @Override
        public AutoValue_PersonModel[] newArray(int size) {
            return new AutoValue_PersonModel[size];
        }
    };

    public AutoValue_PersonModel(final LocalDate deathDate, final String birthPlace, final LocalDate birthDate, final String tmbId, final String deathPlace,
                          final String biography, final List<String> photoUrls, final List<String> aka, final String backdropUrl, final String urlSlug,
                          final String fullName, final List<String> backdropUrls, final String id, final String imdbId, final String photoUrl) {
        super(deathDate, birthPlace, birthDate, tmbId, deathPlace, biography, photoUrls, aka, backdropUrl, urlSlug, fullName, backdropUrls, id, imdbId, photoUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each block here must appear in the same position as its read in createFromParcel, since
        // a Parcel is consumed strictly in sequence.
        if (deathDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The dates go through Java serialization, which relies on the Joda LocalDate being
            // Serializable.
            dest.writeSerializable(deathDate());
        }
        if (birthPlace() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(birthPlace());
        }
        if (birthDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(birthDate());
        }
        if (tmbId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tmbId());
        }
        if (deathPlace() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(deathPlace());
        }
        if (biography() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(biography());
        }
        dest.writeList(photoUrls());
        dest.writeList(aka());
        if (backdropUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(backdropUrl());
        }
        dest.writeString(urlSlug());
        dest.writeString(fullName());
        dest.writeList(backdropUrls());
        dest.writeString(id());
        if (imdbId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(imdbId());
        }
        if (photoUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(photoUrl());
        }
    }

    /**
     * Returns 0 because the flattened contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
