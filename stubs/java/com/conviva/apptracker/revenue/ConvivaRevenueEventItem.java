// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// one item of a revenue event, with the getters RevenuePayloadBuilder reads.
package com.conviva.apptracker.revenue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps each item field exactly as passed, with no checks; toCategoryList flattens a category (one
 * value, a Collection or an Object array) into the trimmed, non-empty toString of its elements, so
 * [" Shoes ", null, ""] gives ["Shoes"] and null gives an empty list.
 */
public class ConvivaRevenueEventItem {
    private final String productId;
    private final String name;
    private final String sku;
    private final Object category;
    private final Double unitPrice;
    private final Integer quantity;
    private final Double discount;
    private final String brand;
    private final String variant;
    private final JSONObject extraMetadata;

    public ConvivaRevenueEventItem(String productId, String name, String sku, Object category, Double unitPrice,
                                   Integer quantity, Double discount, String brand, String variant,
                                   JSONObject extraMetadata) {
        this.productId = productId;
        this.name = name;
        this.sku = sku;
        this.category = category;
        this.unitPrice = unitPrice;
        this.quantity = quantity;
        this.discount = discount;
        this.brand = brand;
        this.variant = variant;
        this.extraMetadata = extraMetadata;
    }

    public String getProductId() { return productId; }
    public String getName() { return name; }
    public String getSku() { return sku; }
    public Object getCategory() { return category; }
    public Double getUnitPrice() { return unitPrice; }
    public Integer getQuantity() { return quantity; }
    public Double getDiscount() { return discount; }
    public String getBrand() { return brand; }
    public String getVariant() { return variant; }
    public JSONObject getExtraMetadata() { return extraMetadata; }

    /** A category (a string, or a collection/array of strings) as a list of its non-empty names. */
    public static List<String> toCategoryList(Object category) {
        List<String> list = new ArrayList<>();
        if (category == null) return list;
        if (category instanceof Collection) {
            for (Object o : (Collection<?>) category) addName(list, o);
        } else if (category instanceof Object[]) {
            for (Object o : (Object[]) category) addName(list, o);
        } else {
            addName(list, category);
        }
        return list;
    }

    private static void addName(List<String> list, Object o) {
        if (o == null) return;
        String s = o.toString().trim();
        if (!s.isEmpty()) list.add(s);
    }
}
