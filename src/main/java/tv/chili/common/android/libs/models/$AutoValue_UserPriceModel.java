/*
 * Holds an immutable price with its currency: price and currency are required, the discounted
 * price may be null, and each value maps to a JSON property of the same name. The builder, fresh
 * or seeded by toBuilder, checks the two required values in build() before creating
 * AutoValue_UserPriceModel. Equality and hashing cover all three values in field order.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_UserPriceModel extends UserPriceModel {
  private final Float price;
  private final Float discountedPrice;
  private final String currency;

  public $AutoValue_UserPriceModel(
      Float price,
      Float discountedPrice,
      String currency) {
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.discountedPrice = discountedPrice;
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
  }

  @JsonProperty(value = "price")
  @Override
  public Float price() {
    return price;
  }

  @JsonProperty(value = "discountedPrice")
  @Override
  public Float discountedPrice() {
    return discountedPrice;
  }

  @JsonProperty(value = "currency")
  @Override
  public String currency() {
    return currency;
  }

  @Override
  public String toString() {
    return "UserPriceModel{"
        + "price=" + price + ", "
        + "discountedPrice=" + discountedPrice + ", "
        + "currency=" + currency
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPriceModel) {
      UserPriceModel that = (UserPriceModel) o;
      // Float.equals compares bit patterns, so two NaN prices are equal while 0.0f and -0.0f are
      // not. A null discountedPrice matches only another null.
      return (this.price.equals(that.price()))
           && ((this.discountedPrice == null) ? (that.discountedPrice() == null) : this.discountedPrice.equals(that.discountedPrice()))
           && (this.currency.equals(that.currency()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null discountedPrice its step XORs in 0, so h becomes (((1000003 ^ priceHash) *
    // 1000003) ^ 0) * 1000003 ^ currencyHash, with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= this.price.hashCode();
    h *= 1000003;
    h ^= (discountedPrice == null) ? 0 : this.discountedPrice.hashCode();
    h *= 1000003;
    h ^= this.currency.hashCode();
    return h;
  }

  @Override
  public UserPriceModel.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends UserPriceModel.Builder {
    private Float price;
    private Float discountedPrice;
    private String currency;
    public Builder() {
    }
    private Builder(UserPriceModel source) {
      this.price = source.price();
      this.discountedPrice = source.discountedPrice();
      this.currency = source.currency();
    }
    @Override
    public UserPriceModel.Builder price(Float price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public UserPriceModel.Builder discountedPrice(Float discountedPrice) {
      // Passing null clears a discounted price copied in by toBuilder.
      this.discountedPrice = discountedPrice;
      return this;
    }
    @Override
    public UserPriceModel.Builder currency(String currency) {
      if (currency == null) {
        throw new NullPointerException("Null currency");
      }
      this.currency = currency;
      return this;
    }
    @Override
    public UserPriceModel build() {
      // With neither price nor currency set, the message is "Missing required properties: price
      // currency". discountedPrice is never required.
      String missing = "";
      if (this.price == null) {
        missing += " price";
      }
      if (this.currency == null) {
        missing += " currency";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserPriceModel(
          this.price,
          this.discountedPrice,
          this.currency);
    }
  }

}
