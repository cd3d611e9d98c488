// Stand-in for the Salesforce Mobile SDK's UserAccount.
package com.salesforce.androidsdk.accounts;

public class UserAccount {
    private final String displayName, authToken, userId;

    public UserAccount(String displayName, String authToken, String userId) {
        this.displayName = displayName;
        this.authToken = authToken;
        this.userId = userId;
    }

    public String getDisplayName() { return displayName; }

    public String getAuthToken() { return authToken; }

    public String getUserId() { return userId; }
}
