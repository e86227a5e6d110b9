/*
 * Holds a Volley request queue and an Android context behind fetchGiftcard, a suspending and
 * cancellable call typed to return a list of gift card models.
 */
package tv.chili.billing.android.giftcards.api

import android.content.Context

import com.android.volley.RequestQueue

import kotlinx.coroutines.suspendCancellableCoroutine

import tv.chili.billing.android.giftcards.GiftcardModel

class GiftcardRepository(private val requestQueue: RequestQueue, private val context: Context) {

    suspend fun fetchGiftcard(): List<GiftcardModel> =
            suspendCancellableCoroutine<List<GiftcardModel>> { }
}
