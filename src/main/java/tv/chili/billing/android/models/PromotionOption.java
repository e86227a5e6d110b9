/*
 * Holds a promotion's id, name and type as mutable fields and passes them through a Parcel.
 * writeToParcel and the Parcel constructor, used by CREATOR, handle the three strings in the same
 * fixed order.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A promotion that applies to a product option (ProductOption.getPromotions()): the same fields as
 * PromotionOptionAutoValue.
 */
public class PromotionOption implements Parcelable {
    private String id;
    private String name;
    private String promotionType;

    /**
     * Leaves every field null until the setters fill it.
     */
    public PromotionOption() {
    }

    /**
     * Must read id, name and promotionType in the order writeToParcel writes them; any mismatch
     * would shift values between fields.
     */
    protected PromotionOption(Parcel in) {
        id = in.readString();
        name = in.readString();
        promotionType = in.readString();
    }

    public static final Creator<PromotionOption> CREATOR = new Creator<PromotionOption>() {
        @Override
        public PromotionOption createFromParcel(Parcel in) {
            return new PromotionOption(in);
        }

        @Override
        public PromotionOption[] newArray(int size) {
            return new PromotionOption[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(promotionType);
    }
}
