/*
 * Wraps an optional tag list, which SemanticTag's serializer writes as a JSON array.
 */
package tv.chili.common.android.libs.models.contentdetails

class SemanticTags(
	val tags: List<SemanticTag>? = null
)
