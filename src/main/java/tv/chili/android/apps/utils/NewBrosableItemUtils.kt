/*
 * Extension functions that convert catalogue items into other item models. One builds a wish-list
 * entry directly from the item's fields; the other converts through a JSON round trip.
 */
package tv.chili.android.apps.utils

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import kotlin.random.Random
import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.userdata.android.wishlist.WishListItem

fun NewBrowsableItem.toFakeWishListItem(): WishListItem {
    // Random seeded with 23 gives the same first value on every call, so the prefix is constant
    // and the id differs only by this.id.
    var id =   Random(23).nextInt().toString() + this.id
    return WishListItem(id,
        this.id,
        this.type,
        null,
        this.catalogRedirectId,
        this.catalogRedirectType,
        this.title,
        this.subtitle,
        this.coverUrl,
        this.wideCoverUrl,
        this.backdropUrl,
        this.productId,
        this.shownPrice,
        this.preorder,
        this.lastUpdate)
}

fun BrowsableItem.toNewBrowsableItem() : NewBrowsableItem{

    // The item is written with Jackson and read back with Gson, so a field carries over only where
    // Jackson's property name matches what Gson expects on NewBrowsableItem.
    val json = ObjectMapper().writeValueAsString(this)
    return Gson().fromJson<NewBrowsableItem>(json, NewBrowsableItem::class.java)
}
