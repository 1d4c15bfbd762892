/*
 * Builder for VersionedKey messages, starting from the default instance. Each setter checks
 * isBuilt first; after a build it calls copyOnWrite and clears the flag, so only the first change
 * after a build takes that step. It then writes its field into instance and returns this, so calls
 * can be chained.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzyu;

public final class KeysetBuilder extends MessageBuilder<VersionedKey, KeysetBuilder> implements MessageAccessor {
 public KeysetBuilder() {
 super(VersionedKey.getDefaultInstance());
}

 public final KeysetBuilder setVersion(int version) {
 if (this.isBuilt) {
 this.copyOnWrite();
 this.isBuilt = false;
}

 VersionedKey.setVersion(this.instance, 0);
 return this;
}

 public final KeysetBuilder setKeyData(zzyu value) {
 if (this.isBuilt) {
 this.copyOnWrite();
 this.isBuilt = false;
}

 VersionedKey.setKeyData(this.instance, value);
 return this;
}

 public final KeysetBuilder setParams(KeyParams value) {
 if (this.isBuilt) {
 this.copyOnWrite();
 this.isBuilt = false;
}

 VersionedKey.setParams(this.instance, value);
 return this;
}

 public KeysetBuilder(SyntheticAccess marker) {
 super(VersionedKey.getDefaultInstance());
}
}
