/*
 * Sync adapter that, when the system runs a sync for an account, starts UDService as a foreground
 * service with a list of named actions in the "ACTIONS_LIST" extra. Both helpers set the static
 * UDService.isInForeground flag before calling startForegroundService. The sync path asks only for
 * wishes sync and library loading. The deprecated userdataSync also asks for likes and cart sync.
 */
package tv.chili.userdata.android.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;

import java.util.ArrayList;

import tv.chili.userdata.android.services.UDService;

public class UDSyncAdapter extends AbstractThreadedSyncAdapter {

    public UDSyncAdapter(Context context,boolean autoInitialize) {
        super(context, autoInitialize);
    }

    public UDSyncAdapter(Context context,boolean autoInitialize,boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
    }


    /**
     * Requests two actions in list order, wishes first and then library. The flag is already true
     * when the start call is made.
     */
    private static void syncForOfflineNavigation(Context context)
    {
        Intent udIntent = new Intent(context, UDService.class);

        ArrayList<String> actions = new ArrayList<>();
        actions.add("ACTION_SYNC_WISHES");
        actions.add("ACTION_LOAD_LIBRARY");
        udIntent.putStringArrayListExtra("ACTIONS_LIST",actions);
        UDService.isInForeground = true;
        // The system expects a service started this way to call startForeground soon after.
        // Otherwise it stops the service.
        context.startForegroundService(udIntent);
    }



    /**
     * Sends four actions in this order: likes, wishes, library, cart. It can be called from
     * outside the sync framework because it is public and static.
     */
    @Deprecated
    public static void userdataSync(Context context)
    {
        Intent udIntent = new Intent(context, UDService.class);

        ArrayList<String> actions = new ArrayList<>();
        actions.add("ACTION_SYNC_LIKES");
        actions.add("ACTION_SYNC_WISHES");
        actions.add("ACTION_LOAD_LIBRARY");
        actions.add("ACTION_NEW_SYNC_CART");
        udIntent.putStringArrayListExtra("ACTIONS_LIST",actions);
        UDService.isInForeground = true;
        context.startForegroundService(udIntent);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        // With a null account nothing is started. No errors are written to syncResult on either
        // branch.
        if (account != null)
        {
            syncForOfflineNavigation(getContext());
        }
    }
}
