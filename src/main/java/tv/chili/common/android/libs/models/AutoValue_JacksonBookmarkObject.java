/*
 * Parcelable form of a bookmark with an id, a status and a location. writeToParcel and CREATOR
 * must handle the same values in the same order. The status can be null, so a flag int comes
 * before it.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_JacksonBookmarkObject extends $AutoValue_JacksonBookmarkObject {

    public static final Parcelable.Creator<AutoValue_JacksonBookmarkObject> CREATOR = new Parcelable.Creator<AutoValue_JacksonBookmarkObject>() {
        @Override
        public AutoValue_JacksonBookmarkObject createFromParcel(Parcel _in) {
            // The values are read in write order: flag 0 means a status string follows, and any
            // other flag gives a null status.
            return new AutoValue_JacksonBookmarkObject(
                    _in.readString(),
                    (_in.readInt() == 0) ? _in.readString() : null,
                    _in.readString());
        }

        @Override
        public AutoValue_JacksonBookmarkObject[] newArray(int size) {
            return new AutoValue_JacksonBookmarkObject[size];
        }
    };

    public AutoValue_JacksonBookmarkObject(
            String id,
            String status,
            String location) {
        super(id, status, location);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        // Flag 1 marks a null status and no string is written for it, so a null status writes id,
        // 1, location.
        if (status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(status());
        }
        dest.writeString(location());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
