package com.conviva.apptracker.event;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.Tracker;
import com.conviva.apptracker.internal.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An event representing an e-commerce order and associated trackEvent items.
 * To properly track an e-commerce transaction, the following needs to be done:
 *  1. Create an {@link EcommerceTransaction} object that defines the details of the order
 *  2. Create one {@link EcommerceTransactionItem} object per item that is part of the purchase and
 *  add it to the transaction.
 *  3. Track the transaction.
 *         This will result in all item events to be tracked separately, plus one for the order.
 * <p>
 * All item events are identified as "ti" events, whereas the order event is identified as "tr".
 * <p>
 * This class uses the builder pattern.
 * For required parameters, use the constructor; for optional parameters,
 * call a method on the created builder.
 * Each method returns the same builder object, making it possible to chain method calls.
 */

public class EcommerceTransaction extends AbstractPrimitive {

    @NonNull
    public final String orderId;
    @NonNull
    public final Double totalValue;
    @NonNull
    public final List<EcommerceTransactionItem> items;

    public String affiliation;
    public Double taxValue;
    public Double shipping;
    public String city;
    public String state;
    public String country;
    public String currency;

    /**
     * orderId must be non-null and non-empty, and totalValue and items non-null. An empty items
     * list is accepted and tracks only the "tr" event.
     */
    public EcommerceTransaction(@NonNull String orderId, @NonNull Double totalValue,
                                @NonNull List<EcommerceTransactionItem> items) {
        Preconditions.checkNotNull(orderId);
        Preconditions.checkArgument(!orderId.isEmpty(), "orderId cannot be empty");
        Preconditions.checkNotNull(totalValue);
        Preconditions.checkNotNull(items);

        this.orderId = orderId;
        this.totalValue = totalValue;

        // Copies the list so later changes to the caller's list don't change which items are
        // tracked. The item objects are still shared, and endProcessing writes to them.
        this.items = new ArrayList<EcommerceTransactionItem>(items);
    }

    /**
     * Store/affiliation for this transaction
     *
     * @param affiliation The store or affiliation from which this transaction occurred. Optional.
     * @return this EcommerceTransaction instance
     */
    @NonNull
    public EcommerceTransaction affiliation(String affiliation) {
        this.affiliation = affiliation;
        return EcommerceTransaction.this;
    }

    /**
     * Tax amount for this transaction
     *
     * @param taxValue The total tax amount of this transaction. Optional.
     * @return this EcommerceTransaction instance
     */
    @NonNull
    public EcommerceTransaction taxValue(Double taxValue) {
        this.taxValue = taxValue;
        return EcommerceTransaction.this;
    }

    /**
     * Shipping cost for this transaction
     *
     * @param shipping The shipping cost for this transaction. Optional.
     * @return this EcommerceTransaction instance
     */
    @NonNull
    public EcommerceTransaction shipping(Double shipping) {
        this.shipping = shipping;
        return EcommerceTransaction.this;
    }

    /**
     * Total city for this transaction
     *
     * @param city The customer's city to which the items were shipped.
     * @return this EcommerceTransaction instance
     */
    @NonNull
    public EcommerceTransaction city(String city) {
        this.city = city;
        return EcommerceTransaction.this;
    }

    /**
     * Total state for this transaction
     *
     * @param state The customer's state to which the items were shipped.
     * @return this EcommerceTransaction instance
     */
    @NonNull
    public EcommerceTransaction state(String state) {
        this.state = state;
        return EcommerceTransaction.this;
    }

    /**
     * Total country for this transaction
     *
     * @param country The customer's country to which the items were shipped.
     * @return this EcommerceTransaction instance
     */
    @NonNull
    public EcommerceTransaction country(String country) {
        this.country = country;
        return EcommerceTransaction.this;
    }

    /**
     * Total currency for this transaction
     *
     * @param currency The currency to which the products are associated.
     * @return this EcommerceTransaction instance
     */
    @NonNull
    public EcommerceTransaction currency(String currency) {
        this.currency = currency;
        return EcommerceTransaction.this;
    }

    @Override
    @NonNull
    public Map<String, Object> getDataPayload() {
        // Initial capacity 9 matches the nine keys this map can hold.
        Map<String, Object> eventMap = new HashMap<>(9);
        eventMap.put("tr_id", orderId);
        // Amounts are sent as strings, e.g. 12.5 -> "12.5", 1e7 -> "1.0E7".
        eventMap.put("tr_tt", Double.toString(totalValue));
        // Optional fields are left out only when null; empty strings are still sent.
        if (affiliation != null) {
            eventMap.put("tr_af", affiliation);
        }
        if (taxValue != null) {
            eventMap.put("tr_tx", Double.toString(taxValue));
        }
        if (shipping != null) {
            eventMap.put("tr_sh", Double.toString(shipping));
        }
        if (city != null) {
            eventMap.put("tr_ci", city);
        }
        if (state != null) {
            eventMap.put("tr_st", state);
        }
        if (country != null) {
            eventMap.put("tr_co", country);
        }
        if (currency != null) {
            eventMap.put("tr_cu", currency);
        }
        return eventMap;
    }

    @Override
    @NonNull
    public String getName() {
        return "tr";
    }

    /**
     * Returns the internal copy, so changes made through it affect which items are tracked.
     */
    @NonNull
    public List<EcommerceTransactionItem> getItems() {
        return items;
    }

    @Override
    public void endProcessing(@NonNull Tracker tracker) {
        for (EcommerceTransactionItem item : items) {
            item.orderId = orderId;
            tracker.track(item);
        }
    }
}
