/*
 * Records one load request as its load type, position and count.
 */
package androidx.paging.testing

import androidx.paging.LoadType

internal data class LoaderCallback(
    val loadType: LoadType,
    val position: Int,
    val count: Int
)
