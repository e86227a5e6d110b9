/*
 * Wraps two Retrofit APIs in suspend calls that run on the IO dispatcher and turn any thrown error
 * into a failed Result. getContent chains them: it loads details, publishes them to contentFlow,
 * fetches children for container types, then posts a request built from those details to the
 * morpheus content endpoint. getInfoButtons maps a ContentDetails and optional children onto the
 * info-buttons query.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import retrofit2.Response
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.catalog.android.services.retrofit.api.MorpheusApi
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.InfoButtons
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.RequestContent

class ContentDetailsUseCase(private val api: ContentDetailsApi, private val morpheusApi: MorpheusApi) {

    /**
     * Receives the details from getContent before the children and morpheus calls run, so
     * collectors get them even if those calls fail; a null body is emitted too.
     */
    var contentFlow = MutableStateFlow<ContentDetails?>(null)

    /**
     * A null body, as Retrofit gives for a non-2xx response, yields success(null); only thrown
     * errors such as network failures become failure.
     */
    suspend fun getContentDetails(contentId: String): Result<ContentDetails?> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    api.getContentDetails(contentId).body()
                }
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun getContent(
        contentId: String,
        purchaseCountry: String
    ): Result<Response<ContentBundle>?> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    val content = api.getContentDetails(contentId, purchaseCountry).body()
                    contentFlow.emit(content)

                    // Children are only fetched for container types; a failed fetch leaves them null
                    val children =
                        if (content?.type in listOf("SEASON", "SERIES", "COLLECTION", "CHAPTER")) {
                            runCatching { api.getContentChildren(contentId).body() }.getOrNull()
                        } else {
                            null
                        }

                    // Null details make the block yield null, so the result is success(null);
                    // otherwise the morpheus Response is returned unread, leaving its status for
                    // the caller to check.
                    content?.let {
                        morpheusApi.getContent(
                            body = RequestContent(
                                it.productId,
                                it.id,
                                it.type,
                                it.freeMode ?: "",
                                it.contentStartDate,
                                it.contentEndDate,
                                children
                            )
                        )
                    }
                }
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }


    suspend fun getInfoButtons(
        content: ContentDetails,
        children: List<NewBrowsableItem>? = null,
        promotionId: String? = null
    ): Result<InfoButtons?> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // Example: a SEASON with three children sends no content_id, only a
                    // content_id_list of the three child ids; a type outside the list sends its
                    // own id.
                    morpheusApi.getInfoButtons(
                        // The content id is only sent for types that are not series-like
                        contentId = if (content.type !in listOf(
                                "CHAPTER",
                                "SERIES",
                                "SEASON"
                            )
                        ) content.id else null,
                        contentIdList = children?.map { data -> data.id },
                        productId = content.productId,
                        contentType = content.type,
                        contentStartDate = content.contentStartDate,
                        contentEndDate = content.contentEndDate,
                        freeMode = content.freeMode,
                        preorder = if (content.preorder) 1 else 0,
                        promotionId = promotionId
                    ).body()
                }
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
