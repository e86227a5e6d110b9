/*
 * Parcelable holder of a code, an expiry in seconds, a redirect URI, a user id and a scope.
 * Jackson fills the fields from the JSON property names in the annotations, and CREATOR rebuilds
 * instances when they pass between Android components. writeToParcel and readFromParcel must keep
 * the same field order, because a Parcel is read back by position.
 */
package tv.chili.common.android.libs.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NScreen implements Parcelable {

  /**
   * CREATOR rebuilds each instance through the Parcel constructor, which reads the fields in
   * writeToParcel's order.
   */
  public static final Creator<NScreen> CREATOR = new Creator<NScreen>() {

    @Override
    public NScreen createFromParcel(Parcel parcel) {
      return new NScreen(parcel);
    }

    @Override
    public NScreen[] newArray(int i) {
      return new NScreen[i];
    }
  };

  @JsonProperty("code")
  private String code;

  @JsonProperty("expiresIn")
  private int expiresInSeconds;

  @JsonProperty("redirectUri")
  private String redirectUri;

  @JsonProperty("userId")
  private String userId;

  @JsonProperty("scope")
  private String scope;

  public NScreen(Parcel parcel) {
    readFromParcel(parcel);
  }

  public NScreen() {
  }

  /**
   * Returns an empty instance with null strings and a zero expiry.
   */
  public static NScreen newInstance() {
    return new NScreen();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(code);
    // The expiry is written as an int between the strings, so any change to its type or position
    // must be copied in readFromParcel.
    parcel.writeInt(expiresInSeconds);
    parcel.writeString(redirectUri);
    parcel.writeString(userId);
    parcel.writeString(scope);
  }

  public void readFromParcel(Parcel parcel) {
    code = parcel.readString();
    expiresInSeconds = parcel.readInt();
    redirectUri = parcel.readString();
    userId = parcel.readString();
    scope = parcel.readString();
  }

  public String getCode() {
    return code;
  }
}
