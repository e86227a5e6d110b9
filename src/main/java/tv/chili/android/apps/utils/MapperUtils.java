/*
 * Derives purchasable quality choices from a billing Product for a Relevant item.
 * findVariantOptionsForRelevantByType sits at the top of the chain: it calls
 * findVariantOptionsByRelevant, which filters options through findOptionsByRelevant and resolves a
 * variant id through getIdByType. It then turns the QUALITY entries into QualityOptionBinder
 * objects and marks defaults. The helpers write default flags and back references into the
 * product's own option objects, so call order matters and the product passed in is changed.
 */
package tv.chili.android.apps.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import tv.chili.android.apps.models.QualityOptionBinder;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.ProductOption;
import tv.chili.billing.android.models.Relevant;
import tv.chili.billing.android.models.Variant;
import tv.chili.billing.android.models.VariantOptionOnSale;

public class MapperUtils {
    public  MapperUtils() {
    }

    /**
     * Returns the value stored under the given key in the first default-flagged option that has
     * such an entry, or null when none does. Those flags may just have been rewritten by
     * findOptionsByRelevant.
     */
    public String findDefaultValueForType(Product product, String type) {
        String value = null;

        for (ProductOption productOption : product.getOptions()) {
            if (productOption.getDefaultValue()) {
                VariantOptionOnSale found = productOption.getVariants().get(type);
                if (found != null) {
                    value = found.getValue();
                    break;
                }
            }
        }

        return value;
    }


    /**
     * With no variant on the relevant, options match by product id. Otherwise an option matches
     * only when its variants map holds an entry under the relevant variant's id. That entry's type
     * must equal the variant's type, and its value must equal the relevant's variant option value.
     * Options without a variants map are skipped.
     */
    public List<ProductOption> findOptionsByRelevant(Product product, Relevant relevant) {
        List<ProductOption> found = new ArrayList<>();
        List<ProductOption> options = product.getOptions();

        // Check if we need to find options considering a Variant
        Variant currentVariant = relevant.getVariant();
        if (currentVariant == null) {
            // Search options by Product Id
            for (ProductOption option : options) {
                if (option.getProductId().equals(relevant.getProductId())) {
                    found.add(option);
                }
            }
        } else {
            // Search options by Variant
            for (ProductOption option : options) {
                Map<String, VariantOptionOnSale> variants = option.getVariants();
                if (variants == null) continue;
                VariantOptionOnSale variantFound = variants.get(currentVariant.getId());
                if (variantFound != null && variantFound.getType().equals(currentVariant.getType()) && variantFound.getValue().equals(relevant.getVariantOption().getValue())) {
                    //Set default option
                    if (relevant.getDefaultOptionId().equalsIgnoreCase(option.getId())) {
                        option.setDefaultValue(true);
                    } else {
                        option.setDefaultValue(false);
                    }

                    found.add(option);
                }
            }
        }

        return found;
    }

    public List<VariantOptionOnSale> findVariantOptionsByRelevant(Product product, Relevant relevant, String variantName) {
        List<VariantOptionOnSale> variants = new ArrayList<>();

        // Find options by Relevant
        List<ProductOption> options = findOptionsByRelevant(product, relevant);

        // Get the Id from a variant by variant name
        String quality = getIdByType(product, variantName);

        // Find values for the variant under the found options
        for (ProductOption pOption : options) {
            Map<String, VariantOptionOnSale> optionVariants = pOption.getVariants();
            if (optionVariants == null) continue;
            // Entries are looked up by the variant id from getIdByType, not by the type name
            // passed in.
            VariantOptionOnSale variantFound = optionVariants.get(quality);

            if (variantFound != null) {
                // Back references are written into the map entry itself. The same object inside
                // the product now points to this option and to the first product variant with that
                // id.
                variantFound.setProductOption(pOption);

                // Search current variant option
                for (Variant variant : product.getVariants()) {
                    if (variant.getId().equals(quality)) {
                        variantFound.setVariantOnSale(variant);
                        break;
                    }
                }

                variants.add(variantFound);
            }
        }

        return variants;
    }


    public List<QualityOptionBinder> findVariantOptionsForRelevantByType(Product product, Relevant relevant, String variantName) {
        List<QualityOptionBinder> qualityOptions = new ArrayList<>();

        // Find options by Relevant
        List<VariantOptionOnSale> relevantOptions = findVariantOptionsByRelevant(product, relevant, variantName);

        // Get the default from Product.options.variants
        String defaultValue = findDefaultValueForType(product, variantName);

        //Set default option value if any is found with promotions
        boolean foundDefaultValue = false;
        int indexWithDefault = -1;

        // Map products to binders for Qualities
        for (int i = 0; i < relevantOptions.size(); i++) {
            VariantOptionOnSale option = relevantOptions.get(i);
            if (option.getType().equals("QUALITY")) {
                QualityOptionBinder qualityOption = QualityOptionBinder.newInstance();
                qualityOption.setOption(option.getProductOption());
                qualityOption.setName(option.getName());

                //Select option based on default value
                if (!foundDefaultValue && option.getValue().equals(defaultValue)) {
                    qualityOption.setDefaultValue(true);
                    indexWithDefault = qualityOptions.size();
                    foundDefaultValue = true;
                }

                //Select option based on promotions field
                if (qualityOption.getOption() != null && qualityOption.getOption().getPromotions() != null && !qualityOption.getOption().getPromotions().isEmpty()) {
                    qualityOption.setDefaultValue(true);

                    //Remove previous selected option
                    if(indexWithDefault >= 0 && indexWithDefault < qualityOptions.size()) {
                        qualityOptions.get(indexWithDefault).setDefaultValue(false);
                    }
                    indexWithDefault = -1;
                    foundDefaultValue = true;
                }

                qualityOption.setValue(option.getValue());

                ProductOption tempProductOption = option.getProductOption();
                if (tempProductOption != null) {
                    qualityOption.setPrice(tempProductOption.getPrice());
                }

                qualityOption.setVariantOnSale(option.getVariantOnSale());
                qualityOption.setOrder(option.getOrderIndex());

                qualityOptions.add(qualityOption);
            }
        }

        //Sort list
        Collections.sort(qualityOptions);

        //If neither a default value nor a promotion is found, select the second position (or the only one)
        if (!foundDefaultValue && !qualityOptions.isEmpty()) {
            int indexToSet = qualityOptions.size() > 1 ? 1 : 0;
            qualityOptions.get(indexToSet).setDefaultValue(true);
        }

        return qualityOptions;
    }

    /**
     * Quantity 3 on a single-purchase option yields 1, and quantity 0 on a multi-purchase option
     * also yields 1.
     */
    public int getAvailableQuantity(ProductOption productOption, int quantity) {
        return productOption != null && productOption.isMultiPurchasable() && quantity > 0 ? quantity : 1;
    }

    /**
     * Returns the id of the first product variant whose type equals the argument, or null when
     * none matches.
     */
    public String getIdByType(Product product, String type) {
        String id = null;

        for (Variant v : product.getVariants()) {
            if (v.getType().equals(type)) {
                id = v.getId();
                break;
            }
        }

        return id;
    }
}
