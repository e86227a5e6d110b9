/*
 * Holds an error code and message that Gson maps from JSON. It is Parcelable by writing code and
 * then message with writeValue. The CREATOR builds an empty instance and assigns the two fields
 * directly, in that same order.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailError implements Parcelable{

    public static final Creator<DetailError> CREATOR = new Creator<DetailError>() {
        @Override
        public DetailError createFromParcel(final Parcel source) {
            DetailError detailError = new DetailError();

            // code is read before message to match writeToParcel. writeValue's type tag lets a
            // null come back as null.
            detailError.code = (String) source.readValue(String.class.getClassLoader());
            detailError.message = (String) source.readValue(String.class.getClassLoader());

            return detailError;
        }

        @Override
        public DetailError[] newArray(final int size) {
            return new DetailError[size];
        }
    };

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("message")
    private String message;

    public void setCode(final String code) {
        this.code = code;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, code then message, is what createFromParcel relies on.
        dest.writeValue(code);
        dest.writeValue(message);
    }
}
