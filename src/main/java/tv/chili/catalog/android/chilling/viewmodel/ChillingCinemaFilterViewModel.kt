/*
 * Reuses DigitalFilterViewModel unchanged; the !! casts throw NullPointerException at construction
 * when either argument is null.
 */
package tv.chili.catalog.android.chilling.viewmodel

import android.content.Context

import tv.chili.catalog.android.chilling.repository.ChillingRepository

class ChillingCinemaFilterViewModel(context: Context?, chillingRepository: ChillingRepository?) : DigitalFilterViewModel(context!!, chillingRepository!!)
