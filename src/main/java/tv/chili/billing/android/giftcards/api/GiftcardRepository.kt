package tv.chili.billing.android.giftcards.api

import android.content.Context

import com.android.volley.n_2

import kotlinx.coroutines.suspendCancellableCoroutine

import tv.chili.billing.android.giftcards.GiftcardModel

class GiftcardRepository(private val requestQueue: n_2, private val context: Context) {

    suspend fun fetchGiftcard(): List<GiftcardModel> =
            suspendCancellableCoroutine<List<GiftcardModel>> { }
}
