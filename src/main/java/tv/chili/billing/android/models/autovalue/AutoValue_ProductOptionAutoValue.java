/*
 * Parcelable form of a product option with eighteen properties. writeToParcel emits them in
 * declaration order, and CREATOR reads them in the same order to rebuild the instance. Strings and
 * ints go directly, the price and parental level go as nested Parcelables, the variants as a map
 * and the promotions as a list.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import tv.chili.billing.android.models.PromotionOption;
import tv.chili.billing.android.models.Variant;
import tv.chili.common.android.libs.models.Device;
import tv.chili.common.android.libs.models.PriceModel;

final class AutoValue_ProductOptionAutoValue extends $AutoValue_ProductOptionAutoValue {
  public static final Parcelable.Creator<AutoValue_ProductOptionAutoValue> CREATOR =
      new Parcelable.Creator<AutoValue_ProductOptionAutoValue>() {
        @Override public AutoValue_ProductOptionAutoValue createFromParcel(Parcel p) {
          // The three readInt calls map in turn to stock, multiPurchasable and minimumAgeOfSale.
          // The boolean comes back from an int and is true only when the stored value is exactly
          // 1. The map and list come back as a raw HashMap and ArrayList, so their key and value
          // types are not checked on read.
          return new AutoValue_ProductOptionAutoValue(p.readString(), p.readString(), p.readString(), p.readString(), (PriceModel) p.readParcelable(ProductOptionAutoValue.class.getClassLoader()), p.readHashMap(ProductOptionAutoValue.class.getClassLoader()), p.readArrayList(ProductOptionAutoValue.class.getClassLoader()), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readInt(), p.readInt() == 1, p.readInt(), p.readString(), p.readString(), (Device.ParentalLevel) p.readParcelable(ProductOptionAutoValue.class.getClassLoader()));
        }

        @Override public AutoValue_ProductOptionAutoValue[] newArray(int size) {
          return new AutoValue_ProductOptionAutoValue[size];
        }
      };

  AutoValue_ProductOptionAutoValue(
      String _id,
      String _productId,
      String _title,
      String _subtitle,
      PriceModel _price,
      Map<String, Variant> _variants,
      List<PromotionOption> _promotions,
      String _catalogId,
      String _catalogType,
      String _status,
      String _supplier,
      String _imageUrl,
      int _stock,
      boolean _multiPurchasable,
      int _minimumAgeOfSale,
      String _shippingLevel,
      String _shippingDescription,
      Device.ParentalLevel _parentalLevel) {
    super(_id, _productId, _title, _subtitle, _price, _variants, _promotions, _catalogId, _catalogType, _status, _supplier, _imageUrl, _stock, _multiPurchasable, _minimumAgeOfSale, _shippingLevel, _shippingDescription, _parentalLevel);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(productId());
    dest.writeString(title());
    dest.writeString(subtitle());
    dest.writeParcelable(price(), flags);
    // writeMap stores each key and value together with its type, so the keys and the Variant
    // values must be types that Parcel can write.
    dest.writeMap(variants());
    dest.writeList(promotions());
    dest.writeString(catalogId());
    dest.writeString(catalogType());
    dest.writeString(status());
    dest.writeString(supplier());
    dest.writeString(imageUrl());
    dest.writeInt(stock());
    // Encodes the flag as 1 or 0. For example, true is written as 1, and the creator's comparison
    // 1 == 1 gives true again.
    dest.writeInt(multiPurchasable() ? 1 : 0);
    dest.writeInt(minimumAgeOfSale());
    dest.writeString(shippingLevel());
    dest.writeString(shippingDescription());
    dest.writeParcelable(parentalLevel(), flags);
  }
}
