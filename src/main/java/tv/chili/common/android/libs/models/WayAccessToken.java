/*
 * AccessToken subclass that adds a mode string, which Jackson reads from the JSON key mode and
 * which travels in a Parcel after the parent's fields.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WayAccessToken extends AccessToken implements Parcelable {

    @JsonProperty("mode")
    private String mode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public WayAccessToken(Parcel in) {

        readFromParcel(in);
    }

    public WayAccessToken() {
    }

    public static WayAccessToken newInstance() {

        return new WayAccessToken();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The parent's fields are written first and mode last, mirroring readFromParcel, which
        // reads the parent's part before mode; both orders must stay in step.
        super.writeToParcel(dest, flags);
        dest.writeString(mode);
    }

    @Override
    public void readFromParcel(Parcel in) {

        super.readFromParcel(in);
        mode = in.readString();
    }

    /**
     * CREATOR rebuilds a WayAccessToken through the Parcel constructor, so mode is read back along
     * with the parent's fields.
     */
    public static final Creator<WayAccessToken> CREATOR =
            new Creator<WayAccessToken>() {
                public WayAccessToken createFromParcel(Parcel source) {

                    return new WayAccessToken(source);
                }

                public WayAccessToken[] newArray(int size) {

                    return new WayAccessToken[size];
                }
            };

}
