// Stand-in for the Salesforce Mobile SDK (written from the app's callers, not the real SDK).
package com.salesforce.androidsdk.accounts;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the signed-in account in the app's own SharedPreferences file, so it survives a restart. */
public class UserAccountManager {
    public static final String PREFS_NAME = "salesforce_stand_in";

    private static final String KEY_USERNAME = "username";
    private static final String KEY_DISPLAY_NAME = "display_name";
    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_USER_ID = "user_id";

    private final Context context;

    public UserAccountManager(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored account, or null when nobody is signed in. (Deliberately not annotated.) */
    public UserAccount getCurrentUser() {
        SharedPreferences p = prefs();
        String userId = p.getString(KEY_USER_ID, null);
        String token = p.getString(KEY_AUTH_TOKEN, null);
        if (userId == null || token == null) {
            return null;
        }
        return new UserAccount(
                p.getString(KEY_USERNAME, null),
                p.getString(KEY_DISPLAY_NAME, null),
                token,
                userId);
    }

    /** Stand-in helper: stores the account as the signed-in one. */
    public void storeCurrentUser(UserAccount account) {
        prefs().edit()
                .putString(KEY_USERNAME, account.getUsername())
                .putString(KEY_DISPLAY_NAME, account.getDisplayName())
                .putString(KEY_AUTH_TOKEN, account.getAuthToken())
                .putString(KEY_USER_ID, account.getUserId())
                .commit();
    }

    /** Stand-in helper: forgets the signed-in account. */
    public void clearCurrentUser() {
        prefs().edit().clear().commit();
    }
}
