/*
 * Parcelable form of a simple product that carries only the seven base product properties.
 * writeToParcel writes them in order and CREATOR reads them back in the same order, so both sides
 * must change together.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcel;
import android.os.Parcelable;

import tv.chili.common.android.libs.models.PriceModel;

final class AutoValue_SimpleProductAutoValue extends $AutoValue_SimpleProductAutoValue {
  public static final Parcelable.Creator<AutoValue_SimpleProductAutoValue> CREATOR =
      new Parcelable.Creator<AutoValue_SimpleProductAutoValue>() {
        @Override public AutoValue_SimpleProductAutoValue createFromParcel(Parcel p) {
          // The price is the only nested Parcelable and is resolved with the
          // SimpleProductAutoValue class loader. A null price written by writeParcelable reads
          // back as null.
          return new AutoValue_SimpleProductAutoValue(p.readString(), (PriceModel) p.readParcelable(SimpleProductAutoValue.class.getClassLoader()), p.readString(), p.readString(), p.readString(), p.readString(), p.readString());
        }

        @Override public AutoValue_SimpleProductAutoValue[] newArray(int size) {
          return new AutoValue_SimpleProductAutoValue[size];
        }
      };

  AutoValue_SimpleProductAutoValue(
      String _id,
      PriceModel _price,
      String _title,
      String _subtitle,
      String _catalogType,
      String _catalogId,
      String _imageUrl) {
    super(_id, _price, _title, _subtitle, _catalogType, _catalogId, _imageUrl);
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
  }
}
