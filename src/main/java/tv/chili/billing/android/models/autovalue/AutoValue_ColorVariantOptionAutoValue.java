/*
 * Lets a color variant option be written to and rebuilt from an Android Parcel. writeToParcel
 * flattens the six values it reads from the parent's accessors, and CREATOR rebuilds an object by
 * reading them back in the same sequence and handing them to the parent constructor.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout: id, orderIndex, name, type, value, defaultValue.
 */
final class AutoValue_ColorVariantOptionAutoValue extends $AutoValue_ColorVariantOptionAutoValue {
  public static final Parcelable.Creator<AutoValue_ColorVariantOptionAutoValue> CREATOR =
      new Parcelable.Creator<AutoValue_ColorVariantOptionAutoValue>() {
        @Override public AutoValue_ColorVariantOptionAutoValue createFromParcel(Parcel p) {
          // orderIndex is the only int. Reading it in any other slot shifts every string after it.
          return new AutoValue_ColorVariantOptionAutoValue(p.readString(), p.readInt(), p.readString(), p.readString(), p.readString(), p.readString());
        }

        @Override public AutoValue_ColorVariantOptionAutoValue[] newArray(int size) {
          // Parcel calls this to allocate a typed array of the requested length, and every slot
          // starts as null.
          return new AutoValue_ColorVariantOptionAutoValue[size];
        }
      };

  AutoValue_ColorVariantOptionAutoValue(
      String _id,
      int _orderIndex,
      String _name,
      String _type,
      String _value,
      String _defaultValue) {
    super(_id, _orderIndex, _name, _type, _value, _defaultValue);
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds only Strings and one int, with no file descriptors.
    return 0;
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
