/*
 * Defines the two sides of the download request service. A Presenter queues, removes, starts and
 * stops downloads by id. A View receives the outcome of each of those operations as callbacks.
 */
package tv.chili.userdata.android.download.producer.presenter

import android.content.Context

import java.util.ArrayList

import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.download.models.DownloadRequestModel

interface DownloadRequestServiceContract {
    interface View {
        fun onQueueSuccess(downloadRequestModel: DownloadRequestModel)
        fun onQueueError(err: Throwable)
        fun onRemoveComplete()
        fun onRemoveError(err: Throwable)
        fun onStartComplete()
        fun onStopComplete()
    }

    interface Presenter {
        fun queueDownload(id: String, quality: String, language: String, parentalPin: String?, catalogType: String, parentId: String?, catalogId: String, title: String)
        /**
         * Takes a list of ids, so an implementation may report completion or error once per id
         * rather than once per call.
         */
        fun remove(colibraryID: ArrayList<CharSequence>, context: Context)
        fun notifyUpdate(context: Context)
        fun setConfiguration(configuration: Configuration)
        /**
         * Must be called before any operation whose result is reported through the View.
         */
        fun setView(view: View)
        fun isConfigurationNotNull(): Boolean
        fun start(libraryID: String)
        fun stop(libraryID: String)
    }
}
