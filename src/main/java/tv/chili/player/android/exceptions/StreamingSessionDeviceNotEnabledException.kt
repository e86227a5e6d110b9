/*
 * Marks a device not enabled for streaming sessions, and adds nothing to Exception beyond its
 * message.
 */
package tv.chili.player.android.exceptions

class StreamingSessionDeviceNotEnabledException(message: String) : Exception(message)
