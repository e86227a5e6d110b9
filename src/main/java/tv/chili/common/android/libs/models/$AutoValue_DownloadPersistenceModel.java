/*
 * Holds one flag, isDownloadsFolderToReset, as an immutable value. The same Jackson key is used on
 * the accessor and on the builder setter, so the flag is read and written under one name.
 * toBuilder starts a Builder from the current value, setDownloadsFolderToReset changes it, and
 * build returns a new AutoValue_DownloadPersistenceModel while the original keeps its final field.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Written by hand in the shape of AutoValue's output for DownloadPersistenceModel (no annotation processing runs in
 * this build).
 */
abstract class $AutoValue_DownloadPersistenceModel extends DownloadPersistenceModel {
  private final boolean isDownloadsFolderToReset;

  $AutoValue_DownloadPersistenceModel(boolean isDownloadsFolderToReset) {
    this.isDownloadsFolderToReset = isDownloadsFolderToReset;
  }

  @JsonProperty(value = "isDownloadsFolderToReset")
  @Override
  public boolean isDownloadsFolderToReset() {
    return isDownloadsFolderToReset;
  }

  @Override
  public String toString() {
    return "DownloadPersistenceModel{"
        + "isDownloadsFolderToReset=" + isDownloadsFolderToReset
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DownloadPersistenceModel) {
      DownloadPersistenceModel that = (DownloadPersistenceModel) o;
      // Equality depends on the flag alone, so any two models with the same flag are equal.
      return (this.isDownloadsFolderToReset == that.isDownloadsFolderToReset());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked through: h = 1, then 1 * 1000003 = 1000003, then XOR 1231 for true or 1237 for false.
    // The two possible values therefore get different hashes.
    int h = 1;
    h *= 1000003;
    h ^= isDownloadsFolderToReset ? 1231 : 1237;
    return h;
  }

  @Override
  public DownloadPersistenceModel.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends DownloadPersistenceModel.Builder {
    /**
     * Boxed so that build can detect a builder from the no-argument constructor whose flag was
     * never set. A builder made by toBuilder starts with the flag already filled.
     */
    private Boolean isDownloadsFolderToReset;
    public Builder() {
    }
    private Builder(DownloadPersistenceModel source) {
      this.isDownloadsFolderToReset = source.isDownloadsFolderToReset();
    }
    @Override
    @JsonProperty(value = "isDownloadsFolderToReset")
    public DownloadPersistenceModel.Builder setDownloadsFolderToReset(boolean isDownloadsFolderToReset) {
      this.isDownloadsFolderToReset = isDownloadsFolderToReset;
      return this;
    }
    @Override
    public DownloadPersistenceModel build() {
      String missing = "";
      // When the setter was never called, build throws IllegalStateException with "Missing
      // required properties: isDownloadsFolderToReset".
      if (this.isDownloadsFolderToReset == null) {
        missing += " isDownloadsFolderToReset";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DownloadPersistenceModel(
          this.isDownloadsFolderToReset);
    }
  }
}
