package com.conviva.apptracker.event;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * An event representing an individual component of an e-commerce order.
 * Items are tracked by associating them to the {@link EcommerceTransaction} and then
 * tracking the transaction only. This can be accomplished by creating an
 * {@link EcommerceTransaction} object and adding the items associated to the transaction
 * <p>
 * This class uses the builder pattern.
 * For required parameters, use the constructor; for optional parameters,
 * call a method on the created builder.
 * Each method returns the same builder object, making it possible to chain method calls.
 */
public class EcommerceTransactionItem extends AbstractPrimitive {

    @NonNull
    public final String sku;
    @NonNull
    public final Double price;
    @NonNull
    public final Integer quantity;
    public String name;
    public String category;
    public String currency;
    public String orderId;

    /**
     * sku must be non-null and non-empty. price and quantity are not checked, so zero or negative
     * values are sent as given.
     */
    public EcommerceTransactionItem(@NonNull String sku, double price, int quantity) {
        Preconditions.checkNotNull(sku);
        Preconditions.checkArgument(!sku.isEmpty(), "sku cannot be empty");

        this.sku = sku;
        this.price = price;
        this.quantity = quantity;
    }

    /**
     * Item name to the event
     *
     * @param name The product name. Optional.
     * @return this EcommerceTransactionItem instance
     */
    @NonNull
    public EcommerceTransactionItem name(String name) {
        this.name = name;
        return EcommerceTransactionItem.this;
    }

    /**
     * Item category to the event
     *
     * @param category The product category. Optional.
     * @return this EcommerceTransactionItem instance
     */
    @NonNull
    public EcommerceTransactionItem category(String category) {
        this.category = category;
        return EcommerceTransactionItem.this;
    }

    /**
     * Item currency to the event
     *
     * @param currency The currency to which the product is associated.
     * @return this EcommerceTransactionItem instance
     */
    @NonNull
    public EcommerceTransactionItem currency(String currency) {
        this.currency = currency;
        return EcommerceTransactionItem.this;
    }

    /**
     * Transaction ID to the event.
     *
     * @param orderId The order ID of the transaction to which this item is associated.
     *                Optional.
     * @return this EcommerceTransactionItem instance
     */
    @NonNull
    public EcommerceTransactionItem orderId(String orderId) {
        // When the item is tracked through an EcommerceTransaction, this is overwritten with the
        // transaction's orderId.
        this.orderId = orderId;
        return EcommerceTransactionItem.this;
    }

    @Override
    @NonNull
    public Map<String, Object> getDataPayload() {

        Map<String, Object> eventMap = new HashMap<>();

        // ti_id is omitted until an order id is set.
        if (orderId != null) {
            eventMap.put("ti_id", orderId);
        }
        eventMap.put("ti_sk", sku);
        // Sent as strings, e.g. price 3.0 -> "3.0", quantity 2 -> "2".
        eventMap.put("ti_pr", Double.toString(price));
        eventMap.put("ti_qu", Integer.toString(quantity));

        if (name != null) {
            eventMap.put("ti_nm", name);
        }
        if (category != null) {
            eventMap.put("ti_ca", category);
        }
        if (currency != null) {
            eventMap.put("ti_cu", currency);
        }
        return eventMap;
    }

    @Override
    @NonNull
    public String getName() {
        // "ti" marks item events; the parent order uses "tr".
        return "ti";
    }
}
