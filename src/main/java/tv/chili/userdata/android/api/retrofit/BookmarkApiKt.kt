/*
 * An empty class with no members or behaviour of its own.
 */
package tv.chili.userdata.android.api.retrofit

class BookmarkApiKt
