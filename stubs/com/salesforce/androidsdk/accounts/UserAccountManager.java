// Stand-in for the Salesforce Mobile SDK's UserAccountManager: the account lives in SharedPreferences, the known users in users.json.
package com.salesforce.androidsdk.accounts;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

public class UserAccountManager {
    private final Context context;

    public UserAccountManager(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    private SharedPreferences prefs() {
        // Accounts live in these preferences, not in Android's AccountManager as in the SDK.
        return context.getSharedPreferences("salesforce_stand_in", Context.MODE_PRIVATE);
    }

    public UserAccount getCurrentUser() {
        SharedPreferences p = prefs();
        String userId = p.getString("user_id", null), token = p.getString("auth_token", null);
        return userId == null || token == null ? null : new UserAccount(p.getString("display_name", null), token, userId);
    }

    /** Signs in the user of users.json with this user name; null if there is none. */
    public UserAccount login(String username) {
        JSONObject user = findUser("username", username);
        if (user == null) return null;
        // The auth token is a random UUID, not one issued by Salesforce.
        UserAccount account = new UserAccount(user.optString("displayName"), UUID.randomUUID().toString(), user.optString("userId"));
        prefs().edit().putString("display_name", account.getDisplayName())
                .putString("auth_token", account.getAuthToken()).putString("user_id", account.getUserId()).commit();
        return account;
    }

    public void clearCurrentUser() {
        prefs().edit().clear().commit();
    }

    /** The user of users.json whose key matches value (trimmed, ignoring case), or null. */
    public static JSONObject findUser(String key, String value) {
        try (java.io.InputStream in = UserAccountManager.class.getResourceAsStream("/com/salesforce/androidsdk/users.json")) {
            JSONArray users = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONArray("users");
            for (int i = 0; i < users.length(); i++) {
                JSONObject user = users.getJSONObject(i);
                if (value.trim().equalsIgnoreCase(user.optString(key))) return user;
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
