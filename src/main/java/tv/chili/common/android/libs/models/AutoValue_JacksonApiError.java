/*
 * Immutable API error value with a required code and message and an optional list of detail
 * errors. Each accessor is tagged with a Jackson property name, so the JSON keys are code, message
 * and details. The constructor is private and called from Builder.build(). The builder's setters
 * reject a null code or message at once, and build() fails if either was never set. Relying on
 * that, equals and hashCode call methods on code and message with no null checks and guard only
 * details.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@SuppressWarnings("ConstantConditions")
final class AutoValue_JacksonApiError extends JacksonApiError {

  private final String code;
  private final String message;
  private final List<JacksonDetailError> details;

  private AutoValue_JacksonApiError(
      String code,
      String message,
      List<JacksonDetailError> details) {
    this.code = code;
    this.message = message;
    this.details = details;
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

  @JsonProperty("details")
  @Override
  public List<JacksonDetailError> details() {
    return details;
  }

  @Override
  public String toString() {
    return "JacksonApiError{"
        + "code=" + code + ", "
        + "message=" + message + ", "
        + "details=" + details
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JacksonApiError) {
      JacksonApiError that = (JacksonApiError) o;
      // Reads the other object through its accessors, so any JacksonApiError with equal code,
      // message and details counts as equal. Two null detail lists also match.
      return (this.code.equals(that.code()))
           && (this.message.equals(that.message()))
           && ((this.details == null) ? (that.details() == null) : this.details.equals(that.details()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Before each field's hash is XORed in, the running value is multiplied by 1000003, so each
    // position weighs differently. A null details list adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.code.hashCode();
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    h ^= (details == null) ? 0 : this.details.hashCode();
    return h;
  }

  @Override
  public JacksonApiError.Builder toBuilder() {
    return new AutoValue_JacksonApiError.Builder(this);
  }

  public static final class Builder extends JacksonApiError.Builder {
    private String code;
    private String message;
    private List<JacksonDetailError> details;
    public Builder() {
    }
    /**
     * Used by toBuilder. It copies the three references, so the details list is shared with the
     * source rather than duplicated.
     */
    private Builder(JacksonApiError source) {
      this.code = source.code();
      this.message = source.message();
      this.details = source.details();
    }
    @Override
    public JacksonApiError.Builder code(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }
    @Override
    public JacksonApiError.Builder message(String message) {
      if (message == null) {
        throw new NullPointerException("Null message");
      }
      this.message = message;
      return this;
    }
    @Override
    public JacksonApiError.Builder details(List<JacksonDetailError> details) {
      this.details = details;
      return this;
    }
    @Override
    public JacksonApiError build() {
      // Collects the name of every unset required property, so one exception reports them all. For
      // example, if neither was set, missing becomes " code message". details may stay null.
      String missing = "";
      if (this.code == null) {
        missing += " code";
      }
      if (this.message == null) {
        missing += " message";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_JacksonApiError(
          this.code,
          this.message,
          this.details);
    }
  }

}
