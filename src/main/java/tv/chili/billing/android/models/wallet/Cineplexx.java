/*
 * A payment-method model that sets its type string in the public constructor. CREATOR rebuilds
 * instances through the private Parcel constructor, which leaves all reading to the parent's
 * readFromParcel.
 */
package tv.chili.billing.android.models.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Cineplexx gift card payment method (types "CINEPLEXX" and "GIFTCARD" in PaymentMethodFactory).
 */
public class Cineplexx extends PaymentMethod {
  public static final Parcelable.Creator<Cineplexx> CREATOR = new Parcelable.Creator<Cineplexx>() {
    public Cineplexx createFromParcel(Parcel in) {
      return new Cineplexx(in);
    }

    public Cineplexx[] newArray(int size) {
      return new Cineplexx[size];
    }
  };

  public Cineplexx() {
    setType("CINEPLEXX");
  }

  private Cineplexx(Parcel in) {
    readFromParcel(in);
  }
}
