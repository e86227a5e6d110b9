/*
 * Holds the details of one purchase (order total, transaction id, currency, plus optional tax,
 * shipping, discount, cart size, payment details, line items and extra JSON metadata). Callers
 * start with builder(), which takes the three required values, chain the optional setters and
 * finish with build(), which copies each builder field into a new event whose fields cannot be
 * reassigned. Any optional value never set stays null in the event. The items list and metadata
 * object are stored as the same references the caller passed, so later changes to them show
 * through the event.
 */
package com.conviva.apptracker.revenue;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public class ConvivaRevenueEvent {
  /**
   * Primitive, so it always has a value; the optional numeric fields below are boxed so that null
   * can mean "not supplied".
   */
  private final double totalOrderAmount;
  private final String transactionId;
  private final String currency;
  private final Double taxAmount;
  private final Double shippingCost;
  private final Double discount;
  private final Integer cartSize;
  private final String paymentMethod;
  private final String paymentProvider;
  /**
   * Same list instance handed to the builder, not a copy; may be null.
   */
  private final List<ConvivaRevenueEventItem> items;
  private final JSONObject extraMetadata;

  private ConvivaRevenueEvent(Builder builder) {
    this.totalOrderAmount = builder.totalOrderAmount;
    this.transactionId = builder.transactionId;
    this.currency = builder.currency;
    this.taxAmount = builder.taxAmount;
    this.shippingCost = builder.shippingCost;
    this.discount = builder.discount;
    this.cartSize = builder.cartSize;
    this.paymentMethod = builder.paymentMethod;
    this.paymentProvider = builder.paymentProvider;
    this.items = builder.items;
    this.extraMetadata = builder.extraMetadata;
  }

  public double getTotalOrderAmount() {
    return totalOrderAmount;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public String getCurrency() {
    return currency;
  }

  public Double getTaxAmount() {
    return taxAmount;
  }

  public Double getShippingCost() {
    return shippingCost;
  }

  public Double getDiscount() {
    return discount;
  }

  public Integer getCartSize() {
    return cartSize;
  }

  public String getPaymentMethod() {
    return paymentMethod;
  }

  public String getPaymentProvider() {
    return paymentProvider;
  }

  public List<ConvivaRevenueEventItem> getItems() {
    return items;
  }

  public JSONObject getExtraMetadata() {
    return extraMetadata;
  }

  public static Builder builder(double totalOrderAmount, @NonNull String transactionId, @NonNull String currency) {
    return new Builder(totalOrderAmount, transactionId, currency);
  }

  public static final class Builder {
    /**
     * Required values are final and fixed at construction; only the optional fields can change
     * between setter calls.
     */
    private final double totalOrderAmount;
    private final String transactionId;
    private final String currency;

    private Double taxAmount;
    private Double shippingCost;
    private Double discount;
    private Integer cartSize;
    private String paymentMethod;
    private String paymentProvider;
    private List<ConvivaRevenueEventItem> items;
    private JSONObject extraMetadata;

    private Builder(double totalOrderAmount, @NonNull String transactionId, @NonNull String currency) {
      this.totalOrderAmount = totalOrderAmount;
      this.transactionId = transactionId;
      this.currency = currency;
    }

    /**
     * Each setter overwrites any earlier value, accepts null to clear it, and returns the same
     * builder for chaining.
     */
    public Builder taxAmount(Double taxAmount) {
      this.taxAmount = taxAmount;
      return this;
    }

    public Builder shippingCost(Double shippingCost) {
      this.shippingCost = shippingCost;
      return this;
    }

    public Builder discount(Double discount) {
      this.discount = discount;
      return this;
    }

    public Builder cartSize(Integer cartSize) {
      this.cartSize = cartSize;
      return this;
    }

    public Builder paymentMethod(String paymentMethod) {
      this.paymentMethod = paymentMethod;
      return this;
    }

    public Builder paymentProvider(String paymentProvider) {
      this.paymentProvider = paymentProvider;
      return this;
    }

    public Builder items(List<ConvivaRevenueEventItem> items) {
      this.items = items;
      return this;
    }

    public Builder extraMetadata(JSONObject extraMetadata) {
      this.extraMetadata = extraMetadata;
      return this;
    }

    /**
     * May be called more than once; each call yields a new event holding the builder's values at
     * that moment, though events built from one builder share its items list and metadata object.
     */
    public ConvivaRevenueEvent build() {
      return new ConvivaRevenueEvent(this);
    }
  }
}
