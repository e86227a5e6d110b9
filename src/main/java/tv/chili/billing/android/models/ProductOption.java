/*
 * Parcelable model of one sellable product option: catalog identity, titles, price, variants keyed
 * by string, promotions, stock, shipping and age or parental limits. An instance is built either
 * through newInstance and the setters, or from a Parcel through CREATOR, the protected constructor
 * and then readFromParcel. writeToParcel and readFromParcel must handle the same fields in the
 * same order with matching write and read calls. The Parcel stores no field names, so one mismatch
 * shifts every field after it. getMaxQuantity is the only method that computes anything; it caps a
 * requested quantity by the stock.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import tv.chili.common.android.libs.models.Device;
import tv.chili.common.android.libs.models.PriceModel;

public class ProductOption implements Parcelable {
    private String id;
    private String productId;
    private String title;
    private String subtitle;
    private PriceModel price;
    private Map<String, VariantOptionOnSale> variants;
    private List<PromotionOption> promotions;
    private String catalogId;
    /**
     * Public, so callers can set it directly as well as through setCatalogType; either way it is
     * parcelled between catalogId and status.
     */
    public String catalogType;
    private String status;
    private String supplier;
    /**
     * Jackson reads and writes this field under the JSON key coverUrl, not imageUrl.
     */
    @JsonProperty("coverUrl")
    private String imageUrl;
    /**
     * Upper bound used by getMaxQuantity; it is not checked for being negative.
     */
    private int stock;
    private boolean multiPurchasable;
    private int minimumAgeOfSale;
    private String shippingLevel;
    private String shippingDescription;
    private Device.ParentalLevel parentalLevel;
    /**
     * Boxed and starting at false, but setDefaultValue accepts null; writeValue and readValue
     * carry that null through a Parcel round trip.
     */
    private Boolean defaultValue = false;

    /**
     * Used by CREATOR; it leaves every field as readFromParcel sets it.
     */
    protected ProductOption(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<ProductOption> CREATOR = new Creator<ProductOption>() {
        @Override
        public ProductOption createFromParcel(Parcel in) {
            return new ProductOption(in);
        }

        @Override
        public ProductOption[] newArray(int size) {
            return new ProductOption[size];
        }
    };

    /**
     * Private, so code outside the class obtains an empty instance through newInstance.
     */
    private ProductOption() {
    }

    public static ProductOption newInstance() {
        return new ProductOption();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel step for step; adding a field means adding it at the same position in
     * both methods.
     */
    private void readFromParcel(Parcel in) {
        id = in.readString();
        productId = in.readString();
        title = in.readString();
        subtitle = in.readString();
        price = in.readParcelable(PriceModel.class.getClassLoader());
        // readHashMap returns a raw map, which is assigned unchecked to the typed field; the
        // VariantOptionOnSale class loader lets its values be recreated through that class's
        // CREATOR.
        variants = in.readHashMap(VariantOptionOnSale.class.getClassLoader());
        promotions = in.readArrayList(PromotionOption.class.getClassLoader());
        catalogId = in.readString();
        catalogType = in.readString();
        status = in.readString();
        supplier = in.readString();
        imageUrl = in.readString();
        stock = in.readInt();
        // Booleans travel as ints, 1 for true and 0 for false; any value other than 1 reads back
        // as false.
        multiPurchasable = in.readInt() == 1;
        minimumAgeOfSale = in.readInt();
        shippingLevel = in.readString();
        shippingDescription = in.readString();
        parentalLevel = in.readParcelable(Device.ParentalLevel.class.getClassLoader());
        // readValue yields null if null was written, so defaultValue may come back null rather
        // than false.
        defaultValue = (Boolean)in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeString(title);
        dest.writeString(subtitle);
        // writeParcelable on a null price writes a null marker, and readParcelable then returns
        // null.
        dest.writeParcelable(price, flags);
        // Each VariantOptionOnSale in the map is written by its own writeToParcel, which leaves
        // out its variantOnSale and productOption links.
        dest.writeMap(variants);
        dest.writeList(promotions);
        dest.writeString(catalogId);
        dest.writeString(catalogType);
        dest.writeString(status);
        dest.writeString(supplier);
        dest.writeString(imageUrl);
        dest.writeInt(stock);
        dest.writeInt(multiPurchasable ? 1 : 0);
        dest.writeInt(minimumAgeOfSale);
        dest.writeString(shippingLevel);
        dest.writeString(shippingDescription);
        dest.writeParcelable(parentalLevel, flags);
        dest.writeValue(defaultValue);
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getCatalogType() {
        return catalogType;
    }

    public Boolean getDefaultValue(){
        return defaultValue;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the maximum quantity. If the remaining stock is less than the given maximum, then that value is returned.
     * @param maxPurchaseQuantity Max quantity allowed
     * @return the available stock, if it's less than {@code maxPurchaseQuantity}, or {@code maxPurchaseQuantity} instead.
     */
    public int getMaxQuantity(int maxPurchaseQuantity) {
        // With stock 3 and a maximum of 5 this returns 3; with stock 10 it returns 5; with stock 0
        // it returns 0.
        return Math.min(getStock(), maxPurchaseQuantity);
    }

    public int getMinimumAgeOfSale() {
        return minimumAgeOfSale;
    }

    public Device.ParentalLevel getParentalLevel() {
        return parentalLevel;
    }

    public PriceModel getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public List<PromotionOption> getPromotions() {
        return promotions;
    }

    public String getShippingDescription() {
        return shippingDescription;
    }

    public String getShippingLevel() {
        return shippingLevel;
    }

    public String getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, VariantOptionOnSale> getVariants() {
        return variants;
    }

    public boolean isMultiPurchasable() {
        return multiPurchasable;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }

    public void setDefaultValue(Boolean defaultValue){ this.defaultValue = defaultValue; }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMinimumAgeOfSale(int minimumAgeOfSale) {
        this.minimumAgeOfSale = minimumAgeOfSale;
    }

    public void setMultiPurchasable(boolean multiPurchasable) {
        this.multiPurchasable = multiPurchasable;
    }

    public void setParentalLevel(Device.ParentalLevel parentalLevel) {
        this.parentalLevel = parentalLevel;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPromotions(List<PromotionOption> promotions) {
        this.promotions = promotions;
    }

    public void setShippingDescription(String shippingDescription) {
        this.shippingDescription = shippingDescription;
    }

    public void setShippingLevel(String shippingLevel) {
        this.shippingLevel = shippingLevel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVariants(Map<String, VariantOptionOnSale> variants) {
        this.variants = variants;
    }
}
