/*
 * Immutable model with a single flag telling whether the downloads folder is to be reset. Jackson
 * deserializes it through the generated builder, and toBuilder or from give an editable copy.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * <p>
 * Model to store download information.
 * </p>
 *
 */
@JsonDeserialize(builder = $AutoValue_DownloadPersistenceModel.Builder.class)
@AutoValue
public abstract class DownloadPersistenceModel implements Parcelable {

    @JsonProperty(value = "isDownloadsFolderToReset")
    public abstract boolean isDownloadsFolderToReset();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_DownloadPersistenceModel.Builder();
    }

    /**
     * Equivalent to calling toBuilder on the argument, so null throws NullPointerException.
     */
    public static Builder from(final DownloadPersistenceModel downloadPersistenceModel) {
        return downloadPersistenceModel.toBuilder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * The setter's name differs from the getter, but the shared JSON key
         * "isDownloadsFolderToReset" lets Jackson map the serialized flag back through this
         * method.
         */
        @JsonProperty(value = "isDownloadsFolderToReset")
        public abstract Builder setDownloadsFolderToReset(boolean downloadsFolderToReset);

        public abstract DownloadPersistenceModel build();
    }

}
