/*
 * Immutable session identified by an id read from JSON, plus two mutable stream settings kept in
 * plain fields beside the AutoValue property.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@SuppressWarnings("NullableProblems")
@JsonDeserialize(builder = AutoValue_SessionModel.Builder.class)
public abstract class SessionModel {

    public static Builder builder() {
        return new AutoValue_SessionModel.Builder();
    }

    /**
     * These fields are not AutoValue properties. build() leaves them null, they take no part in
     * equals, hashCode or toString, and setting them changes the object for everyone holding it.
     */
    private String streamType;
    private String streamMode;

    @JsonProperty("id")
    public abstract String id();

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getStreamMode() {
        return streamMode;
    }

    public void setStreamMode(String streamMode) {
        this.streamMode = streamMode;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        
        @JsonProperty
        public abstract Builder id(String id);

        public abstract SessionModel build();
    }
}
