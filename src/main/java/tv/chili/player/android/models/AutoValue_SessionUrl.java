/*
 * Makes SessionUrl values parcelable. writeToParcel writes quality, url and language, then
 * authenticated and codec each behind an int presence flag, then the subtitles map. CREATOR reads
 * the same fields back in the same order and rebuilds an instance through the constructor, which
 * hands every value to the superclass.
 */
package tv.chili.player.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_SessionUrl extends $AutoValue_SessionUrl {
  public static final Parcelable.Creator<AutoValue_SessionUrl> CREATOR =
      new Parcelable.Creator<AutoValue_SessionUrl>() {
        @Override public AutoValue_SessionUrl createFromParcel(Parcel in) {
          // Reads must mirror the order in writeToParcel exactly. A flag of 0 means a string
          // follows; any other flag yields null and reads nothing more. The map is read with
          // SessionUrl's class loader so its SessionSubtitle values can be rebuilt.
          return new AutoValue_SessionUrl(
              in.readString(),
              in.readString(),
              in.readString(),
              in.readInt() == 0 ? in.readString() : null, 
              in.readInt() == 0 ? in.readString() : null, 
              in.readHashMap(SessionUrl.class.getClassLoader())
          );
        }
        @Override public AutoValue_SessionUrl[] newArray(int size) {
          return new AutoValue_SessionUrl[size];
        }
      };

  AutoValue_SessionUrl(
      String quality,
      String url,
      String language,
      String authenticated,
      String codec,
      Map<String, SessionSubtitle> subtitles) {
    super(quality, url, language, authenticated, codec, subtitles);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No presence flag is needed for quality, url or language, because Parcel.writeString can
    // carry null by itself.
    dest.writeString(quality());
    dest.writeString(url());
    dest.writeString(language());
    // Optional values are prefixed with 1 when absent and 0 when present
    if (authenticated() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(authenticated());
    }
    if (codec() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(codec());
    }
    dest.writeMap(subtitles());
  }

}
