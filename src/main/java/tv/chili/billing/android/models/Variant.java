/*
 * Holds a variant's id, product id, name, display order and type, and carries them through a
 * Parcel. Both constructors are protected, so code outside the package and its subclasses gets
 * instances from newInstance or CREATOR and then fills the fields through setters.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A variant of a product (QUALITY, SUBTITLE, AUDIO ...). Product options key their
 * VariantOptionOnSale entries by the variant's id (MapperUtils).
 */
public class Variant implements Parcelable {
    private String id;
    private String productId;
    private String name;
    private int orderIndex;
    private String type;

    /**
     * Leaves the strings null and orderIndex at 0.
     */
    protected Variant() {
    }

    /**
     * Reads in writeToParcel's order. orderIndex uses readInt to match writeInt, and a string
     * field that was null comes back null.
     */
    protected Variant(Parcel in) {
        id = in.readString();
        productId = in.readString();
        name = in.readString();
        orderIndex = in.readInt();
        type = in.readString();
    }

    public static final Creator<Variant> CREATOR = new Creator<Variant>() {
        @Override
        public Variant createFromParcel(Parcel in) {
            return new Variant(in);
        }

        @Override
        public Variant[] newArray(int size) {
            return new Variant[size];
        }
    };

    /**
     * Public entry point to the otherwise protected no-argument constructor.
     */
    public static Variant newInstance() {
        return new Variant();
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: id, productId, name, orderIndex,
        // type.
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeString(name);
        dest.writeInt(orderIndex);
        dest.writeString(type);
    }
}
