/*
 * Converts a catalog BrowsableItem into a NewBrowsableItem by writing it to JSON with Jackson,
 * then reading that JSON into the target class with Gson, so only properties with matching JSON
 * names carry over.
 */
package tv.chili.catalog.android.utils

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

@Throws(JsonProcessingException::class)
fun BrowsableItem.toNewBrowsableItem(): NewBrowsableItem{
    val json = ObjectMapper().writeValueAsString(this)
    return Gson().fromJson(json, NewBrowsableItem::class.java)
}
