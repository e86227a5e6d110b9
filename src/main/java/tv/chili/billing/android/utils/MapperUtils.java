package tv.chili.billing.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import tv.chili.billing.android.QualityOptionBinder;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.ProductOption;
import tv.chili.billing.android.models.Relevant;
import tv.chili.billing.android.models.Variant;
import tv.chili.billing.android.models.VariantOptionOnSale;

/**
 * Holds no state, so one instance can be reused freely.
 */
public class MapperUtils {

    public MapperUtils() {

    }

    /**
     * Method that tries to extract the default value for the given type in the product options map
     *
     * @param product Product to query for the options
     * @param type    the variant type to look for
     * @return String that represents the default value, will return null in case we cant find the value in the map
     */
    @Nullable
    public String findDefaultValueForType(@NonNull Product product, String type) {
        VariantOptionOnSale productOption;
        for (ProductOption option : product.getOptions()) {
            // Only options flagged as default are checked. The first one in getOptions() order
            // that has an entry for the key wins.
            if (!option.getDefaultValue()) {
                continue;
            }
            // The given type string itself is used as the map key.
            productOption = option.getVariants().get(type);

            if (productOption != null) {
                return productOption.getValue();
            }
        }

        return null;
    }

    /**
     * Method that finds the {@link ProductOption} for the requested {@link Relevant} object.
     * <p>
     *     If no variant is present, the options are matched by the relevant's product id.
     * </p>
     *
     * @param product the product the relevant should be: can be an Option
     * @param relevant the requested relevant
     * @return a list of product options that will contain the relevant, if found
     */
    @NonNull
    public List<ProductOption> findOptionsByRelevant(final Product product, final Relevant relevant) {
        Map<String, VariantOptionOnSale> variants;
        VariantOptionOnSale variant;
        List<ProductOption> options = new ArrayList<ProductOption>();
        List<ProductOption> availableOptions = product.getOptions();

        // if's variant is null, the relevant is the same of the product
        if (relevant.getVariant() == null) {
            for (ProductOption option : availableOptions) {
                // Each option's product id must be non-null, because equals is called on it.
                if (option.getProductId().equals(relevant.getProductId())) {
                    options.add(option);
                }
            }
            return options;
        }

        for (ProductOption option : availableOptions) {
            variants = option.getVariants();

            // Options without a variants map can never match a relevant that has a variant.
            if (variants == null) {
                continue;
            }

            variant = variants.get(relevant.getVariant().getId());
            // A match needs an entry under the relevant variant's id with the same type and value;
            // getVariantOption() must be non-null here.
            if (variant != null && variant.getType().equals(relevant.getVariant().getType())
                && variant.getValue().equals(relevant.getVariantOption().getValue())) {

                // set default selected option
                option.setDefaultValue(relevant.getDefaultOptionId().equalsIgnoreCase(option.getId()));
                // The flag set above changes the product's own option objects, so each call
                // overwrites the flag from the previous one.
                options.add(option);
            }
        }

        return options;
    }

    /**
     * Collects the variant options of the given type for the options matching the relevant,
     * linking each one to its product option and variant.
     */
    @NonNull
    public List<VariantOptionOnSale> findVariantOptionsByRelevant(final Product product, final Relevant relevant, final String type) {
        List<VariantOptionOnSale> variantOptions = new ArrayList<VariantOptionOnSale>();
        List<ProductOption> availableOptions = findOptionsByRelevant(product, relevant);
        VariantOptionOnSale productOption;
        // This is null when no variant of the product has the given type.
        final String id = getIdByType(product, type);

        for (ProductOption option : availableOptions) {
            productOption = option.getVariants() != null ? option.getVariants().get(id) : null;

            if (productOption == null) {
                continue;
            }

            // Mutates the shared VariantOptionOnSale and links it back to its option; the last
            // call wins.
            productOption.setProductOption(option);

            // The first variant whose id matches is linked.
            for (Variant variantOnSale : product.getVariants()) {
                // set the variant who is one of QUALITY / SUBTITLE / AUDIO sets
                if (variantOnSale.getId().equals(id)) {
                    productOption.setVariantOnSale(variantOnSale);
                    break;
                }
            }
            variantOptions.add(productOption);
        }
        return variantOptions;
    }

