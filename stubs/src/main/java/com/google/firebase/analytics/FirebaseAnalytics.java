/*
 * Stub: plain stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics).
 * The served firebase-analytics brings Play Services measurement classes whose names clash with
 * other stubs here. It sends nothing; it keeps the names of the events it is given.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Params are dropped and nothing is sent, unlike Firebase, which logs the event with its
     * params.
     */
    public void logEvent(String name, Bundle params) {
        events.add(name);
    }

    /** The events logged so far, oldest first. */
    public List<String> getEvents() {
        return events;
    }
}
