/*
 * Android service that turns download commands into presenter calls. Static helpers build an
 * explicit Intent carrying one action and its extras and start this service. onStartCommand stores
 * that Intent and performs it right away only when the services presenter is connected and a
 * configuration is already held; otherwise onConfigurationUpdated performs it once a configuration
 * arrives. The presenter reports back through the View callbacks. Each completed start, stop,
 * queue or remove refreshes the update notice and starts DownloadConsumerService, while queue and
 * remove errors are only printed.
 */
package tv.chili.userdata.android.download.producer;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import dagger.hilt.android.AndroidEntryPoint;

import tv.chili.services.data.configuration.Configuration;
import tv.chili.services.data.device.DeviceIDResponseModel;
import tv.chili.services.ui.ChiliServicesContract;
import tv.chili.userdata.android.download.consumer.DownloadConsumerService;
import tv.chili.userdata.android.download.models.DownloadRequestModel;
import tv.chili.userdata.android.download.producer.presenter.DownloadRequestServiceContract;

@AndroidEntryPoint
public class DownloadRequestService extends Hilt_DownloadRequestService implements DownloadRequestServiceContract.View, ChiliServicesContract.Listener
{
    /**
     * Extra keys shared by the static builders and performOperation; a key changed on one side
     * only would make the service read null.
     */
    public static final String EXTRA_LIBRARY_ID = "Chili.DownloadRequestService.LibraryID";
    public static final String EXTRA_QUALITY = "Chili.DownloadRequestService.Quality";
    public static final String EXTRA_PARENTAL_PIN = "Chili.DownloadRequestService.ParentalPin";
    public static final String EXTRA_LANGUAGE = "Chili.DownloadRequestService.Language";

    public static final String EXTRA_CATALOG_TYPE = "Chili.DownloadRequestService.Action.CatalogType";
    public static final String EXTRA_PARENT_ID = "Chili.DownloadRequestService.Action.ParentId";
    public static final String EXTRA_CATALOG_ID = "Chili.DownloadRequestService.Action.CatalogId";

    public static final String EXTRA_TITLE = "Chili.DownloadRequestService.Action.Title";

    /**
     * Action names that performOperation switches on; any other action is ignored.
     */
    public static final String ACTION_START = "Chili.DownloadRequestService.Action.Start";
    public static final String ACTION_STOP = "Chili.DownloadRequestService.Action.Stop";
    public static final String ACTION_REMOVE = "Chili.DownloadRequestService.Action.Remove";
    public static final String ACTION_DOWNLOAD = "Chili.DownloadRequestService.Action.Download";

    /**
     * Holds only the latest command Intent; a new onStartCommand replaces it even if the previous
     * one has not been performed yet.
     */
    private Intent processIntent;

    /**
     * Both presenters are set by the Hilt base in its onCreate before this class's onCreate body
     * runs.
     */
    @Inject
    tv.chili.userdata.android.download.producer.presenter.DownloadRequestServiceContract.Presenter downloadServicePresenter;

    @Inject
    tv.chili.services.ui.ChiliServicesContract.Presenter chiliServicesPresenter;

    public DownloadRequestService()
    {
    }

    /**
     * start and stop send a single library id as a String extra, which performOperation reads with
     * getStringExtra.
     */
    public static void start(Context context, String libraryId)
    {
        Intent downloadService = new Intent(context, DownloadRequestService.class);
        downloadService.setAction(ACTION_START);
        downloadService.putExtra(EXTRA_LIBRARY_ID, libraryId);
        context.startService(downloadService);
    }

    public static void stop(Context context, String libraryId)
    {
        Intent downloadService = new Intent(context, DownloadRequestService.class);
        downloadService.setAction(ACTION_STOP);
        downloadService.putExtra(EXTRA_LIBRARY_ID, libraryId);
        context.startService(downloadService);
    }

    /**
     * Both remove overloads send a list under EXTRA_LIBRARY_ID, so performOperation reads one
     * shape for removal.
     */
    public static void remove(Context context, ArrayList<String> libraryId)
    {

        Intent downloadService = new Intent(context, DownloadRequestService.class);
        downloadService.setAction(ACTION_REMOVE);
        downloadService.putExtra(EXTRA_LIBRARY_ID, libraryId);
        context.startService(downloadService);
    }

    public static void remove(Context context, String libraryId)
    {
        Intent downloadService = new Intent(context, DownloadRequestService.class);
        ArrayList<String> libraryIds = new ArrayList<>();
        // Wraps the single id in a one-element list, e.g. "abc" becomes ["abc"].
        libraryIds.add(libraryId);

        downloadService.setAction(ACTION_REMOVE);
        downloadService.putExtra(EXTRA_LIBRARY_ID, libraryIds);
        context.startService(downloadService);
    }

    /**
     * Each argument goes into its own extra; a null argument simply arrives as null in
     * queueDownload.
     */
    public static void download(Context context, String libraryId, String quality, String language, String parentalPIN, String catalogType, String parentId, String catalogId, String title)
    {
        Intent downloadService = new Intent(context, DownloadRequestService.class);
        downloadService.setAction(ACTION_DOWNLOAD);
        downloadService.putExtra(EXTRA_LIBRARY_ID, libraryId);
        downloadService.putExtra(EXTRA_QUALITY, quality);
        downloadService.putExtra(EXTRA_PARENTAL_PIN, parentalPIN);
        downloadService.putExtra(EXTRA_LANGUAGE, language);

        downloadService.putExtra(EXTRA_CATALOG_TYPE, catalogType);
        downloadService.putExtra(EXTRA_PARENT_ID, parentId);
        downloadService.putExtra(EXTRA_CATALOG_ID, catalogId);

        downloadService.putExtra(EXTRA_TITLE, title);

        context.startService(downloadService);
    }

