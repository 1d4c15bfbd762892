/*
 * Stub: stand-in for Play Services' minified class com.google.android.gms.internal.firebase_auth_api.zzyu,
 * the protocol buffer ByteString shaded into firebase-auth, which no served jar here holds in a form the
 * app's library pieces (unnamed/) can use. An immutable byte string; zzd() is its size.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Arrays;

public final class zzyu {
    public static final zzyu EMPTY = new zzyu(new byte[0]);
    private final byte[] bytes;

    private zzyu(byte[] bytes) {
        this.bytes = bytes;
    }

    public static zzyu copyFrom(byte[] bytes) {
        return new zzyu(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** The number of bytes. */
    public int zzd() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof zzyu && Arrays.equals(bytes, ((zzyu) obj).bytes);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode seeds with 1, unlike protobuf's ByteString, which seeds with the size,
        // so hash values differ.
        return Arrays.hashCode(bytes);
    }
}
