/*
 * Calls PurchaseBasePresenter.wishlistClicked on the Robolectric application and reads back the
 * service intent it started from the context's shadow. A null item id means the content is not on
 * the list, and it must give a create intent with type and catalog id. An item id must give a
 * delete intent that carries only that id.
 */
package tv.chili.android.apps.components.cart

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.userdata.android.services.UDService

/** The purchase screens' wish-list toggle: a content not on the list is added by type and id, one on the list is removed by its item id. */
@RunWith(RobolectricTestRunner::class)
class PurchaseBasePresenterTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * An empty anonymous subclass is enough to reach wishlistClicked.
     */
    private val presenter = object : PurchaseBasePresenter() {}

    @Test
    fun aContentNotOnTheWishListIsAddedThroughTheUserDataService() {
        presenter.wishlistClicked(context, null, "MOVIE", "mov-1", "A subtitle", "https://example.com/cover.jpg")

        // nextStartedService takes the oldest started intent off the shadow's queue and returns
        // null once the queue is empty.
        val intent = shadowOf(context).nextStartedService
        assertEquals(UDService::class.java.name, intent.component!!.className)
        assertEquals(UDService.ACTION_CREATE_WISH, intent.action)
        assertEquals("MOVIE", intent.getStringExtra(UDService.KEY_TYPE))
        assertEquals("mov-1", intent.getStringExtra("KEY_CATALOG_ID"))
        assertFalse(intent.hasExtra("KEY_ITEM_ID"))
    }

    @Test
    fun aContentOnTheWishListIsRemovedByItsItemId() {
        presenter.wishlistClicked(context, "wish-7", "MOVIE", "mov-1", null, null)

        val intent = shadowOf(context).nextStartedService
        assertEquals(UDService.ACTION_DELETE_WISH, intent.action)
        assertEquals("wish-7", intent.getStringExtra("KEY_ITEM_ID"))
        assertNull(intent.getStringExtra(UDService.KEY_TYPE))
        // A second null shows that one click starts exactly one service.
        assertNull(shadowOf(context).nextStartedService)
    }
}
