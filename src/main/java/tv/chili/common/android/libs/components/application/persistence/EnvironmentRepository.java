package tv.chili.common.android.libs.components.application.persistence;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import tv.chili.common.android.libs.exceptions.StorageException;
import tv.chili.common.android.libs.models.EnvironmentModel;

/**
 * Implementations keep the selected country and environment, plus the lists of available countries
 * and environments, in shared preferences.
 */
@Deprecated
public interface EnvironmentRepository {


    /**
     * Remove the selected country and environment.
     */
    void clearSelected() throws StorageException;

    /**
     * Find the environment settings in the shared preferences.
     *
     * @return A new instance of EnvironmentModel.
     */
    @NonNull
    EnvironmentModel find() throws StorageException;


    /**
     * Return a reference to the SharedPreferences to read and store the Client information.
     *
     * @return A reference to the SharedPreferences to read and store the Client information.
     */
    SharedPreferences getSharedPreferences();

    /**
     * Save the environment settings into the shared preferences overriding the one already present.
     *
     * @param environment The environment to save.
     */
    void save(@NonNull EnvironmentModel environment) throws StorageException;
}
