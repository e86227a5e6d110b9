/*
 * Declares the suspending catalog lookups for content, content details and content children, each
 * keyed by a device id.
 */
package tv.chili.catalog.android.services.retrofit

import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.RequestContent
import retrofit2.Response

/**
 * Every lookup is scoped by deviceId, and each result comes wrapped in a Retrofit Response.
 */
interface ContentDetailsRepository {

    /**
     * Posts a RequestContent. The wrapped ContentBundle can be null even when the Response itself
     * exists.
     */
    suspend fun getContent(
        deviceId: String,
        body: RequestContent
    ): Response<ContentBundle?>

    /**
     * Looks up a single content item by its contentId.
     */
    suspend fun getContentDetails(
        deviceId: String,
        contentId: String
    ): Response<ContentDetails>

    /**
     * Returns the child items of contentId as a list.
     */
    suspend fun getContentChildren(
        deviceId: String,
        contentId: String
    ): Response<List<NewBrowsableItem>>
}
