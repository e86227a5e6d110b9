/*
 * Holds a single deviceId as an immutable value, exposed to Jackson under "deviceId". toBuilder
 * copies the value into a Builder so that a changed copy can be made, and build returns an
 * AutoValue_CommonModel. No property is required, so build accepts a builder on which nothing was
 * set.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Written by hand in the shape of AutoValue's output for CommonModel (no annotation processing
 * runs in this build). deviceId may be null, as its parcel form allows.
 */
abstract class $AutoValue_CommonModel extends CommonModel {

  private final String deviceId;

  $AutoValue_CommonModel(
      String deviceId) {
    this.deviceId = deviceId;
  }

  @JsonProperty("deviceId")
  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String toString() {
    return "CommonModel{"
        + "deviceId=" + deviceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommonModel) {
      CommonModel that = (CommonModel) o;
      // Null-safe comparison: two models whose deviceId is null are equal.
      return (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null deviceId hashes as 0, so such a model's hash is 1 * 1000003 ^ 0 = 1000003.
    h$ ^= (deviceId == null) ? 0 : deviceId.hashCode();
    return h$;
  }

  @Override
  public CommonModel.Builder toBuilder() {
    return new $AutoValue_CommonModel.Builder(this);
  }

  public static class Builder extends CommonModel.Builder {
    private String deviceId;
    public Builder() {
    }
    private Builder(CommonModel source) {
      // Copies the current value so that changing the builder leaves the source model as it was.
      this.deviceId = source.deviceId();
    }
    @Override
    public CommonModel.Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }
    @Override
    public CommonModel build() {
      String missing = "";
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CommonModel(
          this.deviceId);
    }
  }

}
