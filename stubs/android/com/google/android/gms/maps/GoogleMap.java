// Stand-in for the map service's map (the renderer is not served here): keeps its markers, camera
// and UI settings, and shows them as text in the map fragment's view.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final TextView view;
    private final List<LatLng> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng cameraTarget = new LatLng(0, 0);
    private float zoom = 2;

    GoogleMap(TextView view) {
        this.view = view;
        render();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options.getPosition());
        render();
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /** Nothing is drawn, so the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        apply(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    private void apply(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        zoom = Float.isNaN(update.zoom) ? zoom + update.zoomBy : update.zoom;
        render();
    }

    private void render() {
        StringBuilder text = new StringBuilder("Map at " + cameraTarget + ", zoom " + zoom);
        for (LatLng marker : markers) {
            text.append("\nMarker at ").append(marker);
        }
        view.setText(text);
    }
}
