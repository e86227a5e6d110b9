/*
 * Serializes a checkout transaction record to and from an Android Parcel. writeToParcel writes the
 * nine fields in a fixed order, and CREATOR reads them back in that same order to call the
 * constructor, which hands them to the generated base class. Nullable fields carry an int marker
 * ahead of their value.
 */
package tv.chili.billing.android.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransactionModel extends $AutoValue_TransactionModel {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Java evaluates constructor
     * arguments left to right, so each read lines up with its parameter. A leading int 0 means the
     * value follows; any other int means null and nothing follows.
     */
    public static final Parcelable.Creator<AutoValue_TransactionModel> CREATOR = new Parcelable.Creator<AutoValue_TransactionModel>() {
        @Override
        public AutoValue_TransactionModel createFromParcel(Parcel in) {
            return new AutoValue_TransactionModel(in.readString(),
            (in.readInt() == 0) ? Float.valueOf(in.readFloat()) : null, in.readString(), Float.valueOf(in.readFloat()),
            (in.readInt() == 0) ? in.readString() : null, in.readString(),
            (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null,
            (in.readInt() == 0) ? in.readString() : null);
        }

        @Override
        public AutoValue_TransactionModel[] newArray(int size) {
            return new AutoValue_TransactionModel[size];
        }
    };

    AutoValue_TransactionModel(final String orderId, final Float balance, final String currency, final Float amount, final String paymentMethodId, final String paymentMethodType, final String giftcardType, final String promotionId, final String promotionName) {
        super(orderId, balance, currency, amount, paymentMethodId, paymentMethodType, giftcardType, promotionId, promotionName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId());
        // Each nullable field is written with an int marker first: 1 for null with nothing after
        // it, or 0 followed by the value.
        if (this.balance() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(this.balance().floatValue());
        }
        dest.writeString(this.currency());
        // amount has no null marker and is unboxed here, so a null amount throws. builder()
        // defaults it to 0f.
        dest.writeFloat(this.amount().floatValue());
        if (this.paymentMethodId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.paymentMethodId());
        }
        dest.writeString(this.paymentMethodType());
        if (this.giftcardType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.giftcardType());
        }
        if (this.promotionId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.promotionId());
        }
        if (this.promotionName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.promotionName());
        }
    }
}
