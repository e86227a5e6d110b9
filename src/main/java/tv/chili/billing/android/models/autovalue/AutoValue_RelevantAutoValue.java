/*
 * Parcelable form of a relevant entry. writeToParcel writes the product id, name, price, variant
 * and catalog type, and CREATOR reads them back in that order to rebuild the instance through the
 * superclass constructor.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcel;
import android.os.Parcelable;

import tv.chili.billing.android.models.VariantOption;
import tv.chili.common.android.libs.models.PriceModel;

final class AutoValue_RelevantAutoValue extends $AutoValue_RelevantAutoValue {
  public static final Parcelable.Creator<AutoValue_RelevantAutoValue> CREATOR =
      new Parcelable.Creator<AutoValue_RelevantAutoValue>() {
        @Override public AutoValue_RelevantAutoValue createFromParcel(Parcel p) {
          // Price and variant are nested Parcelables, read with the RelevantAutoValue class loader
          // and cast to their expected types. If the written class does not match the expected
          // type, the cast fails here with a ClassCastException.
          return new AutoValue_RelevantAutoValue(p.readString(), p.readString(), (PriceModel) p.readParcelable(RelevantAutoValue.class.getClassLoader()), (VariantOption) p.readParcelable(RelevantAutoValue.class.getClassLoader()), p.readString());
        }

        @Override public AutoValue_RelevantAutoValue[] newArray(int size) {
          return new AutoValue_RelevantAutoValue[size];
        }
      };

  AutoValue_RelevantAutoValue(
      String _productId,
      String _name,
      PriceModel _price,
      VariantOption _variant,
      String _catalogType) {
    super(_productId, _name, _price, _variant, _catalogType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(productId());
    dest.writeString(name());
    dest.writeParcelable(price(), flags);
    dest.writeParcelable(variant(), flags);
    dest.writeString(catalogType());
  }
}
