/*
 * Carries a call-to-action's six strings across a Parcel: writeToParcel writes each as an int flag
 * (0 present, 1 null), followed by the string when present, and CREATOR reads them back in that
 * same order as constructor arguments. Both sides must keep the same field order, because a Parcel
 * stores no field names.
 */
package tv.chili.catalog.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CallToActionModel extends $AutoValue_CallToActionModel {

  public static final Parcelable.Creator<AutoValue_CallToActionModel> CREATOR
      = new Parcelable.Creator<AutoValue_CallToActionModel>() {
    @Override
    public AutoValue_CallToActionModel createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, so each flag-then-string pair is read in the
      // order writeToParcel wrote it. For example, link "x" with a null label arrives as 0, "x", 1
      // and is rebuilt as ("x", null, ...).
      return new AutoValue_CallToActionModel(in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_CallToActionModel[] newArray(int size) {
      return new AutoValue_CallToActionModel[size];
    }
  };

  AutoValue_CallToActionModel(String link, String label, String redirectId, String redirectType, String anchorType, String promotionID) {
    super(link, label, redirectId, redirectType, anchorType, promotionID);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (link() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(link());
    }
    if (label() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(label());
    }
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
    if (anchorType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(anchorType());
    }
    if (promotionID() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(promotionID());
    }
  }

  /**
   * Returns 0 because none of the values written is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
