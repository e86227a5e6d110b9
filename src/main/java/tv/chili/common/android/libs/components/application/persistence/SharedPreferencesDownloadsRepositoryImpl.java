/*
 * Persists the downloads-folder reset flag of a DownloadPersistenceModel in the multi-process
 * shared preferences that ChiliPreferenceManager returns for the stored context. save writes only
 * that boolean and clear removes its key. find rebuilds a model from the flag alone, so other
 * model fields do not survive a save and find. Each method fetches the preferences again, and the
 * object keeps no state apart from the context.
 */
package tv.chili.common.android.libs.components.application.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import timber.log.Timber;

import tv.chili.common.android.libs.exceptions.StorageException;
import tv.chili.common.android.libs.models.DownloadPersistenceModel;
import tv.chili.services.preferences.ChiliPreferenceManager;

public class SharedPreferencesDownloadsRepositoryImpl implements DownloadsRepository {

    /**
     * This single key holds the flag. When the key is absent, find reads it as true.
     */
    private final String DOWNLOADS_RESET_ID_KEY = "Chili.Pref.Downloads.Persistence.ResetDownloads";
    private final Context context;

    public SharedPreferencesDownloadsRepositoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public void save(@NonNull DownloadPersistenceModel model) throws StorageException {
        Timber.d("Save a new downloadPersistenceModel into the shared preferences (downloadPersistenceModel: %s).", model);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting a failure. For that reason no StorageException is raised here.
        ChiliPreferenceManager.Companion.getMultiProcessSharedPreferences(this.context).edit()
                .putBoolean(DOWNLOADS_RESET_ID_KEY, model.isDownloadsFolderToReset())
                .apply();
    }

    @Override
    public void clear() throws StorageException {
        // Once the key is removed, find returns true again, the same as when nothing was ever
        // saved.
        ChiliPreferenceManager.Companion.getMultiProcessSharedPreferences(this.context).edit()
                .remove(DOWNLOADS_RESET_ID_KEY)
                .apply();
    }

    @Override
    @NonNull
    public DownloadPersistenceModel find() throws StorageException {
        Timber.d("Read the local downloadPersistenceModel from shared preferences.");
        SharedPreferences sharedPreferences = ChiliPreferenceManager.Companion.getMultiProcessSharedPreferences(this.context);
        try {
            // The default is true, so with no stored key the model comes back with the reset flag
            // set. Example: after clear, find builds a model whose flag is true.
            return DownloadPersistenceModel.builder()
                    .setDownloadsFolderToReset(sharedPreferences.getBoolean(DOWNLOADS_RESET_ID_KEY, true))
                    .build();
        } catch (IllegalStateException e) {
            // An IllegalStateException from the builder is wrapped in StorageException, logged as
            // a warning and rethrown, so callers handle only the declared checked type.
            StorageException exception = new StorageException("Cannot read the downloadPersistenceModel fields.", e);
            Timber.w(exception, "Cannot read the downloadPersistenceModel fields from the shared preferences.");
            throw exception;
        }
    }
}
