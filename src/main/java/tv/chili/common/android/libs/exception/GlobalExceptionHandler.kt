package tv.chili.common.android.libs.exception

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.net.ConnectException
import timber.log.Timber
import tv.chili.common.android.libs.R

class GlobalExceptionHandler(
    private val context: Context,
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, exception: Throwable) {

        // Only ConnectException off the main thread is absorbed. Every other throwable goes to the previously
        // installed handler, and nothing further happens when defaultHandler is null.
        when (exception) {
            is ConnectException -> if (thread == Looper.getMainLooper().thread) {
                defaultHandler?.uncaughtException(thread, exception)
            } else {
                handleConnectException()
            }
            else -> defaultHandler?.uncaughtException(thread, exception)
        }
    }

    private fun handleConnectException() {
        Timber.w("NoConnectivityException caught - showing toast instead of crashing")
        //in case there is no connection
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                context,
                context.resources.getString(R.string.network_unavailable),
                Toast.LENGTH_LONG
            ).show()
        }

    }
}
