package tv.chili.common.android.libs.utils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tv.chili.common.android.libs.user.ChiliAccountManager

/**
 * This class provides the [AuthUtils] object to
 * Dagger + Hilt in order to be injected as a dependency.
 */
@Module
@InstallIn(SingletonComponent::class)
class AuthUtilsModule {

  /**
   * One shared AuthUtils, so every observer sees the same login flow.
   */
  @Singleton
  @Provides
  fun provideAuthUtils(
    chiliAccountManager: ChiliAccountManager
  ): AuthUtils {
    return AuthUtils(chiliAccountManager)
  }
}
