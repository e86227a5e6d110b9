/*
 * Creates a bookmark through the bookmark API and returns the id the server assigns. Thrown errors
 * and non-success HTTP responses become failed results instead of escaping.
 */
package tv.chili.userdata.android.bookmark

import com.google.gson.internal.LinkedTreeMap
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.userdata.android.api.retrofit.BookmarkApi
import javax.inject.Inject

class CreateBookmarkUseCase @Inject constructor(
	private val bookmarkApi: BookmarkApi
) : CoroutineUseCase<CreateBookmarkUseCase.Input, Result<String?>>() {

	data class Input(
		val bookmark: Bookmark
	)

	override suspend fun invoke(input: Input): Result<String?> {
		val response = try {
			bookmarkApi.createBookmark(input.bookmark)
		} catch (throwable: Throwable) {
			return Result.failure(throwable)
		}
		return if (response.isSuccessful) {
			// The body is read as an untyped map, so a missing body or a missing id key yields
			// success with null.
			val m = response.body() as LinkedTreeMap<*, *>?
			Result.success(m?.get("id") as String?)
		} else {
			// The failure message joins the HTTP status code and the raw error body text.
			Result.failure(Throwable("${response.code()} - ${response.errorBody()?.string()}"))
		}
	}
}
