/*
 * Checks Android runtime permissions and requests the missing ones, first showing a rationale
 * snackbar when the system advises it. checkAndRequestPermissions returns only the state at call
 * time. The user's answer arrives later through the activity's permission result callback for the
 * same requestCode.
 */
package com.selligent.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.google.android.material.snackbar.Snackbar;

class PermissionManager
{
    /**
     * Returns true only when all permissions are already granted. When it returns false, a request
     * has also been started, either at once or after the user taps OK on the snackbar if any
     * permission needs a rationale.
     */
    boolean checkAndRequestPermissions(Activity activity, View view, int rationaleTextId, String[] Permissions, int requestCode)
    {
        boolean hasPermissions = hasPermissions(activity, Permissions);
        boolean rationale = false;

        if(!hasPermissions)
        {
            for(String permission : Permissions)
            {
                rationale = rationale || shouldShowRationale(activity, permission);
            }

            if(rationale)
            {
                showRationaleSnackbar(activity, view, rationaleTextId, Permissions, requestCode);
            }
            else
            {
                requestPermissions(activity, Permissions, requestCode);
            }
        }

        return hasPermissions;
    }

    void showRationaleSnackbar(final Activity activity, View viewPermission, int rationaleTextId, final String[] Permissions, final int requestCode)
    {
        // The snackbar stays until it is dismissed, and the request only happens if the user taps
        // OK.
        Snackbar snackbar = Snackbar.make(viewPermission, rationaleTextId, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("OK", new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ViewInstrumentation.onClick(view);
                requestPermissions(activity, Permissions, requestCode);
            }
        });
        snackbar.show();
    }

    /**
     * Apps targeting API 22 or lower get their permissions at install time, so they return true
     * without any check. They also return true when the package info cannot be read. An empty
     * array returns true as well.
     */
    boolean hasPermissions(Context context, String[] Permissions)
    {
        boolean hasPermissions = true;

        PackageManager packageManager = context.getPackageManager();

        try
        {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);

            if (applicationInfo.targetSdkVersion <= 22)
                return hasPermissions;
        }
        catch (Exception e)
        {
            SMLog.e("SM_SDK", "The app package was not found...", e);
            return hasPermissions;
        }

        for(String permission : Permissions)
        {
            // Once a permission is denied, the && skips the checks for the rest, and the result
            // stays false.
            hasPermissions = hasPermissions && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }

        return hasPermissions;
    }

    boolean shouldShowRationale(Activity activity, String Permission)
    {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Permission);
    }

    void requestPermissions(Activity activity, String[] Permissions, int requestCode)
    {
        ActivityCompat.requestPermissions(activity, Permissions, requestCode);
    }
}
