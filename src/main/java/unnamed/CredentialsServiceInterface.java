package unnamed;

import android.os.IInterface;

/**
 * The credentials service's binder interface ("ICredentialsService").
 */
public interface CredentialsServiceInterface extends IInterface {
}
