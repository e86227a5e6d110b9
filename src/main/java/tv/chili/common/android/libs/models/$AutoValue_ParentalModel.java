/*
 * Holds three optional strings, age, country and level, as an immutable value, with Jackson names
 * on both the accessors and the Builder setters. The Builder accepts null for every field, and
 * toBuilder copies an existing instance. build constructs an AutoValue_ParentalModel without any
 * required-property check, so any combination of values is valid, including all null.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Written by hand in the shape of AutoValue's output for ParentalModel (no annotation processing runs in
 * this build).
 */
abstract class $AutoValue_ParentalModel extends ParentalModel {
  private final String age;
  private final String country;
  private final String level;

  $AutoValue_ParentalModel(String age,
      String country,
      String level) {
    // No null checks are made, because every field may be null. The parcel subclass records that
    // with a flag for each field.
    this.age = age;
    this.country = country;
    this.level = level;
  }

  @JsonProperty(value = "age")
  @Override
  public String age() {
    return age;
  }

  @JsonProperty(value = "country")
  @Override
  public String country() {
    return country;
  }

  @JsonProperty(value = "level")
  @Override
  public String level() {
    return level;
  }

  @Override
  public String toString() {
    return "ParentalModel{"
        + "age=" + age
        + ", "
        + "country=" + country
        + ", "
        + "level=" + level
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParentalModel) {
      ParentalModel that = (ParentalModel) o;
      // Each field uses the null-safe comparison, so two models whose fields are all null are
      // equal.
      return ((this.age == null) ? (that.age() == null) : this.age.equals(that.age()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && ((this.level == null) ? (that.level() == null) : this.level.equals(that.level()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field hashes as 0. With all three null, the result is just 1 multiplied by 1000003
    // three times, wrapped to int.
    h ^= (age == null) ? 0 : this.age.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (level == null) ? 0 : this.level.hashCode();
    return h;
  }

  @Override
  public ParentalModel.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends ParentalModel.Builder {
    private String age;
    private String country;
    private String level;
    public Builder() {
    }
    private Builder(ParentalModel source) {
      // Copies all three values, so toBuilder().level(x).build() changes only level.
      this.age = source.age();
      this.country = source.country();
      this.level = source.level();
    }
    @Override
    @JsonProperty("age")
    public ParentalModel.Builder age(String age) {
      this.age = age;
      return this;
    }
    @Override
    @JsonProperty("country")
    public ParentalModel.Builder country(String country) {
      this.country = country;
      return this;
    }
    @Override
    @JsonProperty("level")
    public ParentalModel.Builder level(String level) {
      this.level = level;
      return this;
    }
    @Override
    public ParentalModel build() {
      String missing = "";
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ParentalModel(
          this.age,
          this.country,
          this.level);
    }
  }
}
