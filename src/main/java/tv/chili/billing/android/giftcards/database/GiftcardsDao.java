package tv.chili.billing.android.giftcards.database;

import androidx.lifecycle.LiveData;

import java.util.List;

import tv.chili.billing.android.giftcards.GiftcardModel;

import androidx.paging.DataSource;

/**
 * Storage access for gift cards. The type argument selects which cards are returned. Each sorted
 * query exists both as a DataSource.Factory and as a LiveData.
 */
public interface GiftcardsDao {

    LiveData load();

    void delete(GiftcardModel giftcardModel);

    void saveAll(List<GiftcardModel> giftcardsModels);

    void save(GiftcardModel giftcardsModel);

    /**
     * Looks up one card by its promotionId.
     */
    LiveData findById(String promotionId);

    LiveData getGiftCardByType(String type);

    void deleteAll();

    DataSource.Factory getGiftCardByTypeAZSorted(String type);

    DataSource.Factory getGiftCardByTypeZASorted(String type);

    DataSource.Factory getGiftCardByTypeExpiringDateSorted(String type);

    DataSource.Factory getGiftCardByTypeMoreRecentSorted(String type);

    DataSource.Factory getGiftCardByTypeLessRecentSorted(String type);

    LiveData getGiftCardByTypeAZSortedLiveData(String type);

    LiveData getGiftCardByTypeZASortedLiveData(String type);

    LiveData getGiftCardByTypeMoreRecentSortedLiveData(String type);

    LiveData getGiftCardByTypeLessRecentSortedLiveData(String type);

    LiveData getGiftCardByTypeExpiringDateSortedLiveData(String type);
}
