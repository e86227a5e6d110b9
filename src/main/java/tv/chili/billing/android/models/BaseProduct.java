/*
 * Holds the common product data: identifier, price, title, subtitle, catalog type and id, and a
 * cover image address. Jackson maps it from JSON, and it travels between Android components as a
 * Parcelable. readFromParcel and writeToParcel walk the fields in the same fixed order. Subclasses
 * such as Product extend that sequence by calling the super method first and then appending their
 * own fields.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import tv.chili.common.android.libs.models.PriceModel;

public class BaseProduct
    implements Parcelable {

    public static final Creator<BaseProduct> CREATOR = new Creator<BaseProduct>() {
        @Override
        public BaseProduct createFromParcel(Parcel source) {
            return new BaseProduct(source);
        }

        @Override
        public BaseProduct[] newArray(int size) {
            return new BaseProduct[size];
        }
    };
    @JsonProperty("id")
    private String id;
    @JsonProperty("price")
    private PriceModel price;
    @JsonProperty("title")
    private String title;
    @JsonProperty("subtitle")
    private String subtitle;
    @JsonProperty("catalogType")
    public String catalogType;
    @JsonProperty("catalogId")
    private String catalogId;
    /**
     * The JSON key coverUrl fills the field named imageUrl, so the JSON name and the Java name
     * differ here.
     */
    @JsonProperty("coverUrl")
    private String imageUrl;

    protected BaseProduct() {

    }

    protected BaseProduct(Parcel in) {
        readFromParcel(in);
    }

    public static BaseProduct newInstance() {
        return new BaseProduct();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCatalogId() {
        return this.catalogId;
    }

    public String getCatalogType() {
        return this.catalogType;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public PriceModel getPrice() {
        return price;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The field order must stay identical to writeToParcel, because reading one field out of order
     * shifts every later read. The price is read with PriceModel's class loader so that its
     * creator can be found.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readString();
        this.price = in.readParcelable(PriceModel.class.getClassLoader());
        this.title = in.readString();
        this.subtitle = in.readString();
        this.catalogType = in.readString();
        this.catalogId = in.readString();
        this.imageUrl = in.readString();
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The price goes in as a nested Parcelable together with its class name, which
        // readParcelable uses to rebuild it. A null price is written, and read back, as null.
        dest.writeParcelable(this.price, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.catalogType);
        dest.writeString(this.catalogId);
        dest.writeString(this.imageUrl);
    }
}
