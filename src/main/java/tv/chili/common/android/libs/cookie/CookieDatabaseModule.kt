/*
 * Hilt module in the singleton component that wires cookie storage. One CookieDatabase is built
 * from the application context, its CookieDao is wrapped in a CookieDataSource served as
 * CookieRepository, and three signup use cases receive that repository. Only the database is
 * scoped, so the repository and the use cases are created anew on each request while all of them
 * share the same database.
 */
package tv.chili.common.android.libs.cookie

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import tv.chili.common.android.libs.authentication.signup.GetQueryParameterFromReferralUseCase
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CookieDatabaseModule {
    /**
     * Singleton scoped, so every injection point shares one CookieDatabase instance.
     */
    @Provides
    @Singleton
    fun provideCookieDatabase(
        @ApplicationContext context: Context
    ): CookieDatabase {
        // Queries are allowed on the main thread, and when no migration path fits the stored
        // version Room drops and recreates the tables, which discards all stored cookies.
        return CookieDatabase.newInstance(context)
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
     fun provideCookieRepository(
        cookieDatabase: CookieDatabase
    ): CookieRepository {
        return CookieDataSource(cookieDatabase.cookieDao())
    }

    @Provides
    fun provideGetUtmParameterUseCase(
        cookieRepository: CookieRepository
    ): GetUtmParameterUseCase {
        return GetUtmParameterUseCase(cookieRepository)
    }

    @Provides
    fun provideUpdateUtmParameterUseCase(
        cookieRepository: CookieRepository
    ): UpdateUtmParameterUseCase {
        return UpdateUtmParameterUseCase(cookieRepository)
    }

    @Provides
    fun provideGetQueryParameterFromReferralUseCase(
        cookieRepository: CookieRepository
    ): GetQueryParameterFromReferralUseCase {
        return GetQueryParameterFromReferralUseCase(cookieRepository)
    }
}
