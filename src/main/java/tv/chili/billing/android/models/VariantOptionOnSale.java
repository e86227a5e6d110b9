/*
 * Variant option offered for sale: id, nullable order index, name, type and value, plus links to
 * its Variant and its ProductOption. compareTo orders options by orderIndex for sorting.
 * Parcelling carries only id, orderIndex, name, type and value. An unparcelled option therefore
 * has null variantOnSale and productOption, and a ProductOption that holds this option in its
 * variants map is not written again through it.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class VariantOptionOnSale implements Parcelable, Comparable<VariantOptionOnSale> {
    private String id;
    private Integer orderIndex;
    private String name;
    private String type;
    private String value;
    /**
     * Not parcelled; null after readFromParcel.
     */
    private Variant variantOnSale;
    /**
     * Not parcelled; null after readFromParcel.
     */
    private ProductOption productOption;

    protected VariantOptionOnSale(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<VariantOptionOnSale> CREATOR = new Creator<VariantOptionOnSale>() {
        @Override
        public VariantOptionOnSale createFromParcel(Parcel in) {
            return new VariantOptionOnSale(in);
        }

        @Override
        public VariantOptionOnSale[] newArray(int size) {
            return new VariantOptionOnSale[size];
        }
    };

    protected VariantOptionOnSale() {
    }

    @Override
    public int compareTo(@NonNull VariantOptionOnSale o) {
        // Ascending by orderIndex: 1 against 3 gives a negative result. A null argument, or a null
        // index on either side, gives 0, so 3 against a null index returns 0.
        return (o != null && getOrderIndex() != null && o.getOrderIndex() != null) ? getOrderIndex().compareTo(o.getOrderIndex()) : 0;
    }

    public static VariantOptionOnSale newInstance() {
        return new VariantOptionOnSale();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public ProductOption getProductOption() {
        return productOption;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public Variant getVariantOnSale() {
        return variantOnSale;
    }

    /**
     * The order here, id, orderIndex, name, type, value, must match writeToParcel; the two links
     * are deliberately absent from both.
     */
    public void readFromParcel(@NonNull Parcel in) {
        this.id = in.readString();
        // orderIndex is read as a nullable boxed Integer.
        this.orderIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.type = in.readString();
        this.value = in.readString();
        }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setProductOption(ProductOption productOption) {
        this.productOption = productOption;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVariantOnSale(Variant variantOnSale) {
        this.variantOnSale = variantOnSale;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        // writeValue writes a type tag, or a null tag, which is what lets readFromParcel restore a
        // null orderIndex.
        dest.writeValue(orderIndex);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(value);
        }
}
