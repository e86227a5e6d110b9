/*
 * Abstract, Parcelable product option covering identity, display text, price, variants keyed by
 * string, promotions, catalog and shipping data, stock, purchase limits and parental level.
 * Instances are assembled through the nested Builder returned by builder().
 */
package tv.chili.billing.android.models.autovalue;

import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import tv.chili.billing.android.models.PromotionOption;
import tv.chili.billing.android.models.Variant;
import tv.chili.common.android.libs.models.Device;
import tv.chili.common.android.libs.models.PriceModel;

public abstract class ProductOptionAutoValue implements Parcelable {

  public abstract String id();

  public abstract String productId();

  public abstract String title();

  public abstract String subtitle();

  public abstract PriceModel price();

  public abstract Map<String, Variant> variants();

  public abstract List<PromotionOption> promotions();

  public abstract String catalogId();

  public abstract String catalogType();

  public abstract String status();

  public abstract String supplier();

  public abstract String imageUrl();

  /**
   * Written to and read from a parcel as a plain int.
   */
  public abstract int stock();

  /**
   * Travels through a parcel as an int, 1 for true and 0 for false.
   */
  public abstract boolean multiPurchasable();

  public abstract int minimumAgeOfSale();

  public abstract String shippingLevel();

  public abstract String shippingDescription();

  /**
   * Written to and read from a parcel as a nested Parcelable.
   */
  public abstract Device.ParentalLevel parentalLevel();

  public static Builder builder() {
    return new $AutoValue_ProductOptionAutoValue.Builder();
  }

  public abstract static class Builder {
    public abstract Builder id(String id);

    /**
     * The parameter is called id, but the value it carries becomes productId.
     */
    public abstract Builder productId(String id);

    /**
     * Here too the parameter is called id, but it sets the title.
     */
    public abstract Builder title(String id);

    public abstract Builder subtitle(String subtitle);

    public abstract Builder price(PriceModel priceModel);

    /**
     * Variants are keyed by string, and the parcel form writes and reads them back as a map.
     */
    public abstract Builder variants(Map<String, Variant> variants);

    public abstract Builder promotions(List<PromotionOption> promotions);

    public abstract Builder catalogId(String catalogId);

    public abstract Builder catalogType(String catalogType);

    public abstract Builder status(String status);

    public abstract Builder supplier(String supplier);

    public abstract Builder imageUrl(String imageUrl);

    public abstract Builder stock(int stock);

    public abstract Builder multiPurchasable(boolean multiPurchasable);

    public abstract Builder minimumAgeOfSale(int minimumAgeOfSale);

    public abstract Builder shippingLevel(String shippingLevel);

    public abstract Builder shippingDescription(String shippingDescription);

    public abstract Builder parentalLevel(Device.ParentalLevel parentalLevel);

    public abstract ProductOptionAutoValue build();
  }
}
