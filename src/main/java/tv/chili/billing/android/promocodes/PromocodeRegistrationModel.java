/*
 * Carries the activation code and its type as a two-field payload for registering a promocode,
 * named for Jackson through JsonProperty. It can also travel as a Parcelable, and both fields are
 * written and read as tagged values in the same order.
 */
package tv.chili.billing.android.promocodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Data class to register a promocode.
 */

public class PromocodeRegistrationModel implements Parcelable {

    @JsonProperty("activationCode")
    private String activationCode;

    @JsonProperty("type")
    private String type;

    /**
     * Same as calling the public constructor: both fields start null and are filled through the
     * setters.
     */
    public static PromocodeRegistrationModel newInstance(){
        return new PromocodeRegistrationModel();
    }

    public static final Creator<PromocodeRegistrationModel> CREATOR = new Creator<PromocodeRegistrationModel>() {
        @Override
        public PromocodeRegistrationModel createFromParcel(Parcel in) {
            return new PromocodeRegistrationModel(in);
        }

        @Override
        public PromocodeRegistrationModel[] newArray(int size) {
            return new PromocodeRegistrationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getType() {
        return type;
    }

    /**
     * Reads activationCode before type, matching writeToParcel; readValue gives back null when
     * null was written.
     */
    public void readFromParcel(Parcel in) {
        this.activationCode = (String)in.readValue(String.class.getClassLoader());
        this.type = (String)in.readValue(String.class.getClassLoader());
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    protected PromocodeRegistrationModel(Parcel in) {
        readFromParcel(in);
    }

    public PromocodeRegistrationModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null code or type round-trips as null.
        dest.writeValue(this.activationCode);
        dest.writeValue(this.type);
    }

}
