/*
 * Receives location updates as a LocationSource.OnLocationChangedListener and passes each Location
 * to zza.zzd; a RemoteException from that call goes to zzl$$ExternalSyntheticBUOutline0.m.
 */
package com.google.android.gms.maps;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.zzaj;

final class zzl implements LocationSource.OnLocationChangedListener {
    final zzaj zza;

    public zzl(zzs owner, zzaj locationDelegate) {
        this.zza = locationDelegate;
    }

    @Override // com.google.android.gms.maps.LocationSource.OnLocationChangedListener
    public final void onLocationChanged(Location location) {
        try {
            this.zza.zzd(location);
        } catch (RemoteException e) {
            zzl$$ExternalSyntheticBUOutline0.m(e);
        }
    }
}
