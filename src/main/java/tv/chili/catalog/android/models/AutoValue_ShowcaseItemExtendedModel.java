/*
 * Writes a ShowcaseItemExtendedModel's 31 properties to an Android Parcel and rebuilds them
 * through CREATOR in the same sequence. Optional strings, the child count and the showLead Boolean
 * carry a leading int flag, where 1 marks null and 0 means the value follows. Nested models
 * (parental level, both prices, call to action and details) are written with writeParcelable and
 * need no flag. id and type are written as plain strings. Because the reader passes each read
 * directly as a constructor argument, the write order, the read order and the constructor
 * parameter order must all match.
 */
package tv.chili.catalog.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;

/**
 * A Parcelable form of ShowcaseItemExtendedModel that adds only Parcel encoding on top of the
 * superclass's stored properties.
 */
final class AutoValue_ShowcaseItemExtendedModel extends $AutoValue_ShowcaseItemExtendedModel {

  /**
   * The public static CREATOR field lets Android recreate instances from a Parcel.
   */
  public static final Parcelable.Creator<AutoValue_ShowcaseItemExtendedModel> CREATOR
      = new Parcelable.Creator<AutoValue_ShowcaseItemExtendedModel>() {
    @Override
    public AutoValue_ShowcaseItemExtendedModel createFromParcel(Parcel in) {
      // Reads happen in argument order. Each flagged field reads its int first and reads the value
      // only when the int is 0. The four Parcelable models are read with
      // ShowcaseItemExtendedModel's class loader so their classes can be found. The Boolean is
      // rebuilt from two ints: the flag, then a check that the second int equals 1.
      return new AutoValue_ShowcaseItemExtendedModel((String) in.readString(),
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          (String) in.readString(),
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          (ParentalModel) in.readParcelable(ShowcaseItemExtendedModel.class.getClassLoader()),
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          (PriceModel) in.readParcelable(ShowcaseItemExtendedModel.class.getClassLoader()),
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          (CallToActionModel) in.readParcelable(ShowcaseItemExtendedModel.class.getClassLoader()),
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (Integer) in.readInt() : null,
          (ShowcaseDetailsModel) in.readParcelable(ShowcaseItemExtendedModel.class.getClassLoader()),
          in.readInt() == 0 ? (String) in.readString() : null,
          (Boolean) (in.readInt() == 0 ? in.readInt() == 1 : null),
          (PriceModel) in.readParcelable(ShowcaseItemExtendedModel.class.getClassLoader()),
          in.readInt() == 0 ? (String) in.readString() : null);
    }

    // Allocates an empty array of the requested length for the Parcel framework to fill.
    @Override
    public AutoValue_ShowcaseItemExtendedModel[] newArray(int size) {
      return new AutoValue_ShowcaseItemExtendedModel[size];
    }
  };

  /**
   * Forwards every argument unchanged, in the same order, to the superclass constructor.
   */
  public AutoValue_ShowcaseItemExtendedModel(String id, String status, String remoteLocation, String type,
      String redirectId, String redirectType, String productId, String title, String subtitle, String urlslug,
      String backdropUrl, String mobileBackdropUrl, String smartTvBackdropUrl, String coverUrl, String wideCoverUrl,
      ParentalModel parentalLevel, String metaTitle, String metaDescription, String showcaseType, PriceModel showPrice,
      String description, String sourceType, String anchorType, CallToActionModel callToAction, String logoUrl,
      Integer childCount, ShowcaseDetailsModel details, String promotionId, Boolean showLead,
      PriceModel minimumPrice, String imdbId) {
    super(id, status, remoteLocation, type, redirectId, redirectType, productId, title, subtitle, urlslug, backdropUrl,
        mobileBackdropUrl, smartTvBackdropUrl, coverUrl, wideCoverUrl, parentalLevel, metaTitle, metaDescription,
        showcaseType, showPrice, description, sourceType, anchorType, callToAction, logoUrl, childCount, details,
        promotionId, showLead, minimumPrice, imdbId);
  }

  /**
   * Each property is written in the order of the constructor's parameters, so createFromParcel can
   * read it back positionally.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id and type are written without a flag; every other string in this class is flagged,
    // including title.
    dest.writeString(id());
    if (status() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(status());
    }
    if (remoteLocation() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(remoteLocation());
    }
    dest.writeString(type());
    if (redirectId() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(redirectId());
    }
    if (redirectType() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(redirectType());
    }
    if (productId() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(productId());
    }
    // Unlike in Content, title is optional here and gets a null flag.
    if (title() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (subtitle() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(subtitle());
    }
    if (urlslug() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(urlslug());
    }
    if (backdropUrl() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(backdropUrl());
    }
    if (mobileBackdropUrl() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(mobileBackdropUrl());
    }
    if (smartTvBackdropUrl() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(smartTvBackdropUrl());
    }
    if (coverUrl() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(coverUrl());
    }
    if (wideCoverUrl() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(wideCoverUrl());
    }
    // Nested models are written with writeParcelable, which records the class name and handles
    // null itself, so no separate flag is written.
    dest.writeParcelable(parentalLevel(), flags);
    if (metaTitle() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(metaTitle());
    }
    if (metaDescription() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(metaDescription());
    }
    if (showcaseType() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(showcaseType());
    }
    dest.writeParcelable(showPrice(), flags);
    if (description() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(description());
    }
    if (sourceType() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(sourceType());
    }
    if (anchorType() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(anchorType());
    }
    dest.writeParcelable(callToAction(), flags);
    if (logoUrl() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(logoUrl());
    }
    if (childCount() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      // Example: a childCount of 3 writes 0 then 3, and the reader boxes the 3 back to an Integer.
      dest.writeInt(childCount());
    }
    dest.writeParcelable(details(), flags);
    if (promotionId() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(promotionId());
    }
    // A null showLead writes just 1. False writes 0, 0 and true writes 0, 1, which the reader
    // decodes to null, false or true.
    if (showLead() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeInt(showLead()? 1: 0);
    }
    dest.writeParcelable(minimumPrice(), flags);
    if (imdbId() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(imdbId());
    }
  }

  /**
   * Returns 0 because no file descriptors are written to the Parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
