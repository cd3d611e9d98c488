// Stand-in for the Salesforce Mobile SDK (written from the app's callers, not the real SDK).
package com.salesforce.androidsdk.rest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

/** Hands out RestClients for the signed-in account, starting the login activity when needed. */
public class ClientManager {

    /** Gets the client, or null when the login screen closed without a login. */
    public interface RestClientCallback {
        void authenticatedRestClient(RestClient client);
    }

    /** Where to log in; the app only passes it through. */
    public static class LoginOptions {
        private final String loginUrl;

        public LoginOptions(String loginUrl) {
            this.loginUrl = loginUrl;
        }

        public String getLoginUrl() {
            return loginUrl;
        }
    }

    private static RestClientCallback pendingCallback;

    private final Context context;
    private final String accountType;
    private final LoginOptions loginOptions;
    private final boolean revokedTokenShouldLogout;

    public ClientManager(Context context, String accountType, LoginOptions loginOptions,
                         boolean revokedTokenShouldLogout) {
        this.context = context;
        this.accountType = accountType;
        this.loginOptions = loginOptions;
        this.revokedTokenShouldLogout = revokedTokenShouldLogout;
    }

    /**
     * With a stored account the callback gets a client at once; otherwise the callback waits
     * and the login activity given to initNative is started.
     */
    public void getRestClient(Activity activityContext, RestClientCallback callback) {
        UserAccount account = new UserAccountManager(context).getCurrentUser();
        if (account != null) {
            callback.authenticatedRestClient(new RestClient(context, account));
            return;
        }
        synchronized (ClientManager.class) {
            pendingCallback = callback;
        }
        Class<? extends Activity> loginClass = SalesforceSDKManager.getInstance().getLoginActivityClass();
        activityContext.startActivity(new Intent(activityContext, loginClass));
    }

    /** A client for the stored account; throws when nobody is signed in. */
    public RestClient peekRestClient() {
        UserAccount account = new UserAccountManager(context).getCurrentUser();
        if (account == null) {
            throw new IllegalStateException("No signed-in account");
        }
        return new RestClient(context, account);
    }

    /** Stand-in helper for the login activity: hands the client to the waiting callback. */
    public static void completePendingLogin(RestClient client) {
        RestClientCallback callback = takePendingCallback();
        if (callback != null) {
            callback.authenticatedRestClient(client);
        }
    }

    /** Stand-in helper for the login activity: tells the waiting callback (once) that no login happened. */
    public static void cancelPendingLogin() {
        RestClientCallback callback = takePendingCallback();
        if (callback != null) {
            callback.authenticatedRestClient(null);
        }
    }

    private static synchronized RestClientCallback takePendingCallback() {
        RestClientCallback callback = pendingCallback;
        pendingCallback = null;
        return callback;
    }
}
