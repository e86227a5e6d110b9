/*
 * Provides the first-view API as a FirstViewApiImpl over the given context and Volley queue, which
 * that constructor takes in reverse order.
 */
package tv.chili.player.android.dagger

import android.content.Context
import com.android.volley.RequestQueue
import tv.chili.player.android.firstview.FirstViewApi
import tv.chili.player.android.firstview.FirstViewApiImpl

class FirstViewModule {

    fun provideFirstViewApi(context: Context, requestQueue: RequestQueue): FirstViewApi {
        return FirstViewApiImpl(requestQueue, context)
    }

}
