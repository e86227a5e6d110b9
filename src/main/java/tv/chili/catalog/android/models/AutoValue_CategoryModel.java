/*
 * Moves a category's id, title, logo and backdrop URLs and child count through a Parcel. Each
 * value is preceded by an int flag that is 1 when the value is null, and CREATOR reads the five
 * values back in the order writeToParcel writes them.
 */
package tv.chili.catalog.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CategoryModel extends $AutoValue_CategoryModel {

  public static final Parcelable.Creator<AutoValue_CategoryModel> CREATOR
      = new Parcelable.Creator<AutoValue_CategoryModel>() {
    @Override
    public AutoValue_CategoryModel createFromParcel(Parcel in) {
      // The last argument is an int or null, so the conditional yields an Integer. A childCount of
      // 3 is written as 0, 3 and read back as 3; a null one is written as the single int 1.
      return new AutoValue_CategoryModel(in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null);
    }
    @Override
    public AutoValue_CategoryModel[] newArray(int size) {
      return new AutoValue_CategoryModel[size];
    }
  };

  AutoValue_CategoryModel(String id, String title, String logoTitleUrl, String backdropUrl, Integer childCount) {
    super(id, title, logoTitleUrl, backdropUrl, childCount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (logoTitleUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(logoTitleUrl());
    }
    if (backdropUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(backdropUrl());
    }
    // childCount is unboxed only after this null check, so a null count never reaches writeInt.
    if (childCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(childCount());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
