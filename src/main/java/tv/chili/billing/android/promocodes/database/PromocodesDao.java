/*
 * Declares the storage calls behind the promocode repository. Each sort order (A to Z, Z to A,
 * expiring date, less recent, more recent) comes both as a paging DataSource.Factory and as a
 * LiveData. Lookup, save and delete calls sit beside them.
 */
package tv.chili.billing.android.promocodes.database;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.paging.DataSource;

import tv.chili.billing.android.promocodes.PromocodeModel;

public interface PromocodesDao {

    DataSource.Factory loadZASorted();

    LiveData loadZASortedLiveData();


    DataSource.Factory loadExpiringDateSorted();

    LiveData loadPromocodesExpiringDateSortedLiveData();


    DataSource.Factory loadLessRecentSorted();

    LiveData loadlessRecentSortedLiveData();


    DataSource.Factory loadMoreRecentSorted();

    LiveData loadMoreRecentSortedLiveData();

    LiveData load();

    LiveData findById(final String promocodeId);

    void saveAll(final List<PromocodeModel> promocodeModels);

    void save(final PromocodeModel promocodeModel);

    void deleteAll();

    void delete(final PromocodeModel promocodeModel);

    DataSource.Factory loadAZSorted();

    LiveData loadAZSortedLiveData();

}
