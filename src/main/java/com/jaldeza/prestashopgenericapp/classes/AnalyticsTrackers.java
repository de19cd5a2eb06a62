/*
 * Keeps one process-wide instance that lazily creates and caches an analytics Tracker for each
 * Target. initialize must run exactly once before getInstance: getInstance throws until then, and
 * a second initialize throws too. get builds the tracker from the app_tracker XML resource on
 * first request and returns the cached one afterwards.
 */
package com.jaldeza.prestashopgenericapp.classes;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import it.ecommerceapp.eliteshop.R;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTrackers {

    private static AnalyticsTrackers instance;

    public enum Target {
        APP
    }

    private final Map<Target, Tracker> trackers = new HashMap<Target, Tracker>();
    private final Context appContext;

    private AnalyticsTrackers(Context context) {
        // Keeps the application context rather than the caller's, so the process-wide instance
        // does not hold on to a short-lived context such as an activity.
        this.appContext = context.getApplicationContext();
    }

    public synchronized static AnalyticsTrackers getInstance() {
        if (instance == null)  throw new IllegalStateException("Call initialize() before getInstance()");
        return instance;
    }

    public synchronized static void initialize(Context context) {
        if (instance != null)  throw new IllegalStateException("Extra call to initialize analytics trackers");
        instance = new AnalyticsTrackers(context);
    }

    /**
     * Synchronized so two threads asking for the same Target cannot both create and store a
     * tracker; a null target passes the map check but makes the switch throw NullPointerException.
     */
    public synchronized Tracker get(Target target) {
        if (!trackers.containsKey(target)) {
            Tracker tracker;
            switch (target) {
                case APP:
                    tracker = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.app_tracker);
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled Exception" + target);
            }
            trackers.put(target, tracker);
        }
        return trackers.get(target);
    }
}