    /**
     * Returns the id of the first variant with that type, or null if there is none.
     */
    public String getIdByType(final Product product, final String type) {
        for (Variant variant : product.getVariants()) {
            if (variant.getType().equals(type)) {
                return variant.getId();
            }
        }

        return null;
    }

    /**
     * Method that extracts only the {@link VariantOptionOnSale} that contains the type QUALITY
     *
     * @return List that contains only Quality according the current relevant object
     */
    @NonNull
    public List<QualityOptionBinder> findVariantOptionsForRelevantByType(@NonNull final Product product, @NonNull final Relevant relevant, String type) {
        QualityOptionBinder quality;
        final List<QualityOptionBinder> qualities = new ArrayList<QualityOptionBinder>();
        final List<VariantOptionOnSale> productOptions = findVariantOptionsByRelevant(product, relevant, type);
        final String defaultValue = findDefaultValueForType(product, type);
        ProductOption productOption;
        // This becomes false once any option is marked. After that, later default-value matches
        // and the final fallback are skipped.
        boolean noDiscount = true;
        int defaultPosition = -1;

        for (int i = 0; i < productOptions.size(); i++) {
            final VariantOptionOnSale optionOnSale = productOptions.get(i);

            if (optionOnSale.getType().equals("QUALITY")) {
                quality = QualityOptionBinder.newInstance();
                quality.setOption(optionOnSale.getProductOption());
                quality.setName(optionOnSale.getName());

                if (noDiscount && optionOnSale.getValue().equals(defaultValue)) {
                    quality.setDefaultValue(true);
                    noDiscount = false;
                    defaultPosition = qualities.size();
                }
                // Example: with SD as the default and HD having promotions, SD is marked first,
                // then HD is marked and SD is cleared.
                if (quality.getOption() != null && quality.getOption().getPromotions() != null && !quality.getOption().getPromotions().isEmpty()) {
                    quality.setDefaultValue(true);
                    // If the default quality and the quality with discount are different,
                    // the previously selected default is deselected so only one quality stays selected
                    if (defaultPosition >= 0 && defaultPosition < qualities.size()) {
                        qualities.get(defaultPosition).setDefaultValue(false);
                    }
                    noDiscount = false;

                }

                quality.setValue(optionOnSale.getValue());
                productOption = optionOnSale.getProductOption();
                if (productOption != null) {
                    quality.setPrice(productOption.getPrice());
                }
                quality.setVariantOnSale(optionOnSale.getVariantOnSale());
                quality.setOrder(optionOnSale.getOrderIndex());
                qualities.add(quality);
            }
        }

        // Sorting happens after the flags are set, so the fallback below picks by sorted position,
        // not input position.
        Collections.sort(qualities);

        // no default found: select the second item if there is one, otherwise the first
        if (noDiscount && !qualities.isEmpty()) {
            // Example: three qualities with none marked select index 1; a single quality selects
            // index 0.
            qualities.get(qualities.size() > 1 ? 1 : 0).setDefaultValue(true);
        }

        return qualities;
    }

    /**
     * Returns the available quantity for this {@link ProductOption}. If multiPurchasable flag is not set then returns 1.
     *
     * @param option   The ProductOption
     * @param quantity The Quantity
     * @return the quantity value
     */
    public int getAvailableQuantity(ProductOption option, int quantity) {
        // Example: a multi-purchasable option with quantity 3 gives 3. A null option, a zero or
        // negative quantity, or an option that is not multi-purchasable gives 1.
        if (option != null && option.isMultiPurchasable() && quantity > 0) {
            return quantity;
        } else {
            return 1;
        }
    }
}
