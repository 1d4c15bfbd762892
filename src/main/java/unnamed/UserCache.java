/*
 * Keeps a per-user value in its own SharedPreferences file, apart from the session store, through
 * one shared instance; clear empties that whole file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Data kept for the signed-in user apart from the session (such as the bank card number that the
 * web pages ask for). Login clears it, so the next user starts empty.
 */
public final class UserCache {
    private static final UserCache INSTANCE = new UserCache();

    private UserCache() {
    }

    public static UserCache getInstance() {
        return INSTANCE;
    }

    /**
     * Looks the file up on every call through LoanApi.getContext, so that context must be set
     * before any method here runs.
     */
    private SharedPreferences prefs() {
        return LoanApi.getContext().getSharedPreferences("user_cache", Context.MODE_PRIVATE);
    }

    public String getCardNumber() {
        // Gives null when no number has been stored or after clear.
        return prefs().getString("cardNumber", null);
    }

    /** The bank card step keeps the card number that the server accepted. */
    public void setCardNumber(String cardNumber) {
        prefs().edit().putString("cardNumber", cardNumber).apply();
    }

    public void clear() {
        prefs().edit().clear().apply();
    }
}
