/*
 * Immutable promotion value with an id, a promotion type and a location, each tagged with a
 * Jackson property name. All three are required. The nested Builder's setters throw
 * NullPointerException on null, and build() throws IllegalStateException naming every property
 * that was never set. Since that guarantees non-null fields, equals and hashCode call methods on
 * them directly. toBuilder copies an instance into a new Builder, and build() checks the values
 * again.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("ConstantConditions")
final class AutoValue_JacksonPromotionObject extends JacksonPromotionObject {

  private final String id;
  private final String promotionType;
  private final String location;

  private AutoValue_JacksonPromotionObject(
      String id,
      String promotionType,
      String location) {
    this.id = id;
    this.promotionType = promotionType;
    this.location = location;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("promotionType")
  @Override
  public String promotionType() {
    return promotionType;
  }

  @JsonProperty("location")
  @Override
  public String location() {
    return location;
  }

  @Override
  public String toString() {
    return "JacksonPromotionObject{"
        + "id=" + id + ", "
        + "promotionType=" + promotionType + ", "
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JacksonPromotionObject) {
      JacksonPromotionObject that = (JacksonPromotionObject) o;
      // All three fields must be equal by String.equals. The other object is read through its
      // accessors, so any JacksonPromotionObject with the same values counts as equal.
      return (this.id.equals(that.id()))
           && (this.promotionType.equals(that.promotionType()))
           && (this.location.equals(that.location()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XORing in each field's hash, in the order id, promotionType,
    // location. As a result, the same strings placed in different fields usually hash differently.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.promotionType.hashCode();
    h *= 1000003;
    h ^= this.location.hashCode();
    return h;
  }

  @Override
  public JacksonPromotionObject.Builder toBuilder() {
    return new AutoValue_JacksonPromotionObject.Builder(this);
  }

  public static final class Builder extends JacksonPromotionObject.Builder {
    private String id;
    private String promotionType;
    private String location;
    public Builder() {
    }
    private Builder(JacksonPromotionObject source) {
      this.id = source.id();
      this.promotionType = source.promotionType();
      this.location = source.location();
    }
    @Override
    public JacksonPromotionObject.Builder id(String id) {
      // A null is refused here at the setter, not later in build(), so the exception points at the
      // call that passed it.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public JacksonPromotionObject.Builder promotionType(String promotionType) {
      if (promotionType == null) {
        throw new NullPointerException("Null promotionType");
      }
      this.promotionType = promotionType;
      return this;
    }
    @Override
    public JacksonPromotionObject.Builder location(String location) {
      if (location == null) {
        throw new NullPointerException("Null location");
      }
      this.location = location;
      return this;
    }
    @Override
    public JacksonPromotionObject build() {
      // Appends each unset name in field order with a leading space. For example, a builder with
      // only id set fails with "Missing required properties: promotionType location".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.promotionType == null) {
        missing += " promotionType";
      }
      if (this.location == null) {
        missing += " location";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_JacksonPromotionObject(
          this.id,
          this.promotionType,
          this.location);
    }
  }

}
