/*
 * Describes a purchase order: status, product and channel, asset details, four timestamps,
 * download and renewal data, a next payment amount and a list of related orders. Gson fills the
 * fields marked @Expose and converts the dates through DateTimeTypeAdapter. The class is also a
 * Parcelable. writeToParcel flattens each field into a fixed sequence, with dates as epoch
 * milliseconds, booleans as single bytes and the amount as text. readFromParcel rebuilds the
 * fields in the same sequence and recurses into the related orders, which are themselves Order
 * instances.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import tv.chili.common.android.libs.utils.DateTimeTypeAdapter;

public class Order
    implements Parcelable {

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
    @Expose
    private String id;
    @Expose
    private String status;
    @Expose
    private String productId;
    @Expose
    private String channel;
    @Expose
    private String assetType;
    @Expose
    private String title;
    @Expose
    private int sequenceIndex;
    @Expose
    private String sequenceLabel;
    @Expose
    private String country;
    @Expose
    private String coverUrl;
    @Expose
    @JsonAdapter(DateTimeTypeAdapter.class)
    private DateTime createDate;
    @Expose
    @JsonAdapter(DateTimeTypeAdapter.class)
    private DateTime purchaseDate;
    @Expose
    @JsonAdapter(DateTimeTypeAdapter.class)
    private DateTime deliveryDate;
    @Expose
    @JsonAdapter(DateTimeTypeAdapter.class)
    private DateTime purchaseExpireDate;
    @Expose
    private String quality;
    @Expose
    private String validity;
    @Expose
    private int availableDownloads;
    @Expose
    private boolean autoRenewal;
    @Expose
    private BigDecimal nextPaymentPrice;
    @Expose
    private String subscriptionType;
    @Expose
    private boolean downloadable;
    /**
     * These are nested orders of the same type, and parcelling recurses through them. Each nested
     * order must therefore meet the same non-null requirements as its parent when it is written.
     */
    @Expose
    private List<Order> relatedProducts;

    /**
     * Used by CREATOR; being protected, it lets subclasses reuse the same parcel-reading path.
     */
    protected Order(Parcel in) {
        this.readFromParcel(in);
    }

    public Order() {

    }

    public static Order newInstance() {
        return new Order();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAssetType() {
        return assetType;
    }

    public int getAvailableDownloads() {
        return availableDownloads;
    }

    public String getChannel() {
        return channel;
    }

    public String getCountry() {
        return country;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public DateTime getCreateDate() {
        return createDate;
    }

    public DateTime getDeliveryDate() {
        return deliveryDate;
    }

    public String getId() {
        return id;
    }

    public BigDecimal getNextPaymentPrice() {
        return nextPaymentPrice;
    }

    public String getProductId() {
        return productId;
    }

    public DateTime getPurchaseDate() {
        return purchaseDate;
    }

    public DateTime getPurchaseExpireDate() {
        return purchaseExpireDate;
    }

    public String getQuality() {
        return quality;
    }

    public List<Order> getRelatedProducts() {
        return relatedProducts;
    }

    public int getSequenceIndex() {
        return sequenceIndex;
    }

    public String getSequenceLabel() {
        return sequenceLabel;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public String getTitle() {
        return title;
    }

    public String getValidity() {
        return validity;
    }

    public boolean isAutoRenewal() {
        return autoRenewal;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    /**
     * This must read exactly the sequence that writeToParcel writes. Any change to one side has to
     * be repeated on the other, or every later field is read from the wrong position.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readString();
        this.status = in.readString();
        this.productId = in.readString();
        this.channel = in.readString();
        this.assetType = in.readString();
        this.title = in.readString();
        this.sequenceIndex = in.readInt();
        this.coverUrl = in.readString();
        // Joda's DateTime(long) reads the millis in the default time zone. The instant survives
        // the round trip, but any zone the original date carried does not.
        this.createDate = new DateTime(in.readLong());
        this.purchaseDate = new DateTime(in.readLong());
        this.deliveryDate = new DateTime(in.readLong());
        this.purchaseExpireDate = new DateTime(in.readLong());
        this.quality = in.readString();
        this.validity = in.readString();
        this.availableDownloads = in.readInt();
        this.country = in.readString();
        // Any nonzero byte means true, which matches the 1 or 0 that writeToParcel writes.
        this.autoRenewal = in.readByte() != 0;
        this.subscriptionType = in.readString();
        // Rebuilding from the string keeps the exact unscaled value and scale; for example, "9.90"
        // comes back with scale 2 rather than as 9.9.
        this.nextPaymentPrice = new BigDecimal(in.readString());
        this.downloadable = in.readByte() != 0;
        // A null array means the list was null when written, so relatedProducts stays null instead
        // of becoming an empty list. An empty list comes back as an empty ArrayList. Each element
        // is cast back to Order, which relies on Order's own CREATOR to rebuild it.
        Parcelable[] relatedParcels = in.readParcelableArray(Order.class.getClassLoader());
        if (relatedParcels != null) {
            this.relatedProducts = new ArrayList<>();
            for (Parcelable parcelable : relatedParcels) {
                this.relatedProducts.add((Order) parcelable);
            }
        }
        else {
            this.relatedProducts = null;
        }
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setAutoRenewal(boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public void setAvailableDownloads(int availableDownloads) {
        this.availableDownloads = availableDownloads;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateDate(DateTime createDate) {
        this.createDate = createDate;
    }

    public void setDeliveryDate(DateTime deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNextPaymentPrice(BigDecimal nextPaymentPrice) {
        this.nextPaymentPrice = nextPaymentPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseDate(DateTime purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setPurchaseExpireDate(DateTime purchaseExpireDate) {
        this.purchaseExpireDate = purchaseExpireDate;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRelatedProducts(List<Order> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

    public void setSequenceIndex(int sequenceIndex) {
        this.sequenceIndex = sequenceIndex;
    }

    public void setSequenceLabel(String sequenceLabel) {
        this.sequenceLabel = sequenceLabel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.status);
        dest.writeString(this.productId);
        dest.writeString(this.channel);
        dest.writeString(this.assetType);
        dest.writeString(this.title);
        dest.writeInt(this.sequenceIndex);
        dest.writeString(this.coverUrl);
        // getMillis is called on each date, so all four dates must be set before the order is
        // parcelled.
        dest.writeLong(this.createDate.getMillis());
        dest.writeLong(this.purchaseDate.getMillis());
        dest.writeLong(this.deliveryDate.getMillis());
        dest.writeLong(this.purchaseExpireDate.getMillis());
        dest.writeString(this.quality);
        dest.writeString(this.validity);
        dest.writeInt(this.availableDownloads);
        dest.writeString(this.country);
        dest.writeByte(this.autoRenewal ? (byte) 1 : (byte) 0);
        dest.writeString(this.subscriptionType);
        // nextPaymentPrice must likewise be non-null here. Its toString form is one that the
        // BigDecimal(String) constructor parses back to the same value.
        dest.writeString(this.nextPaymentPrice.toString());
        dest.writeByte(this.downloadable ? (byte) 1 : (byte) 0);
        if (this.relatedProducts != null) {
            // The array is sized to the list so that toArray fills it directly.
            // writeParcelableArray stores each element's class name alongside its data.
            Order[] relatedParcels = new Order[this.relatedProducts.size()];
            dest.writeParcelableArray(this.relatedProducts.toArray(relatedParcels), flags);
        }
        else {
            // Writing null keeps the absent-list case distinct from an empty list when the order
            // is read back.
            dest.writeParcelableArray(null, flags);
        }
    }
}
