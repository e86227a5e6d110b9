/*
 * Immutable value holding a promotion option's id, name and type, with value-based equality,
 * hashing and a readable toString. The constructor is private, so instances come only from the
 * nested Builder. Its setters reject null and its build method rejects any property left unset, so
 * all three fields are always non-null.
 */
package tv.chili.billing.android.models.autovalue;

final class AutoValue_PromotionOptionAutoValue extends PromotionOptionAutoValue {

  private final String id;
  private final String name;
  private final String promotionType;

  private AutoValue_PromotionOptionAutoValue(
      String id,
      String name,
      String promotionType) {
    this.id = id;
    this.name = name;
    this.promotionType = promotionType;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String promotionType() {
    return promotionType;
  }

  @Override
  public String toString() {
    return "PromotionOptionAutoValue{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "promotionType=" + promotionType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PromotionOptionAutoValue, not only this class, and compares through its
    // accessors. The fields are dereferenced without null checks because build never lets a null
    // through.
    if (o instanceof PromotionOptionAutoValue) {
      PromotionOptionAutoValue that = (PromotionOptionAutoValue) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.promotionType.equals(that.promotionType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in each field in turn by multiplying by the constant 1000003 and XOR-ing the field's
    // hash. Field order affects the result, equal objects give equal hashes, and int overflow
    // simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= promotionType.hashCode();
    return h;
  }

  static final class Builder extends PromotionOptionAutoValue.Builder {
    private String id;
    private String name;
    private String promotionType;
    Builder() {
    }
    @Override
    public PromotionOptionAutoValue.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public PromotionOptionAutoValue.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public PromotionOptionAutoValue.Builder promotionType(String promotionType) {
      if (promotionType == null) {
        throw new NullPointerException("Null promotionType");
      }
      this.promotionType = promotionType;
      return this;
    }
    @Override
    public PromotionOptionAutoValue build() {
      // Collects the name of every unset property so that one exception lists them all. For
      // example, a builder given only an id fails with "Missing required properties: name
      // promotionType".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.promotionType == null) {
        missing += " promotionType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PromotionOptionAutoValue(
          this.id,
          this.name,
          this.promotionType);
    }
  }

}
