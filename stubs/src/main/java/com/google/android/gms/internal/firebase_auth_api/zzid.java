/*
 * Stub: stand-in for Play Services' minified enum com.google.android.gms.internal.firebase_auth_api.zzid,
 * the key material type shaded into firebase-auth, which no served jar here holds in a form the app's
 * library pieces (unnamed/) can use. Only the value they name is declared.
 */
package com.google.android.gms.internal.firebase_auth_api;

public enum zzid {
    SYMMETRIC
}
