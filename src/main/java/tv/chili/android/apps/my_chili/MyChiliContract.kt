/*
 * Pairs a presenter with its view. The presenter is started with a view, exposes library LiveData
 * and loads the library with bookmarks, gift cards and promo codes. The view gets a loaded or
 * failure callback for each of those sources, plus login success or failure.
 */
package tv.chili.android.apps.my_chili

import android.content.Context

import androidx.lifecycle.LiveData

interface MyChiliContract {
    interface Presenter {
        fun onStart(view: View)

        val allLibraryElements: LiveData<*>

        val elementsForHome: LiveData<*>

        fun loadLibraryAndBookmarks(context: Context)

        fun loadGiftCard(context: Context)

        fun loadPromocodes(context: Context)

        fun loadGiftCardAndPromocodes(context: Context)

        fun onCompleted(context: Context)
    }

    interface View {
        fun onGiftCardLoaded(show: Boolean)

        fun onPromocodesLoaded(show: Boolean)

        fun onLibraryLoaded(numberItems: Int)

        fun onGiftCardLoadFailure()

        fun onPromocodesLoadFailure()

        fun onLibraryLoadFailure()

        fun onLoginSuccessful()

        fun onLoginFailed()
    }
}
