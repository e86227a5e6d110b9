/*
 * Immutable value of three required strings (error, error_description, error_uri), each exposed to
 * Jackson under the same name. Instances come from the nested Builder, either empty or seeded from
 * an existing value through toBuilder, so one field can be changed without mutating the original.
 * Every builder setter rejects null and build refuses unset fields, so a built instance never
 * holds null. equals, hashCode and toString cover all three fields in the same fixed order.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_SignInJacksonApiError extends SignInJacksonApiError {

    private final String error;
    private final String error_description;
    private final String error_uri;

    private AutoValue_SignInJacksonApiError(
            String error,
            String error_description,
            String error_uri) {
        this.error = error;
        this.error_description = error_description;
        this.error_uri = error_uri;
    }

    @JsonProperty("error")
    @Override
    public String error() {
        return error;
    }

    @JsonProperty("error_description")
    @Override
    public String error_description() {
        return error_description;
    }

    @JsonProperty("error_uri")
    @Override
    public String error_uri() {
        return error_uri;
    }

    @Override
    public String toString() {
        return "SignInJacksonApiError{"
                + "error=" + error + ", "
                + "error_description=" + error_description + ", "
                + "error_uri=" + error_uri
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SignInJacksonApiError) {
            SignInJacksonApiError that = (SignInJacksonApiError) o;
            // Equal only when all three strings match. Calling equals on the fields directly
            // cannot hit null, because build never allows null values.
            return (this.error.equals(that.error()))
                    && (this.error_description.equals(that.error_description()))
                    && (this.error_uri.equals(that.error_uri()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash XORs each field in turn and multiplies by 1000003 between fields. Field
        // position therefore matters, so swapping the error and error_uri values generally changes
        // the hash.
        int h = 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= error_description.hashCode();
        h *= 1000003;
        h ^= error_uri.hashCode();
        return h;
    }

    @Override
    public SignInJacksonApiError.Builder toBuilder() {
        // Returns a builder preloaded with this instance's values, so callers can override one
        // field and build a new value.
        return new AutoValue_SignInJacksonApiError.Builder(this);
    }

    public static final class Builder extends SignInJacksonApiError.Builder {
        private String error;
        private String error_description;
        private String error_uri;
        public Builder() {
        }
        /**
         * Copies all three fields from the source, so build succeeds right away unless values are
         * changed, and the setters still reject null.
         */
        private Builder(SignInJacksonApiError source) {
            this.error = source.error();
            this.error_description = source.error_description();
            this.error_uri = source.error_uri();
        }
        @Override
        public SignInJacksonApiError.Builder error(String error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }
        @Override
        public SignInJacksonApiError.Builder error_description(String error_description) {
            if (error_description == null) {
                throw new NullPointerException("Null error_description");
            }
            this.error_description = error_description;
            return this;
        }
        @Override
        public SignInJacksonApiError.Builder error_uri(String error_uri) {
            if (error_uri == null) {
                throw new NullPointerException("Null error_uri");
            }
            this.error_uri = error_uri;
            return this;
        }
        @Override
        public SignInJacksonApiError build() {
            // Every unset name is gathered before throwing, so a single exception reports them
            // all. For example, setting only error yields "Missing required properties:
            // error_description error_uri".
            String missing = "";
            if (this.error == null) {
                missing += " error";
            }
            if (this.error_description == null) {
                missing += " error_description";
            }
            if (this.error_uri == null) {
                missing += " error_uri";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SignInJacksonApiError(
                    this.error,
                    this.error_description,
                    this.error_uri);
        }
    }

}
