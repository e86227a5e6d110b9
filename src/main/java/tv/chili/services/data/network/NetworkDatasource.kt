/*
 * Watches connectivity broadcasts and turns them into listener calls and an app-scoped change
 * event. After register() attaches the receiver, each change sends an event saying whether the
 * device is connected. When it is connected, the receiver drains the one-shot queue and then calls
 * every persistent listener. Listeners from appendCallback fire at most once, while those from
 * addFunctionForOnline fire on every reconnect.
 */
package tv.chili.services.data.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import java.util.LinkedList
import java.util.Queue

import tv.chili.services.callback.OnConnectionListener

/**
 * Receive network connection states
 *
 * @property context application context
 */
class NetworkDatasource(private val context: Context) :
    NetworkRepository {

    companion object {
        private const val TAG = "NetworkDatasource"
    }

    private var receiverRegistered = false

    //region Listeners

    private val queue: Queue<OnConnectionListener> = LinkedList()

    private val staticQueue = mutableListOf<OnConnectionListener>()
    //endregion

    //region Broadcast receiver for check device online status
    private val broadcastReceiver = object : BroadcastReceiver() {
        //<editor-fold desc="Broadcast Receiver">
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or extra counts as connected, because the default is false.
            val extraNoConnectivity =
                intent?.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false) ?: false

            sendEvent(!extraNoConnectivity)
            if (!extraNoConnectivity) {

                // remove() takes each one-shot listener out before calling it, so it fires at most
                // once.
                while (!queue.isEmpty()) {
                    queue.remove().onNetworkAvailable()
                }

                staticQueue.forEach { listener -> listener.onNetworkAvailable() }
            }
        }
        //</editor-fold>
    }
    //endregion

    //region network change event
    private fun sendEvent(connected: Boolean) {
        val eventIntent = Intent("tv.chili.services.network.NETWORK_CHANGE")
        // Limiting the intent to this app's package keeps the event inside the app. The same
        // intent is broadcast and also used to start a service, and each attempt is guarded
        // separately so one failure does not stop the other.
        eventIntent.setPackage(context.packageName)
        eventIntent.putExtra("tv.chili.services.network.EXTRA_CONNECTED", connected)
        try {
            context.sendBroadcast(eventIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            context.startService(eventIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    //endregion

    //region public functions
    override fun addFunctionForOnline(callback: OnConnectionListener) {
        staticQueue.add(callback)
    }

    override fun appendCallback(callback: OnConnectionListener) {
        queue.add(callback)
    }

    override fun clearQueue() {
        queue.clear()
    }

    override fun isRegistered():Boolean {
        return receiverRegistered
    }

    override fun register() {
        try {
            context.registerReceiver(broadcastReceiver, IntentFilter().apply {
                addAction("android.net.conn.CONNECTIVITY_CHANGE")
            })
            // Set only after registration succeeds, so isRegistered reports false if
            // registerReceiver threw.
            receiverRegistered = true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun unregister() {
        context.unregisterReceiver(broadcastReceiver)
        receiverRegistered = false
    }

    //endregion
}
