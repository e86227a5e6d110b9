/*
 * Hilt module for the singleton component that provides process-wide shared objects. These are the
 * Volley queue, Gson, AccountManager, an ISO formatter, the locale, the global exception handler
 * and the feature manager. Each is built once, on first request, from the application context. The
 * companion also gives Compose code a composition local and a helper for reaching the account
 * manager.
 */
package tv.chili.common.android.libs.dagger.modules

import android.accounts.AccountManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import tv.chili.common.android.libs.CoreApplication
import tv.chili.common.android.libs.exception.GlobalExceptionHandler
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.DateTimeTypeAdapter

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    @Singleton
    @Provides
    fun provideRequestQueue(@ApplicationContext context: Context?): RequestQueue {
        return Volley.newRequestQueue(context)
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        val builder = GsonBuilder()

        // Without this adapter, Gson would serialize Joda DateTime fields by reflection instead of
        // through DateTimeTypeAdapter.
        builder.registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())

        return builder.create()
    }

    @Singleton
    @Provides
    fun provideAccountManager(@ApplicationContext context: Context?): AccountManager {
        return AccountManager.get(context)
    }

    @Singleton
    @Provides
    fun provideDateTimeFormatter(): DateTimeFormatter {
        // Formats and parses ISO date-times without milliseconds, in UTC regardless of the device
        // zone.
        return ISODateTimeFormat.dateTimeNoMillis().withZoneUTC()
    }

    @Singleton
    @Provides
    fun provideLocale(@ApplicationContext context: Context): Locale {
        // Read once, because the provider is a singleton. Later configuration changes are not
        // reflected in the injected Locale.
        return context.resources.configuration.locale
    }

    @Singleton
    @Provides
    fun provideGlobalExceptionHandler(@ApplicationContext context: Context): GlobalExceptionHandler {
        return GlobalExceptionHandler(
            context = context,
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        )
    }

    @Singleton
    @Provides
    fun provideAppFeatureManager(@ApplicationContext context: Context): AppFeatureManager {
        return AppFeatureManager.getInstance(context)
    }

    companion object {

        val localAccountManager: ProvidableCompositionLocal<ChiliAccountManager?> =
            compositionLocalOf<ChiliAccountManager?> { error("not initialized") }

        @Composable
        fun requireAccountManager(): ChiliAccountManager? {
            val context = LocalContext.current.applicationContext
            // Looks up the manager once per application context across recompositions. It yields
            // null if the application is not a CoreApplication.
            return remember(context) {
                (context as? CoreApplication)?.chiliAccountManager
            }
        }
    }
}
