package com.conviva.apptracker.internal.revenue;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.revenue.ConvivaRevenueEvent;
import com.conviva.apptracker.revenue.ConvivaRevenueEventItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Builds the API Event payload for ConvivaRevenueEvent. */
public final class RevenuePayloadBuilder {

    private static final String TAG = "ConvivaRevenueEvent";

    private RevenuePayloadBuilder() {}

    /**
     * Builds the API Event payload for a validated ConvivaRevenueEvent.
     *
     * @param event The ConvivaRevenueEvent to be converted into an API Event payload.
     * @return A JSONObject representing the API Event payload.
     * @throws Exception If there is an error during JSON serialization.
     */
    @NonNull
    public static JSONObject build(@NonNull ConvivaRevenueEvent event) throws Exception {
        JSONObject json = new JSONObject();
        // org.json's put(String, double) throws on NaN or infinite values, which the validator
        // rules out beforehand.
        json.put("totalOrderAmount", event.getTotalOrderAmount());
        json.put("transactionId", event.getTransactionId());
        json.put("currency", event.getCurrency());

        // Optional fields are left out only when null or a blank string; numeric zero is still
        // written.
        putIfNotNull(json, "taxAmount", event.getTaxAmount());
        putIfNotNull(json, "shippingCost", event.getShippingCost());
        putIfNotNull(json, "discount", event.getDiscount());
        putIfNotNull(json, "cartSize", event.getCartSize());
        putIfNotNull(json, "paymentMethod", event.getPaymentMethod());
        putIfNotNull(json, "paymentProvider", event.getPaymentProvider());



        List<ConvivaRevenueEventItem> items = event.getItems();
        // An empty or null list leaves out the "items" key. A list holding only null items still
        // yields an empty array.
        if (items != null && !items.isEmpty()) {
            json.put("items", buildItemsArray(items));
        }

        // Left out when null or when its length() is zero, so no empty metadata is sent.
        if (event.getExtraMetadata() != null && event.getExtraMetadata().length() > 0) {
            json.put("extraMetadata", event.getExtraMetadata());
        }

        return json;
    }

    /**
     * Strings are trimmed only for the blank check; the stored value keeps its original spacing.
     */
    private static void putIfNotNull(JSONObject json, String key, Object value) throws Exception {
        if (value == null) return;
        // Skip empty strings so the payload isn't polluted with blank values
        if (value instanceof String && ((String) value).trim().isEmpty()) return;
        json.put(key, value);
    }

    private static JSONArray buildItemsArray(List<ConvivaRevenueEventItem> items) throws Exception {
        JSONArray itemsArray = new JSONArray();
        for (ConvivaRevenueEventItem item : items) {
            // Null entries are skipped with a warning, so the array can be shorter than the input
            // list.
            if (item == null) {
                Logger.w(TAG, "trackRevenueEvent::buildItemsArray: null item in items list, skipping.");
                continue;
            }
            itemsArray.put(buildItemObject(item));
        }
        return itemsArray;
    }

    private static JSONObject buildItemObject(ConvivaRevenueEventItem item) throws Exception {
        JSONObject itemJson = new JSONObject();
        putIfNotNull(itemJson, "productId", item.getProductId());
        putIfNotNull(itemJson, "name", item.getName());
        putIfNotNull(itemJson, "sku", item.getSku());
        putCategory(itemJson, item.getCategory());
        putIfNotNull(itemJson, "unitPrice", item.getUnitPrice());
        putIfNotNull(itemJson, "quantity", item.getQuantity());
        putIfNotNull(itemJson, "discount", item.getDiscount());
        putIfNotNull(itemJson, "brand", item.getBrand());
        putIfNotNull(itemJson, "variant", item.getVariant());
        if (item.getExtraMetadata() != null && item.getExtraMetadata().length() > 0) {
            itemJson.put("extraMetadata", item.getExtraMetadata());
        }
        return itemJson;
    }

    /**
     * Writes the item's category as normalized by
     * {@link ConvivaRevenueEventItem#toCategoryList(Object)}:
     * <ul>
     *   <li>single-element list: JSON string</li>
     *   <li>multi-element list: JSON array of strings</li>
     * </ul>
     * Omits the field when the normalized list is {@code null} or empty.
     */
    private static void putCategory(JSONObject itemJson, Object category) throws Exception {
        List<String> categories = ConvivaRevenueEventItem.toCategoryList(category);
        if (categories == null || categories.isEmpty()) {
            return;
        }
        // For example, ["shoes"] is written as "shoes", and ["shoes", "sale"] as ["shoes","sale"].
        if (categories.size() == 1) {
            itemJson.put("category", categories.get(0));
        } else {
            itemJson.put("category", new JSONArray(categories));
        }
    }
}
