/*
 * Abstract promotion option with id, name and type. builder() returns a builder whose setters
 * reject null and whose build method fails if any of the three is unset.
 */
package tv.chili.billing.android.models.autovalue;

public abstract class PromotionOptionAutoValue {

  public abstract String id();

  public abstract String name();

  public abstract String promotionType();

  public static Builder builder() {
    return new AutoValue_PromotionOptionAutoValue.Builder();
  }

  public static abstract class Builder {

    public abstract Builder id(String id);

    public abstract Builder name(String name);

    public abstract Builder promotionType(String promotionType);

    public abstract PromotionOptionAutoValue build();
  }
}
