/*
 * Parcelable value that holds one nullable device id and passes it to the superclass constructor.
 * writeToParcel and CREATOR must stay in step: each writes or reads a presence flag before the
 * optional string.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CommonModel extends $AutoValue_CommonModel {

    public static final Parcelable.Creator<AutoValue_CommonModel> CREATOR = new Parcelable.Creator<AutoValue_CommonModel>() {
        @Override
        public AutoValue_CommonModel createFromParcel(Parcel _in) {
            // A flag of 0 means a string follows. Any other flag, such as the 1 written for null,
            // gives null without reading further.
            return new AutoValue_CommonModel((_in.readInt() == 0) ? _in.readString() : null);
        }

        @Override
        public AutoValue_CommonModel[] newArray(int size) {
            return new AutoValue_CommonModel[size];
        }
    };

    public AutoValue_CommonModel(
            String deviceId) {
        super(deviceId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null is written as the flag 1 with no string after it, so the reader's flag check can
        // restore it.
        if (deviceId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(deviceId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
