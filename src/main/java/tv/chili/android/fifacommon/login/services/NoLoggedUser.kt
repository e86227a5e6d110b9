/*
 * A plain Exception subclass with no message, cause or extra fields.
 */
package tv.chili.android.fifacommon.login.services

class NoLoggedUser : Exception()
