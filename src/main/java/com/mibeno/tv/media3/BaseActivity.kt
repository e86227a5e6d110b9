package com.mibeno.tv.media3

import androidx.activity.ComponentActivity
import tv.chili.services.ui.ChiliServicesContract

/**
 * Base of the older PlayerActivity of this package (the tree does not hold it): an activity that
 * takes the configuration service's callbacks and the connectivity changes, each empty until the
 * subclass handles it.
 */
abstract class BaseActivity : ComponentActivity(), ChiliServicesContract.Listener {
    open fun onConnectivityChange(isAvailable: Boolean) {}
}
