/*
 * Holds six optional string properties of a call to action: link, label, redirect id, redirect
 * type, anchor type and promotion ID. Values enter through the nested Builder or the constructor,
 * and each accessor carries a Jackson annotation that maps it to the JSON key of the same name.
 * equals and hashCode compare every property with null-aware checks, so two models match when each
 * pair of fields is equal or both null. toString prints the fields in declaration order.
 */
package tv.chili.catalog.android.models;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_CallToActionModel extends CallToActionModel {

  private final String link;

  private final String label;

  private final String redirectId;

  private final String redirectType;

  private final String anchorType;

  private final String promotionID;

  /**
   * No argument is checked, so any property may be null; equals, hashCode and toString all handle
   * null fields without throwing.
   */
  public $AutoValue_CallToActionModel(
      String link,
      String label,
      String redirectId,
      String redirectType,
      String anchorType,
      String promotionID) {
    this.link = link;
    this.label = label;
    this.redirectId = redirectId;
    this.redirectType = redirectType;
    this.anchorType = anchorType;
    this.promotionID = promotionID;
  }

  /**
   * The annotation names the JSON key Jackson uses for this property, so renaming the method alone
   * does not change the JSON shape.
   */
  @JsonProperty("link")
  @Override
  public String link() {
    return link;
  }

  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  @JsonProperty("redirectId")
  @Override
  public String redirectId() {
    return redirectId;
  }

  @JsonProperty("redirectType")
  @Override
  public String redirectType() {
    return redirectType;
  }

  @JsonProperty("anchorType")
  @Override
  public String anchorType() {
    return anchorType;
  }

  @JsonProperty("promotionID")
  @Override
  public String promotionID() {
    return promotionID;
  }

  @Override
  public String toString() {
    // Null fields print as the text null because string concatenation converts them.
    return "CallToActionModel{"
        + "link=" + link + ", "
        + "label=" + label + ", "
        + "redirectId=" + redirectId + ", "
        + "redirectType=" + redirectType + ", "
        + "anchorType=" + anchorType + ", "
        + "promotionID=" + promotionID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors rather than its fields, so any
    // CallToActionModel with the same six values compares equal to this one.
    if (o instanceof CallToActionModel) {
      CallToActionModel that = (CallToActionModel) o;
      // Each term counts two nulls as equal and null against non-null as unequal; the && chain
      // stops at the first mismatch.
      return (this.link == null ? that.link() == null : this.link.equals(that.link()))
           && (this.label == null ? that.label() == null : this.label.equals(that.label()))
           && (this.redirectId == null ? that.redirectId() == null : this.redirectId.equals(that.redirectId()))
           && (this.redirectType == null ? that.redirectType() == null : this.redirectType.equals(that.redirectType()))
           && (this.anchorType == null ? that.anchorType() == null : this.anchorType.equals(that.anchorType()))
           && (this.promotionID == null ? that.promotionID() == null : this.promotionID.equals(that.promotionID()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in declaration order, the hash is multiplied by 1000003 and then XORed with
    // that field's hash, with null contributing 0. An all-null model therefore hashes to 1000003
    // to the sixth power, wrapped by int overflow. Reordering the steps changes every hash, though
    // equal models still hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (link == null) ? 0 : link.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= (redirectId == null) ? 0 : redirectId.hashCode();
    h$ *= 1000003;
    h$ ^= (redirectType == null) ? 0 : redirectType.hashCode();
    h$ *= 1000003;
    h$ ^= (anchorType == null) ? 0 : anchorType.hashCode();
    h$ *= 1000003;
    h$ ^= (promotionID == null) ? 0 : promotionID.hashCode();
    return h$;
  }

  /**
   * Nothing is required here: build() succeeds even if no setter was called, giving an all-null
   * model. Calling a setter twice keeps the last value.
   */
  public static class Builder extends CallToActionModel.Builder {
    private String link;
    private String label;
    private String redirectId;
    private String redirectType;
    private String anchorType;
    private String promotionID;
    public Builder() {
    }
    @Override
    public CallToActionModel.Builder link(String link) {
      this.link = link;
      return this;
    }
    @Override
    public CallToActionModel.Builder label(String label) {
      this.label = label;
      return this;
    }
    @Override
    public CallToActionModel.Builder redirectId(String redirectId) {
      this.redirectId = redirectId;
      return this;
    }
    @Override
    public CallToActionModel.Builder redirectType(String redirectType) {
      this.redirectType = redirectType;
      return this;
    }
    @Override
    public CallToActionModel.Builder anchorType(String anchorType) {
      this.anchorType = anchorType;
      return this;
    }
    @Override
    public CallToActionModel.Builder promotionID(String promotionID) {
      this.promotionID = promotionID;
      return this;
    }
    @Override
    public CallToActionModel build() {
      // Every argument is a String, so a swapped pair would still compile; this order must match
      // the constructor's parameter order.
      return new AutoValue_CallToActionModel(
          this.link,
          this.label,
          this.redirectId,
          this.redirectType,
          this.anchorType,
          this.promotionID);
    }
  }

}
