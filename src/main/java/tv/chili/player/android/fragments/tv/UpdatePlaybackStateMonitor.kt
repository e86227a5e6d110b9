/*
 * Runs playback-state updates one at a time. update waits on the lock while another update is
 * marked as running, then marks its own and calls the listener while still holding the lock.
 * release clears the mark and wakes all waiting callers. Each update needs a matching release, or
 * later updates wait indefinitely.
 */
package tv.chili.player.android.fragments.tv

/**
 * Monitor to manage updating the playback state.
 */
class UpdatePlaybackStateMonitor(updatePlaybackStateListener: Listener) {

    private val updatePlaybackStateListener: Listener = updatePlaybackStateListener

    private val lock: java.lang.Object = java.lang.Object()

    @Volatile
    private var updating: Boolean = false

    @Synchronized
    fun release() {
        synchronized(lock) {
            updating = false
            lock.notifyAll()
        }
    }

    @Throws(InterruptedException::class)
    fun update() {
        synchronized(lock) {
            while (updating) {
                lock.wait()
            }
            updating = true
            updatePlaybackStateListener.updatePlayback()
        }
    }

    interface Listener {

        fun updatePlayback()

    }

}
