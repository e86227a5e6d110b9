/*
 * Holds, in url, the authorize address that login returns as a failure.
 */
package tv.chili.android.fifacommon.login.services

class LegacyLoginRequiredException(val url: String) : Exception()
