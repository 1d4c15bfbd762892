/*
 * Stub: stand-in for Play Services' minified class com.google.android.gms.internal.firebase_auth_api.zzaae,
 * the protocol buffer InvalidProtocolBufferException shaded into firebase-auth, which no served jar here
 * holds in a form the app's library pieces (unnamed/) can use.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.io.IOException;

public class zzaae extends IOException {
    public zzaae(String message) {
        super(message);
    }

    /** The error for a field tag whose wire type is unknown. */
    public static zzaae zza() {
        return new zzaae("Protocol message tag had invalid wire type.");
    }
}
