/*
 * Abstract price value with price, discounted price, VAT and currency, made Parcelable and
 * convertible with Gson through typeAdapter.
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class PriceAutoValue implements Parcelable {

  public abstract float price();

  public abstract float discountedPrice();

  public abstract float vat();

  public abstract String currency();

  public static Builder builder() {
    return null;
  }

  /**
   * Each call creates a fresh adapter tied to the Gson instance passed in.
   */
  public static TypeAdapter<PriceAutoValue> typeAdapter(Gson gson) {
    return new $AutoValue_PriceAutoValue.GsonTypeAdapter(gson);
  }

  public abstract static class Builder {

    public abstract Builder price(float price);

    public abstract Builder discountedPrice(float discountedPrice);

    public abstract Builder vat(float vat);

    public abstract Builder currency(String currency);

    public abstract PriceAutoValue build();
  }
}
