/*
 * Immutable API error value carrying a code, a message and a new and an old promotion title, each
 * exposed under its Jackson property name. No field is required, unlike in JacksonApiError. The
 * nested Builder's setters accept null and build() does no checks, so any field may be null. For
 * that reason equals and hashCode handle null for each field, and toString prints null for unset
 * values.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("ConstantConditions")
final class AutoValue_JacksonConflictApiError extends JacksonConflictApiError {

  private final String code;
  private final String message;
  private final String newPromotionTitle;
  private final String oldPromotionTitle;

  private AutoValue_JacksonConflictApiError(
      String code,
      String message,
      String newPromotionTitle,
      String oldPromotionTitle) {
    this.code = code;
    this.message = message;
    this.newPromotionTitle = newPromotionTitle;
    this.oldPromotionTitle = oldPromotionTitle;
  }

  @JsonProperty("code")
  @Override
  public String code() {
    return code;
  }

  @JsonProperty("message")
  @Override
  public String message() {
    return message;
  }

  @JsonProperty("newPromotionTitle")
  @Override
  public String newPromotionTitle() {
    return newPromotionTitle;
  }

  @JsonProperty("oldPromotionTitle")
  @Override
  public String oldPromotionTitle() {
    return oldPromotionTitle;
  }

  @Override
  public String toString() {
    return "JacksonConflictApiError{"
        + "code=" + code + ", "
        + "message=" + message + ", "
        + "newPromotionTitle=" + newPromotionTitle + ", "
        + "oldPromotionTitle=" + oldPromotionTitle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JacksonConflictApiError) {
      JacksonConflictApiError that = (JacksonConflictApiError) o;
      // Two nulls count as a match; otherwise String.equals is called against the other object's
      // accessor. All four fields must match.
      return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && ((this.newPromotionTitle == null) ? (that.newPromotionTitle() == null) : this.newPromotionTitle.equals(that.newPromotionTitle()))
           && ((this.oldPromotionTitle == null) ? (that.oldPromotionTitle() == null) : this.oldPromotionTitle.equals(that.oldPromotionTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the order code, message, newPromotionTitle, oldPromotionTitle,
    // multiplying by 1000003 before each XOR. A null field adds 0, so an instance with every field
    // null still gets a fixed hash.
    int h = 1;
    h *= 1000003;
    h ^= (code == null) ? 0 : this.code.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (newPromotionTitle == null) ? 0 : this.newPromotionTitle.hashCode();
    h *= 1000003;
    h ^= (oldPromotionTitle == null) ? 0 : this.oldPromotionTitle.hashCode();
    return h;
  }

  @Override
  public JacksonConflictApiError.Builder toBuilder() {
    return new AutoValue_JacksonConflictApiError.Builder(this);
  }

  public static final class Builder extends JacksonConflictApiError.Builder {
    private String code;
    private String message;
    private String newPromotionTitle;
    private String oldPromotionTitle;
    public Builder() {
    }
    /**
     * Copies all four values from an existing instance, so toBuilder can produce a changed copy
     * without touching the source.
     */
    private Builder(JacksonConflictApiError source) {
      this.code = source.code();
      this.message = source.message();
      this.newPromotionTitle = source.newPromotionTitle();
      this.oldPromotionTitle = source.oldPromotionTitle();
    }
    /**
     * Stores whatever it receives, null included, and returns this so calls can be chained. The
     * other setters work the same way.
     */
    @Override
    public JacksonConflictApiError.Builder code(String code) {
      this.code = code;
      return this;
    }
    @Override
    public JacksonConflictApiError.Builder message(String message) {
      this.message = message;
      return this;
    }
    @Override
    public JacksonConflictApiError.Builder newPromotionTitle(String newPromotionTitle) {
      this.newPromotionTitle = newPromotionTitle;
      return this;
    }
    @Override
    public JacksonConflictApiError.Builder oldPromotionTitle(String oldPromotionTitle) {
      this.oldPromotionTitle = oldPromotionTitle;
      return this;
    }
    @Override
    public JacksonConflictApiError build() {
      return new AutoValue_JacksonConflictApiError(
          this.code,
          this.message,
          this.newPromotionTitle,
          this.oldPromotionTitle);
    }
  }

}
