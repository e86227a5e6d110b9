/*
 * Exception with no message, cause or state of its own.
 */
package tv.chili.android.fifacommon.login.services

class OpenIdCustomTabsRequired : Exception()
