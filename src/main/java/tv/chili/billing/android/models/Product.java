/*
 * Extends the base product with a description, related products, variants, relevant entries,
 * options, category, subcategory, a pre-order flag and a free mode string. Jackson maps JSON keys
 * to these fields, except freeMode, which is left out of JSON but still carried through a Parcel.
 * Parcelling first writes or reads the base fields through the superclass. It then appends this
 * class's fields in the same fixed order.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class Product
    extends BaseProduct {

    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
    @JsonProperty("description")
    private String description;
    /**
     * The lists start empty, so a product built by newInstance, or by Jackson when the JSON omits
     * a key, holds non-null lists.
     */
    @JsonProperty("related")
    private List<BaseProduct> related = new ArrayList<>();
    @JsonProperty("variants")
    private List<Variant> variants = new ArrayList<>();
    @JsonProperty("relevants")
    private List<Relevant> relevants = new ArrayList<>();
    @JsonProperty("options")
    private List<ProductOption> options = new ArrayList<>();
    @JsonProperty("category")
    private String category;
    @JsonProperty("subcategory")
    private String subcategory;
    /**
     * This is a Boolean rather than a boolean, so a missing value stays null and remains distinct
     * from false.
     */
    @JsonProperty("preorder")
    private Boolean preOrder;
    @JsonIgnore
    private String freeMode;

    public Product() {

    }

    private Product(Parcel in) {
        readFromParcel(in);
    }

    public static Product newInstance() {
        return new Product();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns null rather than throwing when there are no relevant entries; otherwise it returns
     * the entry at index 0.
     */
    public Relevant getFirstRelevant() {
        List<Relevant> relevants = getRelevants();
        return relevants.size() > 0 ? relevants.get(0) : null;
    }

    public String getFreeMode() {
        return freeMode;
    }

    public List<ProductOption> getOptions() {
        return options;
    }

    public List<BaseProduct> getRelated() {
        return related;
    }

    public List<Relevant> getRelevants() {
        return relevants;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public List<Variant> getVariants() {
        return variants;
    }

    public Boolean isPreOrder() {
        return preOrder;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.description = in.readString();
        // readArrayList rebuilds each element with the given class loader and returns a new
        // ArrayList, or null if a null list was written. After unparcelling, these lists can
        // therefore be null where a fresh instance would hold an empty one.
        this.related = in.readArrayList(BaseProduct.class.getClassLoader());
        this.variants = in.readArrayList(Variant.class.getClassLoader());
        this.relevants = in.readArrayList(Relevant.class.getClassLoader());
        this.options = in.readArrayList(ProductOption.class.getClassLoader());
        this.category = in.readString();
        this.subcategory = in.readString();
        // readValue and writeValue carry a type tag, so a null preOrder survives the round trip as
        // null.
        this.preOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.freeMode = in.readString();
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFreeMode(String freeMode) {
        this.freeMode = freeMode;
    }

    public void setOptions(List<ProductOption> options) {
        this.options = options;
    }

    public void setPreOrder(Boolean preOrder) {
        this.preOrder = preOrder;
    }

    public void setRelated(List<BaseProduct> related) {
        this.related = related;
    }

    public void setRelevants(List<Relevant> relevants) {
        this.relevants = relevants;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setVariants(List<Variant> variants) {
        this.variants = variants;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields must come first, because readFromParcel calls super.readFromParcel
        // before it reads the fields below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.description);
        dest.writeList(this.related);
        dest.writeList(this.variants);
        dest.writeList(this.relevants);
        dest.writeList(this.options);
        dest.writeString(this.category);
        dest.writeString(this.subcategory);
        dest.writeValue(this.preOrder);
        dest.writeString(this.freeMode);
    }
}
