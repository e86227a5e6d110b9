/*
 * Writes a GenreModel's six properties to an Android Parcel and rebuilds it from one in the same
 * order. channelId, backdropUrl, logoTitleUrl and relatedContentsCount each get a leading int
 * flag: 1 for null, 0 when a value follows. id and title are written as plain strings.
 */
package tv.chili.catalog.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GenreModel extends $AutoValue_GenreModel {

  public static final Parcelable.Creator<AutoValue_GenreModel> CREATOR
      = new Parcelable.Creator<AutoValue_GenreModel>() {
    @Override
    public AutoValue_GenreModel createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each read consumes the Parcel in the order
      // writeToParcel wrote it.
      return new AutoValue_GenreModel(in.readInt() == 0 ? (String) in.readString() : null,
          (String) in.readString(),
          (String) in.readString(),
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (Integer) in.readInt() : null);
    }

    @Override
    public AutoValue_GenreModel[] newArray(int size) {
      return new AutoValue_GenreModel[size];
    }
  };

  public AutoValue_GenreModel(String channelId, String id, String title, String backdropUrl,
      String logoTitleUrl, Integer relatedContentsCount) {
    super(channelId, id, title, backdropUrl, logoTitleUrl, relatedContentsCount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // channelId is flagged and comes before id here, so the reader must check its flag before
    // reading any string.
    if (channelId() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(channelId());
    }
    dest.writeString(id());
    dest.writeString(title());
    if (backdropUrl() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(backdropUrl());
    }
    if (logoTitleUrl() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(logoTitleUrl());
    }
    if (relatedContentsCount() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      // Example: a count of 12 writes 0 then 12, and the reader rebuilds it as the Integer 12.
      dest.writeInt(relatedContentsCount());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
