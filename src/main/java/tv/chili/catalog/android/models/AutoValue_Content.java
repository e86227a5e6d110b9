/*
 * Turns a Content value into an Android Parcel and rebuilds it from one, so it can travel between
 * components. writeToParcel writes the 44 properties in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order straight into the constructor. Most
 * nullable strings, integers, booleans and dates are preceded by an int flag: 1 means null, and 0
 * means a value follows. Any change to a property's position, type or flag must be made in both
 * the writer and the reader, or every later field is read from the wrong bytes.
 */
package tv.chili.catalog.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import tv.chili.common.android.libs.models.ExtendedSubtitlesModel;
import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;
import tv.chili.common.android.libs.models.contentdetails.CastAndCrew;

/**
 * A Parcelable form of Content; property storage and accessors come from the superclass, and this
 * class adds only the Parcel encoding and decoding.
 */
final class AutoValue_Content extends $AutoValue_Content {

  /**
   * Android looks up this public static field by name to rebuild Content instances from a Parcel,
   * so its name and modifiers must stay as they are.
   */
  public static final Parcelable.Creator<AutoValue_Content> CREATOR
      = new Parcelable.Creator<AutoValue_Content>() {
    @Override
    public AutoValue_Content createFromParcel(Parcel in) {
      // Each argument expression consumes the next items in the Parcel, and Java evaluates
      // arguments left to right, so argument order here must match the write order in
      // writeToParcel exactly. For a flagged field, the flag is read first and the value is read
      // only when the flag is 0; otherwise nothing more is consumed and null is passed. id, title
      // and type have no flag and are read with a bare readString. Lists and maps come back as
      // ArrayList and HashMap, using Content's class loader to resolve Parcelable elements.
      return new AutoValue_Content((String) in.readString(),
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          (String) in.readString(),
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          (String) in.readString(),
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          (PriceModel) in.readParcelable(Content.class.getClassLoader()),
          (ParentalModel) in.readParcelable(Content.class.getClassLoader()),
          in.readInt() == 0 ? (Integer) in.readInt() : null,
          in.readInt() == 0 ? (Integer) in.readInt() : null,
          in.readInt() == 0 ? (Integer) in.readInt() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          (ArrayList) in.readArrayList(Content.class.getClassLoader()),
          (HashMap) in.readHashMap(Content.class.getClassLoader()),
          (HashMap) in.readHashMap(Content.class.getClassLoader()),
          in.readInt() == 0 ? (String) in.readString() : null,
          (ArrayList) in.readArrayList(Content.class.getClassLoader()),
          (Boolean) (in.readInt() == 0 ? in.readInt() == 1 : null),
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (Integer) in.readInt() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          (ArrayList) in.readArrayList(Content.class.getClassLoader()),
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          (ArrayList) in.readArrayList(Content.class.getClassLoader()),
          in.readInt() == 0 ? (String) in.readString() : null,
          (ArrayList) in.readArrayList(Content.class.getClassLoader()),
          (ArrayList) in.readArrayList(Content.class.getClassLoader()),
          (ArrayList) in.readArrayList(Content.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
          in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null );
    }

    // Allocates an empty array of the requested length; the Parcel framework fills it.
    @Override
    public AutoValue_Content[] newArray(int size) {
      return new AutoValue_Content[size];
    }
  };

  /**
   * Passes every argument unchanged, in the same order, to the superclass constructor;
   * createFromParcel depends on this parameter order.
   */
  public AutoValue_Content(String id, String imdbId, String redirectId,
      String parentId, String title, String subtitle, String urlSlug, String type, String redirectType,
      String metaDescription, String metaTitle, String backdropUrl, PriceModel price, ParentalModel parentalLevel,
      Integer childCount, Integer nominalChildCount, Integer productionYear, String productionCountry,
      List<String> languages, Map<String, List<String>> availableSubtitles,
      Map<String, ExtendedSubtitlesModel> extendedSubtitles, String productId, List<GenreModel> genres,
      Boolean freeForStreaming, String coverUrl, String originalTitle, Integer duration, String wideCoverUrl,
      String tagline, List<String> producers, String disclaimer, String advice, List<CastAndCrew> castAndCrew,
      String storyLine, List<String> posterUrls, List<String> backdropUrls, List<String> distributors, Boolean preOrder,
      String vastUrl, String freeMode, DateTime contentEndDate, DateTime contentStartDate, String location,
      String broadcastType) {
    super(id, imdbId, redirectId, parentId, title, subtitle, urlSlug, type, redirectType, metaDescription, metaTitle,
        backdropUrl, price, parentalLevel, childCount, nominalChildCount, productionYear, productionCountry, languages,
        availableSubtitles, extendedSubtitles, productId, genres, freeForStreaming, coverUrl, originalTitle, duration,
        wideCoverUrl, tagline, producers, disclaimer, advice, castAndCrew, storyLine, posterUrls, backdropUrls,
        distributors, preOrder, vastUrl, freeMode, contentEndDate, contentStartDate, location, broadcastType);
  }

  /**
   * Writes fields in the exact order createFromParcel reads them, with a null flag before each
   * optional scalar.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id is written without a flag, so the reader takes it with a plain readString.
    dest.writeString(id());
    // Example: a null imdbId writes only the int 1, so the reader sees a nonzero flag, passes null
    // and skips the string read; a non-null value writes 0 and then the string.
    if (imdbId() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(imdbId());
    }
    if (redirectId() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(redirectId());
    }
    if (parentId() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(parentId());
    }
    dest.writeString(title());
    if (subtitle() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(subtitle());
    }
    if (urlSlug() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(urlSlug());
    }
    dest.writeString(type());
    if (redirectType() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(redirectType());
    }
    if (metaDescription() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(metaDescription());
    }
    if (metaTitle() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(metaTitle());
    }
    if (backdropUrl() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(backdropUrl());
    }
    // No flag precedes these; writeParcelable records the object's class name before its contents,
    // and readParcelable uses that name to recreate it.
    dest.writeParcelable(price(), flags);
    dest.writeParcelable(parentalLevel(), flags);
    if (childCount() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeInt(childCount());
    }
    if (nominalChildCount() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeInt(nominalChildCount());
    }
    // Example: a productionYear of 2010 writes 0 then 2010, and the reader reads 0, then reads
    // 2010 and boxes it to an Integer.
    if (productionYear() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeInt(productionYear());
    }
    if (productionCountry() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(productionCountry());
    }
    // writeList and writeMap write each element with Parcel's generic value encoding, so elements
    // must be types a Parcel can hold, such as strings or Parcelables; there is no flag, and the
    // reader calls readArrayList or readHashMap.
    dest.writeList(languages());
    dest.writeMap(availableSubtitles());
    dest.writeMap(extendedSubtitles());
    if (productId() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(productId());
    }
    dest.writeList(genres());
    // A nullable Boolean takes two ints: the null flag, then 1 for true or 0 for false. Example:
    // true writes 0, 1, and the reader's check that the second int is 1 gives true.
    if (freeForStreaming() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeInt(freeForStreaming()? 1: 0);
    }
    if (coverUrl() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(coverUrl());
    }
    if (originalTitle() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(originalTitle());
    }
    if (duration() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeInt(duration());
    }
    if (wideCoverUrl() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(wideCoverUrl());
    }
    if (tagline() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(tagline());
    }
    dest.writeList(producers());
    if (disclaimer() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(disclaimer());
    }
    if (advice() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(advice());
    }
    dest.writeList(castAndCrew());
    if (storyLine() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(storyLine());
    }
    dest.writeList(posterUrls());
    dest.writeList(backdropUrls());
    dest.writeList(distributors());
    // preOrder is written as a single int with no null flag, 1 for true and 0 for false, matching
    // the reader's plain check that the int is 1.
    if (preOrder() == false) {
      dest.writeInt(0);
    }else{
      dest.writeInt(1);
    }
    if (vastUrl() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(vastUrl());
    }
    if (freeMode() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(freeMode());
    }
    // Joda DateTime values are written with Java serialization after the flag and cast back to
    // DateTime on read.
    if (contentEndDate() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeSerializable(contentEndDate());
    }
    if (contentStartDate() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeSerializable(contentStartDate());
    }
    if (location() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(location());
    }
    if (broadcastType() == null) {
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeString(broadcastType());
    }
  }

  /**
   * Returns 0 because the Parcel holds no file descriptors or other special objects.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
