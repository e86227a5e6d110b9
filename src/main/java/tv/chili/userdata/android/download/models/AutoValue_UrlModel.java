/*
 * Parcels a UrlModel. writeToParcel writes four strings, then the nullable Boolean as a flag plus
 * a value, then the nested media parcelable, and CREATOR reads the fields back in exactly that
 * order.
 */
package tv.chili.userdata.android.download.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UrlModel extends $AutoValue_UrlModel {

  public static final Parcelable.Creator<AutoValue_UrlModel> CREATOR = new Parcelable.Creator<AutoValue_UrlModel>() {
    @Override
    public AutoValue_UrlModel createFromParcel(Parcel in) {
      return new AutoValue_UrlModel(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readParcelable(UrlModel.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_UrlModel[] newArray(int size) {
      return new AutoValue_UrlModel[size];
    }
  };

  AutoValue_UrlModel(
      String quality,
      String codec,
      String url,
      String language,
      Boolean authenticated,
      DownloadMediaUrlModel media) {
    super(quality, codec, url, language, authenticated, media);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(quality());
    dest.writeString(codec());
    dest.writeString(url());
    dest.writeString(language());
    // Null is encoded as a single int 1, so the reader knows not to read a value int.
    if (authenticated() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(authenticated() ? 1 : 0);
    }
    dest.writeParcelable(media(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
