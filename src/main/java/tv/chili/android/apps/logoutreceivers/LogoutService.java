/*
 * Runs logout work as a started service once a configuration is available. On create it starts the
 * services presenter, and once connected the presenter is asked for the local configuration. Each
 * start command stores its intent and startId. The command is performed immediately only when the
 * presenter is connected and a configuration exists. Otherwise onConfigurationUpdated replays the
 * stored intent once the configuration arrives.
 */
package tv.chili.android.apps.logoutreceivers;

import android.content.Intent;
import android.os.IBinder;

import com.android.volley.RequestQueue;

import org.jetbrains.annotations.NotNull;

import tv.chili.android.apps.utils.LogoutUtils;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.services.data.device.DeviceIDResponseModel;
import tv.chili.services.ui.ChiliServicesContract;

public class LogoutService extends Hilt_LogoutService
		implements ChiliServicesContract.Listener {

	RequestQueue requestQueue;

	ChiliAccountManager    accountManager;

	ChiliServicesContract.Presenter chiliServicesPresenter;


	LogoutUtils logoutUtils;


	private Configuration configuration;

	/**
	 * Stays -1 until the first onStartCommand stores a real start id.
	 */
	private int startId =-1;


	/**
	 * Last start intent, kept so it can be replayed when a configuration arrives later.
	 */
	private Intent intent;

	@Override
	public void fireCommand(final Intent intent, final int flags, final String command, final int startId, final int resultCode) {
		// Only the logout action does anything; any other action is ignored. The callback is
		// empty, so nothing happens here after logout completes.
		if("Chili.Action.Logout".equals(intent.getAction())) {
			logoutUtils.logout(() -> {
			},configuration);
		}
	}

	@Override
	public IBinder onBind(final Intent intent) {
		super.onBind(intent);
		// Returning null means clients cannot bind; the service is used only through start
		// commands.
		return null;
	}

	@Override
	public void onConfigurationError(final byte[] errorBody) {
	}

	@Override
	public void onConfigurationUpdated(@NotNull final Configuration configuration) {
		this.configuration = configuration;
		// A null intent means no start command has arrived yet, so there is nothing to replay.
		if (intent != null) super.performOperation(intent, startId);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs after super.onCreate, which performs injection, so the presenter field is already
		// set.
		chiliServicesPresenter.onStart(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		chiliServicesPresenter.onStop(this);
		// Cleared so a stale configuration is not reused.
		configuration = null;
	}



	@Override
	public void onDeviceIDCreated(@NotNull final DeviceIDResponseModel deviceIDResponseModel) {
	}

	@Override
	public void onDeviceIDGetError(@NotNull final String errorMessage) {
	}

	@Override
	public void onDeviceIDMissing() {
	}

	@Override
	public void onDeviceIDNotFound() {
	}

	@Override
	public void onDeviceIDUpdated(@NotNull final DeviceIDResponseModel deviceIDResponseModel) {
	}

	@Override
	public void onServiceConnected(@NotNull final ChiliServicesContract.Presenter presenter) {
		// Connection alone is not enough to act; work waits for the configuration callback.
		presenter.requestLocalConfiguration();
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		super.onStartCommand(intent, flags, startId);
		this.intent = intent;
		this.startId = startId;

		// Both conditions are needed because performOperation relies on the configuration that
		// fireCommand passes to logout.
		if (chiliServicesPresenter.isConnected() && configuration != null) {
			super.performOperation(intent, startId);
		}

		// START_NOT_STICKY: if the process is killed, the system does not recreate the service
		// just to deliver a null intent.
		return START_NOT_STICKY;
	}
}
