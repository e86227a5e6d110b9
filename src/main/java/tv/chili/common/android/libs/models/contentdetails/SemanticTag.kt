package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable

import com.google.gson.JsonArray
import com.google.gson.JsonSerializer

import kotlinx.parcelize.Parcelize

import tv.chili.common.android.libs.analytics.models.AnalyticsPayload

@Parcelize
data class SemanticTag(
	val id: String,
	val sourceName: String,
	val category: String,
	val sourceId: String
) : Parcelable {
	companion object {
		// Serializes the tag list as a JSON array; yields null when there are no tags
		val semanticTagsSerializer :JsonSerializer<SemanticTags> = JsonSerializer { src, _, _ ->
			src.tags?.let {
				// An empty but non-null list still yields an empty array; only a null list yields
				// null.
				val jsonArray = JsonArray()
				it.forEach { tag ->
					jsonArray.add(AnalyticsPayload.biGson.toJsonTree(tag))
				}
				jsonArray
			}

		}
	}
}
