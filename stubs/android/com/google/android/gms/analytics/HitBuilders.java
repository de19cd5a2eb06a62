// Stand-in for the analytics service's hit builders (not served here): an event hit is a map of
// its type, category, action and label.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class EventBuilder {

        private final Map<String, String> hit = new HashMap<>();

        public EventBuilder() {
            hit.put("t", "event");
        }

        /** Sets the category. */
        public EventBuilder a(String category) {
            hit.put("ec", category);
            return this;
        }

        /** Sets the action. */
        public EventBuilder b(String action) {
            hit.put("ea", action);
            return this;
        }

        /** Sets the label. */
        public EventBuilder c(String label) {
            hit.put("el", label);
            return this;
        }

        /** Builds the hit. */
        public Map<String, String> a() {
            return new HashMap<>(hit);
        }
    }
}
