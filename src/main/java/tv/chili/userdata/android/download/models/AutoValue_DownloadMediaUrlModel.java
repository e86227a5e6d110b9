/*
 * Makes DownloadMediaUrlModel parcelable. writeToParcel writes audio and then video as strings,
 * and CREATOR reads them back in that order to rebuild the object through the superclass
 * constructor.
 */
package tv.chili.userdata.android.download.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DownloadMediaUrlModel extends $AutoValue_DownloadMediaUrlModel {

  public static final android.os.Parcelable.Creator<AutoValue_DownloadMediaUrlModel> CREATOR = new Parcelable.Creator<AutoValue_DownloadMediaUrlModel>() {
    @Override
    public AutoValue_DownloadMediaUrlModel createFromParcel(Parcel in) {
      // Reads must follow the write order in writeToParcel; swapping them would silently exchange
      // audio and video.
      return new AutoValue_DownloadMediaUrlModel(
        in.readString(),
        in.readString()
      );
    }

    @Override
    public AutoValue_DownloadMediaUrlModel[] newArray(int size) {
      return new AutoValue_DownloadMediaUrlModel[size];
    }
  };

  AutoValue_DownloadMediaUrlModel(
      String audio,
      String video) {
    super(audio, video);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(audio());
    dest.writeString(video());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
