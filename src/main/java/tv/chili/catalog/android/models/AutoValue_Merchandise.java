/*
 * Packs a merchandise item's thirty-three values into a Parcel and restores them through CREATOR,
 * which reads in the same order writeToParcel writes. Four encodings are mixed. Nullable strings
 * and dates get a 0/1 flag before the value. id, type, title, description and brand are written
 * bare with writeString, which carries null by itself. Nested models go through writeParcelable,
 * and preOrder is a single 0/1 int. A change to one method's order or encoding must be mirrored in
 * the other, or every later value is read from the wrong bytes.
 */
package tv.chili.catalog.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import org.joda.time.DateTime;
import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;

/**
 * Parcelable form of Merchandise, written by hand in the shape of the AutoValue parcel extension's
 * output: writeToParcel and CREATOR keep the same order; a nullable value is preceded by a flag, 1
 * for null.
 */
final class AutoValue_Merchandise extends $AutoValue_Merchandise {

  /**
   * Parcel finds this field by its name when restoring a Merchandise, so it must stay public,
   * static and called CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_Merchandise> CREATOR
      = new Parcelable.Creator<AutoValue_Merchandise>() {
    @Override
    public AutoValue_Merchandise createFromParcel(Parcel in) {
      // Argument evaluation runs left to right, so this list is the read sequence. The bare
      // readString calls match the unflagged writeString calls. For example, an id "m1" with a
      // null imdbId is read as "m1" and then the flag 1, giving ("m1", null, ...).
      return new AutoValue_Merchandise(
          in.readString(),
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readString(),
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readString(),
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readString(),
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          (ParentalModel) in.readParcelable(Merchandise.class.getClassLoader()),
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          (PriceModel) in.readParcelable(Merchandise.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (DateTime) ((DateTime) in.readSerializable()) : null,
          in.readInt() == 0 ? (DateTime) ((DateTime) in.readSerializable()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null,
          (CategoryModel) in.readParcelable(Merchandise.class.getClassLoader()),
          (CategoryModel) in.readParcelable(Merchandise.class.getClassLoader()),
          in.readString(),
          (List<String>) in.readArrayList(Merchandise.class.getClassLoader()),
          in.readInt() == 0 ? (String) (in.readString()) : null,
          in.readInt() == 0 ? (String) (in.readString()) : null);
    }
    // Lets Parcel build Merchandise arrays, as when reading a typed array.
    @Override
    public AutoValue_Merchandise[] newArray(int size) {
      return new AutoValue_Merchandise[size];
    }
  };

  AutoValue_Merchandise(
      String id,
      String imdbId,
      String type,
      String redirectId,
      String redirectType,
      String productId,
      String title,
      String subtitle,
      String description,
      String urlslug,
      String backdropUrl,
      String mobileBackdropUrl,
      String smartTvBackdropUrl,
      String wallpaperUrl,
      String coverUrl,
      String wideCoverUrl,
      ParentalModel parentalLevel,
      String metaTitle,
      String metaDescription,
      PriceModel shownPrice,
      Boolean preOrder,
      String freeMode,
      String vastUrl,
      String showcaseType,
      DateTime contentEndDate,
      DateTime contentStartDate,
      String broadcastType,
      CategoryModel category,
      CategoryModel subCategory,
      String brand,
      List<String> imageUrls,
      String recommendedAge,
      String minimumAgeOfSale) {
    super(id, imdbId, type, redirectId, redirectType, productId, title, subtitle, description, urlslug,
        backdropUrl, mobileBackdropUrl, smartTvBackdropUrl, wallpaperUrl, coverUrl, wideCoverUrl,
        parentalLevel, metaTitle, metaDescription, shownPrice, preOrder, freeMode, vastUrl, showcaseType,
        contentEndDate, contentStartDate, broadcastType, category, subCategory, brand, imageUrls,
        recommendedAge, minimumAgeOfSale);
  }

  /**
   * flags is passed on to every nested writeParcelable call, so the same write flags apply to the
   * parental level, the price and both categories.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id has no null flag. writeString records a null string itself and readString returns it as
    // null, so the bare pair round-trips both cases.
    dest.writeString(id());
    if (imdbId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imdbId());
    }
    dest.writeString(type());
    if (redirectId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(redirectId());
    }
    if (redirectType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(redirectType());
    }
    if (productId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(productId());
    }
    dest.writeString(title());
    if (subtitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(subtitle());
    }
    dest.writeString(description());
    if (urlslug() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(urlslug());
    }
    if (backdropUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(backdropUrl());
    }
    if (mobileBackdropUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mobileBackdropUrl());
    }
    if (smartTvBackdropUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(smartTvBackdropUrl());
    }
    if (wallpaperUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(wallpaperUrl());
    }
    if (coverUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(coverUrl());
    }
    if (wideCoverUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(wideCoverUrl());
    }
    // Nested models are written with writeParcelable, which stores the class name before the
    // contents and accepts null. CREATOR passes Merchandise's class loader to readParcelable so
    // that this name can be resolved.
    dest.writeParcelable(parentalLevel(), flags);
    if (metaTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(metaTitle());
    }
    if (metaDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(metaDescription());
    }
    dest.writeParcelable(shownPrice(), flags);
    // preOrder has no null flag. It is unboxed to 1 or 0, so it must be non-null when written, and
    // CREATOR gives true only for 1.
    dest.writeInt(preOrder() ? 1 : 0);
    if (freeMode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(freeMode());
    }
    if (vastUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(vastUrl());
    }
    if (showcaseType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(showcaseType());
    }
    if (contentEndDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The date is Java-serialized behind its flag, and CREATOR casts readSerializable's result
      // back to DateTime.
      dest.writeSerializable(contentEndDate());
    }
    if (contentStartDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(contentStartDate());
    }
    if (broadcastType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(broadcastType());
    }
    // category and subCategory are written one after another without flags. CREATOR reads two
    // Parcelables in the same order, so swapping them here swaps them on the way back.
    dest.writeParcelable(category(), flags);
    dest.writeParcelable(subCategory(), flags);
    dest.writeString(brand());
    // imageUrls is written bare with writeList, which encodes null itself. CREATOR reads it with
    // readArrayList, which returns an ArrayList or null.
    dest.writeList(imageUrls());
    if (recommendedAge() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(recommendedAge());
    }
    if (minimumAgeOfSale() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(minimumAgeOfSale());
    }
  }

  /**
   * Returns 0, declaring no file descriptors in this parcel's contents.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
