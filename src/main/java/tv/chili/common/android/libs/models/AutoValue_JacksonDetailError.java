/*
 * Immutable detail entry of an API error, holding a code and a message under the Jackson property
 * names code and message. Both fields are optional: the nested Builder accepts null and build()
 * does no checks. Because either field may be null, equals and hashCode handle null for each
 * field.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("ConstantConditions")
final class AutoValue_JacksonDetailError extends JacksonDetailError {

  private final String code;
  private final String message;

  private AutoValue_JacksonDetailError(
      String code,
      String message) {
    this.code = code;
    this.message = message;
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

  @Override
  public String toString() {
    return "JacksonDetailError{"
        + "code=" + code + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JacksonDetailError) {
      JacksonDetailError that = (JacksonDetailError) o;
      // Equal only when both code and message match, with two nulls counting as a match. The other
      // object is read through its accessors.
      return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0 to the hash, which is consistent with equals treating two nulls as
    // equal.
    h ^= (code == null) ? 0 : this.code.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    return h;
  }

  @Override
  public JacksonDetailError.Builder toBuilder() {
    return new AutoValue_JacksonDetailError.Builder(this);
  }

  public static final class Builder extends JacksonDetailError.Builder {
    private String code;
    private String message;
    public Builder() {
    }
    private Builder(JacksonDetailError source) {
      this.code = source.code();
      this.message = source.message();
    }
    @Override
    public JacksonDetailError.Builder code(String code) {
      this.code = code;
      return this;
    }
    @Override
    public JacksonDetailError.Builder message(String message) {
      this.message = message;
      return this;
    }
    @Override
    public JacksonDetailError build() {
      return new AutoValue_JacksonDetailError(
          this.code,
          this.message);
    }
  }

}
