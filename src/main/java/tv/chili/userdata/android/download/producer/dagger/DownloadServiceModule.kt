/*
 * Builds the download data source and the download request presenter from injected dependencies.
 * The presenter takes the DownloadDatasource produced by provideDownloadDataSource. It also gets
 * an AssetDatasource over the database's asset DAO and a new OfflineAssetImpl on every call.
 */
package tv.chili.userdata.android.download.producer.dagger

import com.android.volley.RequestQueue

import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.userdata.android.database.UserDataDatabase
import tv.chili.userdata.android.download.producer.presenter.DownloadRequestServiceContract
import tv.chili.userdata.android.download.producer.presenter.DownloadRequestServicePresenter
import tv.chili.userdata.android.download.repository.AssetDatasource
import tv.chili.userdata.android.download.repository.DownloadDatasource
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.chili.userdata.android.download.repository.OfflineAssetImpl
import tv.chili.userdata.android.library.LibraryRepository

class DownloadServiceModule {

    /**
     * A null requestQueue throws NullPointerException here through the !! assertion.
     */
    fun provideDownloadDataSource(requestQueue: RequestQueue?, configurationLocalDatasource: ConfigurationLocalDatasource): DownloadDatasource {
        return DownloadDatasource(requestQueue!!, configurationLocalDatasource)
    }

    /**
     * The downloadRequestRepository and libraryRepository arguments are forced with !!, so a null
     * value for either fails here rather than later inside the presenter.
     */
    fun provideDownloadServicePresenter(downloadRequestRepository: DownloadRequestRepository?, libraryRepository: LibraryRepository?, requestQueue: RequestQueue?, chiliDatabase: UserDataDatabase, downloadDatasource: DownloadDatasource): DownloadRequestServiceContract.Presenter {
        return DownloadRequestServicePresenter(downloadRequestRepository!!, downloadDatasource, libraryRepository!!, AssetDatasource(chiliDatabase.assetDao()), OfflineAssetImpl())
    }
}
