/*
 * Adapts the blocking FirstViewDao to the reactive FirstViewRepository. Each method wraps one DAO
 * call in a Single that runs it on the io scheduler when subscribed. Nothing runs before
 * subscription, and every new subscription repeats the DAO call. An exception thrown by the DAO
 * inside Single.create reaches the subscriber as onError.
 */
package tv.chili.player.android.firstview

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FirstViewDatasource(private val firstViewDao: FirstViewDao)
    : FirstViewRepository {

    override fun findAll(): Single<List<FirstViewModel>> {
        return Single.create<List<FirstViewModel>> { emitter ->
            emitter.onSuccess(firstViewDao.findAll())
        }.subscribeOn(
                Schedulers.io()
        )
    }

    override fun findById(videoAssetId: String): Single<FirstViewModel> {
        return Single.create<FirstViewModel> { emitter ->
            val firstViewModel = firstViewDao.findById(videoAssetId)
            if (firstViewModel != null) {
                emitter.onSuccess(firstViewModel)
            } else {
                // A missing record becomes an error rather than an empty result. Subscribers must
                // handle onError for an unknown ID.
                emitter.onError(Throwable("First view by videoAssetID $videoAssetId not found"))
            }
        }.subscribeOn(
                Schedulers.io()
        )
    }

    override fun save(firstViewModel: FirstViewModel): Single<FirstViewModel> {
        return Single.create<FirstViewModel> { emitter ->
            firstViewDao.save(firstViewModel)
            // This emits the input model, not a reloaded row; the Long returned by the DAO is
            // discarded.
            emitter.onSuccess(firstViewModel)
        }.subscribeOn(
                Schedulers.io()
        )
    }

    override fun delete(firstViewModel: FirstViewModel): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            firstViewDao.delete(firstViewModel)
            // The Int count is ignored, so this emits true even when zero rows are deleted. For
            // example, deleting a model that was never saved still yields true.
            emitter.onSuccess(true)
        }.subscribeOn(
                Schedulers.io()
        )
    }

    override fun deleteByVideoAsset(videoAssetId: String): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            firstViewDao.deleteById(videoAssetId)
            // As with delete, this reports true whether or not any row had that video asset ID.
            emitter.onSuccess(true)
        }.subscribeOn(
                Schedulers.io()
        )
    }

    override fun deleteAll(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            firstViewDao.deleteAll()
            emitter.onSuccess(true)
        }.subscribeOn(
                Schedulers.io()
        )
    }
}
