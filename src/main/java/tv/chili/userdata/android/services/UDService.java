/*
 * Runs user-data work as started service commands. Static helpers build an Intent that carries an
 * action and an openLogin extra. onStartCommand records that Intent and startId and, when
 * configuration is present, passes them to performOperation in the base class, while the
 * fireCommand override dispatches on the action. fireCommand handles cart add, remove, quantity
 * change and sync, plus bulk deletes across local repositories; each cart use case is built with
 * the io and main-thread schedulers. Every finished branch goes through stopService, which drops
 * its action from actions and, once none remain, sends a local finish broadcast that
 * UDServiceReceiver turns into a listener callback. Cart changes chain into a cart sync only when
 * the device is online and an account exists.
 */
package tv.chili.userdata.android.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.RequestQueue;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.messaging.ToastExtKt;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.NetworkUtils;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.R;
import tv.chili.userdata.android.address.AddressesRepository;
import tv.chili.userdata.android.bookmark.BookmarkRepository;
import tv.chili.userdata.android.cart.CartItem;
import tv.chili.userdata.android.cart.CartRepository;
import tv.chili.userdata.android.cart.throwables.MultiPurchaseNotAllowedException;
import tv.chili.userdata.android.cart.throwables.OutOfMaxQuantityAllowedException;
import tv.chili.userdata.android.cart.usecases.AddToCartUseCase;
import tv.chili.userdata.android.cart.usecases.RemoveFromCartUseCase;
import tv.chili.userdata.android.cart.usecases.SyncCartUseCase;
import tv.chili.userdata.android.cart.usecases.UpdateCartUseCase;
import tv.chili.userdata.android.library.LibraryRepository;
import tv.chili.userdata.android.likes.LikePersonDao;
import tv.chili.userdata.android.shippings.ShippingsRepository;
import tv.chili.userdata.android.wishlist.CreateWishListUseCase;
import tv.chili.userdata.android.wishlist.DeleteWishListUseCase;
import tv.chili.userdata.android.wishlist.SyncWishListUseCase;
import tv.chili.userdata.android.wishlist.WishListRepository;

@AndroidEntryPoint
public class UDService extends Hilt_UDService {

    /**
     * Extra keys read by the cart helpers: KEY_CART_ITEM holds a parcelable CartItem, and the two
     * integer keys default to 0 when absent.
     */
    public static final String KEY_NEW_QUANTITY = "KEY_NEW_QUANTITY";
    public static final String KEY_CART_ITEM = "KEY_CART_ITEM";
    public static final String KEY_MAX_ALLOWED_ITEMS_IN_CART = "KEY_MAX_ALLOWED_ITEMS_IN_CART";
    /**
     * Action strings set on the Intent by the launch helpers or other callers; an action with no
     * case in fireCommand produces no work there.
     */
    public static final String ACTION_NEW_ADD_TO_CART = "ACTION_NEW_ADD_TO_CART";
    public static final String ACTION_NEW_REMOVE_FROM_CART = "ACTION_NEW_REMOVE_FROM_CART";
    public static final String ACTION_NEW_SYNC_CART = "ACTION_NEW_SYNC_CART";
    public static final String ACTION_NEW_SYNC_SHIPPINGS = "ACTION_NEW_SYNC_SHIPPINGS";
    public static final String ACTION_CLEAR_ALL = "ACTION_CLEAR_ALL";
    public static final String ACTION_NEW_CHANGE_QUANTITY_IN_CART = "ACTION_NEW_CHANGE_QUANTITY_IN_CART";
    public static final String KEY_ITEM_ID = "KEY_ITEM_ID";
    public static final String ACTION_SYNC_WISHES = "ACTION_SYNC_WISHES";
    public static final String KEY_CATALOG_ID = "KEY_CATALOG_ID";
    public static final String ACTION_SYNC_ADDRESSES = "ACTION_SYNC_ADDRESSES";
    public static final String ACTION_LOAD_LIBRARY = "ACTION_LOAD_LIBRARY";
    public static final String ACTION_SYNC_LIKES = "ACTION_SYNC_LIKES";
    public static final String ACTION_SYNC_PEOPLE_LIKES = "ACTION_SYNC_PEOPLE_LIKES";
    public static final String ACTION_CREATE_FAV = "ACTION_CREATE_FAV";
    public static final String ACTION_CREATE_PERSON_FAV = "ACTION_CREATE_PERSON_FAV";
    public static final String ACTION_DELETE_FAV = "ACTION_DELETE_FAV";
    public static final String ACTION_DELETE_PERSON_FAV = "ACTION_DELETE_PERSON_FAV";
    public static final String ACTION_CREATE_WISH = "ACTION_CREATE_WISH";
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_PERSON_ID = "KEY_PERSON_ID";
    public static final String ACTION_LOAD_BOOKMARKS = "ACTION_LOAD_BOOKMARKS";
    /**
     * Extra read by UDServiceReceiver as the show flag; stopService never sets it, so broadcasts
     * from there yield false.
     */
    public static final String ARG_REQUEST_SHOW = "arg_request_show";
    public static final String ACTION_DELETE_WISH = "ACTION_DELETE_WISH";
    public static final String ACTION_CLEAR_BOOKMARKS = "ACTION_CLEAR_BOOKMARKS";
    public static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";
    public static final String KEY_PRODUCT_OPTION_ID = "KEY_PRODUCT_OPTION_ID";
    /**
     * Boolean extra written by launch and read in fireCommand with a default of true, so an Intent
     * without it, such as the one from clearAll, counts as true.
     */
    public static final String EXTRA_ONAUTH_FAIL_OPEN_LOGIN = "EXTRA_ONAUTH_FAIL_OPEN_LOGIN";

