/*
 * Shows one location pin on a Google map that is embedded as a child fragment. The coordinates are
 * read from the arguments as floats under "Latitude" and "Longitude". Once the map is ready, a
 * marker is placed there and the camera is centred on it, ending at zoom level 15.
 */
package com.jaldeza.prestashopgenericapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import it.ecommerceapp.eliteshop.R;

public class GoogleMapFragment extends Fragment {
    private Context context;
    private SupportMapFragment mapFragment;

    @Override
    public void onAttach(Context context) {
        // The context is stored so that onCreateView can inflate with it instead of the inflater
        // it is given.
        this.context = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_google_maps, container, false);

        // The map fragment and its ready callback are created only once per instance; if the view
        // is created again, the existing map fragment is reused and the callback is not registered
        // again.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // Arguments must be set by the time the map is ready; a missing key reads as
                    // 0.0 through Bundle.getFloat.
                    LatLng location = new LatLng(getArguments().getFloat("Latitude"), getArguments().getFloat("Longitude"));
                    googleMap.addMarker(new MarkerOptions().position(location));
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(location));
                    // The instant move fixes centre and zoom 15 first; the animated zooms then
                    // follow, and the last one settles on 15 over 2000 ms.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
                    googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
                    googleMap.getUiSettings().a(false);
                }
            });
        }
        // The child fragment manager places the map in the R.id.map container, so the map is tied
        // to this fragment's lifecycle.
        getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();


        return rootView;


    }
}
