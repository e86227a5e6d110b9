/*
 * Turns the gift card repository's sorted data sources into paged LiveData lists. Standard and
 * promotional cards are kept in separate slots. Each sort getter builds a new paged list from the
 * matching repository factory, stores it in the property for that kind of card, replacing the
 * previous list, and returns it. Looking up a single card goes straight to the repository and is
 * not stored.
 */
package tv.chili.android.apps.my_chili

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder

import tv.chili.billing.android.giftcards.GiftCardsRepository

class GiftcardsViewModel(
    private val giftCardsRepository: GiftCardsRepository
) : ViewModel() {

    companion object {
        /**
         * The page size given to LivePagedListBuilder, so the data source is asked for pages of 20
         * items.
         */
        const val PAGING_RESULT_LIMIT: Int = 20
    }

    /**
     * Null until one of the standard sort getters runs. After that it holds the list from the most
     * recent such call.
     */
    var standardGiftCards: LiveData<*>? = null
        private set
    /**
     * Null until one of the promotional sort getters runs. After that it holds the list from the
     * most recent such call.
     */
    var promotionalGiftCards: LiveData<*>? = null
        private set

    /**
     * Every call builds a new LiveData, so an observer of an earlier list keeps that list and does
     * not see a later sort order.
     */
    private fun <K : Any, V : Any> getPagedList(factory: DataSource.Factory<K, V>): LiveData<*> =
        LivePagedListBuilder(factory, PAGING_RESULT_LIMIT).build()

    fun getGiftCard(id: String): LiveData<*>? = giftCardsRepository.findById(id)

    fun getPromotionalGiftCardsAZSorted(): LiveData<*>? {
        promotionalGiftCards = getPagedList(giftCardsRepository.getPromotionalGiftCardsAZSorted())

        return promotionalGiftCards
    }

    fun getPromotionalGiftCardsExpiringDateSorted(): LiveData<*>? {
        promotionalGiftCards =
                getPagedList(giftCardsRepository.getPromotionalGiftCardsExpiringDateSorted())

        return promotionalGiftCards
    }

    fun getPromotionalGiftCardsLessRecentSorted(): LiveData<*>? {
        promotionalGiftCards =
                getPagedList(giftCardsRepository.getPromotionalGiftCardsLessRecentSorted())

        return promotionalGiftCards
    }

    fun getPromotionalGiftCardsMoreRecentSorted(): LiveData<*>? {
        promotionalGiftCards =
                getPagedList(giftCardsRepository.getPromotionalGiftCardsMoreRecentSorted())

        return promotionalGiftCards
    }

    fun getPromotionalGiftCardsZASorted(): LiveData<*>? {
        promotionalGiftCards = getPagedList(giftCardsRepository.getPromotionalGiftCardsZASorted())

        return promotionalGiftCards
    }

    /**
     * The standard getters mirror the promotional ones, but they write to standardGiftCards, so
     * switching the sort for one kind leaves the other kind's list untouched.
     */
    fun getStandardGiftCardsAZSorted(): LiveData<*>? {
        standardGiftCards = getPagedList(giftCardsRepository.getStandardGiftCardsAZSorted())

        return standardGiftCards
    }

    fun getStandardGiftCardsExpiringDateSorted(): LiveData<*>? {
        standardGiftCards =
                getPagedList(giftCardsRepository.getStandardGiftCardsExpiringDateSorted())

        return standardGiftCards
    }

    fun getStandardGiftCardsLessRecentSorted(): LiveData<*>? {
        standardGiftCards =
                getPagedList(giftCardsRepository.getStandardGiftCardsLessRecentSorted())

        return standardGiftCards
    }

    fun getStandardGiftCardsMoreRecentSorted(): LiveData<*>? {
        standardGiftCards =
                getPagedList(giftCardsRepository.getStandardGiftCardsMoreRecentSorted())

        return standardGiftCards
    }

    fun getStandardGiftCardsZASorted(): LiveData<*>? {
        standardGiftCards = getPagedList(giftCardsRepository.getStandardGiftCardsZASorted())

        return standardGiftCards
    }
}
