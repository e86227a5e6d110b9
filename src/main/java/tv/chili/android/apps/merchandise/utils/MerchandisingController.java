/*
 * Matches a shopper's variant choices, held as maps from variant name to value, against a
 * product's purchasable options. findPurchaseOptionOnSale picks the first option agreeing with
 * every choice, setVariantsEnabledStatus marks which values of one binder can still combine with
 * the other choices, and buildAvailableVariantsValuesRelatedToAVariant lists, per other variant,
 * the values found alongside one chosen value. The only state is the placeholder value, whose
 * positions setVariantsEnabledStatus leaves untouched.
 */
package tv.chili.android.apps.merchandise.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tv.chili.android.apps.merchandise.VariantBinder;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.ProductOption;
import tv.chili.billing.android.models.VariantOptionOnSale;

public class MerchandisingController {
    /**
     * Value of the prompt entry in a binder's value list; positions holding it keep whatever
     * status they already had.
     */
    private String variantSelectionPlaceholderValue;


    public MerchandisingController(String variantSelectionPlaceholderValue) {
        this.variantSelectionPlaceholderValue = variantSelectionPlaceholderValue;
    }

    /**
     * Returns the first option, in list order, whose variants map holds an equal value under every
     * selected name; extra variants on the option are ignored. Returns null when selectedVariants
     * is empty or nothing matches. Example: choices {size=M} match an option with {size=M,
     * color=red}.
     */
    public ProductOption findPurchaseOptionOnSale(final List<ProductOption> purchaseOptionsOnSale, Map<String, String> selectedVariants) {
        ProductOption purchaseOptionToReturn = null;

        if (!selectedVariants.isEmpty()) {
            // The label lets one mismatch abandon the inner loop and move straight on to the next
            // option.
            productOptionLoop:
            for (final ProductOption purchaseOption : purchaseOptionsOnSale) {
                for (Map.Entry<String, String> selectedVariant : selectedVariants.entrySet()) {

                    VariantOptionOnSale variantOnSale = purchaseOption.getVariants().get(selectedVariant.getKey());

                    if (variantOnSale == null || !variantOnSale.getValue().equals(selectedVariant.getValue())) {
                        continue productOptionLoop;
                    }
                }
                purchaseOptionToReturn = purchaseOption;
                break;
            }
        }

        return purchaseOptionToReturn;
    }

    /**
     * For each non-placeholder value at position i, an option qualifies when it carries every
     * filtered selection, and the first qualifying option whose variant under the binder's id
     * equals value i sets status i to ENABLED. The status list must be at least as long as the
     * value list. With shouldEnableCurrentBinder false, status i is set to DISABLED during the
     * scan, yet a later match still ends it ENABLED; with no options nothing changes.
     */
    public void setVariantsEnabledStatus(Boolean shouldEnableCurrentBinder, Map<String, String> selectedVariantsFiltered,
                                         final VariantBinder currentVariantBinder, Product product) {
        final List<ProductOption> productOptions = product.getOptions();
        String currentVariantId = currentVariantBinder.getId();
        for (int currentVariantValuePosition = 0; currentVariantValuePosition < currentVariantBinder.getValues().size(); currentVariantValuePosition++) {
            if (currentVariantBinder.getValues().get(currentVariantValuePosition).getValue().equals(variantSelectionPlaceholderValue))
                continue;

            for (ProductOption purchaseOption : productOptions) {
                // Reset per option and dropped on the first selection the option lacks or
                // disagrees with; an empty selection map leaves every option ENABLED.
                String variantAvailabilityStatus = "ENABLED";
                for (Map.Entry<String, String> selectdVariants : selectedVariantsFiltered.entrySet()) {

                    String variantSelectedName = selectdVariants.getKey();
                    String variantSelectedValue = selectdVariants.getValue();
                    VariantOptionOnSale selectedVariantOption = purchaseOption.getVariants().get(variantSelectedName);
                    if (selectedVariantOption == null || !selectedVariantOption.getValue().equals(variantSelectedValue)) {
                        variantAvailabilityStatus = "DISABLED";
                        break;
                    }
                }
                if (!shouldEnableCurrentBinder) {
                    currentVariantBinder.getVariantValueStatus().set(currentVariantValuePosition, "DISABLED");
                }

                if (variantAvailabilityStatus.equals("ENABLED")) {
                    String selectedVariantValue = currentVariantBinder.getValues().get(currentVariantValuePosition).getValue();
                    VariantOptionOnSale selectedVariantInfo = purchaseOption.getVariants().get(currentVariantId);
                    if (selectedVariantInfo != null && selectedVariantValue.equals(selectedVariantInfo.getValue())) {
                        currentVariantBinder.getVariantValueStatus().set(currentVariantValuePosition, variantAvailabilityStatus);
                        // Stops at the first matching option for this value, so later options
                        // cannot change its status.
                        break;
                    }
                }
            }
        }
    }


    /**
     * For options holding the chosen value under selectedVariantName and defining as many variants
     * as the product declares, collects every other variant's value, keyed by name in first-seen
     * order. Values are appended per option, so repeats appear. Example for a two-variant product
     * choosing color=red with options {color=red,size=M}, {color=red,size=L}, {color=blue,size=M}:
     * the result is {size=[M, L]}.
     */
    public Map<String, List<String>> buildAvailableVariantsValuesRelatedToAVariant(String selectedVariantName, String selectedVariantValue, Product product) {
        final List<ProductOption> productOptions = product.getOptions();
        Map<String, List<String>> availableVariantsValues = new LinkedHashMap<>();
        for (ProductOption purchaseOption : productOptions) {
            Map<String, VariantOptionOnSale> variants = purchaseOption.getVariants();
            if (checkIfProductOptionsIsAvailable(selectedVariantName, selectedVariantValue, variants, product.getVariants().size())) {
                for (Map.Entry<String, VariantOptionOnSale> variant : variants.entrySet()) {
                    String variantName = variant.getKey();
                    if (!variantName.equals(selectedVariantName)) {
                        addAvailableVariant(availableVariantsValues, variant, variantName);
                    }
                }
            }
        }

        return availableVariantsValues;
    }

    /**
     * Creates the list on first use of a name; putting an existing list back is harmless because
     * later calls mutate that same list.
     */
    private void addAvailableVariant(Map<String, List<String>> availableVariantsValues, Map.Entry<String, VariantOptionOnSale> variant, String variantName) {
        List<String> variantUpdatedValues = availableVariantsValues.get(variantName);
        if (variantUpdatedValues == null) {
            variantUpdatedValues = new ArrayList<>();
        }
        variantUpdatedValues.add(variant.getValue().getValue());
        availableVariantsValues.put(variantName, variantUpdatedValues);
    }

    /**
     * The size check compares only counts, not names, so an option missing one declared variant is
     * excluded even when the chosen value matches.
     */
    private boolean checkIfProductOptionsIsAvailable(String selectedVariantName, String selectedVariantValue,
                                                     Map<String, VariantOptionOnSale> variants, int numberVariants) {
        return variants.get(selectedVariantName) != null &&
                variants.get(selectedVariantName).getValue().equals(selectedVariantValue)
                && variants.size() == numberVariants;
    }
}
