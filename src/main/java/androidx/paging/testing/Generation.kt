/*
 * Groups a generation id with callback and index state held in atomic containers that can be
 * updated in place.
 */
package androidx.paging.testing

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * With the defaults the id is -1 and there is no callback; copy() shares the same atomic objects.
 */
internal data class Generation(
    val id: Int = -1,
    val callbackState: AtomicReference<LoaderCallback?> = AtomicReference(null),
    var lastAccessedIndex: AtomicInteger = AtomicInteger(0),
)
