package tv.chili.billing.android.giftcards.database;

import androidx.lifecycle.LiveData;

import java.util.List;

import tv.chili.billing.android.giftcards.GiftcardModel;

import w4.j_2;

/**
 * Storage access for gift cards. The type argument selects which cards are returned. Each sorted
 * query exists both as a j_2.c_2 and as a LiveData.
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

    j_2.c_2 getGiftCardByTypeAZSorted(String type);

    j_2.c_2 getGiftCardByTypeZASorted(String type);

    j_2.c_2 getGiftCardByTypeExpiringDateSorted(String type);

    j_2.c_2 getGiftCardByTypeMoreRecentSorted(String type);

    j_2.c_2 getGiftCardByTypeLessRecentSorted(String type);

    LiveData getGiftCardByTypeAZSortedLiveData(String type);

    LiveData getGiftCardByTypeZASortedLiveData(String type);

    LiveData getGiftCardByTypeMoreRecentSortedLiveData(String type);

    LiveData getGiftCardByTypeLessRecentSortedLiveData(String type);

    LiveData getGiftCardByTypeExpiringDateSortedLiveData(String type);
}
