// Stand-in for the Salesforce Mobile SDK's ClientManager.
package com.salesforce.androidsdk.rest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

public class ClientManager {
    public interface RestClientCallback {
        void authenticatedRestClient(RestClient client);
    }

    public static class LoginOptions { }

    private static RestClientCallback pendingCallback;
    private final Context context;

    public ClientManager(Context context, String accountType, LoginOptions loginOptions, boolean revokedTokenShouldLogout) {
        // accountType, loginOptions and revokedTokenShouldLogout are ignored.
        this.context = context;
    }

    /** A client at once for a stored account; else the login activity starts and the callback waits. */
    public void getRestClient(Activity activityContext, RestClientCallback callback) {
        if (new UserAccountManager(context).getCurrentUser() != null) {
            callback.authenticatedRestClient(new RestClient());
            return;
        }
        synchronized (ClientManager.class) { pendingCallback = callback; }
        activityContext.startActivity(new Intent(activityContext, SalesforceSDKManager.getInstance().getLoginActivityClass()));
    }

    public RestClient peekRestClient() {
        if (new UserAccountManager(context).getCurrentUser() == null) throw new IllegalStateException("No signed-in account");
        return new RestClient();
    }

    /** Called by LoginActivity: the waiting callback (if any) gets client, null meaning no login. */
    public static void finishLogin(RestClient client) {
        RestClientCallback callback;
        synchronized (ClientManager.class) {
            callback = pendingCallback;
            pendingCallback = null;
        }
        if (callback != null) callback.authenticatedRestClient(client);
    }
}
