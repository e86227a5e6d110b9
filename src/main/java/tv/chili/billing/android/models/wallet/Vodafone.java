/*
 * Models a Vodafone payment method that holds vodafoneType, acr, timestamp and currency strings.
 * Jackson maps them from JSON, and they are parcelled after the base-class fields.
 */
package tv.chili.billing.android.models.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Vodafone extends PaymentMethod {
  public static final Parcelable.Creator<Vodafone> CREATOR = new Parcelable.Creator<Vodafone>() {
    public Vodafone createFromParcel(Parcel in) {
      return new Vodafone(in);
    }

    public Vodafone[] newArray(int size) {
      return new Vodafone[size];
    }
  };
  @JsonProperty("acr")
  private String acr;
  @JsonProperty("currency")
  private String currency;
  @JsonProperty("timestamp")
  private String timestamp;
  @JsonProperty("vodafoneType")
  private String vodafoneType;

  public Vodafone() {
  }

  private Vodafone(Parcel in) {
    readFromParcel(in);
  }

  public static Vodafone newInstance() {
    return new Vodafone();
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Reads the four strings after the base fields, in the order writeToParcel writes them:
   * vodafoneType, acr, timestamp, currency. Reordering one side would, for example, put the
   * timestamp text into acr.
   */
  public void readFromParcel(Parcel in) {
    super.readFromParcel(in);
    this.vodafoneType = in.readString();
    this.acr = in.readString();
    this.timestamp = in.readString();
    this.currency = in.readString();
  }

  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.vodafoneType);
    dest.writeString(this.acr);
    dest.writeString(this.timestamp);
    dest.writeString(this.currency);
  }
}
