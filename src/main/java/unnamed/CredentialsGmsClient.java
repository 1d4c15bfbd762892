/*
 * Connects to the Play services credentials service through GmsClient. The constructor settles the
 * options once, falling back to the defaults on null and stamping a fresh session ID. Those
 * options travel as the extra arguments of every service request. When the binder arrives, it is
 * turned into a service interface, either the local one or a proxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class CredentialsGmsClient extends GmsClient {
    public final Auth.CredentialsOptions settings;

    public CredentialsGmsClient(Context context, Looper looper, ClientSettings clientSettings, Auth.CredentialsOptions credentialsOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The value 68 is passed to GmsClient unchanged, together with the looper and the
        // connection callbacks.
        super(context, looper, 68, clientSettings, connectionCallbacks, connectionFailedListener);
        if (credentialsOptions == null) {
            credentialsOptions = Auth.CredentialsOptions.DEFAULT;
        }
        // Copies the options through the builder, so each client gets its own session ID and the
        // caller's options object stays as it was.
        this.settings = new Auth.CredentialsOptions.Builder(credentialsOptions).setSessionId(SessionIds.newSessionId()).build();
    }

    /**
     * Returns null for a null binder. It uses the in-process interface only when that already has
     * the expected type; in every other case it wraps the binder in a CredentialsServiceProxy.
     */
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor string must match the one returned by getServiceDescriptor for the local
        // lookup to succeed.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        return localInterface instanceof CredentialsServiceInterface ? localInterface : new CredentialsServiceProxy(iBinder);
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // Sent along with the service request, so the session ID from the constructor reaches the
        // service.
        return this.settings.toBundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }
}
