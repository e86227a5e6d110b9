/*
 * Declares an empty Dagger module with no bindings or providers.
 */
package tv.chili.android.apps.download

import dagger.Module

@Module
abstract class MyDownloadViewModelModule {
}
