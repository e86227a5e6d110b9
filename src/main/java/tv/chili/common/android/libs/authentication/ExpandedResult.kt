package tv.chili.common.android.libs.authentication

/**
 * A login step's result whose value type is left open: the implementations report a Result of
 * the user, of a token pair or of nothing, each a Result<Any?>.
 */
typealias ExpandedResult<T> = Result<Any?>
