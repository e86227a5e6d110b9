package tv.chili.catalog.android.menu

import com.android.volley.n_2
import tv.chili.common.android.libs.user.ChiliAccountManager

class MenuModule {
    fun provideMenuPresenter(
        chiliAccountManager: @JvmSuppressWildcards ChiliAccountManager,
        requestQueue: @JvmSuppressWildcards n_2
    ): MenuContract.Presenter =
        MenuPresenter(chiliAccountManager, requestQueue)

    fun provideMenuView(view: @JvmSuppressWildcards MenuContract.View): MenuContract.View = view
}
