/*
 * Holds one purchasable quality choice: its product option, name, value, price, sort order,
 * default flag and the variant it belongs to. Instances sort by order through compareTo, and
 * getQualityString builds its label. The object moves between Android components as a Parcelable:
 * readFromParcel and writeToParcel must handle the fields in the same sequence after the ApiObject
 * superclass data, and CREATOR rebuilds instances through the protected Parcel constructor.
 */
package tv.chili.android.apps.models;

import org.apache.commons.lang3.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import tv.chili.billing.android.models.ProductOption;
import tv.chili.billing.android.models.Variant;
import tv.chili.common.android.libs.models.ApiObject;
import tv.chili.common.android.libs.models.PriceModel;

public class QualityOptionBinder extends ApiObject implements Comparable<QualityOptionBinder> {

  private ProductOption option;

  private String name;

  private String value;

  private PriceModel price;

  /**
   * Sort key used by compareTo; lower values sort first.
   */
  private int order;

  /**
   * Stored in parcels as one byte, 1 for true and 0 for false.
   */
  private boolean defaultValue;

  private Variant variantOnSale;

    /**
     * Used by CREATOR; reads the fields in the order writeToParcel writes them.
     */
    protected QualityOptionBinder(Parcel in) {
        readFromParcel(in);
    }

  @Override
  public int compareTo(final QualityOptionBinder another) {
    // Integer comparison avoids the overflow a plain subtraction of two large orders could hit;
    // equal orders compare as 0.
    return new Integer(this.getOrder()).compareTo(another.getOrder());
  }

  public QualityOptionBinder() {
    super();
  }

  public static QualityOptionBinder newInstance() {
    return new QualityOptionBinder();
  }


  public ProductOption getOption() {
    return option;
  }

  public void setOption(ProductOption option) {
    this.option = option;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public PriceModel getPrice() {
    return price;
  }

  public void setPrice(PriceModel price) {
    this.price = price;
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public boolean isDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(boolean aDefault) {
    defaultValue = aDefault;
  }

  public Variant getVariantOnSale() {
    return variantOnSale;
  }

  public void setVariantOnSale(Variant variantOnSale) {
    this.variantOnSale = variantOnSale;
  }

  /**
   * Builds "variantName: name", for example "Quality: HD". The prefix is added only when a variant
   * on sale exists and StringUtils.isNotEmpty accepts its name.
   */
  public String getQualityString () {
    StringBuilder sb = new StringBuilder();
    Variant variantOnSale = getVariantOnSale();

    if (variantOnSale != null) {
      String variantName = variantOnSale.getName();
      if (StringUtils.isNotEmpty(variantName)) {
        sb.append(variantName);
        sb.append(": ");
      }
    }

    // With no prefix the result is just the name; a null name appends the text null.
    return sb.append(getName()).toString();
  }

  public static final Parcelable.Creator<QualityOptionBinder> CREATOR = new Parcelable.Creator<QualityOptionBinder>() {
    @Override
    public QualityOptionBinder createFromParcel(Parcel source) {
      return new QualityOptionBinder(source);
    }

    @Override
    public QualityOptionBinder[] newArray(int size) {
      return new QualityOptionBinder[size];
    }
  };

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public void readFromParcel(Parcel in) {
    super.readFromParcel(in);

    // This order must mirror writeToParcel exactly; any reordering makes every following field
    // read the wrong data.
    option = in.readParcelable(ProductOption.class.getClassLoader());
    name = in.readString();
    value = in.readString();
    price = in.readParcelable(PriceModel.class.getClassLoader());
    order = in.readInt();
    // Any non-zero byte reads as true.
    defaultValue = in.readByte() != 0;
    variantOnSale = in.readParcelable(Variant.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);

    dest.writeParcelable(option, flags);
    dest.writeString(name);
    dest.writeString(value);
    dest.writeParcelable(price, flags);
    dest.writeInt(order);
    dest.writeByte((byte) (defaultValue ? 1 : 0));
    dest.writeParcelable(variantOnSale, flags);
  }
}
