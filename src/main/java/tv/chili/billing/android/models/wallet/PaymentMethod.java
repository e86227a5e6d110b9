/*
 * Base wallet payment method shared by the concrete kinds, carrying id, currency, status, type,
 * default flags, dates and a remind flag. Jackson chooses the subclass from the JSON "type" value
 * using the names registered here. Because the property is visible, the same value also lands in
 * the type field. Fields are parceled in one fixed order, which subclasses extend by appending
 * their own after calling the base methods.
 */
package tv.chili.billing.android.models.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Each name is the JSON "type" value that selects that subclass. CreditCard and DigitalCoin set
 * the same strings in their constructors.
 */
@JsonSubTypes({
        @JsonSubTypes.Type(value = CreditCard.class, name = "CREDIT_CARD"),
        @JsonSubTypes.Type(value = Paypal.class, name = "PAYPAL"),
        @JsonSubTypes.Type(value = Cineplexx.class, name = "CINEPLEXX"),
        @JsonSubTypes.Type(value = Vodafone.class, name = "VODAFONE"),
        @JsonSubTypes.Type(value = Satispay.class, name = "SATISPAY"),
        @JsonSubTypes.Type(value = DigitalCoin.class, name = "DIGITAL_COIN"),
        @JsonSubTypes.Type(value = Wind.class, name = "WIND"),
        @JsonSubTypes.Type(value = Tre.class, name = "TRE"),
        @JsonSubTypes.Type(value = Play.class, name = "PLAY"),
        @JsonSubTypes.Type(value = Tim.class, name = "TIM"),
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.EXISTING_PROPERTY, visible = true)
public class PaymentMethod implements Parcelable {

    public static final Parcelable.Creator<PaymentMethod> CREATOR = new Parcelable.Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };

    // Marked non-null for callers, though the no-argument constructor leaves it null until set.
    @NonNull
    @JsonProperty("id")
    private String id;

    @JsonProperty("currency")
    private String currency;

    @JsonProperty("status")
    private String status;

    @JsonProperty("type")
    private String type;

    @JsonProperty("isDefault")
    private Boolean isDefault;

    @JsonProperty("isDefaultable")
    private Boolean isDefaultable;

    @JsonProperty("activationDate")
    private String activationDate;

    // Named "expiringDate" in JSON for both Jackson and Gson, while the Java field is
    // expirationDate.
    @JsonProperty("expiringDate")
    @SerializedName("expiringDate")
    private String expirationDate;

    @JsonProperty("remind")
    private Boolean remind;

    public PaymentMethod() {
    }

    // Reads in the same order as readFromParcel and writeToParcel. CreditCard and DigitalCoin use
    // readFromParcel instead of this constructor.
    protected PaymentMethod(Parcel in) {
        id = in.readString();
        currency = in.readString();
        status = in.readString();
        type = in.readString();
        // Booleans go through readValue because they may be null; readString likewise returns null
        // for a null string written by writeString.
        isDefault = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isDefaultable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        activationDate = in.readString();
        expirationDate = in.readString();
        remind = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns activation date of the payment method.
     *
     * @return Activation date
     */
    public String getActivationDate() {
        return activationDate;
    }

    public String getCurrency() {
        return currency;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public Boolean getDefaultable() {
        return isDefaultable;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public Boolean getRemind() {
        return remind;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    // Public so subclasses can refill an instance. Each subclass calls it at the point matching
    // where its writeToParcel calls the base writer.
    public void readFromParcel(Parcel in) {
        id = in.readString();
        currency = in.readString();
        status = in.readString();
        type = in.readString();
        isDefault = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isDefaultable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        activationDate = in.readString();
        expirationDate = in.readString();
        remind = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setDefaultable(Boolean isDefaultable) {
        this.isDefaultable = isDefaultable;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setRemind(Boolean remind) {
        this.remind = remind;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    // Field order here is the parcel contract. Any change must be matched in the Parcel
    // constructor, in readFromParcel and in every subclass that appends after these fields.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(currency);
        dest.writeString(status);
        dest.writeString(type);
        // writeValue tags each Boolean, so null, true and false all round-trip.
        dest.writeValue(isDefault);
        dest.writeValue(isDefaultable);
        dest.writeString(activationDate);
        dest.writeString(expirationDate);
        dest.writeValue(remind);
    }
}
