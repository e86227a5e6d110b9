package tv.chili.catalog.android.services.retrofit

import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.RequestContent
import yl.t_2

/**
 * Every lookup is scoped by deviceId, and each result comes wrapped in t_2.
 */
interface ContentDetailsRepository {

    /**
     * The wrapped ContentBundle may be null.
     */
    suspend fun getContent(
        deviceId: String,
        body: RequestContent
    ): t_2<ContentBundle?>

    suspend fun getContentDetails(
        deviceId: String,
        contentId: String
    ): t_2<ContentDetails>

    suspend fun getContentChildren(
        deviceId: String,
        contentId: String
    ): t_2<List<NewBrowsableItem>>
}