    /**
     * Action of the local broadcast that stopService sends when no actions remain; a
     * UDServiceReceiver registered for it gets the callback.
     */
    public static final String FINISH_UD_SERVICE_ACTION = "tv.chili.common.android.libs.activities.action.FINISH_UD_SERVICE";

    /**
     * Static flag that onStartCommand checks and clears: setting it to true makes the next start
     * command promote the service to the foreground once.
     */
    public static boolean isInForeground;

    /**
     * Holds the delete subscriptions from the clear branches so onDestroy can dispose of them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    AddressesRepository addressesRepository;
    @Inject
    WishListRepository wishListRepository;
    @Inject
    BookmarkRepository bookmarkRepository;
    @Inject
    LibraryRepository libraryRepository;
    @Inject
    LikePersonDao likePersonDao;
    @Inject
    SyncWishListUseCase syncWishListUseCase;
    @Inject
    CreateWishListUseCase createWishListUseCase;
    @Inject
    DeleteWishListUseCase deleteWishListUseCase;
    @Inject
    ChiliAccountManager chiliAccountManager;
    @Inject
    RequestQueue requestQueue;
    @Inject
    ChiliAccessTokenManager accessTokenManager;
    @Inject
    CartRepository cartRepository;
    @Inject
    ShippingsRepository shippingsRepository;

    @Inject
    Configuration configuration;
    /**
     * Set only by createChannel, so it stays null, and the cancel calls are skipped, until a
     * foreground start has happened.
     */
    private NotificationManager notificationManager;


    /**
     * Intent and startId of the most recent start command; the cart helpers read their extras from
     * this field, not from the fireCommand argument.
     */
    Intent intent = null;
    int startId = -1;

    /**
     * Channel id shared by createChannel and the foreground notification built in onStartCommand.
     */
    private final String CHANNEL_ID = "Recommendation.Channel.Notify";

