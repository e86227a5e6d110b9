/*
 * Hilt module in the singleton component that builds BookmarkApi through ApiBuilder from the named
 * base URL and the standard OkHttp client, then passes that API to the bookmark get and create use
 * cases.
 */
package tv.chili.userdata.android.dagger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import tv.chili.services.utils.ApiBuilder
import tv.chili.userdata.android.api.retrofit.BookmarkApi
import tv.chili.userdata.android.bookmark.CreateBookmarkUseCase
import tv.chili.userdata.android.bookmark.GetBookmarkUseCase

@Module
@InstallIn(SingletonComponent::class)
class UserDataModule {

  /**
   * The method is unscoped, so each injection calls createService again.
   */
  @Provides
  fun provideBookmarkApi(@Named("baseUrl") baseUrl: String, @Named("standardClient") client: OkHttpClient): BookmarkApi =
    ApiBuilder.createService(baseUrl, BookmarkApi::class.java, client)

  @Provides
  fun provideGetBookmarkUseCase(api: BookmarkApi): GetBookmarkUseCase = GetBookmarkUseCase(api)

  @Provides
  fun provideCreateBookmarkUseCase(api: BookmarkApi): CreateBookmarkUseCase = CreateBookmarkUseCase(api)
}
