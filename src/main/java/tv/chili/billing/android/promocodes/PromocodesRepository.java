package tv.chili.billing.android.promocodes;

import androidx.lifecycle.LiveData;

import async.AsyncOperation;
import async.Completable;

import java.util.List;

import paging.DataSource.Query;

import tv.chili.billing.android.base.BaseRepository;

/**
 * Repository for Promocodes.
 */
public interface PromocodesRepository extends BaseRepository<PromocodeModel> {


    /**
     * The lookup is keyed by activation code, despite the method name.
     */
    LiveData<PromocodeModel> findById(String activationCode);

    AsyncOperation<PromocodeModel> getById(String activationCode);

    LiveData<List<PromocodeModel>> load();

    AsyncOperation<PromocodeModel> registerPromocode(String activationCode);

    Completable saveAll(List<PromocodeModel> promocodes);

    /**
     * Each sort order has a matching LiveData method below.
     */
    Query getPromocodesExpiringDateSorted();

    Query getPromocodesMoreRecentSorted();
    Query getPromocodesLessRecentSorted();
    Query getPromocodesAZSorted();
    Query getPromocodesZASorted();

    /**
     * Returns a raw LiveData, so the compiler does not check the element type.
     */
    LiveData getPromocodesExpiringDateSortedLiveData();

    LiveData getPromocodesMoreRecentSortedLiveData();
    LiveData getPromocodesLessRecentSortedLiveData();
    LiveData getPromocodesAZSortedLiveData();
    LiveData getPromocodesZASortedLiveData();
}
