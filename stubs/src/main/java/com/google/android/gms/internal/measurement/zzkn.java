/*
 * Stub: stand-in for Play Services' minified class com.google.android.gms.internal.measurement.zzkn,
 * the protocol buffer InvalidProtocolBufferException shaded into the measurement library, which no served
 * jar here holds in a form the app's library pieces (unnamed/) can use.
 */
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzkn extends IOException {
    public zzkn(String message) {
        super(message);
    }

    /** The error for input that ends inside a field. */
    public static zzkn zza() {
        // Protobuf's message goes on to blame truncated input or a misreported length.
        return new zzkn("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
