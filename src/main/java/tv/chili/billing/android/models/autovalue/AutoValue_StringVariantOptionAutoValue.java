/*
 * Parcelable form of a string variant option. writeToParcel writes the id, order index, name,
 * type, value and default value, and CREATOR reads those six back in the same order.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StringVariantOptionAutoValue extends $AutoValue_StringVariantOptionAutoValue {
  public static final Parcelable.Creator<AutoValue_StringVariantOptionAutoValue> CREATOR =
      new Parcelable.Creator<AutoValue_StringVariantOptionAutoValue>() {
        @Override public AutoValue_StringVariantOptionAutoValue createFromParcel(Parcel p) {
          // The order index travels as an int between the id and name strings. Reading it at any
          // other position would misalign every later field.
          return new AutoValue_StringVariantOptionAutoValue(p.readString(), p.readInt(), p.readString(), p.readString(), p.readString(), p.readString());
        }

        @Override public AutoValue_StringVariantOptionAutoValue[] newArray(int size) {
          return new AutoValue_StringVariantOptionAutoValue[size];
        }
      };

  AutoValue_StringVariantOptionAutoValue(
      String _id,
      int _orderIndex,
      String _name,
      String _type,
      String _value,
      String _defaultValue) {
    super(_id, _orderIndex, _name, _type, _value, _defaultValue);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeInt(orderIndex());
    dest.writeString(name());
    dest.writeString(type());
    dest.writeString(value());
    dest.writeString(defaultValue());
  }
}
