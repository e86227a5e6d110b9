/*
 * Defines the promocode data contract on top of BaseRepository, mixing observable LiveData,
 * one-shot RxJava Single results and Paging DataSource factories. The same five sort orders are
 * offered both as paging factories and as LiveData.
 */
package tv.chili.billing.android.promocodes;

import androidx.lifecycle.LiveData;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import androidx.paging.DataSource;

import tv.chili.billing.android.base.BaseRepository;

/**
 * Repository for Promocodes.
 */
public interface PromocodesRepository extends BaseRepository<PromocodeModel> {


    /**
     * Looked up by the argument named activationCode; the LiveData form can be observed, while
     * getById delivers a single result through a Single.
     */
    LiveData<PromocodeModel> findById(String activationCode);

    Single<PromocodeModel> getById(String activationCode);

    LiveData<List<PromocodeModel>> load();

    /**
     * Completes with a single String result, or with an error through the Single.
     */
    Single<String> registerPromocode(String activationCode);

    Observable saveAll(List<PromocodeModel> promocodes);

    /**
     * Raw types: callers get untyped factories and LiveData, so element types are not checked by
     * the compiler.
     */
    DataSource.Factory getPromocodesExpiringDateSorted();

    DataSource.Factory getPromocodesMoreRecentSorted();
    DataSource.Factory getPromocodesLessRecentSorted();
    DataSource.Factory getPromocodesAZSorted();
    DataSource.Factory getPromocodesZASorted();

    LiveData getPromocodesExpiringDateSortedLiveData();

    LiveData getPromocodesMoreRecentSortedLiveData();
    LiveData getPromocodesLessRecentSortedLiveData();
    LiveData getPromocodesAZSortedLiveData();
    LiveData getPromocodesZASortedLiveData();
}
