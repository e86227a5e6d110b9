/*
 * Immutable registration-completion data: a promotion id, a country, vendor and supplier names,
 * application branding and links, terms and privacy texts, a minimum age and a default flag.
 * Jackson reads it through the AutoValue builder, and each builder setter names its JSON key to
 * match its accessor. The class travels between Android components as a Parcelable, and from()
 * turns an existing instance into a builder for an altered copy.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_RegistrationCompleteModel.Builder.class)
public abstract class RegistrationCompleteModel implements Parcelable {

    public static Builder from(RegistrationCompleteModel promotionObject) {
        return promotionObject.toBuilder();
    }

    public static Builder builder() {
        return new $AutoValue_RegistrationCompleteModel.Builder();
    }

    @JsonProperty("extraPromotionId")
    public abstract String extraPromotionId();

    @JsonProperty("country")
    public abstract String country();

    @JsonProperty("vendorName")
    public abstract String vendorName();

    @JsonProperty("supplierName")
    public abstract String supplierName();

    @JsonProperty("applicationLogoUrl")
    public abstract String applicationLogoUrl();

    @JsonProperty("applicationName")
    public abstract String applicationName();

    @JsonProperty("applicationDescription")
    public abstract String applicationDescription();

    @JsonProperty("applicationSiteUrl")
    public abstract String applicationSiteUrl();

    @JsonProperty("termsAndConditions")
    public abstract String termsAndConditions();

    @JsonProperty("privacyConditions")
    public abstract String privacyConditions();

    /**
     * Boxed Integer, and isDefault is a boxed Boolean. Neither is marked nullable, so a built
     * instance never holds null in them and build() fails when either is unset.
     */
    @JsonProperty("minimumRegistrationAge")
    public abstract Integer minimumRegistrationAge();

    /**
     * Not every accessor here has a get or is prefix, so AutoValue treats isDefault as the whole
     * property name, which is why the builder setter is also named isDefault.
     */
    @JsonProperty("isDefault")
    public abstract Boolean isDefault();


    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("extraPromotionId")
        public abstract Builder extraPromotionId(String id);

        @JsonProperty("country")
        public abstract Builder country(String country);

        @JsonProperty("vendorName")
        public abstract Builder vendorName(String vendor);

        @JsonProperty("supplierName")
        public abstract Builder supplierName(String supplier);

        @JsonProperty("applicationLogoUrl")
        public abstract Builder applicationLogoUrl(String logo);

        @JsonProperty("applicationName")
        public abstract Builder applicationName(String applicationName);

        @JsonProperty("applicationDescription")
        public abstract Builder applicationDescription(String description);

        @JsonProperty("applicationSiteUrl")
        public abstract Builder applicationSiteUrl(String site);

        @JsonProperty("termsAndConditions")
        public abstract Builder termsAndConditions(String terms);

        @JsonProperty("privacyConditions")
        public abstract Builder privacyConditions(String conditions);

        /**
         * The parameter names differ from the property names, but AutoValue matches builder
         * setters by method name, so only the method name counts.
         */
        @JsonProperty("minimumRegistrationAge")
        public abstract Builder minimumRegistrationAge(Integer registrationAge);

        @JsonProperty("isDefault")
        public abstract Builder isDefault(Boolean isDefault);

        public abstract RegistrationCompleteModel build();
    }
}
