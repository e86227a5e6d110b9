/*
 * Immutable environment descriptor holding an id, a name and a default flag. It can be read by
 * Jackson through the generated builder and by Gson through a generated type adapter, so both JSON
 * libraries produce the same value type.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Model class for an environment configuration.
 */
@JsonDeserialize(builder = $$AutoValue_EnvironmentConfiguration.Builder.class)
@AutoValue
public abstract class EnvironmentConfiguration implements Parcelable {

    @JsonProperty(value = "id")
    public abstract String id();

    @JsonProperty(value = "name")
    public abstract String name();

    @JsonProperty(value = "isDefault")
    public abstract boolean isDefault();

    /**
     * Returns the generated Gson adapter for this type, bound to the supplied Gson instance.
     */
    public static TypeAdapter<EnvironmentConfiguration> typeAdapter(Gson gson) {
        return new $AutoValue_EnvironmentConfiguration.GsonTypeAdapter(gson);
    }

    /**
     * Returns an empty builder of the same generated class that Jackson deserializes through.
     */
    public static Builder builder() {
        return new $$AutoValue_EnvironmentConfiguration.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty(value = "id")
        public abstract Builder id(final String id);

        @JsonProperty(value = "name")
        public abstract Builder name(final String name);

        /**
         * isDefault is a primitive boolean with no default in the builder, so it must be set
         * before build, just like id and name.
         */
        @JsonProperty(value = "isDefault")
        public abstract Builder isDefault(final boolean isDefault);

        public abstract EnvironmentConfiguration build();
    }
}
