/*
 * Checks that a class extending BaseItem is still written with BaseItem's JSON fields, both when
 * serialized alone through toBiJson and when nested in a list through AnalyticsPayload.biGson.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseItemTest {

    /**
     * The fixed values i1, Title and 3 give the assertions known fields to compare.
     */
    class PromoItem : BaseItem("i1", "Title", 3)

    @Test
    fun aSubclassIsWrittenByTheBaseItemSerializer() {
        val json = JsonParser.parseString(PromoItem().toBiJson()).asJsonObject

        assertEquals("Title", json["name"]?.asString)
        assertEquals(3, json["position"]?.asInt)
    }

    @Test
    fun aSubclassInAnItemsListIsWrittenByTheBaseItemSerializer() {
        val json = AnalyticsPayload.biGson.toJsonTree(listOf(PromoItem())).asJsonArray[0].asJsonObject

        assertEquals("Title", json["name"]?.asString)
    }
}
