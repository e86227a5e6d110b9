/*
 * Models a PayPal wallet payment method on top of PaymentMethod. Jackson maps its JSON fields, and
 * Android components pass it around as a Parcelable. The public constructor stamps the type
 * "PAYPAL". The parcel path goes through writeToParcel and then the CREATOR, which uses the
 * private Parcel constructor to run readFromParcel. Both parcel methods share one fixed layout:
 * the type string, then the base-class fields, then the PayPal fields in a set order. A field
 * added to one method must be added at the same position in the other.
 */
package tv.chili.billing.android.models.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class Paypal extends PaymentMethod {
  /**
   * Rebuilds a Paypal from a parcel written by writeToParcel. newArray lets the platform allocate
   * typed arrays when it unparcels lists.
   */
  public static final Parcelable.Creator<Paypal> CREATOR = new Parcelable.Creator<Paypal>() {
    public Paypal createFromParcel(Parcel in) {
      return new Paypal(in);
    }

    public Paypal[] newArray(int size) {
      return new Paypal[size];
    }
  };
  @JsonProperty("account")
  private String account;
  @JsonProperty("cancelUrl")
  private String cancelUrl;
  @JsonProperty("clientMetadataId")
  private String clientMetadataId;
  @JsonProperty("endDate")
  private Date endDate;
  @JsonProperty("managed")
  private Boolean managed;
  @JsonProperty("maxAmountPerPurchase")
  private Integer maxAmountPerPurchase;
  @JsonProperty("maxPurchaseCount")
  private Integer maxPurchaseCount;
  @JsonProperty("maxTotalAmount")
  private Integer maxTotalAmount;
  @JsonProperty("paypalApiType")
  private String paypalApiType;
  @JsonProperty("paypalPreapprovalKey")
  private Integer paypalPreapprovalKey;
  @JsonProperty("paypalRedirectUrl")
  private String paypalRedirectUrl;
  @JsonProperty("returnUrl")
  private String returnUrl;
  @JsonProperty("startDate")
  private Date startDate;
  @JsonProperty("userAccessToken")
  private String userAccessToken;

  /**
   * JSON-created and newly built instances both pass through here, so each carries the "PAYPAL"
   * type before any setter runs.
   */
  public Paypal() {
    setType("PAYPAL");
  }

  /**
   * Skips the public constructor, because the type comes from the parcel itself as the first value
   * that readFromParcel reads.
   */
  private Paypal(Parcel in) {
    readFromParcel(in);
  }

  public static Paypal newInstance() {
    return new Paypal();
  }

  public int describeContents() {
    return 0;
  }

  public String getAccount() {
    return this.account;
  }

  public String getCancelUrl() {
    return this.cancelUrl;
  }

  public String getClientMetadataId() {
    return this.clientMetadataId;
  }

  public Date getEndDate() {
    return this.endDate;
  }

  public Boolean getManaged() {
    return this.managed;
  }

  public Integer getMaxAmountPerPurchase() {
    return this.maxAmountPerPurchase;
  }

  public Integer getMaxPurchaseCount() {
    return this.maxPurchaseCount;
  }

  public Integer getMaxTotalAmount() {
    return this.maxTotalAmount;
  }

  public String getPaypalApiType() {
    return this.paypalApiType;
  }

  public Integer getPaypalPreapprovalKey() {
    return this.paypalPreapprovalKey;
  }

  public String getPaypalRedirectUrl() {
    return this.paypalRedirectUrl;
  }

  public String getReturnUrl() {
    return this.returnUrl;
  }

  public Date getStartDate() {
    return this.startDate;
  }

  public String getUserAccessToken() {
    return this.userAccessToken;
  }

  /**
   * Must mirror writeToParcel value for value, because a Parcel carries no field names. Reading
   * one value out of order shifts every later field. For example, swapping the startDate and
   * endDate reads here would silently exchange the two dates.
   */
  public void readFromParcel(Parcel in) {
    // The type is written ahead of the base fields, see writeToParcel
    setType((String) in.readValue(String.class.getClassLoader()));
    // The base class consumes its own fields next, which leaves the read position at
    // paypalApiType.
    super.readFromParcel(in);
    this.paypalApiType = ((String) in.readValue(String.class.getClassLoader()));

    this.account = ((String) in.readValue(String.class.getClassLoader()));

    // Dates are stored with writeSerializable rather than writeValue, so they must come back
    // through readSerializable. A null date round-trips as null.
    this.startDate = ((Date) in.readSerializable());

    this.endDate = ((Date) in.readSerializable());

    // readValue keeps null for the Integer and Boolean boxes, where a plain readInt would not.
    this.maxTotalAmount = ((Integer) in.readValue(Integer.class.getClassLoader()));

    this.maxAmountPerPurchase = ((Integer) in.readValue(Integer.class.getClassLoader()));

    this.maxPurchaseCount = ((Integer) in.readValue(Integer.class.getClassLoader()));

    this.paypalPreapprovalKey = ((Integer) in.readValue(Integer.class.getClassLoader()));

    this.returnUrl = ((String) in.readValue(String.class.getClassLoader()));

    this.cancelUrl = ((String) in.readValue(String.class.getClassLoader()));

    this.clientMetadataId = ((String) in.readValue(String.class.getClassLoader()));

    this.userAccessToken = ((String) in.readValue(String.class.getClassLoader()));

    this.paypalRedirectUrl = ((String) in.readValue(String.class.getClassLoader()));

    this.managed = ((Boolean) in.readValue(String.class.getClassLoader()));
  }

  public void setAccount(String account) {
    this.account = account;
  }

  public void setCancelUrl(String cancelUrl) {
    this.cancelUrl = cancelUrl;
  }

  public void setClientMetadataId(String clientMetadataId) {
    this.clientMetadataId = clientMetadataId;
  }

  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }

  public void setManaged(Boolean managed) {
    this.managed = managed;
  }

  public void setMaxAmountPerPurchase(Integer maxAmountPerPurchase) {
    this.maxAmountPerPurchase = maxAmountPerPurchase;
  }

  public void setMaxPurchaseCount(Integer maxPurchaseCount) {
    this.maxPurchaseCount = maxPurchaseCount;
  }

  public void setMaxTotalAmount(Integer maxTotalAmount) {
    this.maxTotalAmount = maxTotalAmount;
  }

  public void setPaypalApiType(String paypalApiType) {
    this.paypalApiType = paypalApiType;
  }

  public void setPaypalPreapprovalKey(Integer paypalPreapprovalKey) {
    this.paypalPreapprovalKey = paypalPreapprovalKey;
  }

  public void setPaypalRedirectUrl(String paypalRedirectUrl) {
    this.paypalRedirectUrl = paypalRedirectUrl;
  }

  public void setReturnUrl(String returnUrl) {
    this.returnUrl = returnUrl;
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  public void setUserAccessToken(String userAccessToken) {
    this.userAccessToken = userAccessToken;
  }

  /**
   * The literal "PAYPAL" is written rather than the current type, so the parcel always starts with
   * that tag whatever setType last stored. readFromParcel restores the type from this leading
   * string.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue("PAYPAL");
    super.writeToParcel(dest, flags);
    // From here on the order is the PayPal part of the layout, which readFromParcel must read back
    // in the same sequence.
    dest.writeValue(this.paypalApiType);
    dest.writeValue(this.account);
    dest.writeSerializable(this.startDate);
    dest.writeSerializable(this.endDate);
    dest.writeValue(this.maxTotalAmount);
    dest.writeValue(this.maxAmountPerPurchase);
    dest.writeValue(this.maxPurchaseCount);
    dest.writeValue(this.paypalPreapprovalKey);
    dest.writeValue(this.returnUrl);
    dest.writeValue(this.cancelUrl);
    dest.writeValue(this.clientMetadataId);
    dest.writeValue(this.userAccessToken);
    dest.writeValue(this.paypalRedirectUrl);
    dest.writeValue(this.managed);
  }
}
