package tv.chili.billing.android.giftcards;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import tv.chili.billing.android.base.BaseRepository;

import androidx.paging.DataSource;

/**
 * Gift card store. Each promotional sort order is offered both as a LiveData and as a DataSource.Factory.
 * Standard cards offer one unsorted LiveData and only the DataSource.Factory form for each sort.
 */
public interface GiftCardsRepository extends BaseRepository<GiftcardModel> {
    LiveData findById(String promotionId);

    LiveData getPromotionalGiftCards();

    LiveData getPromotionalGiftCardsAZSortedLiveData();

    DataSource.Factory getPromotionalGiftCardsAZSorted();

    LiveData getPromotionalGiftCardsZASortedLiveData();

    DataSource.Factory getPromotionalGiftCardsZASorted();

    LiveData getPromotionalGiftCardsExpiringDateSortedLiveData();

    DataSource.Factory getPromotionalGiftCardsExpiringDateSorted();

    LiveData getPromotionalGiftCardsMoreRecentSortedLiveData();

    DataSource.Factory getPromotionalGiftCardsMoreRecentSorted();

    LiveData getPromotionalGiftCardsLessRecentSortedLiveData();

    DataSource.Factory getPromotionalGiftCardsLessRecentSorted();

    LiveData getStandardGiftCards();

    DataSource.Factory getStandardGiftCardsAZSorted();

    DataSource.Factory getStandardGiftCardsZASorted();

    DataSource.Factory getStandardGiftCardsExpiringDateSorted();

    DataSource.Factory getStandardGiftCardsMoreRecentSorted();

    DataSource.Factory getStandardGiftCardsLessRecentSorted();

    LiveData load();

    /**
     * Stores the whole list in one call.
     */
    Single saveAll(List<GiftcardModel> giftcardModels);
}
