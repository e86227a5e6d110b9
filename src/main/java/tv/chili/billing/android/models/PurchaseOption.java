/*
 * Parcelable purchase option: an id, a list price, an optional discounted price, VAT, currency and
 * descriptive strings. The @Expose marks let Gson read and write these fields when it is set to
 * skip fields that lack the annotation. The Parcel layout is id, price, discountPrice, vat, then
 * five strings, and readFromParcel must follow it exactly.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class PurchaseOption implements Parcelable {
    @Expose
    private String id;
    @Expose
    private Float price;
    @Expose
    private Float discountPrice;
    @Expose
    private int vat;
    @Expose
    private String currency;
    @Expose
    private String description;
    @Expose
    private String format;
    @Expose
    private String productType;
    @Expose
    private String subscriptionType;

    protected PurchaseOption(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<PurchaseOption> CREATOR = new Creator<PurchaseOption>() {
        @Override
        public PurchaseOption createFromParcel(Parcel in) {
            return new PurchaseOption(in);
        }

        @Override
        public PurchaseOption[] newArray(int size) {
            return new PurchaseOption[size];
        }
    };

    /**
     * Public no-arg constructor; newInstance does the same thing.
     */
    public PurchaseOption() {
    }

    public static PurchaseOption newInstance() {
        return new PurchaseOption();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public Float getDiscountPrice() {
        return discountPrice;
    }

    public String getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public Float getPrice() {
        return price;
    }

    public String getProductType() {
        return productType;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public int getVat() {
        return vat;
    }

    public void readFromParcel(Parcel in) {
        id = in.readString();
        // readFloat returns a primitive that is boxed here, so price is never null after reading.
        price = in.readFloat();
        // Cast matches writeValue on the writing side; a null discount reads back as null.
        discountPrice = (Float) in.readValue(Float.class.getClassLoader());
        vat = in.readInt();
        currency = in.readString();
        description = in.readString();
        format = in.readString();
        productType = in.readString();
        subscriptionType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeFloat(price);
        dest.writeValue(discountPrice);
        dest.writeInt(vat);
        dest.writeString(currency);
        dest.writeString(description);
        dest.writeString(format);
        dest.writeString(productType);
        dest.writeString(subscriptionType);
    }
}