    /**
     * Starts DownloadConsumerService without extras after each completed operation.
     */
    private void notifyConsumerService()
    {
        //Start consumer Service
        Intent downloadService = new Intent(this, DownloadConsumerService.class);
        this.startService(downloadService );
    }

    private void performOperation()
    {
        // No command stored, e.g. a configuration update arriving before any onStartCommand, or a
        // sticky restart that delivered a null Intent.
        if(this.processIntent == null)
        {
            return;
        }

        String action = this.processIntent.getAction();
        String libraryId = this.processIntent.getStringExtra(EXTRA_LIBRARY_ID);

        // A null action does nothing; only the four actions below lead to a presenter call.
        if(action != null)
        {
            switch (action)
            {
                case ACTION_START:
                    downloadServicePresenter.start(this.processIntent.getStringExtra(EXTRA_LIBRARY_ID));
                    break;

                case ACTION_STOP:
                    downloadServicePresenter.stop(this.processIntent.getStringExtra(EXTRA_LIBRARY_ID));
                    break;

                case ACTION_REMOVE:
                    // The removal list is read under the same key that the remove helpers write,
                    // and the presenter gets the application context rather than the service.
                    downloadServicePresenter.remove(this.processIntent.getCharSequenceArrayListExtra(EXTRA_LIBRARY_ID), getApplicationContext());
                    break;

                case ACTION_DOWNLOAD:
                    // Uses the libraryId read above the switch; the other extras are read here,
                    // and any missing one is passed as null.
                    downloadServicePresenter.queueDownload(libraryId,
                            this.processIntent.getStringExtra(EXTRA_QUALITY),
                            this.processIntent.getStringExtra(EXTRA_LANGUAGE),
                            this.processIntent.getStringExtra(EXTRA_PARENTAL_PIN),
                            this.processIntent.getStringExtra(EXTRA_CATALOG_TYPE),
                            this.processIntent.getStringExtra(EXTRA_PARENT_ID),
                            this.processIntent.getStringExtra(EXTRA_CATALOG_ID),
                            this.processIntent.getStringExtra(EXTRA_TITLE));
                    break;
            }
        }
    }

    @Override
    public IBinder onBind(@NotNull Intent intent)
    {
        return super.onBind(intent);
    }

    @Override
    public void onConfigurationUpdated(@NotNull Configuration configuration)
    {
        // The configuration must reach the presenter before performOperation, because
        // onStartCommand only performs once isConfigurationNotNull is true.
        downloadServicePresenter.setConfiguration(configuration);
        performOperation();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Passes this service as the listener that receives onServiceConnected and
        // onConfigurationUpdated.
        chiliServicesPresenter.onStart(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregisters with the same listener that onCreate passed in.
        chiliServicesPresenter.onStop(this);
    }

    /**
     * Device ID callbacks are part of the listener contract but need no action here.
     */
    @Override
    public void onDeviceIDCreated(@NotNull DeviceIDResponseModel deviceIDResponseModel)
    {
    }

    @Override
    public void onDeviceIDGetError(@NotNull String error)
    {
    }

    @Override
    public void onDeviceIDMissing()
    {
    }

    @Override
    public void onDeviceIDNotFound()
    {
    }

    @Override
    public void onDeviceIDUpdated(@NotNull DeviceIDResponseModel deviceIDResponseModel)
    {
    }

    /**
     * Failures are printed only; no update notice is sent and the consumer is not started.
     */
    @Override
    public void onQueueError(@NotNull Throwable error)
    {
        error.printStackTrace();
    }

    @Override
    public void onQueueSuccess(@NotNull DownloadRequestModel result)
    {
        // Each success callback follows the same two steps: refresh the update notice, then start
        // the consumer so it sees the change.
        downloadServicePresenter.notifyUpdate(getApplicationContext());
        notifyConsumerService();
    }

    @Override
    public void onRemoveComplete()
    {
        downloadServicePresenter.notifyUpdate(getApplicationContext());
        notifyConsumerService();
    }

    @Override
    public void onRemoveError(@NotNull Throwable error)
    {
        error.printStackTrace();
    }

    @Override
    public void onServiceConnected(@NotNull ChiliServicesContract.Presenter chiliServicesPresenter)
    {
        // Asks for the configuration; the pending command runs once onConfigurationUpdated
        // delivers it.
        chiliServicesPresenter.requestLocalConfiguration();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        super.onStartCommand(intent, flags, startId);
        processIntent = intent;
        // The view is set on every command so presenter callbacks reach this instance.
        downloadServicePresenter.setView(this);

        // Not connected yet: keep the Intent and let onConfigurationUpdated perform it later.
        if(!chiliServicesPresenter.isConnected())
        {
            // Sticky restarts after the process is killed call onStartCommand with a null Intent,
            // which performOperation then skips.
            return START_STICKY;
        }

        // Connected but without a configuration: also wait for onConfigurationUpdated.
        if(downloadServicePresenter.isConfigurationNotNull()) {
            performOperation();
        }

        return START_STICKY;
    }

    @Override
    public void onStartComplete()
    {
        downloadServicePresenter.notifyUpdate(getApplicationContext());
        notifyConsumerService();
    }

    @Override
    public void onStopComplete()
    {
        downloadServicePresenter.notifyUpdate(getApplicationContext());
        notifyConsumerService();
    }

    /**
     * Configuration errors are ignored, so a stored command stays pending until a configuration
     * arrives.
     */
    @Override
    public void onConfigurationError(byte[] error)
    {

    }
}
