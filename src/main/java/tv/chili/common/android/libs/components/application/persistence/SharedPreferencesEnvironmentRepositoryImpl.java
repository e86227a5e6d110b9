/*
 * Persists an EnvironmentModel's selected country, selected environment and its country and
 * environment lists as four string entries in one named SharedPreferences file. save writes all
 * four, find reads them back into a new model, and clearSelected removes only the two selection
 * entries while keeping both lists. Each method reopens the preferences through
 * getSharedPreferences, whose file name comes from the prefs_key string resource. Writes use
 * apply, so they are queued and any disk failure is not reported to the caller.
 */
package tv.chili.common.android.libs.components.application.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.exceptions.StorageException;
import tv.chili.common.android.libs.models.EnvironmentModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class SharedPreferencesEnvironmentRepositoryImpl implements EnvironmentRepository {

    private final Context                     context;
    private final Logger                      log                    = LoggerFactory.getLogger(SharedPreferencesEnvironmentRepositoryImpl.class);
    /**
     * These four keys are the only link between save and find; renaming one makes values stored
     * under the old key unreadable.
     */
    private final String                      SELECTED_COUNTRY_KEY     = "Chili.Pref.Environment.Selected.Country";
    private final String                      SELECTED_ENVIRONMENT_KEY = "Chili.Pref.Environment.Selected.Environment";
    private final String                      COUNTRIES_KEY = "Chili.Pref.Environment.Countries";
    private final String                      ENVIRONMENTS_KEY = "Chili.Pref.Environment.Environments";

    public SharedPreferencesEnvironmentRepositoryImpl(final Context context) {
        this.context = context;
    }

    @Override
    public void clearSelected() throws StorageException {
        log.debug("Clear selected country and environment");
        final SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.remove(SELECTED_COUNTRY_KEY);
        editor.remove(SELECTED_ENVIRONMENT_KEY);
        // apply updates the in-memory preferences at once, so a find right after already sees the
        // removal.
        editor.apply();
    }

    @NonNull
    @Override
    public EnvironmentModel find() throws StorageException {
        log.debug("Read the local environmentModel from shared preferences.");
        final SharedPreferences preferences = getSharedPreferences();

        try {
            final EnvironmentModel environment = new EnvironmentModel();
            // Absent entries arrive as null and are handed to the model setters unchanged.
            environment.setCountriesListFromString(preferences.getString(COUNTRIES_KEY, null));
            environment.setEnvironmentsListFromString(preferences.getString(ENVIRONMENTS_KEY, null));
            environment.setSelectedCountry(preferences.getString(SELECTED_COUNTRY_KEY, null));
            environment.setSelectedEnvironment(preferences.getString(SELECTED_ENVIRONMENT_KEY, null));
            return environment;
        } catch (final IllegalStateException exception) {
            final StorageException storageException = new StorageException("Cannot read the environmentModel fields.", exception);
            log.error("Cannot read the environmentModel fields from the shared preferences.", storageException);
            throw storageException;
        }
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        // The file name is resolved from resources on every call, so all methods read and write
        // the same preferences file.
        return context.getSharedPreferences(context.getString(R.string.prefs_key), Context.MODE_MULTI_PROCESS);
    }

    @Override
    public void save(@NonNull EnvironmentModel model) throws StorageException {
        log.debug("Save a new environmentModel into the shared preferences (environmentModel: {}).", model);
        final SharedPreferences.Editor editor = getSharedPreferences().edit();

        // A null value from the model removes that key, since SharedPreferences treats putString
        // with null like remove.
        editor.putString(SELECTED_COUNTRY_KEY, model.getSelectedCountry());
        editor.putString(SELECTED_ENVIRONMENT_KEY, model.getSelectedEnvironment());
        editor.putString(COUNTRIES_KEY, model.getCountriesListString());
        editor.putString(ENVIRONMENTS_KEY, model.getEnvironmentsListString());
        editor.apply();
    }
}
