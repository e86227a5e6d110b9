/*
 * Holds one selectable quality option of a product and makes it Parcelable so it can travel in
 * Android bundles and intents. Its data is the option, name, value, price, sort order, default
 * flag and the variant on sale. Instances sort by their order field. getQualityString builds a
 * label that puts the variant name in front of the option name. readFromParcel must read the
 * fields in exactly the order writeToParcel writes them, after the superclass's own fields.
 */
package tv.chili.billing.android;

import android.os.Parcel;
import android.os.Parcelable;

import tv.chili.billing.android.models.ProductOption;
import tv.chili.billing.android.models.Variant;
import tv.chili.common.android.libs.models.ApiObject;
import tv.chili.common.android.libs.models.PriceModel;

import org.apache.commons.lang3.StringUtils;

public class QualityOptionBinder extends ApiObject implements Comparable<QualityOptionBinder>
{

    private boolean defaultValue;
    private String name;
    private ProductOption option;
    private int order;
    private PriceModel price;
    private String value;
    private Variant variantOnSale;

    /**
     * CREATOR calls this to rebuild an instance from a parcel; all the work is done in
     * readFromParcel.
     */
    protected QualityOptionBinder(Parcel in)
    {
        super();
        readFromParcel(in);
    }

    @Override
    public int compareTo(QualityOptionBinder o)
    {
        // Integer.compare avoids the overflow that subtracting the orders could cause. Orders 2
        // and 5 give a negative result, so sorting puts the order-2 option first. Equal orders
        // compare as 0 even when other fields differ.
        return Integer.compare(getOrder(), o.getOrder());
    }

    public QualityOptionBinder()
    {
    }

    public static QualityOptionBinder newInstance()
    {
        return new QualityOptionBinder();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getName()
    {
        return name;
    }

    public ProductOption getOption()
    {
        return option;
    }

    public int getOrder()
    {
        return order;
    }

    public PriceModel getPrice()
    {
        return price;
    }

    public String getQualityString()
    {
        // With a variant whose name is non-empty the result is "variantName: name", for example
        // "Promo" and "HD" give "Promo: HD". With no variant, or an empty variant name, the result
        // is just the name. A null name is appended as the text null.
        StringBuilder builder = new StringBuilder();
        Variant variant = getVariantOnSale();
        if (variant != null)
        {
            String variantName = variant.getName();
            if (StringUtils.isNotEmpty(variantName))
            {
                builder.append(variantName);
                builder.append(": ");
            }
        }

        builder.append(getName());

        return builder.toString();
    }

    public String getValue()
    {
        return value;
    }

    public Variant getVariantOnSale()
    {
        return variantOnSale;
    }

    public boolean isDefaultValue()
    {
        return defaultValue;
    }

    @Override
    public void readFromParcel(Parcel in)
    {
        // The superclass fields are read first, then this class's fields in the order
        // writeToParcel writes them. Changing the order on one side only would misread every field
        // after the change.
        super.readFromParcel(in);
        option = (ProductOption) in.readParcelable(ProductOption.class.getClassLoader());
        name = in.readString();
        value = in.readString();
        price = (PriceModel) in.readParcelable(PriceModel.class.getClassLoader());
        order = in.readInt();
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        defaultValue = in.readByte() != 0;
        variantOnSale = (Variant) in
            .readParcelable(Variant.class.getClassLoader());
    }

    public void setDefaultValue(boolean defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOption(ProductOption option)
    {
        this.option = option;
    }

    public void setOrder(int order)
    {
        this.order = order;
    }

    public void setPrice(PriceModel price)
    {
        this.price = price;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public void setVariantOnSale(Variant variantOnSale)
    {
        this.variantOnSale = variantOnSale;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes in the same order that readFromParcel reads. writeParcelable accepts a null
        // option, price or variant, and each reads back as null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(option, flags);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeParcelable(price, flags);
        dest.writeInt(order);
        dest.writeByte((byte) (defaultValue ? 1 : 0));
        dest.writeParcelable(variantOnSale, flags);
    }

    /**
     * Android's Parcelable contract looks up this static field to build single instances and
     * arrays from parcels.
     */
    public static final Parcelable.Creator<QualityOptionBinder> CREATOR = new Parcelable.Creator<QualityOptionBinder>()
    {
        @Override
        public QualityOptionBinder createFromParcel(Parcel in)
        {
            return new QualityOptionBinder(in);
        }

        @Override
        public QualityOptionBinder[] newArray(int size)
        {
            return new QualityOptionBinder[size];
        }
    };
}
