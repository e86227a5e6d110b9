/*
 * Flattens a home video's nineteen values into a Parcel and back. Strings, the Boolean and the two
 * Integers use the flag-then-value scheme, while the four string lists are written bare with
 * writeList, which records null itself. CREATOR rebuilds the model by reading in exactly
 * writeToParcel's order. Inserting or moving a field on one side only shifts every later read onto
 * the wrong bytes.
 */
package tv.chili.catalog.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Parcelable form of HomeVideoModel, written by hand in the shape of the AutoValue parcel
 * extension's output: writeToParcel and CREATOR keep the same order; a nullable value is preceded
 * by a flag, 1 for null.
 */
final class AutoValue_HomeVideoModel extends $AutoValue_HomeVideoModel {

  /**
   * Parcel looks this static field up by name when unparcelling, so it must stay public, static
   * and named CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_HomeVideoModel> CREATOR
      = new Parcelable.Creator<AutoValue_HomeVideoModel>() {
    @Override
    public AutoValue_HomeVideoModel createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, which makes this argument list the read order.
      // Lists come back from readArrayList as an ArrayList, or as null when null was written; the
      // class loader given resolves the element classes.
      return new AutoValue_HomeVideoModel(
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          (List<String>) in.readArrayList(HomeVideoModel.class.getClassLoader()),
          in.readInt() == 0 ? (Boolean) (in.readInt() == 1) : null,
          in.readInt() == 0 ? (Integer) (in.readInt()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (Integer) (in.readInt()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          (List<String>) in.readArrayList(HomeVideoModel.class.getClassLoader()),
          (List<String>) in.readArrayList(HomeVideoModel.class.getClassLoader()),
          in.readInt() == 0 ? (String) (in.readString()) : null,
          (List<String>) in.readArrayList(HomeVideoModel.class.getClassLoader()),
          in.readInt() == 0 ? (String) (in.readString()) : null);
    }
    // Lets Parcel build arrays of this type, for example when reading a typed array of these
    // models.
    @Override
    public AutoValue_HomeVideoModel[] newArray(int size) {
      return new AutoValue_HomeVideoModel[size];
    }
  };

  AutoValue_HomeVideoModel(
      String id,
      String type,
      String title,
      String subtitle,
      String description,
      String contentId,
      String productId,
      String videoFormat,
      List<String> audioFormats,
      Boolean color,
      Integer duration,
      String regionCode,
      Integer diskNumber,
      String colorEncodingSystem,
      List<String> availableLanguages,
      List<String> availableSubtitles,
      String imageUrl,
      List<String> backdropsUrl,
      String distributor) {
    super(id, type, title, subtitle, description, contentId, productId, videoFormat, audioFormats, color,
        duration, regionCode, diskNumber, colorEncodingSystem, availableLanguages, availableSubtitles,
        imageUrl, backdropsUrl, distributor);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (subtitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(subtitle());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    if (contentId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(contentId());
    }
    if (productId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(productId());
    }
    if (videoFormat() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(videoFormat());
    }
    // No flag precedes a list, because writeList marks a null list on its own. This matches the
    // bare readArrayList at the same position in CREATOR.
    dest.writeList(audioFormats());
    // color takes two ints when present: the flag 0, then 1 for true or 0 for false. CREATOR turns
    // the second int back with == 1, so true is written as 0, 1 and false as 0, 0.
    if (color() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(color() ? 1 : 0);
    }
    if (duration() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // duration is unboxed only after the null check above, so a null duration never reaches
      // writeInt.
      dest.writeInt(duration());
    }
    if (regionCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(regionCode());
    }
    if (diskNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(diskNumber());
    }
    if (colorEncodingSystem() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(colorEncodingSystem());
    }
    dest.writeList(availableLanguages());
    dest.writeList(availableSubtitles());
    if (imageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imageUrl());
    }
    // backdropsUrl sits between imageUrl and distributor in both methods; keep that position when
    // editing either one.
    dest.writeList(backdropsUrl());
    if (distributor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(distributor());
    }
  }

  /**
   * Returns 0 because no value written here is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
