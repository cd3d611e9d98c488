// Stand-in for the Salesforce Mobile SDK (written from the app's callers, not the real SDK).
package com.salesforce.androidsdk.accounts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in helper: the users of users.json, read from the class path. */
public final class UserDirectory {
    public static final String RESOURCE = "/com/salesforce/androidsdk/users.json";

    private UserDirectory() {
    }

    /** The user whose user name matches (ignoring case and surrounding blanks), or null. */
    public static JSONObject findByUsername(String username) {
        if (username == null) {
            return null;
        }
        return find("username", username.trim());
    }

    /** The user with this user id, or null. */
    public static JSONObject findByUserId(String userId) {
        if (userId == null) {
            return null;
        }
        return find("userId", userId.trim());
    }

    private static JSONObject find(String key, String value) {
        if (value.isEmpty()) {
            return null;
        }
        JSONArray users = loadUsers();
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            if (user != null && value.equalsIgnoreCase(user.optString(key, ""))) {
                return user;
            }
        }
        return null;
    }

    private static JSONArray loadUsers() {
        InputStream in = UserDirectory.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new IllegalStateException("Missing class-path resource " + RESOURCE);
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            return new JSONObject(text).getJSONArray("users");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + RESOURCE, e);
        }
    }
}