    /**
     * Registers a minimum-importance channel for the foreground notification and caches the
     * NotificationManager; registering the same id again only updates the existing channel.
     * NotificationChannel needs Android 8.0 or later.
     */
    public void createChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Foreground Service Channel", NotificationManager.IMPORTANCE_MIN);

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With configuration null, any later onStartCommand skips performOperation; disposing ends
        // pending clear subscriptions so their callbacks cannot reach stopService afterwards.
        configuration = null;
        compositeDisposable.dispose();
    }

    @Override
    public IBinder onBind(@NotNull Intent intent) {
        super.onBind(intent);
        // Each bind gets a new binder, but every binder points back to this same service instance.
        return new UDServiceBinder(this);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Stored before dispatch because addToCart, removeFromCart and updateCart read extras from
        // this.intent and pass this.startId on.
        this.intent = intent;
        this.startId = startId;

        // The flag is cleared first so only this one command promotes the service; later commands
        // skip this block until the flag is set again.
        if (isInForeground) {
            isInForeground = false;
            createChannel();
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(getString(R.string.app_name))
                    .setAutoCancel(true)
                    .build();
            // Notification id 1 is the same id that stopService and the end of this method cancel.
            startForeground(1, notification);
        }

        // When configuration is null, as after onDestroy, the command does no work and no finish
        // broadcast is sent for it.
        if (configuration != null) {
            super.performOperation(intent, startId);
        }

        // Cancels notification 1 as soon as dispatch returns, whether or not the asynchronous work
        // has finished.
        if (notificationManager != null) {
            notificationManager.cancel(1);
        }

        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service to redeliver this command.
        return START_NOT_STICKY;
    }

    /**
     * Every handled branch ends by calling stopService with the same action and requestCode, so
     * the pending actions shrink as work finishes.
     */
    @Override
    public void fireCommand(final Intent intent, final int startId, final String action, int flags, final int requestCode) {

        // openLogin becomes the isRefresh argument of syncCart in the sync-cart branch; the add,
        // remove and update paths pass true instead.
        final boolean openLogin = intent.getBooleanExtra(EXTRA_ONAUTH_FAIL_OPEN_LOGIN, true);

        switch (action) {
            // The four deletes run independently, and the branch finishes after all four emit.
            case ACTION_CLEAR_ALL:
                // The counter starts at the number of deletes; the emissions take it from 4 to 3,
                // 2, 1 and 0, and only the one reaching 0 calls stopService, whatever order they
                // arrive in.
                final AtomicInteger pendingDeletes = new AtomicInteger(4);
                final Runnable onCleared = () -> {
                    if (pendingDeletes.decrementAndGet() == 0) stopService(action, requestCode, startId);
                };
                compositeDisposable.add(libraryRepository.deleteAll().subscribe(result -> { Timber.d("Library cleared"); onCleared.run(); }));
                compositeDisposable.add(addressesRepository.deleteAll().subscribe(result -> { Timber.d("Addresses cleared"); onCleared.run(); }));
                compositeDisposable.add(wishListRepository.deleteAll().subscribe(result -> { Timber.d("WishList cleared"); onCleared.run(); }));
                compositeDisposable.add(bookmarkRepository.deleteAll().subscribe(result -> { Timber.d("Bookmarks cleared"); onCleared.run(); }));
                break;

            case ACTION_CLEAR_BOOKMARKS:
                // A single delete, so its first emission finishes the action directly.
                compositeDisposable.add(bookmarkRepository.deleteAll().subscribe(result -> {
                    Timber.d("Bookmarks cleared");
                    stopService(action, requestCode, startId);
                }));
                break;

            case ACTION_NEW_ADD_TO_CART:
                addToCart(action, requestCode);
                break;

            case ACTION_NEW_REMOVE_FROM_CART:
                removeFromCart(action, requestCode);
                break;

            case ACTION_NEW_CHANGE_QUANTITY_IN_CART:
                updateCart(action, requestCode);
                break;

            case ACTION_LOAD_BOOKMARKS:
                // Finishes at once with no repository work, which still sends the finish broadcast
                // if no other action is pending.
                stopService(action, requestCode, startId);
                break;

            case ACTION_NEW_SYNC_CART:
                syncCart(action, requestCode, startId, openLogin);
                break;
        }
    }

    /**
     * Removes the CartItem taken from the current Intent through the use case; on success it shows
     * a toast and then either syncs or finishes, while any error finishes without a toast.
     */
    private void removeFromCart(final String action, final int requestCode) {
        CartItem cartItem = intent.getParcelableExtra(KEY_CART_ITEM);
        new RemoveFromCartUseCase(cartRepository, Schedulers.io(), AndroidSchedulers.mainThread())
                .execute(new RemoveFromCartUseCase.RemoveFromCartLogicInput(cartItem))
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(@NotNull Boolean result) {
                        showToast(getString(R.string.ud_removed_from_cart));
                        // A sync runs only when there is both a network and an account; otherwise
                        // the local change stands and the action finishes here.
                        if (isNetworkAndLogged()) {
                            syncCart(action, requestCode, startId, true);
                        } else {
                            stopService(action, requestCode, startId);
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        stopService(action, requestCode, startId);
                    }

                    @Override
                    public void onComplete() {
                        // Don't need to do anything
                    }
                });
    }

    /**
     * Changes the quantity of the CartItem from the current Intent; a missing quantity or limit
     * extra arrives as 0 and is passed to the use case as is.
     */
    private void updateCart(final String action, final int requestCode) {
        CartItem cartItem = intent.getParcelableExtra(KEY_CART_ITEM);
        int newQuantity = intent.getIntExtra(KEY_NEW_QUANTITY, 0);
        final int maxAllowed = intent.getIntExtra(KEY_MAX_ALLOWED_ITEMS_IN_CART, 0);

        new UpdateCartUseCase(cartRepository, Schedulers.io(), AndroidSchedulers.mainThread())
                .execute(new UpdateCartUseCase.UpdateCartLogicInput(cartItem, newQuantity, maxAllowed))
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(@NotNull Boolean result) {
                        // The success toast reuses the added-to-cart string.
                        showToast(getString(R.string.ud_added_to_cart));
                        if (isNetworkAndLogged()) {
                            syncCart(action, requestCode, startId, true);
                        } else {
                            stopService(action, requestCode, startId);
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        // Only the over-limit error gets a toast, with the limit appended in
                        // parentheses, so a maxAllowed of 5 gives the message followed by (5);
                        // other errors finish silently.
                        if (t instanceof OutOfMaxQuantityAllowedException) {
                            showToast(getString(R.string.max_items_in_cart_exceeded) + " (" + maxAllowed + ")");
                        }
                        stopService(action, requestCode, startId);
                    }

                    @Override
                    public void onComplete() {
                        // Don't need to do anything
                    }
                });
    }

    /**
     * Adds the CartItem with the requested quantity, which the use case checks against maxAllowed;
     * on success the same sync-or-finish path follows as in the other cart helpers.
     */
    private void addToCart(final String action, final int requestCode) {
        CartItem cartItem = intent.getParcelableExtra(KEY_CART_ITEM);
        int newQuantity = intent.getIntExtra(KEY_NEW_QUANTITY, 0);
        final int maxAllowed = intent.getIntExtra(KEY_MAX_ALLOWED_ITEMS_IN_CART, 0);

        new AddToCartUseCase(cartRepository, Schedulers.io(), AndroidSchedulers.mainThread())
                .execute(new AddToCartUseCase.AddToCartLogicInput(cartItem, newQuantity, maxAllowed))
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(@NotNull Boolean result) {
                        showToast(getString(R.string.ud_added_to_cart));
                        if (isNetworkAndLogged()) {
                            syncCart(action, requestCode, startId, true);
                        } else {
                            stopService(action, requestCode, startId);
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        // Two errors map to toasts, the quantity limit and the one-per-product
                        // rule; any other error only finishes the action.
                        if (t instanceof OutOfMaxQuantityAllowedException) {
                            showToast(getString(R.string.max_items_in_cart_exceeded) + " (" + maxAllowed + ")");
                        } else if (t instanceof MultiPurchaseNotAllowedException) {
                            showToast(getString(R.string.only_one_item_in_cart_for_product));
                        }
                        stopService(action, requestCode, startId);
                    }

                    @Override
                    public void onComplete() {
                        // Don't need to do anything
                    }
                });
    }

    /**
     * Builds a new use case on every call. It finishes under the action that led here.
     */
    private void syncCart(final String action, final int requestCode, final int startId, final boolean isRefresh) {
        final SyncCartUseCase syncCartUseCase = new SyncCartUseCase(getBaseContext(),
                requestQueue,
                cartRepository,
                Schedulers.io(),
                AndroidSchedulers.mainThread());

        // Assigned before execute so the run uses the service's current configuration, which is
        // null after onDestroy.
        syncCartUseCase.configuration = configuration;
        syncCartUseCase.execute(isRefresh).subscribe(new DisposableObserver<SyncCartUseCase.SyncCartResult>() {
            // Results are ignored; the action ends on completion or error, not on emission.
            @Override
            public void onNext(@NotNull SyncCartUseCase.SyncCartResult result) {
                //Nothing to do
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                // An error with a null or empty message finishes without a toast; otherwise the
                // message is shown as it is.
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    showToast(throwable.getMessage());
                }
                stopService(action, requestCode, startId);
            }

            @Override
            public void onComplete() {
                // Completion and error both finish the action, so whichever ends the stream calls
                // stopService once.
                stopService(action, requestCode, startId);
            }
        });
    }

    public void showToast(final String message) {
        ToastExtKt.showMessage(this, message);
    }

    private boolean isNetwork() {
        return NetworkUtils.isNetworkConnected(this);
    }

    /**
     * Logged in means the account manager currently returns a non-null account.
     */
    private boolean isLogged() {
        return chiliAccountManager.getAccount() != null;
    }

    /**
     * The network is checked first; with no connection the account lookup is skipped.
     */
    private boolean isNetworkAndLogged() {
        return isNetwork() && isLogged();
    }

    /**
     * Marks one action as finished. The broadcast and the stop happen only when actions becomes
     * empty: with two actions pending, the first call only removes its own action and the second
     * sends the broadcast.
     */
    private void stopService(String action, int requestCode, int startId) {

        actions.remove(action);

        if (notificationManager != null) {
            // Cancels notification 1 on every finish, even while other actions are still pending.
            notificationManager.cancel(1);
        }

        if (actions.isEmpty()) {
            Timber.i("Stop CHILI user data service.");
            Intent intent = new Intent();
            intent.setAction(FINISH_UD_SERVICE_ACTION);
            // These extra keys match what UDServiceReceiver.onReceive reads; the broadcast names
            // only the action that finished last.
            intent.putExtra("arg_action_requested", action);
            intent.putExtra("arg_request_code", requestCode);

            // LocalBroadcastManager delivers only to receivers registered in this app process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            // Called with the startId passed in, which for the cart branches is the startId of the
            // most recent command.
            stopFirebaseService(startId);
        }
    }

    /**
     * Starts ACTION_CLEAR_ALL without the openLogin extra, so fireCommand reads it as true.
     */
    public static void clearAll(Context context) {
        Intent intent = new Intent(context, UDService.class);
        intent.setAction(UDService.ACTION_CLEAR_ALL);
        context.startService(intent);
    }

    /**
     * Each launch helper starts one action through launch with the caller's openLogin value.
     */
    public static void launchSyncAddresses(Context context, boolean openLogin) {
        launch(context, ACTION_SYNC_ADDRESSES, openLogin);
    }

    public static void launchSyncCart(Context context, boolean openLogin) {
        launch(context, ACTION_NEW_SYNC_CART, openLogin);
    }

    public static void launchSyncLikes(Context context, boolean openLogin) {
        launch(context, ACTION_SYNC_LIKES, openLogin);
    }

    public static void launchSyncLibrary(Context context, boolean openLogin) {
        launch(context, ACTION_LOAD_LIBRARY, openLogin);
    }

    public static void launchSyncPeopleLikes(Context context, boolean openLogin) {
        launch(context, ACTION_SYNC_PEOPLE_LIKES, openLogin);
    }

    public static void launchSyncWishlist(Context context, boolean openLogin) {
        launch(context, ACTION_SYNC_WISHES, openLogin);
    }

    /**
     * Starts one action; openLogin is read back as EXTRA_ONAUTH_FAIL_OPEN_LOGIN by fireCommand.
     */
    private static void launch(Context context, String action, boolean openLogin) {
        Intent intent = new Intent(context, UDService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_ONAUTH_FAIL_OPEN_LOGIN, openLogin);
        // On Android 8.0 and later, startService throws IllegalStateException if the app is not
        // allowed to start background services at that moment.
        context.startService(intent);
    }

    /**
     * <p>
     * Observe completion of a service action after started.
     * </p>
     */
    public static class UDServiceReceiver extends BroadcastReceiver {

        /**
         * Implementations receive the action and request code from the finish broadcast, with show
         * false unless the sender set ARG_REQUEST_SHOW.
         */
        public interface UDServiceListener {
            void onActionFinished(String actionRequested, int requestCode, boolean show);
        }

        /**
         * May be null, in which case onReceive ignores every broadcast.
         */
        private final UDServiceListener udServiceListener;

        public UDServiceReceiver(UDServiceListener udServiceListener) {
            this.udServiceListener = udServiceListener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (udServiceListener != null) {
                String actionRequested = intent.getStringExtra("arg_action_requested");
                // A broadcast without the request code gives -1, and one without the action gives
                // null.
                int requestCode = intent.getIntExtra("arg_request_code", -1);
                boolean show = intent.getBooleanExtra(ARG_REQUEST_SHOW, false);
                udServiceListener.onActionFinished(actionRequested, requestCode, show);
            }
        }
    }


}
