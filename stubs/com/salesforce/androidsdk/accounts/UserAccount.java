// Stand-in for the Salesforce Mobile SDK (written from the app's callers, not the real SDK).
package com.salesforce.androidsdk.accounts;

/** A signed-in account: user name, display name, auth token and user id. */
public class UserAccount {
    private final String username;
    private final String displayName;
    private final String authToken;
    private final String userId;

    public UserAccount(String username, String displayName, String authToken, String userId) {
        this.username = username;
        this.displayName = displayName;
        this.authToken = authToken;
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getUserId() {
        return userId;
    }
}
