// Stand-in for the map service's UI settings (not served here): one on/off switch for the map's
// controls.
package com.google.android.gms.maps;

public class UiSettings {

    private boolean controlsEnabled = true;

    /** Turns the map's controls on or off. */
    public void a(boolean enabled) {
        controlsEnabled = enabled;
    }
}
