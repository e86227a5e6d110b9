/*
 * Implements the gift card repository on top of a GiftcardsDao. Read methods pass the DAO's
 * LiveData or DataSource.Factory straight through and choose the card type by passing
 * "PROMOTIONAL" or "STANDARD". Write methods wrap the DAO call in an RxJava Single that runs on
 * the io scheduler and delivers its result on the Android main thread. Nothing is written or
 * deleted until a caller subscribes.
 */
package tv.chili.billing.android.giftcards.database;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tv.chili.billing.android.giftcards.GiftCardsRepository;
import tv.chili.billing.android.giftcards.GiftcardModel;
import tv.chili.services.data.configuration.Configuration;

import androidx.paging.DataSource;

public class GiftCardsDatasource implements GiftCardsRepository {

    /**
     * The one DAO that every method reads from or writes to, set once in the constructor.
     */
    private final GiftcardsDao giftcardsDao;

    @NotNull
    @Override
    public Single delete(GiftcardModel giftcardModel) {
        // Single.create is lazy: the delete runs only on subscription. It then emits TRUE, or it
        // passes the caught exception to onError.
        return Single.create(emitter -> {
            try {
                giftcardsDao.delete(giftcardModel);
                emitter.onSuccess(Boolean.TRUE);
            } catch (Exception e) {
                emitter.onError(e);
                emitter.onSuccess(Boolean.FALSE);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    @Override
    public Single deleteAll() {
        // Follows the same pattern as delete, but clears every stored card instead of one.
        return Single.create(emitter -> {
            try {
                giftcardsDao.deleteAll();
                emitter.onSuccess(Boolean.TRUE);
            } catch (Exception e) {
                emitter.onError(e);
                emitter.onSuccess(Boolean.FALSE);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public LiveData findById(String id) {
        return giftcardsDao.findById(id);
    }

    @NotNull
    @Override
    public Single getAll() {
        return null;
    }

    @Override
    public LiveData getPromotionalGiftCards() {
        // Unsorted promotional cards. The "PROMOTIONAL" and "STANDARD" strings are the type values
        // the DAO selects cards by, so they must match the stored types.
        return giftcardsDao.getGiftCardByType("PROMOTIONAL");
    }

    /**
     * Each promotional sort is offered twice: as a DataSource.Factory for paged lists and as a
     * LiveData of the whole sorted result.
     */
    @Override
    public DataSource.Factory getPromotionalGiftCardsAZSorted() {
        return giftcardsDao.getGiftCardByTypeAZSorted("PROMOTIONAL");
    }

    @Override
    public LiveData getPromotionalGiftCardsAZSortedLiveData() {
        return giftcardsDao.getGiftCardByTypeAZSortedLiveData("PROMOTIONAL");
    }

    @Override
    public DataSource.Factory getPromotionalGiftCardsExpiringDateSorted() {
        return giftcardsDao.getGiftCardByTypeExpiringDateSorted("PROMOTIONAL");
    }

    @Override
    public LiveData getPromotionalGiftCardsExpiringDateSortedLiveData() {
        return giftcardsDao.getGiftCardByTypeExpiringDateSortedLiveData("PROMOTIONAL");
    }

    @Override
    public DataSource.Factory getPromotionalGiftCardsLessRecentSorted() {
        return giftcardsDao.getGiftCardByTypeLessRecentSorted("PROMOTIONAL");
    }

    @Override
    public LiveData getPromotionalGiftCardsLessRecentSortedLiveData() {
        return giftcardsDao.getGiftCardByTypeLessRecentSortedLiveData("PROMOTIONAL");
    }

    @Override
    public DataSource.Factory getPromotionalGiftCardsMoreRecentSorted() {
        return giftcardsDao.getGiftCardByTypeMoreRecentSorted("PROMOTIONAL");
    }

    @Override
    public LiveData getPromotionalGiftCardsMoreRecentSortedLiveData() {
        return giftcardsDao.getGiftCardByTypeMoreRecentSortedLiveData("PROMOTIONAL");
    }

    @Override
    public DataSource.Factory getPromotionalGiftCardsZASorted() {
        return giftcardsDao.getGiftCardByTypeZASorted("PROMOTIONAL");
    }

    @Override
    public LiveData getPromotionalGiftCardsZASortedLiveData() {
        return giftcardsDao.getGiftCardByTypeZASortedLiveData("PROMOTIONAL");
    }

    @Override
    public LiveData getStandardGiftCards() {
        return giftcardsDao.getGiftCardByType("STANDARD");
    }

    @Override
    public DataSource.Factory getStandardGiftCardsAZSorted() {
        return giftcardsDao.getGiftCardByTypeAZSorted("STANDARD");
    }

    @Override
    public DataSource.Factory getStandardGiftCardsExpiringDateSorted() {
        return giftcardsDao.getGiftCardByTypeExpiringDateSorted("STANDARD");
    }

    @Override
    public DataSource.Factory getStandardGiftCardsLessRecentSorted() {
        return giftcardsDao.getGiftCardByTypeLessRecentSorted("STANDARD");
    }

    @Override
    public DataSource.Factory getStandardGiftCardsMoreRecentSorted() {
        return giftcardsDao.getGiftCardByTypeMoreRecentSorted("STANDARD");
    }

    @Override
    public DataSource.Factory getStandardGiftCardsZASorted() {
        return giftcardsDao.getGiftCardByTypeZASorted("STANDARD");
    }

    public GiftCardsDatasource(GiftcardsDao giftcardsDao) {
        this.giftcardsDao = giftcardsDao;
    }

    /**
     * Returns the DAO's load result unchanged; no scheduler is applied here.
     */
    @Override
    public LiveData load() {
        return giftcardsDao.load();
    }

    @NotNull
    @Override
    public Single save(GiftcardModel giftcardModel) {
        // Saves one card by wrapping it in a one-element list for the DAO's saveAll rather than
        // calling the DAO's save. It then emits the card's promotionId: for a card whose
        // promotionId is "P1", the Single emits "P1".
        return Single.create(emitter -> {
            try {
                List<GiftcardModel> models = new ArrayList<>();
                models.add(giftcardModel);
                giftcardsDao.saveAll(models);
                emitter.onSuccess(giftcardModel.getPromotionId());
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single saveAll(List<GiftcardModel> giftcardModels) {
        // Emits the same list that was passed in once the DAO has stored it. An exception thrown
        // by the DAO reaches the subscriber through onError.
        return Single.create(emitter -> {
            try {
                giftcardsDao.saveAll(giftcardModels);
                emitter.onSuccess(giftcardModels);
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void setConfiguration(@Nullable Configuration configuration) {

    }
}
