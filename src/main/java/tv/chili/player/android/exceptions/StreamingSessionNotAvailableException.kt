/*
 * Marks a streaming session as not available, and carries only the given message.
 */
package tv.chili.player.android.exceptions

class StreamingSessionNotAvailableException(message: String) : Exception(message)
