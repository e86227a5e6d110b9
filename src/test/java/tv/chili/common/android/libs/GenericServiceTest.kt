/*
 * Checks that GenericService.performOperation lets only one call run fireCommand at a time. Two
 * latches hold the first call inside fireCommand while a second thread calls in, and then release
 * it. A synchronized list records the order in which the actions arrive. The list must read first,
 * then second.
 */
package tv.chili.common.android.libs

import android.content.Intent
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenericServiceTest {

    @Test
    fun aCallFromAnotherThreadFiresAfterTheOneInProgress() {
        val entered = CountDownLatch(1)
        val release = CountDownLatch(1)
        val fired = Collections.synchronizedList(mutableListOf<String>())
        val service = object : GenericService() {
            override fun fireCommand(intent: Intent, startId: Int, action: String, managerRequestCode: Int, argRequestCode: Int) {
                fired += action
                if (action == "first") {
                    entered.countDown()
                    // Holds the first call inside fireCommand until the test releases it. The
                    // five-second bound keeps the test from hanging forever.
                    release.await(5, TimeUnit.SECONDS)
                }
            }
        }
        val first = thread { service.performOperation(Intent("first"), 1) }
        entered.await(5, TimeUnit.SECONDS)
        val second = thread { service.performOperation(Intent("second"), 2) }
        // Waits until the second thread is BLOCKED on a monitor, or has ended, so the release
        // happens while it is queued behind the first call.
        while (second.isAlive && second.state != Thread.State.BLOCKED) Thread.sleep(10)
        release.countDown()
        first.join()
        second.join()

        assertEquals(listOf("first", "second"), fired)
    }
}
