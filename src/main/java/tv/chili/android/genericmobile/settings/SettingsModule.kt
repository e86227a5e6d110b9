/*
 * Supplies the settings presenter, backed by a PreferenceRepository over the multi-process shared
 * preferences file named by prefs_key.
 */
package tv.chili.android.genericmobile.settings

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import tv.chili.android.genericmobile.R
import tv.chili.userdata.android.download.repository.PreferenceRepository

@Module
@InstallIn(SingletonComponent::class)
class SettingsModule {
    @Reusable
    @Provides
    fun provideSettingsPresenter(@ApplicationContext context: Context): SettingsContract.Presenter =
        SettingsPresenter(PreferenceRepository(context, context.getSharedPreferences(context.getString(R.string.prefs_key), Context.MODE_MULTI_PROCESS)))
}
