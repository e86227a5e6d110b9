package com.selligent.sdk;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * <p>An activity used to display the map from an In-App message</p>
 */

@SuppressWarnings("NullableProblems")
public class SMMapActivity extends MainActivity implements OnMapReadyCallback {

    /**
     * <p>The current map</p>
     */
    GoogleMap map;

    /**
     * <p>Inflate the menu</p>
     *
     * @param menu : menu to inflate
     * @return boolean : true when menu has been inflated
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu, R.menu.menu_map);
    }

    /**
     * <p>Returns the MapFragment that was instantiated during initialization</p>
     */
    MapFragment getMapFragment() {
        return (MapFragment) getFragmentManager().findFragmentById(R.id.map);
    }

    /**
     * <p>Returns the PermissionManager</p>
     */
    PermissionManager createPermissionManager() {
        return new PermissionManager();
    }

    /**
     * <p>Initialize the layout of the activity</p>
     */
    void inflateLayout(Bundle savedInstanceState, int layout) {
        super.initLayout(savedInstanceState, layout);
    }

    /**
     * <p>If the activity is being re-initialized after previously being shut down then this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle). <b>Note: Otherwise it is null.</b></p>
     *
     * @param savedInstanceState : If the activity is being re-initialized after previously being shut down then this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle). <b>Note: Otherwise it is null.</b>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // inflate the layout
        if (DeviceManager.getSdkInt() >= Build.VERSION_CODES.M) {
            this.inflateLayout(savedInstanceState, R.layout.activity_map);
        } else {
            this.inflateLayout(savedInstanceState, R.layout.activity_map_old);
        }

        MapFragment mapFragment = this.getMapFragment();
        // onMapReady runs later on the main thread, so map stays null until then.
        mapFragment.getMapAsync(this);
    }

    /**
     * <p>Called once the map is ready</p>
     *
     * @param googleMap : Map displayed on the Activity
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        PermissionManager permissionManager = this.createPermissionManager();
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        this.map = googleMap;
        // we init the location layer at this point if the permission is enabled
        if (permissionManager.checkAndRequestPermissions(this, this.findViewById(R.id.map), R.string.sm_permission_explanation_location, permissions, this.getResources().getInteger(R.integer.sm_permission_request_location))) {
            this.map.setMyLocationEnabled(true);
        }
        this.map.getUiSettings().setZoomControlsEnabled(true);
        // A message without markers shows an empty map with zoom controls only.
        if (this.message != null && this.message.markers != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            boolean hasMarkers = false;
            for (SMMapMarker marker : this.message.markers) {
                LatLng latLng = new LatLng(marker.latitude, marker.longitude);
                builder.include(latLng);
                hasMarkers = true;
                // Each marker shows its title and, as snippet, its description at its own
                // coordinates.
                this.map.addMarker(new MarkerOptions()
                        .title(marker.title)
                        .snippet(marker.description)
                        .position(latLng));
            }
            if (hasMarkers) {
                final LatLngBounds bounds = builder.build();
                this.map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                    }
                });
            }
        }
    }

    /**
     * <p>Called when a button in the menu has been clicked</p>
     *
     * @param item : Menu button clicked
     * @return boolean : true when current MenuItem is dealt with.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Home closes the activity and returns true without reaching the superclass. Any other
        // item goes to onButtonClicked and then to the superclass handler.
        if (id == android.R.id.home) {
            this.finish();
            return true;
        } else {
            this.onButtonClicked(id);
        }

        return super.superOnOptionsItemSelected(item);
    }

    /**
     * <p>Callback for the result from requesting permissions</p>
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Location display is turned on only for the location request code when a result was
        // granted. Any other request code turns it off.
        this.map.setMyLocationEnabled(requestCode == this.getResources().getInteger(R.integer.sm_permission_request_location) && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED));
    }
}
