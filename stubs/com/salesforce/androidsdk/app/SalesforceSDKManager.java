// Stand-in for the Salesforce Mobile SDK's SalesforceSDKManager.
package com.salesforce.androidsdk.app;

import android.app.Activity;
import android.content.Context;
import android.webkit.CookieManager;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.rest.ClientManager;

public class SalesforceSDKManager {
    protected static SalesforceSDKManager instance;
    private final Context appContext;
    private final Class<? extends Activity> loginActivityClass;
    private final UserAccountManager userAccountManager;

    protected SalesforceSDKManager(Context context, Class<? extends Activity> loginActivity) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        loginActivityClass = loginActivity;
        userAccountManager = new UserAccountManager(appContext);
    }

    public static SalesforceSDKManager getInstance() { return instance; }

    public Context getAppContext() { return appContext; }

    public String getAccountType() { return "com.salesforce.androidsdk.standin"; }

    public ClientManager.LoginOptions getLoginOptions() { return new ClientManager.LoginOptions(); }

    public boolean shouldLogoutWhenTokenRevoked() { return true; }

    public UserAccountManager getUserAccountManager() { return userAccountManager; }

    public Class<? extends Activity> getLoginActivityClass() { return loginActivityClass; }

    /**
     * Only the stored user is cleared; the SDK's logout also revokes the token and removes the
     * account.
     */
    public void logout(Activity frontActivity) { userAccountManager.clearCurrentUser(); }

    /**
     * showLoginPage is ignored.
     */
    public void logout(Activity frontActivity, boolean showLoginPage) { userAccountManager.clearCurrentUser(); }

    public void removeAllCookies() { CookieManager.getInstance().removeAllCookies(null); }

    /**
     * The feature is ignored.
     */
    public void registerUsedAppFeature(String feature) { }
}
