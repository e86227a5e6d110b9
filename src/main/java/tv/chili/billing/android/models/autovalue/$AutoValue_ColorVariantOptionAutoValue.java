/*
 * Immutable value holding a color variant option's id, display order, name, type, value and
 * default value, with value-based equals, hashCode and toString. Instances come either from the
 * constructor directly or from Builder, which stores each property and passes them all to
 * AutoValue_ColorVariantOptionAutoValue in build. Both paths reject null for the five strings;
 * orderIndex is a primitive int and so cannot be null.
 */
package tv.chili.billing.android.models.autovalue;

abstract class $AutoValue_ColorVariantOptionAutoValue extends ColorVariantOptionAutoValue {

  private final String id;

  private final int orderIndex;

  private final String name;

  private final String type;

  private final String value;

  private final String defaultValue;

  $AutoValue_ColorVariantOptionAutoValue(
      String id,
      int orderIndex,
      String name,
      String type,
      String value,
      String defaultValue) {
    // Checks run in parameter order, so the first null argument decides which NullPointerException
    // message is thrown.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.orderIndex = orderIndex;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (defaultValue == null) {
      throw new NullPointerException("Null defaultValue");
    }
    this.defaultValue = defaultValue;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public int orderIndex() {
    return orderIndex;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public String defaultValue() {
    return defaultValue;
  }

  @Override
  public String toString() {
    return "ColorVariantOptionAutoValue{"
        + "id=" + id + ", "
        + "orderIndex=" + orderIndex + ", "
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "value=" + value + ", "
        + "defaultValue=" + defaultValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ColorVariantOptionAutoValue, not only this class, and compares through its
    // accessors: strings by equals, orderIndex by ==.
    if (o instanceof ColorVariantOptionAutoValue) {
      ColorVariantOptionAutoValue that = (ColorVariantOptionAutoValue) o;
      return (this.id.equals(that.id()))
           && (this.orderIndex == that.orderIndex())
           && (this.name.equals(that.name()))
           && (this.type.equals(that.type()))
           && (this.value.equals(that.value()))
           && (this.defaultValue.equals(that.defaultValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash, letting int overflow wrap. It uses exactly the fields that equals compares, so
    // equal objects hash alike.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= orderIndex;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    h *= 1000003;
    h ^= defaultValue.hashCode();
    return h;
  }

  static class Builder extends ColorVariantOptionAutoValue.Builder {
    private String id;
    /**
     * Boxed so that build can tell an orderIndex that was never set (null) from one that was set
     * to 0.
     */
    private Integer orderIndex;
    private String name;
    private String type;
    private String value;
    private String defaultValue;
    Builder() {
    }
    @Override
    public ColorVariantOptionAutoValue.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ColorVariantOptionAutoValue.Builder orderIndex(int orderIndex) {
      // Needs no null check, because the int parameter is boxed on assignment.
      this.orderIndex = orderIndex;
      return this;
    }
    @Override
    public ColorVariantOptionAutoValue.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ColorVariantOptionAutoValue.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public ColorVariantOptionAutoValue.Builder value(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public ColorVariantOptionAutoValue.Builder defaultValue(String defaultValue) {
      if (defaultValue == null) {
        throw new NullPointerException("Null defaultValue");
      }
      this.defaultValue = defaultValue;
      return this;
    }
    @Override
    public ColorVariantOptionAutoValue build() {
      // Collects every unset property before failing, so one exception names them all. A builder
      // given only id and value fails with "Missing required properties: orderIndex name type
      // defaultValue".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.orderIndex == null) {
        missing += " orderIndex";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (this.defaultValue == null) {
        missing += " defaultValue";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes orderIndex, which the checks above have shown to be non-null.
      return new AutoValue_ColorVariantOptionAutoValue(
          this.id,
          this.orderIndex,
          this.name,
          this.type,
          this.value,
          this.defaultValue);
    }
  }


}
