/*
 * Models a promotion-based payment method with an activation code, a template id, a resolution, a
 * promotion type and a location, all mapped from JSON by Jackson. Its parcel methods write and
 * read these five strings in one shared order. Its CREATOR returns a PaymentMethod that
 * PaymentMethodFactory builds from a leading type string, so the declared element type is
 * PaymentMethod rather than Promotion.
 */
package tv.chili.billing.android.models.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Promotion extends PaymentMethod {
  public static final Parcelable.Creator<PaymentMethod> CREATOR = new Parcelable.Creator<PaymentMethod>() {
    public PaymentMethod createFromParcel(Parcel in) {
      // The concrete payment method is picked by the type stored first in the parcel
      String type = (String) in.readValue(String.class.getClassLoader());
      // The result may be any PaymentMethod subtype the factory maps the type to, which is why the
      // creator is typed on PaymentMethod.
      return PaymentMethodFactory.getInstance().createPaymentMethod(type);
    }

    public PaymentMethod[] newArray(int size) {
      return new PaymentMethod[size];
    }
  };
  @JsonProperty("activationCode")
  private String activationCode;
  @JsonProperty("location")
  private String location;
  @JsonProperty("promotionType")
  private String promotionType;
  @JsonProperty("resolution")
  private String resolution;
  @JsonProperty("templateId")
  private String templateId;

  public Promotion() {
  }

  protected Promotion(Parcel in) {
    super(in);
  }

  public int describeContents() {
    return 0;
  }

  public String getActivationCode() {
    return this.activationCode;
  }

  public String getLocation() {
    return this.location;
  }

  public String getPromotionType() {
    return this.promotionType;
  }

  public String getResolution() {
    return this.resolution;
  }

  public String getTemplateId() {
    return this.templateId;
  }

  /**
   * The order matches writeToParcel: activationCode, templateId, resolution, promotionType,
   * location. Changing one list without the other moves each string into the wrong field.
   */
  public void readFromParcel(Parcel in) {
    this.activationCode = ((String) in.readValue(String.class.getClassLoader()));

    this.templateId = ((String) in.readValue(String.class.getClassLoader()));

    this.resolution = ((String) in.readValue(String.class.getClassLoader()));

    this.promotionType = ((String) in.readValue(String.class.getClassLoader()));

    this.location = ((String) in.readValue(String.class.getClassLoader()));
  }

  public void setActivationCode(String activationCode) {
    this.activationCode = activationCode;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setPromotionType(String promotionType) {
    this.promotionType = promotionType;
  }

  public void setResolution(String resolution) {
    this.resolution = resolution;
  }

  public void setTemplateId(String templateId) {
    this.templateId = templateId;
  }

  /**
   * The write order here defines the layout that readFromParcel reads back.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.activationCode);
    dest.writeValue(this.templateId);
    dest.writeValue(this.resolution);
    dest.writeValue(this.promotionType);
    dest.writeValue(this.location);
  }
}
