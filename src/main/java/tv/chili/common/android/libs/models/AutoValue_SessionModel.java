/*
 * Immutable value holding one required id, which can only be created through the nested Builder
 * because the constructor is private. Jackson reads the id through the annotated accessor. equals,
 * hashCode and toString are all derived from that single id.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_SessionModel extends SessionModel {

    private final String id;

    private AutoValue_SessionModel(
            String id) {
        this.id = id;
    }

    @JsonProperty("id")
    @Override
    public String id() {
        return id;
    }

    @Override
    public String toString() {
        return "SessionModel{"
                + "id=" + id
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SessionModel) {
            SessionModel that = (SessionModel) o;
            // Accepts any SessionModel and compares through its id() accessor, so equality does
            // not depend on the concrete class.
            return (this.id.equals(that.id()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The seed 1000003 is XORed with the id's hash, so equal ids give equal hashes, consistent
        // with equals.
        int h = 1000003;
        h ^= id.hashCode();
        return h;
    }

    public static final class Builder extends SessionModel.Builder {
        private String id;
        public Builder() {
        }
        @Override
        public SessionModel.Builder id(String id) {
            // Rejecting null here means the missing check in build only ever catches an id that
            // was never set.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public SessionModel build() {
            // Names of unset properties are collected here, for example " id", and appended to the
            // exception message.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SessionModel(
                    this.id);
        }
    }

}
