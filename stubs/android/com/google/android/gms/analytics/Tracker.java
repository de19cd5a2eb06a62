// Stand-in for the analytics service's tracker (not served here): keeps every hit it is sent,
// stamped with its tracking id, and logs it instead of sending it over the network.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    public final List<Map<String, String>> hits = new ArrayList<>();

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Sends one hit built by a HitBuilders builder. */
    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(hit);
        sent.put("tid", trackingId);
        hits.add(sent);
        Log.i("Analytics", "hit " + sent);
    }
}
