/*
 * Assembles the presenter for the download consumer service from nine passed-in dependencies plus
 * four objects it builds itself. These are a new OfflineAssetImpl, a NotificationBuilder over the
 * context and Picasso, and a PreferenceRepository over a SharedPreferences file named by the
 * prefs_key string resource. Each call creates new instances of those helpers, so two presenters
 * from this method never share them.
 */
package tv.chili.userdata.android.download.consumer.dagger;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.squareup.picasso.Picasso;

import tv.chili.drm.DrmManager;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.userdata.android.R;
import tv.chili.userdata.android.download.consumer.presenter.DownloadConsumerServiceContract;
import tv.chili.userdata.android.download.consumer.presenter.DownloadConsumerServicePresenter;
import tv.chili.userdata.android.download.repository.AssetRepository;
import tv.chili.userdata.android.download.repository.DownloadDatasource;
import tv.chili.userdata.android.download.repository.DownloadRequestRepository;
import tv.chili.userdata.android.download.repository.NotificationBuilder;
import tv.chili.userdata.android.download.repository.OfflineAssetImpl;
import tv.chili.userdata.android.download.repository.PreferenceRepository;
import tv.chili.userdata.android.library.LibraryRepository;

public class DownloadConsumerServiceModule {
    DownloadConsumerServiceContract.Presenter provideDownloadServicePresenter(
            DownloadRequestRepository downloadRequestRepository,
            Context context,
            RequestQueue requestQueue,
            LibraryRepository libraryRepository,
            AssetRepository assetRepository,
            DrmManager drmManager,
            Picasso picasso,
            DownloadDatasource downloadDatasource,
            AnalyticsEvents analyticsEvents) {
        // The presenter constructor takes arguments in its own order, interleaving built helpers
        // with the parameters; as they are positional, this list must track that constructor
        // exactly.
        return new DownloadConsumerServicePresenter(
                downloadRequestRepository,
                new OfflineAssetImpl(),
                downloadDatasource,
                context,
                libraryRepository,
                assetRepository,
                drmManager,
                requestQueue,
                new NotificationBuilder(
                        context,
                        picasso,
                        "chili-download-notification-id"),
                new PreferenceRepository(
                        context,
                        context.getSharedPreferences(
                                context.getString(R.string.prefs_key),
                                Context.MODE_MULTI_PROCESS)),
                analyticsEvents);
    }
}
