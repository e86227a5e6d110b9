/*
 * Holds immutable registration details: nine values are required, while the application
 * description, extra promotion id and logo URL may be null. Each value is exposed for Jackson
 * under a JSON property of the same name. The constructor and the builder's setters reject null
 * for every required value, so equals and hashCode can call methods on those fields without null
 * checks. A builder, either fresh or seeded by toBuilder, collects values through chained setters.
 * Its build() checks every required value before it creates the concrete
 * AutoValue_RegistrationCompleteModel, and equality, hashing and toString cover all twelve values
 * in one fixed order.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_RegistrationCompleteModel extends RegistrationCompleteModel {
  /**
   * Each field is final and set once in the constructor, so changing a value means going through
   * toBuilder and building a new instance.
   */
  private final String privacyConditions;
  private final String termsAndConditions;
  private final String applicationDescription;
  private final String extraPromotionId;
  private final String vendorName;
  private final String applicationLogoUrl;
  private final String country;
  private final Boolean isDefault;
  private final String supplierName;
  private final String applicationSiteUrl;
  private final Integer minimumRegistrationAge;
  private final String applicationName;

  public $AutoValue_RegistrationCompleteModel(
      String privacyConditions,
      String termsAndConditions,
      String applicationDescription,
      String extraPromotionId,
      String vendorName,
      String applicationLogoUrl,
      String country,
      Boolean isDefault,
      String supplierName,
      String applicationSiteUrl,
      Integer minimumRegistrationAge,
      String applicationName) {
    // Checks run in parameter order, so when several required values are null the exception names
    // the first one: a null vendorName and a null country give "Null vendorName". The three
    // optional values are stored without a check.
    if (privacyConditions == null) {
      throw new NullPointerException("Null privacyConditions");
    }
    this.privacyConditions = privacyConditions;
    if (termsAndConditions == null) {
      throw new NullPointerException("Null termsAndConditions");
    }
    this.termsAndConditions = termsAndConditions;
    this.applicationDescription = applicationDescription;
    this.extraPromotionId = extraPromotionId;
    if (vendorName == null) {
      throw new NullPointerException("Null vendorName");
    }
    this.vendorName = vendorName;
    this.applicationLogoUrl = applicationLogoUrl;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (isDefault == null) {
      throw new NullPointerException("Null isDefault");
    }
    this.isDefault = isDefault;
    if (supplierName == null) {
      throw new NullPointerException("Null supplierName");
    }
    this.supplierName = supplierName;
    if (applicationSiteUrl == null) {
      throw new NullPointerException("Null applicationSiteUrl");
    }
    this.applicationSiteUrl = applicationSiteUrl;
    if (minimumRegistrationAge == null) {
      throw new NullPointerException("Null minimumRegistrationAge");
    }
    this.minimumRegistrationAge = minimumRegistrationAge;
    if (applicationName == null) {
      throw new NullPointerException("Null applicationName");
    }
    this.applicationName = applicationName;
  }

  /**
   * The JSON key comes from this annotation's value, not from the method name, so renaming an
   * accessor leaves the serialized key unchanged.
   */
  @JsonProperty(value = "privacyConditions")
  @Override
  public String privacyConditions() {
    return privacyConditions;
  }

  @JsonProperty(value = "termsAndConditions")
  @Override
  public String termsAndConditions() {
    return termsAndConditions;
  }

  @JsonProperty(value = "applicationDescription")
  @Override
  public String applicationDescription() {
    return applicationDescription;
  }

  @JsonProperty(value = "extraPromotionId")
  @Override
  public String extraPromotionId() {
    return extraPromotionId;
  }

  @JsonProperty(value = "vendorName")
  @Override
  public String vendorName() {
    return vendorName;
  }

  @JsonProperty(value = "applicationLogoUrl")
  @Override
  public String applicationLogoUrl() {
    return applicationLogoUrl;
  }

  @JsonProperty(value = "country")
  @Override
  public String country() {
    return country;
  }

  @JsonProperty(value = "isDefault")
  @Override
  public Boolean isDefault() {
    return isDefault;
  }

  @JsonProperty(value = "supplierName")
  @Override
  public String supplierName() {
    return supplierName;
  }

  @JsonProperty(value = "applicationSiteUrl")
  @Override
  public String applicationSiteUrl() {
    return applicationSiteUrl;
  }

  @JsonProperty(value = "minimumRegistrationAge")
  @Override
  public Integer minimumRegistrationAge() {
    return minimumRegistrationAge;
  }

  @JsonProperty(value = "applicationName")
  @Override
  public String applicationName() {
    return applicationName;
  }

  @Override
  public String toString() {
    // Lists all twelve values in field order, and a null optional value prints as the word null,
    // for example extraPromotionId=null.
    return "RegistrationCompleteModel{"
        + "privacyConditions=" + privacyConditions + ", "
        + "termsAndConditions=" + termsAndConditions + ", "
        + "applicationDescription=" + applicationDescription + ", "
        + "extraPromotionId=" + extraPromotionId + ", "
        + "vendorName=" + vendorName + ", "
        + "applicationLogoUrl=" + applicationLogoUrl + ", "
        + "country=" + country + ", "
        + "isDefault=" + isDefault + ", "
        + "supplierName=" + supplierName + ", "
        + "applicationSiteUrl=" + applicationSiteUrl + ", "
        + "minimumRegistrationAge=" + minimumRegistrationAge + ", "
        + "applicationName=" + applicationName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RegistrationCompleteModel, not only this class, and reads the other side through
    // its accessors, so another subclass holding the same values compares equal.
    if (o instanceof RegistrationCompleteModel) {
      RegistrationCompleteModel that = (RegistrationCompleteModel) o;
      // Required fields are compared with a direct equals call because the constructor keeps them
      // non-null. The three optional fields check for null on this side first, and two nulls count
      // as equal. The chain of && stops at the first mismatch.
      return (this.privacyConditions.equals(that.privacyConditions()))
           && (this.termsAndConditions.equals(that.termsAndConditions()))
           && ((this.applicationDescription == null) ? (that.applicationDescription() == null) : this.applicationDescription.equals(that.applicationDescription()))
           && ((this.extraPromotionId == null) ? (that.extraPromotionId() == null) : this.extraPromotionId.equals(that.extraPromotionId()))
           && (this.vendorName.equals(that.vendorName()))
           && ((this.applicationLogoUrl == null) ? (that.applicationLogoUrl() == null) : this.applicationLogoUrl.equals(that.applicationLogoUrl()))
           && (this.country.equals(that.country()))
           && (this.isDefault.equals(that.isDefault()))
           && (this.supplierName.equals(that.supplierName()))
           && (this.applicationSiteUrl.equals(that.applicationSiteUrl()))
           && (this.minimumRegistrationAge.equals(that.minimumRegistrationAge()))
           && (this.applicationName.equals(that.applicationName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the twelve values in field order, multiplies by 1000003 and
    // XORs in the value's hash, using 0 for a null optional value; int overflow simply wraps.
    // After the first step h is 1 * 1000003 = 1000003, XORed with privacyConditions.hashCode().
    // Swapping the order of two steps changes the result, and the set of values must match equals
    // so that equal models hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.privacyConditions.hashCode();
    h *= 1000003;
    h ^= this.termsAndConditions.hashCode();
    h *= 1000003;
    h ^= (applicationDescription == null) ? 0 : this.applicationDescription.hashCode();
    h *= 1000003;
    h ^= (extraPromotionId == null) ? 0 : this.extraPromotionId.hashCode();
    h *= 1000003;
    h ^= this.vendorName.hashCode();
    h *= 1000003;
    h ^= (applicationLogoUrl == null) ? 0 : this.applicationLogoUrl.hashCode();
    h *= 1000003;
    h ^= this.country.hashCode();
    h *= 1000003;
    h ^= this.isDefault.hashCode();
    h *= 1000003;
    h ^= this.supplierName.hashCode();
    h *= 1000003;
    h ^= this.applicationSiteUrl.hashCode();
    h *= 1000003;
    h ^= this.minimumRegistrationAge.hashCode();
    h *= 1000003;
    h ^= this.applicationName.hashCode();
    return h;
  }

  @Override
  public RegistrationCompleteModel.Builder toBuilder() {
    // Returns a builder seeded with this model's current values. This instance stays unchanged,
    // and build() on that builder yields a separate model.
    return new Builder(this);
  }

  /**
   * A mutable staging area: every field starts null and is filled by chained setters, each
   * returning this builder so calls can be strung together.
   */
  public static class Builder extends RegistrationCompleteModel.Builder {
    private String privacyConditions;
    private String termsAndConditions;
    private String applicationDescription;
    private String extraPromotionId;
    private String vendorName;
    private String applicationLogoUrl;
    private String country;
    private Boolean isDefault;
    private String supplierName;
    private String applicationSiteUrl;
    private Integer minimumRegistrationAge;
    private String applicationName;
    public Builder() {
    }
    private Builder(RegistrationCompleteModel source) {
      // Copies all twelve values through the source's accessors, and optional values may come
      // across as null.
      this.privacyConditions = source.privacyConditions();
      this.termsAndConditions = source.termsAndConditions();
      this.applicationDescription = source.applicationDescription();
      this.extraPromotionId = source.extraPromotionId();
      this.vendorName = source.vendorName();
      this.applicationLogoUrl = source.applicationLogoUrl();
      this.country = source.country();
      this.isDefault = source.isDefault();
      this.supplierName = source.supplierName();
      this.applicationSiteUrl = source.applicationSiteUrl();
      this.minimumRegistrationAge = source.minimumRegistrationAge();
      this.applicationName = source.applicationName();
    }
    @Override
    public RegistrationCompleteModel.Builder privacyConditions(String privacyConditions) {
      // Required setters throw at once on null, so a bad value fails where it is passed rather
      // than later in build().
      if (privacyConditions == null) {
        throw new NullPointerException("Null privacyConditions");
      }
      this.privacyConditions = privacyConditions;
      return this;
    }
    @Override
    public RegistrationCompleteModel.Builder termsAndConditions(String termsAndConditions) {
      if (termsAndConditions == null) {
        throw new NullPointerException("Null termsAndConditions");
      }
      this.termsAndConditions = termsAndConditions;
      return this;
    }
    @Override
    public RegistrationCompleteModel.Builder applicationDescription(String applicationDescription) {
      // Optional setters accept null, which also clears a value copied in by toBuilder.
      this.applicationDescription = applicationDescription;
      return this;
    }
    @Override
    public RegistrationCompleteModel.Builder extraPromotionId(String extraPromotionId) {
      this.extraPromotionId = extraPromotionId;
      return this;
    }
    @Override
    public RegistrationCompleteModel.Builder vendorName(String vendorName) {
      if (vendorName == null) {
        throw new NullPointerException("Null vendorName");
      }
      this.vendorName = vendorName;
      return this;
    }
    @Override
    public RegistrationCompleteModel.Builder applicationLogoUrl(String applicationLogoUrl) {
      this.applicationLogoUrl = applicationLogoUrl;
      return this;
    }
    @Override
    public RegistrationCompleteModel.Builder country(String country) {
      if (country == null) {
        throw new NullPointerException("Null country");
      }
      this.country = country;
      return this;
    }
    @Override
    public RegistrationCompleteModel.Builder isDefault(Boolean isDefault) {
      if (isDefault == null) {
        throw new NullPointerException("Null isDefault");
      }
      this.isDefault = isDefault;
      return this;
    }
    @Override
    public RegistrationCompleteModel.Builder supplierName(String supplierName) {
      if (supplierName == null) {
        throw new NullPointerException("Null supplierName");
      }
      this.supplierName = supplierName;
      return this;
    }
    @Override
    public RegistrationCompleteModel.Builder applicationSiteUrl(String applicationSiteUrl) {
      if (applicationSiteUrl == null) {
        throw new NullPointerException("Null applicationSiteUrl");
      }
      this.applicationSiteUrl = applicationSiteUrl;
      return this;
    }
    @Override
    public RegistrationCompleteModel.Builder minimumRegistrationAge(Integer minimumRegistrationAge) {
      if (minimumRegistrationAge == null) {
        throw new NullPointerException("Null minimumRegistrationAge");
      }
      this.minimumRegistrationAge = minimumRegistrationAge;
      return this;
    }
    @Override
    public RegistrationCompleteModel.Builder applicationName(String applicationName) {
      if (applicationName == null) {
        throw new NullPointerException("Null applicationName");
      }
      this.applicationName = applicationName;
      return this;
    }
    @Override
    public RegistrationCompleteModel build() {
      // Gathers the name of every unset required property, each prefixed by a space, before
      // failing, so one exception reports them all. With only country and isDefault unset, the
      // message reads "Missing required properties: country isDefault". Unset optional values pass
      // through as null.
      String missing = "";
      if (this.privacyConditions == null) {
        missing += " privacyConditions";
      }
      if (this.termsAndConditions == null) {
        missing += " termsAndConditions";
      }
      if (this.vendorName == null) {
        missing += " vendorName";
      }
      if (this.country == null) {
        missing += " country";
      }
      if (this.isDefault == null) {
        missing += " isDefault";
      }
      if (this.supplierName == null) {
        missing += " supplierName";
      }
      if (this.applicationSiteUrl == null) {
        missing += " applicationSiteUrl";
      }
      if (this.minimumRegistrationAge == null) {
        missing += " minimumRegistrationAge";
      }
      if (this.applicationName == null) {
        missing += " applicationName";
      }
      // A required field can be null here only if its setter was never called on a fresh builder,
      // because the setters refuse null and toBuilder copies from a model whose required values
      // are non-null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the values in constructor parameter order, so the constructor's own null checks
      // never fire for a builder that passed the check above.
      return new AutoValue_RegistrationCompleteModel(
          this.privacyConditions,
          this.termsAndConditions,
          this.applicationDescription,
          this.extraPromotionId,
          this.vendorName,
          this.applicationLogoUrl,
          this.country,
          this.isDefault,
          this.supplierName,
          this.applicationSiteUrl,
          this.minimumRegistrationAge,
          this.applicationName);
    }
  }

}
