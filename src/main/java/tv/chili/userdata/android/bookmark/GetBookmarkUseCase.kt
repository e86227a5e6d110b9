/*
 * Fetches the bookmarks stored for one video asset and reduces them to a single bookmark. Thrown
 * errors and non-success HTTP responses become failed results rather than exceptions.
 */
package tv.chili.userdata.android.bookmark

import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.userdata.android.api.retrofit.BookmarkApi
import javax.inject.Inject

class GetBookmarkUseCase @Inject constructor(
	private val bookmarkApi: BookmarkApi
) : CoroutineUseCase<GetBookmarkUseCase.Input, Result<Bookmark?>>() {

	data class Input(
		val videoAssetId: String
	)

	override suspend fun invoke(input: Input): Result<Bookmark?> {
		val response = try {
			bookmarkApi.getBookmark(input.videoAssetId)
		} catch (throwable: Throwable) {
			return Result.failure(throwable)
		}
		return if (response.isSuccessful) {
			// A null body stays null through the chain. Entries whose expired flag is null are
			// kept, and if none remain the success carries null.
			val data = response.body() as List<Bookmark>?
			// Latest non-expired bookmark, i.e. the one with the furthest position
			val bookmark = data
				?.filter { it.expired != true }
				?.maxByOrNull { it.position }
			Result.success(bookmark)
		} else {
			Result.failure(Throwable("${response.code()} - ${response.errorBody()?.string()}"))
		}
	}
}
