/*
 * Holds one gift card as a payment method. Jackson fills the annotated fields from JSON by the
 * name in each @JsonProperty, and the Parcelable members copy every field through an Android
 * Parcel so a card can be handed between components. The parcel constructor and writeToParcel both
 * handle the superclass state first, then the same fields in the same order. The two sequences
 * must stay in step, or values will land in the wrong fields when a card is rebuilt.
 */
package tv.chili.billing.android.giftcards;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.jetbrains.annotations.NotNull;

import tv.chili.billing.android.models.wallet.PaymentMethod;

public class GiftcardModel extends PaymentMethod implements Cloneable {

    public static final String TABLE = "giftcards";

    @JsonProperty("promotionId")
    @NonNull
    private String promotionId;

    @JsonProperty("giftCardType")
    private String giftCardType;

    @JsonProperty("name")
    private String name;

    @JsonProperty("amount")
    private Float amount;

    @JsonProperty("rechargeAmount")
    private Float rechargeAmount;

    @JsonProperty("balance")
    private Float balance;

    @JsonProperty("activationCode")
    private String activationCode;

    @JsonProperty("resolution")
    private String resolution;

    @JsonProperty("templateId")
    private String templateId;

    @JsonProperty("timeBomb")
    private boolean timeBomb;

    @JsonProperty("timeBombRechargeInterval")
    private int timeBombRechargeInterval;

    @JsonProperty("timeBombRechargeNumber")
    private int timeBombRechargeNumber;

    @JsonProperty("timeBombNextRechargeDate")
    private String timeBombNextRechargeDate;

    @JsonProperty("catalogRedirectId")
    private String catalogRedirectId;

    @JsonProperty("catalogRedirectType")
    private String catalogRedirectType;

    @JsonProperty("allDigital")
    private boolean allDigital;

    private boolean eligible = false;

    @JsonProperty("promotionSku")
    private String promotionSku;

    /**
     * Gives every new card the type "GIFTCARD". If the JSON holds a giftCardType, Jackson sets it
     * after construction and replaces this default.
     */
    public GiftcardModel() {
        setGiftCardType("GIFTCARD");
    }

    /**
     * Rebuilds a card written by writeToParcel. The type is first set to "GIFTCARD", but the
     * giftCardType read from the parcel a few steps later replaces it, so the parcel value wins
     * even when it is null.
     */
    protected GiftcardModel(Parcel in) {
        super.readFromParcel(in);
        setGiftCardType("GIFTCARD");
        promotionId = in.readString();
        giftCardType = in.readString();
        name = in.readString();
        // readValue returns the boxed Float or null, as written by writeValue, so a missing amount
        // stays null instead of becoming 0.
        amount = (Float) in.readValue(Float.class.getClassLoader());
        rechargeAmount = (Float) in.readValue(Float.class.getClassLoader());
        balance = (Float) in.readValue(Float.class.getClassLoader());
        activationCode = in.readString();
        resolution = in.readString();
        templateId = in.readString();
        // Booleans travel as one byte: any nonzero byte reads as true, matching the 1 or 0 written
        // by writeToParcel.
        timeBomb = in.readByte() != 0;
        timeBombRechargeInterval = in.readInt();
        timeBombRechargeNumber = in.readInt();
        timeBombNextRechargeDate = in.readString();
        catalogRedirectId = in.readString();
        catalogRedirectType = in.readString();
        allDigital = in.readByte() != 0;
        eligible = in.readByte() != 0;
        promotionSku = in.readString();
    }

    /**
     * Lets Android recreate cards from a Parcel. newArray only allocates an array of the given
     * size, with every slot null.
     */
    public static final Parcelable.Creator<GiftcardModel> CREATOR = new Parcelable.Creator<GiftcardModel>() {
        @Override
        public GiftcardModel createFromParcel(Parcel in) {
            return new GiftcardModel(in);
        }

        @Override
        public GiftcardModel[] newArray(int size) {
            return new GiftcardModel[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public Float getAmount() {
        return amount;
    }

    public Float getBalance() {
        return balance;
    }

    public String getCatalogRedirectId() {
        return catalogRedirectId;
    }

    public String getCatalogRedirectType() {
        return catalogRedirectType;
    }

    public String getGiftCardType() {
        return giftCardType;
    }

    public String getName() {
        return name;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public Float getRechargeAmount() {
        return rechargeAmount;
    }

    public String getResolution() {
        return resolution;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTimeBombNextRechargeDate() {
        return timeBombNextRechargeDate;
    }

    public int getTimeBombRechargeInterval() {
        return timeBombRechargeInterval;
    }

    public int getTimeBombRechargeNumber() {
        return timeBombRechargeNumber;
    }

    public boolean isAllDigital() {
        return allDigital;
    }

    public boolean isEligible() {
        return eligible;
    }

    public boolean isTimeBomb() {
        return timeBomb;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setAllDigital(boolean allDigital) {
        this.allDigital = allDigital;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public void setCatalogRedirectId(String catalogRedirectId) {
        this.catalogRedirectId = catalogRedirectId;
    }

    public void setCatalogRedirectType(String catalogRedirectType) {
        this.catalogRedirectType = catalogRedirectType;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setGiftCardType(String giftCardType) {
        this.giftCardType = giftCardType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionId(@NotNull String promotionId) {
        this.promotionId = promotionId;
    }

    public void setRechargeAmount(Float rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTimeBomb(boolean timeBomb) {
        this.timeBomb = timeBomb;
    }

    public void setTimeBombNextRechargeDate(String timeBombNextRechargeDate) {
        this.timeBombNextRechargeDate = timeBombNextRechargeDate;
    }

    public void setTimeBombRechargeInterval(int timeBombRechargeInterval) {
        this.timeBombRechargeInterval = timeBombRechargeInterval;
    }

    public void setTimeBombRechargeNumber(int timeBombRechargeNumber) {
        this.timeBombRechargeNumber = timeBombRechargeNumber;
    }


    public String getPromotionSku() {
        return promotionSku;
    }

    public void setPromotionSku(String promotionSku) {
        this.promotionSku = promotionSku;
    }

    /**
     * Writes the superclass state first, then the fields in exactly the order the parcel
     * constructor reads them. A new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(promotionId);
        dest.writeString(giftCardType);
        dest.writeString(name);
        // writeValue tags each Float with its type, so a null amount, recharge amount or balance
        // can be written and restored as null.
        dest.writeValue(amount);
        dest.writeValue(rechargeAmount);
        dest.writeValue(balance);
        dest.writeString(activationCode);
        dest.writeString(resolution);
        dest.writeString(templateId);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (timeBomb ? 1 : 0));
        dest.writeInt(timeBombRechargeInterval);
        dest.writeInt(timeBombRechargeNumber);
        dest.writeString(timeBombNextRechargeDate);
        dest.writeString(catalogRedirectId);
        dest.writeString(catalogRedirectType);
        dest.writeByte((byte) (allDigital ? 1 : 0));
        dest.writeByte((byte) (eligible ? 1 : 0));
        dest.writeString(promotionSku);
    }
}
