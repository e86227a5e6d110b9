/*
 * Moves a showcase's title, description, call to action, backdrop URL and image URL through a
 * Parcel. Each value sits behind an int flag that is 1 for null, and CREATOR reads them back in
 * writeToParcel's order.
 */
package tv.chili.catalog.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ShowcaseDetailsModel extends $AutoValue_ShowcaseDetailsModel {

  public static final Parcelable.Creator<AutoValue_ShowcaseDetailsModel> CREATOR
      = new Parcelable.Creator<AutoValue_ShowcaseDetailsModel>() {
    @Override
    public AutoValue_ShowcaseDetailsModel createFromParcel(Parcel in) {
      // The call to action is read as a Parcelable only after a flag of 0. ShowcaseDetailsModel's
      // class loader resolves the class name that writeParcelable stored with it.
      return new AutoValue_ShowcaseDetailsModel(in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (CallToActionModel) in.readParcelable(ShowcaseDetailsModel.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_ShowcaseDetailsModel[] newArray(int size) {
      return new AutoValue_ShowcaseDetailsModel[size];
    }
  };

  AutoValue_ShowcaseDetailsModel(String title, String description, CallToActionModel callToAction, String backdropUrl, String imageUrl) {
    super(title, description, callToAction, backdropUrl, imageUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    // callToAction gets a flag even though writeParcelable can record null itself. The flag must
    // stay, because CREATOR reads one before the Parcelable.
    if (callToAction() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(callToAction(), flags);
    }
    if (backdropUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(backdropUrl());
    }
    if (imageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imageUrl());
    }
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
