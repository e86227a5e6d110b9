/*
 * Holds the display content of a promo-code template: texts, image references and two flags. Gson
 * fills it from JSON through the @Expose and @SerializedName fields, and Android components pass
 * it around as a Parcelable. The fields are public and also have getters and setters, so callers
 * may use either. The CREATOR builds an empty instance and fills it with readFromParcel. That
 * method reads values in exactly the order writeToParcel wrote them, so the two methods form one
 * contract and must be changed together.
 */
package tv.chili.billing.android.models.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromocodeTemplateModel implements Parcelable {
  /**
   * No constructor here takes a Parcel, so a default instance is built first. The readFromParcel
   * call is what fills it with the parcelled values.
   */
  public static final Creator<PromocodeTemplateModel> CREATOR = new Creator<PromocodeTemplateModel>() {
    public PromocodeTemplateModel createFromParcel(Parcel in) {
      PromocodeTemplateModel model = new PromocodeTemplateModel();
      model.readFromParcel(in);
      return model;
    }

    public PromocodeTemplateModel[] newArray(int size) {
      return new PromocodeTemplateModel[size];
    }
  };
  @Expose
  @SerializedName("acceptance")
  public String acceptance;
  @Expose
  @SerializedName("backdrop")
  public String backdrop;
  @Expose
  @SerializedName("description")
  public String description;
  @Expose
  @SerializedName("disclaimer")
  public String disclaimer;
  @Expose
  @SerializedName("id")
  public String id;
  @Expose
  @SerializedName("logo")
  public String logo;
  @Expose
  @SerializedName("privacyThirdPartiesRules")
  public String privacyThirdPartiesRules;
  @Expose
  @SerializedName("rules")
  public String rules;
  /**
   * A boxed Boolean, so a missing JSON key stays null instead of becoming false. The same holds
   * for showChiliTermsAndConditions.
   */
  @Expose
  @SerializedName("showChiliPrivacy")
  public Boolean showChiliPrivacy;
  @Expose
  @SerializedName("showChiliTermsAndConditions")
  public Boolean showChiliTermsAndConditions;
  @Expose
  @SerializedName("termsAndConditions")
  public String termsAndConditions;
  @Expose
  @SerializedName("title")
  public String title;

  public int describeContents() {
    return 0;
  }

  public String getAcceptance() {
    return this.acceptance;
  }

  public String getBackdrop() {
    return this.backdrop;
  }

  public String getDescription() {
    return this.description;
  }

  public String getDisclaimer() {
    return this.disclaimer;
  }

  public String getId() {
    return this.id;
  }

  public String getLogo() {
    return this.logo;
  }

  public String getPrivacyThirdPartiesRules() {
    return this.privacyThirdPartiesRules;
  }

  public String getRules() {
    return this.rules;
  }

  public Boolean getShowChiliPrivacy() {
    return this.showChiliPrivacy;
  }

  public Boolean getShowChiliTermsAndConditions() {
    return this.showChiliTermsAndConditions;
  }

  public String getTermsAndConditions() {
    return this.termsAndConditions;
  }

  public String getTitle() {
    return this.title;
  }

  /**
   * Reads twelve values, from showChiliPrivacy to id, in the same order that writeToParcel wrote
   * them. A Parcel has no names, so if logo and termsAndConditions were swapped on one side only,
   * each field would receive the other's text.
   */
  public void readFromParcel(Parcel in) {
    // writeValue tags each value with its type, so this comes back as a Boolean or as null and the
    // cast holds.
    this.showChiliPrivacy = ((Boolean) in.readValue(Boolean.class.getClassLoader()));

    this.termsAndConditions = ((String) in.readValue(String.class.getClassLoader()));
    this.logo = ((String) in.readValue(String.class.getClassLoader()));

    this.showChiliTermsAndConditions = ((Boolean) in.readValue(Boolean.class.getClassLoader()));

    this.privacyThirdPartiesRules = ((String) in.readValue(String.class.getClassLoader()));
    this.backdrop = ((String) in.readValue(String.class.getClassLoader()));

    this.rules = ((String) in.readValue(String.class.getClassLoader()));

    this.acceptance = ((String) in.readValue(String.class.getClassLoader()));
    this.title = ((String) in.readValue(String.class.getClassLoader()));
    this.disclaimer = ((String) in.readValue(String.class.getClassLoader()));
    this.description = ((String) in.readValue(String.class.getClassLoader()));
    this.id = ((String) in.readValue(String.class.getClassLoader()));
  }

  public void setAcceptance(String acceptance) {
    this.acceptance = acceptance;
  }

  public void setBackdrop(String backdrop) {
    this.backdrop = backdrop;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDisclaimer(String disclaimer) {
    this.disclaimer = disclaimer;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public void setPrivacyThirdPartiesRules(String privacyThirdPartiesRules) {
    this.privacyThirdPartiesRules = privacyThirdPartiesRules;
  }

  public void setRules(String rules) {
    this.rules = rules;
  }

  public void setShowChiliPrivacy(Boolean showChiliPrivacy) {
    this.showChiliPrivacy = showChiliPrivacy;
  }

  public void setShowChiliTermsAndConditions(Boolean showChiliTermsAndConditions) {
    this.showChiliTermsAndConditions = showChiliTermsAndConditions;
  }

  public void setTermsAndConditions(String termsAndConditions) {
    this.termsAndConditions = termsAndConditions;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * The order of these writes is the parcel layout. A new field goes at the same position here and
   * in readFromParcel.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.showChiliPrivacy);
    dest.writeValue(this.termsAndConditions);
    dest.writeValue(this.logo);
    dest.writeValue(this.showChiliTermsAndConditions);
    dest.writeValue(this.privacyThirdPartiesRules);
    dest.writeValue(this.backdrop);
    dest.writeValue(this.rules);
    dest.writeValue(this.acceptance);
    dest.writeValue(this.title);
    dest.writeValue(this.disclaimer);
    dest.writeValue(this.description);
    dest.writeValue(this.id);
  }
}
