/*
 * Supplies the ChillingRepository as a ChillingDatasource. A null request queue throws
 * NullPointerException immediately, while a null context is passed through unchanged.
 */
package tv.chili.catalog.android.components.chilling

import android.content.Context

import com.android.volley.RequestQueue

import tv.chili.catalog.android.chilling.repository.ChillingDatasource
import tv.chili.catalog.android.chilling.repository.ChillingRepository

class ChillingModule {
    fun provideChillingRepository(context: Context?, requestQueue: RequestQueue?): ChillingRepository =
            ChillingDatasource(context, requestQueue!!)
}
