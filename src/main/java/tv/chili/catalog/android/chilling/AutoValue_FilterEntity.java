/*
 * Gives FilterEntity its Parcelable form by writing each property to a Parcel and reading it back
 * in the same fixed order. A nullable property is written as an int flag, 0 when a value follows
 * and 1 for null, so the reader knows whether to read a value. Non-null strings go in unflagged,
 * and checked goes in as 1 or 0. The CREATOR object rebuilds an entity from a Parcel, and
 * writeToParcel produces the matching layout.
 */
package tv.chili.catalog.android.chilling;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

final class AutoValue_FilterEntity extends $AutoValue_FilterEntity {
  public static final Parcelable.Creator<AutoValue_FilterEntity> CREATOR = new Parcelable.Creator<AutoValue_FilterEntity>() {
    @Override
    public AutoValue_FilterEntity createFromParcel(Parcel in) {
      // Each read must match writeToParcel in position. For example, a null backdropUrl was
      // written as the flag 1, so the test readInt() == 0 is false, null is used and no string is
      // read.
      return new AutoValue_FilterEntity(
          in.readString(), 
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 1, 
          in.readInt() == 0 ? in.readInt() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readString(), 
          in.readInt() == 0 ? in.readInt() : null, 
          in.readInt() == 0 ? in.readInt() : null);
    }

    @Override
    public AutoValue_FilterEntity[] newArray(int size) {
      return new AutoValue_FilterEntity[size];
    }
  };
  AutoValue_FilterEntity(
      @NonNull String id,
      @NonNull String label,
      String backdropUrl,
      String logoUrl,
      @NonNull Boolean checked,
      Integer childCount,
      String filterGroupTag,
      @NonNull String rowType,
      Integer logoDrawable,
      Integer backdropDrawable) {
    super(id, label, backdropUrl, logoUrl, checked, childCount, filterGroupTag, rowType, logoDrawable, backdropDrawable);
  }

  /**
   * Returns 0 because no property holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id and label are written without a flag because the constructor requires both to be
    // non-null.
    dest.writeString(id());
    dest.writeString(label());
    if (backdropUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(backdropUrl());
    }
    if (logoUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(logoUrl());
    }
    // Unboxes checked, which is always set because the constructor requires it to be non-null.
    dest.writeInt(checked() ? 1 : 0);
    if (childCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(childCount());
    }
    if (filterGroupTag() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(filterGroupTag());
    }
    // rowType is written without a flag, like id and label, because it is required to be non-null.
    dest.writeString(rowType());
    // The two drawables are written logoDrawable first, matching the constructor order rather than
    // the accessor order in FilterEntity.
    if (logoDrawable() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(logoDrawable());
    }
    if (backdropDrawable() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(backdropDrawable());
    }
  }
}
