/*
 * Makes the registration-complete model Parcelable using the same ordered write and read as its
 * sibling models, covering twelve properties. Three optional strings (applicationDescription,
 * extraPromotionId, applicationLogoUrl) sit behind a 0/1 null marker. isDefault is stored as an
 * int flag and minimumRegistrationAge as a plain int. The remaining strings rely on writeString's
 * own null handling. createFromParcel and writeToParcel must keep the identical field order.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RegistrationCompleteModel extends $AutoValue_RegistrationCompleteModel {
    public static final Parcelable.Creator<AutoValue_RegistrationCompleteModel> CREATOR = new Parcelable.Creator<AutoValue_RegistrationCompleteModel>() {
        @Override
        public AutoValue_RegistrationCompleteModel createFromParcel(Parcel in) {
            String privacyConditions = in.readString();
            String termsAndConditions = in.readString();
            String applicationDescription = in.readInt() == 0 ? in.readString() : null;
            String extraPromotionId = in.readInt() == 0 ? in.readString() : null;
            String vendorName = in.readString();
            String applicationLogoUrl = in.readInt() == 0 ? in.readString() : null;
            String country = in.readString();
            // The flag is read as true only for 1. writeToParcel writes 1 or 0, so a stored false
            // comes back as false, and any other int would also read as false.
            Boolean isDefault = in.readInt() == 1;
            String supplierName = in.readString();
            String applicationSiteUrl = in.readString();
            // The age has no null marker, so it is always rebuilt as a non-null Integer from the
            // raw int.
            Integer minimumRegistrationAge = in.readInt();
            String applicationName = in.readString();

            return new AutoValue_RegistrationCompleteModel(privacyConditions, termsAndConditions, applicationDescription,
                              extraPromotionId, vendorName, applicationLogoUrl, country, isDefault, supplierName, applicationSiteUrl,
                              minimumRegistrationAge, applicationName);
        }

        @Override
        public AutoValue_RegistrationCompleteModel[] newArray(int size) {
            return new AutoValue_RegistrationCompleteModel[size];
        }
    };

    public AutoValue_RegistrationCompleteModel(final String privacyConditions, final String termsAndConditions, final String applicationDescription, final String extraPromotionId, final String vendorName, final String applicationLogoUrl, final String country, final Boolean isDefault, final String supplierName, final String applicationSiteUrl, final Integer minimumRegistrationAge, final String applicationName) {
        super(privacyConditions, termsAndConditions, applicationDescription, extraPromotionId, vendorName, applicationLogoUrl, country, isDefault, supplierName, applicationSiteUrl, minimumRegistrationAge, applicationName);
    }

    /**
     * The write order here defines the layout that createFromParcel reads: two strings, a marked
     * description, a marked promotion id, and so on down to applicationName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(privacyConditions());
        dest.writeString(termsAndConditions());
        if (applicationDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(applicationDescription());
        }
        if (extraPromotionId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(extraPromotionId());
        }
        dest.writeString(vendorName());
        if (applicationLogoUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(applicationLogoUrl());
        }
        dest.writeString(country());
        // Unboxing the Boolean means isDefault must be non-null when parcelling, otherwise this
        // line throws NullPointerException.
        dest.writeInt(isDefault() ? 1 : 0);
        dest.writeString(supplierName());
        dest.writeString(applicationSiteUrl());
        // minimumRegistrationAge is likewise unboxed, so it must not be null at write time.
        dest.writeInt(minimumRegistrationAge());
        dest.writeString(applicationName());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
