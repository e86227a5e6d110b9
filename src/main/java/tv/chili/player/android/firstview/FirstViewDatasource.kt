package tv.chili.player.android.firstview

import gb.p_2
import zb.a_2

class FirstViewDatasource(private val firstViewDao: FirstViewDao)
    : FirstViewRepository {

    override fun findAll(): p_2<List<FirstViewModel>> {
        return p_2.d<List<FirstViewModel>> { emitter ->
            emitter.onSuccess(firstViewDao.findAll())
        }.m(
                a_2.b()
        )
    }

    /**
     * A missing id gives an error whose message holds the id, never a null value.
     */
    override fun findById(videoAssetId: String): p_2<FirstViewModel> {
        return p_2.d<FirstViewModel> { emitter ->
            val firstViewModel = firstViewDao.findById(videoAssetId)
            if (firstViewModel != null) {
                emitter.onSuccess(firstViewModel)
            } else {
                emitter.onError(Throwable("First view by videoAssetID $videoAssetId not found"))
            }
        }.m(
                a_2.b()
        )
    }

    /**
     * Emits the model that was passed in; the Long from the DAO is dropped.
     */
    override fun save(firstViewModel: FirstViewModel): p_2<FirstViewModel> {
        return p_2.d<FirstViewModel> { emitter ->
            firstViewDao.save(firstViewModel)
            emitter.onSuccess(firstViewModel)
        }.m(
                a_2.b()
        )
    }

    /**
     * Always emits true, whatever Int the DAO returns. So true does not show that a row was
     * removed.
     */
    override fun delete(firstViewModel: FirstViewModel): p_2<Boolean> {
        return p_2.d<Boolean> { emitter ->
            firstViewDao.delete(firstViewModel)
            emitter.onSuccess(true)
        }.m(
                a_2.b()
        )
    }

    /**
     * deleteById returns nothing, so true only means the call finished.
     */
    override fun deleteByVideoAsset(videoAssetId: String): p_2<Boolean> {
        return p_2.d<Boolean> { emitter ->
            firstViewDao.deleteById(videoAssetId)
            emitter.onSuccess(true)
        }.m(
                a_2.b()
        )
    }

    override fun deleteAll(): p_2<Boolean> {
        return p_2.d<Boolean> { emitter ->
            firstViewDao.deleteAll()
            emitter.onSuccess(true)
        }.m(
                a_2.b()
        )
    }
}
