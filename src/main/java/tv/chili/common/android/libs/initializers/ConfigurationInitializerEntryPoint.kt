/*
 * Hilt entry point that lets ConfigurationInitializer, which Hilt does not construct, receive its
 * injected fields from the singleton component.
 */
package tv.chili.common.android.libs.initializers

import android.content.Context

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ConfigurationInitializerEntryPoint {
    fun inject(initializer: ConfigurationInitializer)

    companion object {
        fun resolve(context: Context): ConfigurationInitializerEntryPoint {
            // The application context is used for the lookup, and !! throws if it is null.
            val appContext = context.applicationContext!!
            return EntryPointAccessors.fromApplication(appContext, ConfigurationInitializerEntryPoint::class.java)
        }
    }
}
