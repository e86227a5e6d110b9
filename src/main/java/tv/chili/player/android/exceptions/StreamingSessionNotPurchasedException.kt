/*
 * Marks a streaming session whose title is not purchased, and carries only the given message.
 */
package tv.chili.player.android.exceptions

class StreamingSessionNotPurchasedException(message: String) : Exception(message)
