/*
 * Parcelable form of a price value. writeToParcel flattens the price, discounted price, VAT and
 * currency into a Parcel, and CREATOR rebuilds an instance by reading the same four values back in
 * the same order.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PriceAutoValue extends $AutoValue_PriceAutoValue {
  public static final Parcelable.Creator<AutoValue_PriceAutoValue> CREATOR =
      new Parcelable.Creator<AutoValue_PriceAutoValue>() {
        @Override public AutoValue_PriceAutoValue createFromParcel(Parcel p) {
          // Arguments are read in exactly the order writeToParcel writes them. Reordering either
          // side shifts every value into the wrong field.
          return new AutoValue_PriceAutoValue(p.readFloat(), p.readFloat(), p.readFloat(), p.readString());
        }

        @Override public AutoValue_PriceAutoValue[] newArray(int size) {
          return new AutoValue_PriceAutoValue[size];
        }
      };

  AutoValue_PriceAutoValue(
      float _price,
      float _discountedPrice,
      float _vat,
      String _currency) {
    super(_price, _discountedPrice, _vat, _currency);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeFloat(price());
    dest.writeFloat(discountedPrice());
    dest.writeFloat(vat());
    dest.writeString(currency());
  }
}
