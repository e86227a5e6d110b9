/*
 * Parcelable value for an environment entry with an id, a name and an isDefault flag, which it
 * passes to the superclass constructor. writeToParcel writes id, then name, then the flag, and
 * CREATOR reads them back in exactly that order. Reordering either side would swap or corrupt the
 * values.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EnvironmentConfiguration extends $AutoValue_EnvironmentConfiguration {

    public static final Parcelable.Creator<AutoValue_EnvironmentConfiguration> CREATOR = new Parcelable.Creator<AutoValue_EnvironmentConfiguration>() {
        @Override
        public AutoValue_EnvironmentConfiguration createFromParcel(Parcel _in) {
            // Java evaluates arguments left to right, so the first readString fills id and the
            // second fills name, matching the write order.
            return new AutoValue_EnvironmentConfiguration(
                    _in.readString(),
                    _in.readString(),
                            _in.readInt() == 1 ? true : false);
        }

        @Override
        public AutoValue_EnvironmentConfiguration[] newArray(int size) {
            return new AutoValue_EnvironmentConfiguration[size];
        }
    };

    public AutoValue_EnvironmentConfiguration(
            String id,
            String name,
            boolean isDefault) {
        super(id, name, isDefault);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(name());
        // The boolean is sent as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(isDefault() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
