/*
 * Adapts PromocodesDao to the PromocodesRepository contract. Read methods hand back the DAO's
 * DataSource.Factory and LiveData results unchanged, so threading and observation for them are
 * left to the DAO and the caller. Write methods wrap one DAO call in an RxJava Single or
 * Observable that subscribes on the io scheduler and delivers on the Android main thread. Nothing
 * is written until something subscribes, and subscribers receive results on the UI thread.
 */
package tv.chili.billing.android.promocodes.database;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.paging.DataSource;

import io.reactivex.Single;
import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.billing.android.promocodes.PromocodesRepository;
import tv.chili.services.data.configuration.Configuration;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PromocodesDatasource implements PromocodesRepository {

    /**
     * Sole collaborator, fixed at construction; every read and write below forwards to it.
     */
    private final PromocodesDao promocodesDao;


    @Override
    public DataSource.Factory getPromocodesAZSorted() {
        // Paging factories are returned as the DAO built them for a pager to consume; each sort
        // order below pairs this factory form with a LiveData form for observers that do not page.
        return promocodesDao.loadAZSorted();
    }

    @Override
    public LiveData getPromocodesAZSortedLiveData() {
        return promocodesDao.loadAZSortedLiveData();
    }

    @Override
    public DataSource.Factory getPromocodesExpiringDateSorted() {
        return promocodesDao.loadExpiringDateSorted();
    }

    @Override
    public LiveData getPromocodesExpiringDateSortedLiveData() {
        return promocodesDao.loadPromocodesExpiringDateSortedLiveData();
    }

    @Override
    public DataSource.Factory getPromocodesLessRecentSorted() {
        return promocodesDao.loadLessRecentSorted();
    }

    @Override
    public LiveData getPromocodesLessRecentSortedLiveData() {
        return promocodesDao.loadlessRecentSortedLiveData();
    }

    @Override
    public DataSource.Factory getPromocodesMoreRecentSorted() {
        return promocodesDao.loadMoreRecentSorted();
    }

    @Override
    public LiveData getPromocodesMoreRecentSortedLiveData() {
        return promocodesDao.loadMoreRecentSortedLiveData();
    }

    @Override
    public DataSource.Factory getPromocodesZASorted() {
        return promocodesDao.loadZASorted();
    }

    @Override
    public LiveData getPromocodesZASortedLiveData() {
        return promocodesDao.loadZASortedLiveData();
    }

    @Override
    public LiveData load() {
        return promocodesDao.load();
    }

    @Override
    public LiveData findById(String promocodeId) {
        return promocodesDao.findById(promocodeId);
    }

    public PromocodesDatasource(PromocodesDao promocodesDao) {
        this.promocodesDao = promocodesDao;
    }

    @Override
    @NotNull
    public Single save(PromocodeModel newPromocodeModel) {
        // The DAO is untouched until subscription. The single model goes into a one-element list
        // so the batch saveAll call is reused, and the success value is the model's id rather than
        // the model itself.
        return Single.create(
                        emitter -> {
                            try {
                                final List<PromocodeModel> list = new ArrayList<>();
                                list.add(newPromocodeModel);
                                promocodesDao.saveAll(list);
                                emitter.onSuccess(newPromocodeModel.getId());
                            } catch (final Exception e) {
                                emitter.onError(e);
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    @NotNull
    public Single delete(PromocodeModel promocodeModel) {
        // Emits true once the DAO delete returns; an exception from the DAO is passed to the
        // subscriber through onError.
        return Single.create(
                        emitter -> {
                            try {
                                promocodesDao.delete(promocodeModel);
                                emitter.onSuccess(true);
                            } catch (final Exception e) {
                                emitter.onError(e);
                                emitter.onSuccess(false);
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    @Override
    @NotNull
    public Single deleteAll() {
        // Clears the whole promocode store through the DAO on the io scheduler and emits true when
        // the call returns.
        return Single.create(
                        emitter -> {
                            try {
                                promocodesDao.deleteAll();
                                emitter.onSuccess(true);
                            } catch (final Exception e) {
                                emitter.onError(e);
                                emitter.onSuccess(false);
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void setConfiguration(@Nullable Configuration configuration) {

    }

    @NotNull
    @Override
    public Single getAll() {
        return null;
    }

    @Override
    public Single getById(String id) {
        return null;
    }

    @Override
    public Observable saveAll(List<PromocodeModel> promocodeModels) {
        // Unlike save, this is an Observable that emits the very list it was given in one onNext
        // after the DAO stores it, then completes. An exception from the DAO reaches the
        // subscriber through onError.
        return Observable.create(
                        emitter -> {
                            try {
                                promocodesDao.saveAll(promocodeModels);
                                emitter.onNext(promocodeModels);
                            } catch (final Exception e) {
                                emitter.onError(e);
                            }
                            emitter.onComplete();
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single registerPromocode(String promocode) {
        return null;
    }
}
