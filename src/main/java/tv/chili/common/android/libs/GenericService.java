package tv.chili.common.android.libs;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Base service that dispatches the requested actions to {@link #fireCommand}.
 */
public abstract class GenericService extends LifecycleService {

  public static final String ACTIONS_LIST = "ACTIONS_LIST";
  public static final String ARG_ACTION_REQUESTED = "arg_action_requested";
  public static final String ARG_REQUEST_CODE = "arg_request_code";

  /**
   * Holding this lock makes fireCommand calls from different threads run one after another.
   */
  private final Object lock = new Object();
  private boolean inAction = false;
  protected List<String> actions;

  @Override
  public int onStartCommand(Intent intent, int startFlags, int startId) {
    return super.onStartCommand(intent, startFlags, startId);
  }

  public abstract void fireCommand(Intent intent, int startId, String action,
      int managerRequestCode, int argRequestCode);

  /**
   * While inAction is set, a call made from within fireCommand returns at once and fires nothing;
   * a call from another thread waits for the lock and then runs. A non-null intent action is
   * used alone. Only when the action is null is the ACTIONS_LIST extra read, and if that extra is
   * missing the list stays empty, so no command is fired.
   */
  public void performOperation(Intent intent, int startId) {

    // commands are dispatched one at a time
    synchronized (lock) {
      if (inAction) {
        return;
      }

      inAction = true;
      actions = new ArrayList<>();

      String action = intent.getAction();
      if (action == null) {
        actions = intent.getStringArrayListExtra(ACTIONS_LIST);
        if (actions == null) {
          actions = new ArrayList<>();
        }
      } else {
        actions.add(action);
      }

      // Both request codes fall back to -1 when the extra is absent.
      int managerRequestCode = intent.getIntExtra("login_request_code", -1);
      int argRequestCode = intent.getIntExtra(ARG_REQUEST_CODE, -1);

      Timber.d("action requested: %s", action);

      // Looping over a copy lets fireCommand add to or replace actions without breaking the
      // iteration.
      for (String storeActionTemp : new ArrayList<>(actions)) {
        fireCommand(intent, startId, storeActionTemp, managerRequestCode, argRequestCode);
      }

      inAction = false;
    }
  }

  /**
   * Stop the service
   */
  public void stopFirebaseService() {
    stopFirebaseService(-1);
  }

  /**
   * Stop the service with start Id
   */
  public void stopFirebaseService(int startId) {
    // A positive start id goes to stopSelf(int), which stops the service only if that id belongs
    // to the latest start request. An id of 0 or less stops the service unconditionally.
    if (startId > 0) {
      stopSelf(startId);
    } else {
      stopSelf();
    }
  }

  /**
   * Put the service in the foreground with an ongoing notification
   */
  private void startFirebaseService() {

    createChannel();
    // This channel id must match the one registered in createChannel.
    NotificationCompat.Builder b = new NotificationCompat.Builder(getApplicationContext(),
        "chili-system-notification-id");
    b.setAutoCancel(false);
    b.setSmallIcon(R.drawable.ic_notification);
    b.setContentTitle(getString(R.string.app_notification_update));
    b.setContentText(getString(R.string.app_name));
    b.setOngoing(true);
    b.setSound(null);

    // The notification id must not be 0, because startForeground rejects 0.
    startForeground(943, b.build());
  }

  @TargetApi(26)
  private void createChannel() {
    NotificationManager mNotificationManager = (NotificationManager) getSystemService(
        Context.NOTIFICATION_SERVICE);

    if (mNotificationManager != null) {
      // The user-visible name of the channel.
      CharSequence name = getString(R.string.chili_notification_channel_system_name);

      NotificationChannel notificationChannel = new NotificationChannel(
          "chili-system-notification-id", name, NotificationManager.IMPORTANCE_LOW);

      // The channel is kept silent here because the app cannot change a channel's sound or
      // importance after creating it.
      notificationChannel.setSound(null, null);

      mNotificationManager.createNotificationChannel(notificationChannel);
    }
  }
}
