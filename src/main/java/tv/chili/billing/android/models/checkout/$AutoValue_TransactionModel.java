/*
 * Holds one checkout transaction as a value of nine fields, each set once in the constructor and
 * exposed through accessors whose Jackson names map the JSON key id onto orderId. equals and
 * hashCode compare the fields one by one. The nested Builder collects the same values through
 * chained setters. Its build method checks that the four required ones (orderId, currency, amount
 * and paymentMethodType) are present, then hands all nine to the AutoValue_TransactionModel
 * constructor. Both the setters and this constructor refuse null for the required values, so a
 * built instance never holds null in them.
 */
package tv.chili.billing.android.models.checkout;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_TransactionModel extends TransactionModel {

  /**
   * Required: the constructor throws NullPointerException for a null orderId, and it does the same
   * for currency, amount and paymentMethodType.
   */
  private final String orderId;

  /**
   * Optional, like paymentMethodId, giftcardType, promotionId and promotionName. A null here is
   * stored as given and is treated as a value of its own by equals and hashCode.
   */
  private final Float balance;

  private final String currency;

  private final Float amount;

  private final String paymentMethodId;

  private final String paymentMethodType;

  private final String giftcardType;

  private final String promotionId;

  private final String promotionName;

  /**
   * Arguments are matched by position for every caller, build included. Several Strings sit side
   * by side, so swapping two of them still compiles and silently moves data between fields.
   */
  $AutoValue_TransactionModel(
      String orderId,
      Float balance,
      String currency,
      Float amount,
      String paymentMethodId,
      String paymentMethodType,
      String giftcardType,
      String promotionId,
      String promotionName) {
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    this.balance = balance;
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    this.paymentMethodId = paymentMethodId;
    if (paymentMethodType == null) {
      throw new NullPointerException("Null paymentMethodType");
    }
    this.paymentMethodType = paymentMethodType;
    this.giftcardType = giftcardType;
    this.promotionId = promotionId;
    this.promotionName = promotionName;
  }

  /**
   * Serialized under the JSON key id rather than orderId. The Builder's orderId setter carries the
   * same key, so both annotations agree.
   */
  @JsonProperty("id")
  @Override
  public String orderId() {
    return orderId;
  }

  @JsonProperty("balance")
  @Override
  public Float balance() {
    return balance;
  }

  @JsonProperty("currency")
  @Override
  public String currency() {
    return currency;
  }

  @JsonProperty("amount")
  @Override
  public Float amount() {
    return amount;
  }

  @JsonProperty("paymentMethodId")
  @Override
  public String paymentMethodId() {
    return paymentMethodId;
  }

  @JsonProperty("paymentMethodType")
  @Override
  public String paymentMethodType() {
    return paymentMethodType;
  }

  @JsonProperty("giftcardType")
  @Override
  public String giftcardType() {
    return giftcardType;
  }

  @JsonProperty("promotionId")
  @Override
  public String promotionId() {
    return promotionId;
  }

  @JsonProperty("promotionName")
  @Override
  public String promotionName() {
    return promotionName;
  }

  @Override
  public String toString() {
    return "TransactionModel{"
        + "orderId=" + orderId + ", "
        + "balance=" + balance + ", "
        + "currency=" + currency + ", "
        + "amount=" + amount + ", "
        + "paymentMethodId=" + paymentMethodId + ", "
        + "paymentMethodType=" + paymentMethodType + ", "
        + "giftcardType=" + giftcardType + ", "
        + "promotionId=" + promotionId + ", "
        + "promotionName=" + promotionName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransactionModel) {
      TransactionModel that = (TransactionModel) o;
      // Compares against any TransactionModel through its accessors, not only against this class.
      // Float fields use Float.equals, which compares bit patterns: two NaN amounts are equal,
      // while 0.0f and -0.0f are not.
      return (this.orderId.equals(that.orderId()))
           && ((this.balance == null) ? (that.balance() == null) : this.balance.equals(that.balance()))
           && (this.currency.equals(that.currency()))
           && (this.amount.equals(that.amount()))
           && ((this.paymentMethodId == null) ? (that.paymentMethodId() == null) : this.paymentMethodId.equals(that.paymentMethodId()))
           && (this.paymentMethodType.equals(that.paymentMethodType()))
           && ((this.giftcardType == null) ? (that.giftcardType() == null) : this.giftcardType.equals(that.giftcardType()))
           && ((this.promotionId == null) ? (that.promotionId() == null) : this.promotionId.equals(that.promotionId()))
           && ((this.promotionName == null) ? (that.promotionName() == null) : this.promotionName.equals(that.promotionName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1. For each field in declaration order it is multiplied by 1000003 and then
    // XORed with that field's hash, or with 0 when an optional field is null; int overflow simply
    // wraps. First step: 1 * 1000003 = 1000003, then XOR with orderId.hashCode(). The fields match
    // those in equals, so equal objects hash alike.
    int h = 1;
    h *= 1000003;
    h ^= orderId.hashCode();
    h *= 1000003;
    h ^= (balance == null) ? 0 : balance.hashCode();
    h *= 1000003;
    h ^= currency.hashCode();
    h *= 1000003;
    h ^= amount.hashCode();
    h *= 1000003;
    h ^= (paymentMethodId == null) ? 0 : paymentMethodId.hashCode();
    h *= 1000003;
    h ^= paymentMethodType.hashCode();
    h *= 1000003;
    h ^= (giftcardType == null) ? 0 : giftcardType.hashCode();
    h *= 1000003;
    h ^= (promotionId == null) ? 0 : promotionId.hashCode();
    h *= 1000003;
    h ^= (promotionName == null) ? 0 : promotionName.hashCode();
    return h;
  }

  /**
   * Mutable collector for the same nine values, and each setter returns this for chaining. Unlike
   * the value class, it lets required fields stay unset until build.
   */
  static class Builder extends TransactionModel.Builder {
    private String orderId;
    private Float balance;
    private String currency;
    private Float amount;
    private String paymentMethodId;
    private String paymentMethodType;
    private String giftcardType;
    private String promotionId;
    private String promotionName;
    Builder() {
    }
    @JsonProperty("id")
    @Override
    public TransactionModel.Builder orderId(String orderId) {
      // Rejects null at once. A required field can therefore only be null in build if its setter
      // was never called.
      if (orderId == null) {
        throw new NullPointerException("Null orderId");
      }
      this.orderId = orderId;
      return this;
    }
    @JsonProperty("balance")
    @Override
    public TransactionModel.Builder balance(Float balance) {
      this.balance = balance;
      return this;
    }
    @JsonProperty("currency")
    @Override
    public TransactionModel.Builder currency(String currency) {
      if (currency == null) {
        throw new NullPointerException("Null currency");
      }
      this.currency = currency;
      return this;
    }
    @JsonProperty("amount")
    @Override
    public TransactionModel.Builder amount(Float amount) {
      if (amount == null) {
        throw new NullPointerException("Null amount");
      }
      this.amount = amount;
      return this;
    }
    @JsonProperty("paymentMethodId")
    @Override
    public TransactionModel.Builder paymentMethodId(String paymentMethodId) {
      this.paymentMethodId = paymentMethodId;
      return this;
    }
    @JsonProperty("paymentMethodType")
    @Override
    public TransactionModel.Builder paymentMethodType(String paymentMethodType) {
      if (paymentMethodType == null) {
        throw new NullPointerException("Null paymentMethodType");
      }
      this.paymentMethodType = paymentMethodType;
      return this;
    }
    @JsonProperty("giftcardType")
    @Override
    public TransactionModel.Builder giftcardType(String giftcardType) {
      this.giftcardType = giftcardType;
      return this;
    }
    @JsonProperty("promotionId")
    @Override
    public TransactionModel.Builder promotionId(String promotionId) {
      this.promotionId = promotionId;
      return this;
    }
    @JsonProperty("promotionName")
    @Override
    public TransactionModel.Builder promotionName(String promotionName) {
      this.promotionName = promotionName;
      return this;
    }
    @Override
    public TransactionModel build() {
      // Gathers the name of every unset required field, each with a leading space, and then fails
      // once. Example: if currency and amount were never set, the message is "Missing required
      // properties: currency amount".
      String missing = "";
      if (this.orderId == null) {
        missing += " orderId";
      }
      if (this.currency == null) {
        missing += " currency";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (this.paymentMethodType == null) {
        missing += " paymentMethodType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every required field is known to be non-null here, so the constructor's own null checks
      // pass.
      return new AutoValue_TransactionModel(
          this.orderId,
          this.balance,
          this.currency,
          this.amount,
          this.paymentMethodId,
          this.paymentMethodType,
          this.giftcardType,
          this.promotionId,
          this.promotionName);
    }
  }


}
