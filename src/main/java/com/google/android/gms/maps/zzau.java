/*
 * Adapts a support Fragment's lifecycle to a remote map fragment delegate held in zzb, forwarding
 * each callback as a remote call. Callbacks that carry a Bundle never hand the caller's Bundle to
 * the delegate: they build a new intermediate Bundle, call zzbz.zza with the caller's Bundle
 * before the remote call and with the arguments reversed after it. Every RemoteException goes to
 * zzl$$ExternalSyntheticBUOutline0.m. The fragment in zza is consulted only by onCreate, for its
 * "MapOptions" argument.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;
import com.google.android.gms.maps.internal.zzbz;

@VisibleForTesting
final class zzau implements MapLifecycleDelegate {
    /**
     * Remote delegate that receives every forwarded callback; non-null from construction on.
     */
    private final IMapFragmentDelegate zzb;
    private final Fragment zza;

    /**
     * Both arguments are checked with Preconditions.checkNotNull, so a null fails here rather than
     * at a later lifecycle callback.
     */
    public zzau(Fragment fragment, IMapFragmentDelegate fragmentDelegate) {
        this.zzb = Preconditions.checkNotNull(fragmentDelegate);
        this.zza = Preconditions.checkNotNull(fragment);
    }

    /**
     * Same intermediate-Bundle round trip as onSaveInstanceState, but the delegate call is
     * onEnterAmbient.
     */
    public final void zza(Bundle bundle) {
        try {
            Bundle intermediateBundle = new Bundle();
            zzbz.zza(bundle, intermediateBundle);
            this.zzb.onEnterAmbient(intermediateBundle);
            zzbz.zza(intermediateBundle, bundle);
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }

    public final void zzb() {
        try {
            this.zzb.onExitAmbient();
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle intermediateBundle = new Bundle();
            zzbz.zza(bundle, intermediateBundle);
            // The thread policy is loosened with permitAll only around the remote onCreateView
            // call and is restored on success and on any Throwable, so the relaxed policy never
            // outlives this call on the current thread.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
            try {
                IObjectWrapper wrapper = this.zzb.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), intermediateBundle);
                StrictMode.setThreadPolicy(oldPolicy);
                zzbz.zza(intermediateBundle, bundle);
                // The delegate returns the view wrapped in an IObjectWrapper; it is unwrapped and
                // cast back to View.
                return (View) ObjectWrapper.unwrap(wrapper);
            } catch (Throwable th) {
                StrictMode.setThreadPolicy(oldPolicy);
                throw th;
            }
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
            // If m returns instead of throwing, the caller receives a null view.
            return null;
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onInflate(Activity activity, Bundle additionalOptions, Bundle savedInstanceState) {
        // Read before the try, so a null additionalOptions throws NullPointerException, which is
        // not caught here; a missing "MapOptions" key yields null options, which are passed on as
        // is.
        GoogleMapOptions options = (GoogleMapOptions) additionalOptions.getParcelable("MapOptions");
        try {
            Bundle intermediateBundle = new Bundle();
            zzbz.zza(savedInstanceState, intermediateBundle);
            this.zzb.onInflate(ObjectWrapper.wrap(activity), options, intermediateBundle);
            zzbz.zza(intermediateBundle, savedInstanceState);
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onCreate(Bundle savedInstanceState) {
        try {
            Bundle intermediateBundle = new Bundle();
            zzbz.zza(savedInstanceState, intermediateBundle);
            // When the fragment's arguments hold "MapOptions", zzbz.zzc puts that entry into the
            // intermediate Bundle ahead of the remote onCreate; with no arguments or no such key,
            // only the saved-state round trip happens.
            Bundle arguments = this.zza.getArguments();
            if (arguments != null && arguments.containsKey("MapOptions")) {
                zzbz.zzc(intermediateBundle, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.zzb.onCreate(intermediateBundle);
            zzbz.zza(intermediateBundle, savedInstanceState);
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onResume() {
        try {
            this.zzb.onResume();
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onPause() {
        try {
            this.zzb.onPause();
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onDestroyView() {
        try {
            this.zzb.onDestroyView();
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onDestroy() {
        try {
            this.zzb.onDestroy();
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onLowMemory() {
        try {
            this.zzb.onLowMemory();
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle intermediateBundle = new Bundle();
            zzbz.zza(outState, intermediateBundle);
            // The delegate writes its state into the intermediate Bundle, and zzbz.zza on the next
            // line is called with outState as its second argument.
            this.zzb.onSaveInstanceState(intermediateBundle);
            zzbz.zza(intermediateBundle, outState);
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void getMapAsync(OnMapReadyCallback callback) {
        try {
            // The caller's callback is not handed over directly; it is wrapped in a zzat built
            // with this adapter.
            this.zzb.getMapAsync(new zzat(this, callback));
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onStart() {
        try {
            this.zzb.onStart();
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onStop() {
        try {
            this.zzb.onStop();
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }
}
