/*
 * A VariantOption subtype that can be sent through a Parcel. It writes the inherited order index,
 * name, type and value in that sequence and reads them back the same way. Instances come only from
 * newInstance or from the CREATOR, since both constructors are private.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorVariantOption
    extends VariantOption {

    public static final Parcelable.Creator<ColorVariantOption> CREATOR =
        new Parcelable.Creator<ColorVariantOption>() {
            @Override
            public ColorVariantOption createFromParcel(Parcel source) {
                return new ColorVariantOption(source);
            }

            @Override
            public ColorVariantOption[] newArray(int size) {
                return new ColorVariantOption[size];
            }
        };

    private ColorVariantOption() {}

    private ColorVariantOption(Parcel in) {
        readFromParcel(in);
    }

    public static ColorVariantOption newInstance() {
        return new ColorVariantOption();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // The reads must mirror writeToParcel: the int comes first, then the three strings.
        this.orderIndex = parcel.readInt();
        this.name = parcel.readString();
        this.type = parcel.readString();
        this.value = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderIndex);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.value);
    }
}
