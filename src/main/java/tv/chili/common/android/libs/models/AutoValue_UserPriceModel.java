/*
 * Makes the user price model Parcelable by writing price, then discountedPrice behind a 0/1 null
 * marker, then currency, and reading them back in the same order.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UserPriceModel extends $AutoValue_UserPriceModel {
    public static final Parcelable.Creator<AutoValue_UserPriceModel> CREATOR = new Parcelable.Creator<AutoValue_UserPriceModel>() {
        @Override
        public AutoValue_UserPriceModel createFromParcel(Parcel in) {
            // Java evaluates the constructor arguments left to right, which fixes the read order:
            // price, then the marker and the discounted price only if the marker was 0, then
            // currency.
            return new AutoValue_UserPriceModel(in.readFloat(), in.readInt() == 0 ? in.readFloat() : null, in.readString());
        }

        @Override
        public AutoValue_UserPriceModel[] newArray(int size) {
            return new AutoValue_UserPriceModel[size];
        }
    };

    public AutoValue_UserPriceModel(final Float price, final Float discountedPrice, final String currency) {
        super(price, discountedPrice, currency);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // price() is unboxed into writeFloat, so price must be non-null. Only discountedPrice has
        // a null marker.
        dest.writeFloat(price());

        if (discountedPrice() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(discountedPrice());
        }
        dest.writeString(currency());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
