/*
 * Adds Parcelable support to ParentalModel. writeToParcel writes age, country and level in that
 * order through writeNullable. CREATOR reads them back in the same order and reads a string only
 * when the flag is 0. The two orders must stay matched, or values land in the wrong fields.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written by hand in the shape of the AutoValue parcel extension's output (see
 * AutoValue_JacksonApiObject): each field is written with a null flag, 1 meaning null.
 */
final class AutoValue_ParentalModel extends $AutoValue_ParentalModel {

    public static final Parcelable.Creator<AutoValue_ParentalModel> CREATOR = new Parcelable.Creator<AutoValue_ParentalModel>() {
        @Override
        public AutoValue_ParentalModel createFromParcel(Parcel _in) {
            // Java evaluates arguments left to right, so each flag-then-string pair is consumed in
            // the order it was written.
            return new AutoValue_ParentalModel(
                    (_in.readInt() == 0) ? _in.readString() : null,
                    (_in.readInt() == 0) ? _in.readString() : null,
                    (_in.readInt() == 0) ? _in.readString() : null);
        }

        @Override
        public AutoValue_ParentalModel[] newArray(int size) {
            return new AutoValue_ParentalModel[size];
        }
    };

    public AutoValue_ParentalModel(
            String age,
            String country,
            String level) {
        super(age, country, level);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeNullable(dest, age());
        writeNullable(dest, country());
        writeNullable(dest, level());
    }

    /**
     * A null writes only the int flag and no string. For example, a null age and a country "x"
     * write 1, then 0 and "x", then the entry for level.
     */
    private static void writeNullable(Parcel dest, String value) {
        if (value == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(value);
        }
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

}
