package tv.chili.billing.android.giftcards;

import androidx.lifecycle.LiveData;

import gb.p_2;

import java.util.List;

import tv.chili.billing.android.base.BaseRepository;

import w4.j_2;

/**
 * Gift card store. Each promotional sort order is offered both as a LiveData and as a j_2.c_2.
 * Standard cards offer one unsorted LiveData and only the j_2.c_2 form for each sort.
 */
public interface GiftCardsRepository extends BaseRepository<GiftcardModel> {
    LiveData findById(String promotionId);

    LiveData getPromotionalGiftCards();

    LiveData getPromotionalGiftCardsAZSortedLiveData();

    j_2.c_2 getPromotionalGiftCardsAZSorted();

    LiveData getPromotionalGiftCardsZASortedLiveData();

    j_2.c_2 getPromotionalGiftCardsZASorted();

    LiveData getPromotionalGiftCardsExpiringDateSortedLiveData();

    j_2.c_2 getPromotionalGiftCardsExpiringDateSorted();

    LiveData getPromotionalGiftCardsMoreRecentSortedLiveData();

    j_2.c_2 getPromotionalGiftCardsMoreRecentSorted();

    LiveData getPromotionalGiftCardsLessRecentSortedLiveData();

    j_2.c_2 getPromotionalGiftCardsLessRecentSorted();

    LiveData getStandardGiftCards();

    j_2.c_2 getStandardGiftCardsAZSorted();

    j_2.c_2 getStandardGiftCardsZASorted();

    j_2.c_2 getStandardGiftCardsExpiringDateSorted();

    j_2.c_2 getStandardGiftCardsMoreRecentSorted();

    j_2.c_2 getStandardGiftCardsLessRecentSorted();

    LiveData load();

    /**
     * Stores the whole list in one call.
     */
    p_2 saveAll(List<GiftcardModel> giftcardModels);
}
