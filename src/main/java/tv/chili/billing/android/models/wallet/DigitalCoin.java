/*
 * Payment method of type "DIGITAL_COIN" that adds a nullable balance to the base PaymentMethod
 * fields and parcels it after them.
 */
package tv.chili.billing.android.models.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DigitalCoin extends PaymentMethod {

    public static final Parcelable.Creator<DigitalCoin> CREATOR = new Parcelable.Creator<DigitalCoin>() {
        @Override
        public DigitalCoin createFromParcel(Parcel in) {
            return new DigitalCoin(in);
        }

        @Override
        public DigitalCoin[] newArray(int size) {
            return new DigitalCoin[size];
        }
    };

    @JsonProperty("balance")
    private Float balance;

    public DigitalCoin() {
        super();
        // Sets the type to the name registered for this class in PaymentMethod's JSON subtypes.
        setType("DIGITAL_COIN");
    }

    /**
     * Private, so parcels are rebuilt only through CREATOR; the fields come from readFromParcel.
     */
    private DigitalCoin(Parcel in) {
        readFromParcel(in);
    }

    public static DigitalCoin newInstance() {
        return new DigitalCoin();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Float getBalance() {
        return balance;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Base fields come first and balance last, matching writeToParcel. Unlike CreditCard, no
        // type marker precedes the base fields.
        super.readFromParcel(in);

        balance = (Float) in.readValue(Float.class.getClassLoader());
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Written as a nullable value, so an unset balance is kept as null.
        dest.writeValue(balance);
    }
}
