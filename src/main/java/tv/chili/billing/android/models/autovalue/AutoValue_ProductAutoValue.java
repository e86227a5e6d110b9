/*
 * Parcelable form of a full product. writeToParcel writes the fourteen properties in a fixed
 * sequence, and CREATOR reads them back in that sequence to call the constructor, which hands them
 * to the superclass. Plain properties travel as strings, the price as a nested Parcelable, and the
 * four collections as generic lists.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import tv.chili.billing.android.models.ProductOption;
import tv.chili.billing.android.models.Relevant;
import tv.chili.billing.android.models.Variant;
import tv.chili.common.android.libs.models.PriceModel;

final class AutoValue_ProductAutoValue extends $AutoValue_ProductAutoValue {
  public static final Parcelable.Creator<AutoValue_ProductAutoValue> CREATOR =
      new Parcelable.Creator<AutoValue_ProductAutoValue>() {
        @Override public AutoValue_ProductAutoValue createFromParcel(Parcel p) {
          // The nested price and the list elements are resolved with the ProductAutoValue class
          // loader so that their own Parcelable creators can be found. readArrayList returns a raw
          // ArrayList, so element types are not checked at this point.
          return new AutoValue_ProductAutoValue(p.readString(), (PriceModel) p.readParcelable(ProductAutoValue.class.getClassLoader()), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readArrayList(ProductAutoValue.class.getClassLoader()), p.readArrayList(ProductAutoValue.class.getClassLoader()), p.readArrayList(ProductAutoValue.class.getClassLoader()), p.readArrayList(ProductAutoValue.class.getClassLoader()), p.readString(), p.readString());
        }

        @Override public AutoValue_ProductAutoValue[] newArray(int size) {
          return new AutoValue_ProductAutoValue[size];
        }
      };

  AutoValue_ProductAutoValue(
      String _id,
      PriceModel _price,
      String _title,
      String _subtitle,
      String _catalogType,
      String _catalogId,
      String _imageUrl,
      String _description,
      List<SimpleProductAutoValue> _related,
      List<Variant> _variants,
      List<Relevant> _relevants,
      List<ProductOption> _options,
      String _category,
      String _subcategory) {
    super(_id, _price, _title, _subtitle, _catalogType, _catalogId, _imageUrl, _description, _related, _variants, _relevants, _options, _category, _subcategory);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeParcelable(price(), flags);
    dest.writeString(title());
    dest.writeString(subtitle());
    dest.writeString(catalogType());
    dest.writeString(catalogId());
    dest.writeString(imageUrl());
    dest.writeString(description());
    // writeList records each element together with its own type. Every element of these lists must
    // therefore be something Parcel can write, such as a Parcelable.
    dest.writeList(related());
    dest.writeList(variants());
    dest.writeList(relevants());
    dest.writeList(options());
    dest.writeString(category());
    dest.writeString(subcategory());
  }
}
