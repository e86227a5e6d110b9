/*
 * Holds one promocode's data, filled from JSON through the Jackson property names (and the Gson
 * name on promoId) and passed between Android components as a Parcelable. writeToParcel and
 * readFromParcel encode the same fields in the same fixed order, so the two methods must always be
 * changed together. The no-arg constructor builds an empty instance that the setters fill, while
 * the Parcel constructor and CREATOR rebuild a copy from parcel data.
 */
package tv.chili.billing.android.promocodes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import com.google.gson.annotations.SerializedName;

public class PromocodeModel implements Cloneable,Parcelable {
    public static final String TABLE = "promocodes";

    @JsonProperty("activationCode")
    private String activationCode;
    @JsonProperty("activationDate")
    private DateTime activationDate;
    @JsonProperty("allDigital")
    private boolean allDigital;
    @JsonProperty("catalogRedirectId")
    private String catalogRedirectId;
    @JsonProperty("catalogRedirectType")
    private String catalogRedirectType;
    @JsonProperty("currency")
    private String currency;
    @JsonProperty("description")
    private String description;
    @JsonProperty("expiringDate")
    private DateTime expiringDate;

    /**
     * Unlike the other fields, this one carries no JSON annotation. It starts false and travels
     * only through the setter and the parcel, where it is the second of the three boolean bytes.
     */
    private boolean selected=false;


    @JsonProperty("hideTimeToLive")
    private boolean hideTimeToLive;

    /**
     * Marked non-null, yet the no-arg constructor does not assign it, so it stays null until setId
     * or a parcel read sets it.
     */
    @JsonProperty("id")
    @NonNull
    private String id;

    @JsonProperty("logoUrl")
    private String logoUrl;

    @JsonProperty("name")
    private String name;

    /**
     * The JSON key "promoId" maps to promotionId for both Jackson and Gson, so the key and the
     * field name differ on purpose.
     */
    @JsonProperty("promoId")
    @SerializedName("promoId")
    private String promotionId;

    @JsonProperty("shortDescription")
    private String shortDescription;

    @JsonProperty("status")
    private String status;

    /**
     * This field and timeToLive are boxed types, so null can stand for a missing value; the parcel
     * code uses writeValue and readValue, which keep that null.
     */
    @JsonProperty("thresholdValue")
    private Float thresholdValue;

    @JsonProperty("timeToLive")
    private Integer timeToLive;

    /**
     * Used only by CREATOR; it hands all field restoration to readFromParcel.
     */
    protected PromocodeModel(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Android's Parcelable machinery uses this to rebuild instances and to size typed arrays when
     * unparcelling.
     */
    public static final Creator<PromocodeModel> CREATOR = new Creator<PromocodeModel>() {
        @Override
        public PromocodeModel createFromParcel(Parcel in) {
            return new PromocodeModel(in);
        }

        @Override
        public PromocodeModel[] newArray(int size) {
            return new PromocodeModel[size];
        }
    };

    public String getActivationCode() {
        return activationCode;
    }

    public DateTime getActivationDate() {
        return activationDate;
    }

    public String getCatalogRedirectId() {
        return catalogRedirectId;
    }

    public String getCatalogRedirectType() {
        return catalogRedirectType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }


    public DateTime getExpiringDate() {
        return expiringDate;
    }

    public String getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getStatus() {
        return status;
    }

    public Float getThresholdValue() {
        return thresholdValue;
    }

    public Integer getTimeToLive() {
        return timeToLive;
    }

    public boolean isAllDigital() {
        return allDigital;
    }

    public boolean isHideTimeToLive() {
        return hideTimeToLive;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * one on either side shifts every later value into the wrong field or fails the cast.
     */
    public void readFromParcel(Parcel in) {
        this.activationCode = in.readString();
        this.logoUrl = in.readString();
        // The two dates come back through Java serialization, which Joda DateTime supports; a null
        // written here reads back as null.
        this.activationDate = (DateTime) in.readSerializable();
        this.expiringDate = (DateTime) in.readSerializable();
        this.name = in.readString();
        this.catalogRedirectId = in.readString();
        this.catalogRedirectType = in.readString();
        this.status = in.readString();
        this.timeToLive =  (Integer)in.readValue(Integer.class.getClassLoader());
        this.id = in.readString();
        this.description = in.readString();
        // Booleans are stored as single bytes; any non-zero byte reads as true, and writeToParcel
        // writes 1 or 0.
        this.allDigital = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.shortDescription = in.readString();
        this.currency = in.readString();
        // readValue returns Object, so the cast must match the boxed type that writeToParcel
        // passed to writeValue.
        this.thresholdValue = (Float) in.readValue(Float.class.getClassLoader());
        this.hideTimeToLive = in.readByte() != 0;
        this.promotionId = in.readString();
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setActivationDate(DateTime activationDate) {
        this.activationDate = activationDate;
    }

    public void setAllDigital(boolean allDigital) {
        this.allDigital = allDigital;
    }

    public void setCatalogRedirectId(String catalogRedirectId) {
        this.catalogRedirectId = catalogRedirectId;
    }

    public void setCatalogRedirectType(String catalogRedirectType) {
        this.catalogRedirectType = catalogRedirectType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiringDate(DateTime expiringDate) {
        this.expiringDate = expiringDate;
    }

    public void setHideTimeToLive(boolean hideTimeToLive) {
        this.hideTimeToLive = hideTimeToLive;
    }

    public void setId(@NotNull String id) {
        this.id = id;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThresholdValue(Float thresholdValue) {
        this.thresholdValue = thresholdValue;
    }

    public void setTimeToLive(Integer timeToLive) {
        this.timeToLive = timeToLive;
    }

    /**
     * Leaves every reference field null, every boolean false, and selected false.
     */
    public PromocodeModel() {
    }

    /**
     * The write order here is the contract that readFromParcel mirrors: activation code, logo, two
     * dates, name, redirect id and type, status, time to live, id, description, the allDigital and
     * selected bytes, short description, currency, threshold, the hideTimeToLive byte and
     * promotion id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activationCode);
        dest.writeString(this.logoUrl);
        dest.writeSerializable(this.activationDate);
        dest.writeSerializable(this.expiringDate);
        dest.writeString(this.name);
        dest.writeString(this.catalogRedirectId);
        dest.writeString(this.catalogRedirectType);
        dest.writeString(this.status);
        // writeValue stores a type tag before the value, so a null Integer survives the round
        // trip.
        dest.writeValue(this.timeToLive);
        dest.writeString(this.id);
        dest.writeString(this.description);
        dest.writeByte(this.allDigital ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.shortDescription);
        dest.writeString(this.currency);
        dest.writeValue(this.thresholdValue);
        dest.writeByte(this.hideTimeToLive ? (byte) 1 : (byte) 0);
        dest.writeString(this.promotionId);
    }


}
