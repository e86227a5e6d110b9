/*
 * Plain Parcelable holder of one variant option: order index, name, type and value, all in public
 * fields. Relevant reads the value through getValue to decide purchase or rent. The Parcel layout
 * is an int followed by three strings.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class VariantOption implements Parcelable {
    /**
     * A primitive int, so it defaults to 0 and cannot be null, unlike the boxed orderIndex of
     * VariantOptionOnSale.
     */
    public int orderIndex;
    public String name;
    public String type;
    public String value;

    /**
     * Protected; other code obtains an empty instance through newInstance.
     */
    protected VariantOption() {
    }

    protected VariantOption(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<VariantOption> CREATOR = new Creator<VariantOption>() {
        @Override
        public VariantOption createFromParcel(Parcel in) {
            return new VariantOption(in);
        }

        @Override
        public VariantOption[] newArray(int size) {
            return new VariantOption[size];
        }
    };

    public static VariantOption newInstance() {
        return new VariantOption();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getValue() {
        return value;
    }

    /**
     * Same order as writeToParcel: orderIndex, name, type, value.
     */
    public void readFromParcel(Parcel in) {
        this.orderIndex = in.readInt();
        this.name = in.readString();
        this.type = in.readString();
        this.value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderIndex);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(value);
    }
}
