/*
 * Models a Satispay payment method that adds a phone number to PaymentMethod. It is typed
 * "SATISPAY" when built directly and parcelled as the base fields followed by the phone number.
 */
package tv.chili.billing.android.models.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Satispay extends PaymentMethod {
  public static final Parcelable.Creator<Satispay> CREATOR = new Parcelable.Creator<Satispay>() {
    public Satispay createFromParcel(Parcel in) {
      return new Satispay(in);
    }

    public Satispay[] newArray(int size) {
      return new Satispay[size];
    }
  };
  @JsonProperty("phoneNumber")
  private String phoneNumber;

  public Satispay() {
    setType("SATISPAY");
  }

  private Satispay(Parcel in) {
    readFromParcel(in);
  }

  public static Satispay newInstance() {
    return new Satispay();
  }

  public int describeContents() {
    return 0;
  }

  public String getPhoneNumber() {
    return this.phoneNumber;
  }

  /**
   * The base fields come first, to match writeToParcel. readString gives back null when a null was
   * written.
   */
  public void readFromParcel(Parcel in) {
    super.readFromParcel(in);
    this.phoneNumber = in.readString();
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.phoneNumber);
  }
}
