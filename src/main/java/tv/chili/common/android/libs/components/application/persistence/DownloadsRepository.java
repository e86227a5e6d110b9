/*
 * Stores a single DownloadPersistenceModel: save writes it, clear removes it, and find returns a
 * non-null model. Each of these may throw StorageException.
 */
package tv.chili.common.android.libs.components.application.persistence;

import androidx.annotation.NonNull;

import tv.chili.common.android.libs.exceptions.StorageException;
import tv.chili.common.android.libs.models.DownloadPersistenceModel;

public interface DownloadsRepository {
    void save(@NonNull DownloadPersistenceModel model) throws StorageException;

    void clear() throws StorageException;

    @NonNull
    DownloadPersistenceModel find() throws StorageException;
}
