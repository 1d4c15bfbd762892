package unnamed;

import android.os.Bundle;

/**
 * Options of the Credentials API client.
 */
public final class Auth {
    public static class CredentialsOptions {
        public static final CredentialsOptions DEFAULT = new Builder().build();
        public final String sessionId;

        public CredentialsOptions(Builder builder) {
            this.sessionId = builder.sessionId;
        }

        /** The extras sent to the credentials service when the client connects. */
        public final Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putString("log_session_id", sessionId);
            return bundle;
        }

        public static class Builder {
            public String sessionId;

            public Builder() {
            }

            public Builder(CredentialsOptions options) {
                this.sessionId = options.sessionId;
            }

            public Builder setSessionId(String sessionId) {
                this.sessionId = sessionId;
                return this;
            }

            public CredentialsOptions build() {
                return new CredentialsOptions(this);
            }
        }
    }
}
