package tv.chili.common.android.libs.dialog

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
class DialogMessageModule {

    /**
     * Unscoped, so each injection gets a new DialogMessageImpl bound to that activity's context.
     */
    @Provides
    fun provideDialogMessage(@ActivityContext context: Context): DialogMessage {
        return DialogMessageImpl(context)
    }
}
