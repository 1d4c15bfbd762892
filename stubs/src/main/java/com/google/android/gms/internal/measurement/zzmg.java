/*
 * Stub: stand-in for Play Services' minified class com.google.android.gms.internal.measurement.zzmg,
 * the protocol buffer UninitializedMessageException shaded into the measurement library, which no served
 * jar here holds in a form the app's library pieces (unnamed/) can use.
 */
package com.google.android.gms.internal.measurement;

public class zzmg extends RuntimeException {
    public zzmg(Object message) {
        // Protobuf's lite message adds that it cannot name the missing fields.
        super("Message was missing required fields.");
    }
}
