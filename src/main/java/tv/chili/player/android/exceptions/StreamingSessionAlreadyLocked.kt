/*
 * Signals an already locked streaming session, and passes only its message through to Exception.
 */
package tv.chili.player.android.exceptions

class StreamingSessionAlreadyLocked(message: String) : Exception(message)
