package unnamed;

import android.os.IBinder;

/**
 * Talks to a credentials service in another process through its binder.
 */
public final class CredentialsServiceProxy implements CredentialsServiceInterface {
    private final IBinder remote;

    public CredentialsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
