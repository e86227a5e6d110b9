package tv.chili.common.android.libs.dialog

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DialogMessageModule {

    /**
     * Unscoped, so each injection gets a new DialogMessageImpl bound to the application context.
     */
    @Provides
    fun provideDialogMessage(@ApplicationContext context: Context): DialogMessage {
        return DialogMessageImpl(context)
    }
}
