/*
 * Builds the menu presenter from the account manager and request queue, and returns the supplied
 * menu view unchanged when a view is requested.
 */
package tv.chili.catalog.android.menu

import com.android.volley.RequestQueue
import tv.chili.common.android.libs.user.ChiliAccountManager

class MenuModule {
    fun provideMenuPresenter(
        chiliAccountManager: @JvmSuppressWildcards ChiliAccountManager,
        requestQueue: @JvmSuppressWildcards RequestQueue
    ): MenuContract.Presenter =
        MenuPresenter(chiliAccountManager, requestQueue)

    fun provideMenuView(view: @JvmSuppressWildcards MenuContract.View): MenuContract.View = view
}
