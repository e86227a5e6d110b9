/*
 * Holds helpers shared by purchase presenters: they fill a CartItem from billing models, and they
 * start the user-data service to add or remove a wishlist entry. mapVariantFromOptionsOnSale turns
 * the on-sale options of a product's variants into cart VariantOption objects in sorted order.
 * setCommonsProductAttributes and setCoverUrl copy identifiers, stock, status, subtitle and image
 * onto a CartItem that the caller supplies. The class has no fields, so the helpers can be called
 * in any order.
 */
package tv.chili.android.apps.components.cart;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.ProductOption;
import tv.chili.billing.android.models.Relevant;
import tv.chili.billing.android.models.Variant;
import tv.chili.billing.android.models.VariantOptionOnSale;
import tv.chili.userdata.android.cart.CartItem;
import tv.chili.userdata.android.cart.VariantOption;
import tv.chili.userdata.android.services.UDService;

public abstract class PurchaseBasePresenter {

    /**
     * Looks up each variant's option by variant id and writes that id onto the option object taken
     * from the map. It then sorts the options by VariantOptionOnSale's natural ordering and copies
     * each one into a new VariantOption. Every variant id must be a key in the map, because a
     * missing key gives null and the setId call then throws. Example: for variants A and B whose
     * options sort B before A, the result has two elements, B's first.
     */
    protected List<VariantOption> mapVariantFromOptionsOnSale (Map<String, VariantOptionOnSale> optionsOnSale, List<Variant> variants) {
        List<VariantOptionOnSale> value = new ArrayList<>();

        for (Variant variant: variants) {
            VariantOptionOnSale variantOption = optionsOnSale.get(variant.getId());

            // The id is stored on the option so that the fallback loop below can match it back to
            // its variant once sorting has broken the pairing with the variants list.
            variantOption.setId(variant.getId());
            value.add(variantOption);
        }

        List<VariantOption> newValue =  new ArrayList<>();
        Collections.sort(value);

        for (VariantOptionOnSale option: value) {
            VariantOption newOption = new VariantOption();

            newOption.setOrderIndex(option.getOrderIndex());
            newOption.setValue(option.getValue());
            newOption.setVariantOptionName(option.getName());

            // The name comes from the option's own on-sale variant when there is one. Otherwise it
            // comes from the variant whose id matches case-insensitively; if several match, the
            // last one wins, and if none match, the name stays unset.
            if (option.getVariantOnSale() != null) {
                newOption.setName(option.getVariantOnSale().getName());
                newOption.setVariantName(option.getVariantOnSale().getName());
            } else {
                for (Variant variant: variants) {
                    if (variant.getId().equalsIgnoreCase(option.getId())) {
                        newOption.setName(variant.getName());
                        newOption.setVariantName(variant.getName());
                    }
                }
            }

            newOption.setValueType(option.getType());

            newValue.add(newOption);
        }

        return newValue;
    }

    /**
     * Copies the catalog id, product id and catalog type from the selected Relevant, and the
     * option id, status, stock and multi-purchase flag from the chosen ProductOption. It also
     * copies the Product's subtitle onto the cart item. The cover image is left to setCoverUrl.
     */
    protected void setCommonsProductAttributes(Product product, ProductOption productOption, Relevant relevant, CartItem cartItem) {
        String productId        = relevant.getProductId();
        String catalogId        = relevant.getCatalogId();
        String catalogType      = relevant.getCatalogType();
        String selectedOptionId = productOption.getId();
        int stock               = productOption.getStock();

        cartItem.setCatalogId(catalogId);
        cartItem.setProductId(productId);
        cartItem.setCatalogType(catalogType);
        cartItem.setProductOptionId(selectedOptionId);
        cartItem.setStatus(productOption.getStatus());
        cartItem.setStock(stock);
        cartItem.setMultiPurchasable(productOption.isMultiPurchasable());
        cartItem.setSubtitle(product.getSubtitle());
    }

    /**
     * Prefers the option's image and uses the product's image only when the option's image is
     * null.
     */
    protected void setCoverUrl(Product product, ProductOption productOption, CartItem cartItem) {
        String coverUrl = productOption.getImageUrl();

        if (coverUrl == null) {
            coverUrl = product.getImageUrl();
        }

        cartItem.setCoverUrl(coverUrl);
    }

    /**
     * Toggles a wishlist entry through UDService. A null itemId sends ACTION_CREATE_WISH with the
     * catalog type and catalog id. Any other itemId sends ACTION_DELETE_WISH carrying only that
     * item id.
     */
    public void wishlistClicked(Context context, String itemId, String catalogType, String catalogId, String subtitle, String imageUrl) {
        Intent userdataServiceIntent = new Intent(context, UDService.class);

        if(itemId == null) {
            userdataServiceIntent.setAction("ACTION_CREATE_WISH");
            userdataServiceIntent.putExtra("KEY_TYPE", catalogType);
            userdataServiceIntent.putExtra("KEY_CATALOG_ID", catalogId);
            context.startService(userdataServiceIntent);
        } else {
            userdataServiceIntent.setAction("ACTION_DELETE_WISH");
            userdataServiceIntent.putExtra("KEY_ITEM_ID", itemId);
            context.startService(userdataServiceIntent);
        }
    }
}
