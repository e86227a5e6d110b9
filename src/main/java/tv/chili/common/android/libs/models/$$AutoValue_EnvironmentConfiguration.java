/*
 * Holds an environment's id, name and default flag as an immutable value, with a Jackson name on
 * each accessor and equality by value. Instances come from two places. One is the nested Builder,
 * whose build reports every unset property in one error before constructing
 * AutoValue_EnvironmentConfiguration. The other is the Gson adapter in the subclass, which calls
 * the constructor directly. The constructor rejects a null id or name, so both paths give the same
 * non-null guarantee.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Written by hand in the shape of AutoValue's output for EnvironmentConfiguration (no annotation
 * processing runs in this build). The Gson extension's $AutoValue_EnvironmentConfiguration extends
 * it.
 */
abstract class $$AutoValue_EnvironmentConfiguration extends EnvironmentConfiguration {

  private final String id;

  private final String name;

  private final boolean isDefault;

  $$AutoValue_EnvironmentConfiguration(
      String id,
      String name,
      boolean isDefault) {
    // Both id and name are required. A null from either the builder or the Gson reader, which
    // leaves absent keys null, fails here with a NullPointerException that names the field.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.isDefault = isDefault;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("isDefault")
  @Override
  public boolean isDefault() {
    return isDefault;
  }

  @Override
  public String toString() {
    return "EnvironmentConfiguration{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "isDefault=" + isDefault
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any EnvironmentConfiguration, so an object of another
    // subclass with the same values counts as equal.
    if (o instanceof EnvironmentConfiguration) {
      EnvironmentConfiguration that = (EnvironmentConfiguration) o;
      return this.id.equals(that.id())
           && this.name.equals(that.name())
           && this.isDefault == that.isDefault();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field by multiplying by 1000003 and XOR-ing in its hash, and int overflow
    // wraps silently. The boolean uses 1231 for true and 1237 for false, the same values as
    // Boolean.hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= isDefault ? 1231 : 1237;
    return h$;
  }

  public static class Builder extends EnvironmentConfiguration.Builder {
    private String id;
    private String name;
    /**
     * Boxed so that build can tell an isDefault that was never set apart from one set to false.
     */
    private Boolean isDefault;
    public Builder() {
    }
    @Override
    public EnvironmentConfiguration.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public EnvironmentConfiguration.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public EnvironmentConfiguration.Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }
    @Override
    public EnvironmentConfiguration build() {
      // Gathers every missing name before throwing. For example, a builder with only id set fails
      // with "Missing required properties: name isDefault".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.isDefault == null) {
        missing += " isDefault";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EnvironmentConfiguration(
          this.id,
          this.name,
          this.isDefault);
    }
  }

}
