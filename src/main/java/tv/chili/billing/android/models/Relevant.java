/*
 * Parcelable summary of a catalog item: ids, name, price, variant and the chosen VariantOption.
 * The classification methods isDigitalVideo, isPurchase and isRent derive their answers from
 * catalogType; the last two go through getValidity, which uses the variant option's value only for
 * the "VALIDITY" catalog type. Strings are parcelled with writeValue and readValue, so null fields
 * survive a round trip. price, variant and variantOption are parcelled as nested Parcelables.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import tv.chili.common.android.libs.annotations.Types;
import tv.chili.common.android.libs.models.PriceModel;
import tv.chili.common.android.libs.utils.ChiliTypeUtils;

public class Relevant implements Parcelable {
    private String catalogId;
    /**
     * Public, and read through getCatalogType by getValidity and isDigitalVideo.
     */
    public String catalogType;
    private String productId;
    private String name;
    private PriceModel price;
    private Variant variant;
    private VariantOption variantOption;
    private String productOnSaleId;
    private String defaultOptionId;

    public Relevant() {
    }

    /**
     * Private; only CREATOR builds instances from a Parcel.
     */
    private Relevant(Parcel source) {
        readFromParcel(source);
    }

    public static final Creator<Relevant> CREATOR = new Creator<Relevant>() {
        @Override
        public Relevant createFromParcel(Parcel source) {
            return new Relevant(source);
        }

        @Override
        public Relevant[] newArray(int size) {
            return new Relevant[size];
        }
    };

    /**
     * Gives the variant option's value only when catalogType is exactly "VALIDITY"
     * (case-sensitive). For any other or a null type it returns null, and that null is passed on
     * to ChiliTypeUtils.
     */
    private String getValidity() {
        String catalogType = getCatalogType();
        if (catalogType != null && catalogType.equals("VALIDITY")) {
            // For a "VALIDITY" item, variantOption must be non-null, or this call throws.
            return getVariantOption().getValue();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getCatalogType() {
        return catalogType;
    }

    public String getDefaultOptionId() {
        return defaultOptionId;
    }

    public String getName() {
        return name;
    }

    public PriceModel getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductOnSaleId() {
        return productOnSaleId;
    }

    public Variant getVariant() {
        return variant;
    }

    public VariantOption getVariantOption() {
        return variantOption;
    }

    public boolean isDigitalVideo() {
        return Types.isAssetTypeDigitalVideo(getCatalogType());
    }

    /**
     * Requires a non-null price; a price parcelled as null reads back null and makes this throw.
     */
    public boolean isOnOffer() {
        return price.hasDiscountedPrice();
    }

    /**
     * isPurchase and isRent share getValidity, so both receive the same value, null included.
     */
    public boolean isPurchase() {
        return ChiliTypeUtils.isTypePurchase(getValidity());
    }

    public boolean isRent() {
        return ChiliTypeUtils.isTypeRent(getValidity());
    }

    /**
     * Reads productId, name, price, variant, variantOption, catalogId, catalogType,
     * productOnSaleId, defaultOptionId, the exact order writeToParcel writes them in.
     */
    public void readFromParcel(Parcel in) {
        // The cast relies on writeValue having tagged the value as a String, or as null.
        this.productId = (String) in.readValue(String.class.getClassLoader());
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.price = in.readParcelable(PriceModel.class.getClassLoader());
        this.variant = in.readParcelable(Variant.class.getClassLoader());
        this.variantOption = in.readParcelable(VariantOption.class.getClassLoader());
        this.catalogId = (String) in.readValue(String.class.getClassLoader());
        this.catalogType = (String) in.readValue(String.class.getClassLoader());
        this.productOnSaleId = (String) in.readValue(String.class.getClassLoader());
        this.defaultOptionId = (String) in.readValue(String.class.getClassLoader());
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }

    public void setDefaultOptionId(String defaultOptionId) {
        this.defaultOptionId = defaultOptionId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductOnSaleId(String productOnSaleId) {
        this.productOnSaleId = productOnSaleId;
    }

    public void setVariant(Variant variant) {
        this.variant = variant;
    }

    public void setVariantOption(VariantOption variantOption) {
        this.variantOption = variantOption;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productId);
        dest.writeValue(name);
        dest.writeParcelable(price, flags);
        dest.writeParcelable(variant, flags);
        dest.writeParcelable(variantOption, flags);
        dest.writeValue(catalogId);
        dest.writeValue(catalogType);
        dest.writeValue(productOnSaleId);
        dest.writeValue(defaultOptionId);
    }
}
