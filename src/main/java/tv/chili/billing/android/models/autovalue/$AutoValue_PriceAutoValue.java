/*
 * Immutable price value (price, discounted price, VAT, currency) with value-based equals and
 * hashCode, plus a Gson TypeAdapter that writes and reads it as a flat JSON object.
 * GsonTypeAdapter.read accepts the four keys in any order, ignores other keys and builds an
 * AutoValue_PriceAutoValue; write emits the keys in a fixed order. Only currency must be non-null,
 * since the three amounts are primitive floats.
 */
package tv.chili.billing.android.models.autovalue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_PriceAutoValue extends PriceAutoValue {

  private final float price;

  private final float discountedPrice;

  private final float vat;

  private final String currency;

  $AutoValue_PriceAutoValue(
      float price,
      float discountedPrice,
      float vat,
      String currency) {
    this.price = price;
    this.discountedPrice = discountedPrice;
    this.vat = vat;
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
  }

  @Override
  public float price() {
    return price;
  }

  @Override
  public float discountedPrice() {
    return discountedPrice;
  }

  @Override
  public float vat() {
    return vat;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public String toString() {
    return "PriceAutoValue{"
        + "price=" + price + ", "
        + "discountedPrice=" + discountedPrice + ", "
        + "vat=" + vat + ", "
        + "currency=" + currency
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PriceAutoValue) {
      PriceAutoValue that = (PriceAutoValue) o;
      // Compares floats by their bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
      // hashCode hashes the same bits, which keeps it consistent with equals.
      return (Float.floatToIntBits(this.price) == Float.floatToIntBits(that.price()))
           && (Float.floatToIntBits(this.discountedPrice) == Float.floatToIntBits(that.discountedPrice()))
           && (Float.floatToIntBits(this.vat) == Float.floatToIntBits(that.vat()))
           && (this.currency.equals(that.currency()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(price);
    h *= 1000003;
    h ^= Float.floatToIntBits(discountedPrice);
    h *= 1000003;
    h ^= Float.floatToIntBits(vat);
    h *= 1000003;
    h ^= currency.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PriceAutoValue> {
    /**
     * Looked up from gson on first use and then cached; volatile so that a value set by one thread
     * is seen by others.
     */
    private volatile TypeAdapter<Float> float__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PriceAutoValue object) throws IOException {
      // A null price becomes JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("price");
      floatAdapter().write(jsonWriter, object.price());
      jsonWriter.name("discountedPrice");
      floatAdapter().write(jsonWriter, object.discountedPrice());
      jsonWriter.name("vat");
      floatAdapter().write(jsonWriter, object.vat());
      jsonWriter.name("currency");
      // Guards currency even though this class's constructor rejects null, because object may be
      // any PriceAutoValue.
      if (object.currency() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.currency());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public PriceAutoValue read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for keys that are absent or JSON null: the amounts stay 0.0f and currency stays
      // null. For {"price":9.99,"vat":null,"x":1,"currency":"EUR"}, the result has price 9.99,
      // discountedPrice 0, vat 0 and currency EUR.
      float price = 0.0f;
      float discountedPrice = 0.0f;
      float vat = 0.0f;
      String currency = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consumes null values here so that the float reads below never unbox a null Float.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "price": {
            price = floatAdapter().read(jsonReader);
            break;
          }
          case "discountedPrice": {
            discountedPrice = floatAdapter().read(jsonReader);
            break;
          }
          case "vat": {
            vat = floatAdapter().read(jsonReader);
            break;
          }
          case "currency": {
            currency = stringAdapter().read(jsonReader);
            break;
          }
          default: {
            // Skips unknown keys, including whole nested values.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing currency arrives here as null; if that value reaches this class's constructor,
      // it throws NullPointerException.
      return new AutoValue_PriceAutoValue(price, discountedPrice, vat, currency);
    }
    private TypeAdapter<Float> floatAdapter() {
      // Copies the volatile field into a local so that it is read only once on the fast path.
      TypeAdapter<Float> float__adapter = this.float__adapter;
      if (float__adapter == null) {
        this.float__adapter = float__adapter = gson.getAdapter(Float.class);
      }
      return float__adapter;
    }
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = gson.getAdapter(String.class);
      }
      return string_adapter;
    }
  }

}
