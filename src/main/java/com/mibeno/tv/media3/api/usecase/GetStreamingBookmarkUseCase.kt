/*
 * Fetches the bookmarks for one video asset and wraps the outcome in a StreamingApiResult. invoke
 * hands the HTTP call to getBookmarkFromApi, which turns every outcome into a Kotlin Result, and
 * then maps that Result to Success or Error, so callers get a result instead of an exception.
 */
package com.mibeno.tv.media3.api.usecase

import com.mibeno.tv.media3.api.GetBookmarkApi
import com.mibeno.tv.media3.models.StreamingApiResult
import com.mibeno.tv.media3.models.StreamingError
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.Bookmark

/**
 * Get Streaming API Bookmark use case
 */
class GetStreamingBookmarkUseCase(
    private val bookmarkApi: GetBookmarkApi
): CoroutineUseCase<GetStreamingBookmarkUseCase.Input, StreamingApiResult<Bookmark?>>() {
    override suspend fun invoke(params: Input): StreamingApiResult<Bookmark?> {
        return try {
            val bookmark = getBookmarkFromApi(params.videoAssetId)

            if (bookmark.isSuccess) {
                // A missing bookmark ends up as an error through the catch below
                StreamingApiResult.Success(bookmark.getOrNull()!!)
            } else {
                // exceptionOrNull is typed as nullable, so a plain RuntimeException stands in when
                // it gives nothing.
                bookmark.exceptionOrNull().run {
                    StreamingApiResult.Error(StreamingError.fromThrowable(this ?: RuntimeException()))
                }
            }
        } catch (throwable: Exception) {
            return StreamingApiResult.Error(StreamingError.fromThrowable(throwable))
        }
    }

    private suspend fun getBookmarkFromApi(
        videoAssetId: String
    ): Result<Bookmark?> {
        // Anything thrown by the API call becomes a failed Result here rather than reaching
        // invoke's catch.
        val response = try {
            bookmarkApi.getBookmark(videoAssetId)
        } catch (throwable: Throwable) {
            return Result.failure(throwable)
        }
        return if (response.isSuccessful) {
            // Bookmarks whose expired is true are dropped, while a null expired counts as not
            // expired; the one with the largest position wins, so positions 120 (expired), 90 and
            // 40 give 90, and an empty or null body gives a null bookmark.
            val bookmark = response.body()
                ?.filter { it.expired != true }
                ?.maxByOrNull { bookmark -> bookmark.position }

            Result.success(bookmark)
        } else {
            val errorCode = response.code()
            val errorMessage = response.errorBody()?.string()
            // A non-success reply becomes a failure whose message joins the status code and the
            // raw error body, such as "404 - null" when there is no body.
            val errorThrowable = Throwable("$errorCode - $errorMessage")
            Result.failure(errorThrowable)
        }
    }

    /**
     * Get Streaming API Bookmark use case input parameters
     * @property videoAssetId asset id
     */
    data class Input(
        val videoAssetId: String
    )
}
