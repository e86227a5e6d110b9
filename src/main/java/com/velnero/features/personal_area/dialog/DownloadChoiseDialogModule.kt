package com.velnero.features.personal_area.dialog

import android.content.Context
import dagger.Module
import dagger.Provides
import tv.chili.userdata.android.R
import tv.chili.userdata.android.download.repository.PreferenceRepository

/** Provides the download preferences that the download choice dialog reads (the user data's preference file). */
@Module
class DownloadChoiseDialogModule {

    @Provides
    fun provideChoiseDialog(context: Context): PreferenceRepository =
        PreferenceRepository(context, context.getSharedPreferences(context.getString(R.string.prefs_key), Context.MODE_MULTI_PROCESS))
}
