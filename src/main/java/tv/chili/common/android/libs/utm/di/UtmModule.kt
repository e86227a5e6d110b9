/*
 * Registers, in Hilt's singleton component, one UtmParametersRepositoryImpl instance as the
 * UtmParametersRepository and one shared Json configuration for injection.
 */
package tv.chili.common.android.libs.utm.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import tv.chili.common.android.libs.utm.data.repository.UtmParametersRepositoryImpl
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class UtmModule {

    @Binds
    @Singleton
    abstract fun bindUtmParametersRepository(
        utmParametersRepositoryImpl: UtmParametersRepositoryImpl,
    ): UtmParametersRepository

    companion object {
        @Provides
        @Singleton
        fun provideJson(): Json =
            Json {
                // Decoding skips JSON fields with no matching property instead of throwing.
                ignoreUnknownKeys = true
                // Encoding also writes properties that still hold their default values.
                encodeDefaults = true
            }
    }
}
