package tv.chili.common.android.libs.exceptions

/**
 * An API error carried through a reactive stream: the error code of the body (or a message) and
 * the HTTP status.
 */
class ApiErrorException(val code: String?, val statusCode: Int) : Exception("$statusCode: $code")
