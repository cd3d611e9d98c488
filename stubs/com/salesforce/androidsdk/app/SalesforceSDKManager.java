// Stand-in for the Salesforce Mobile SDK (written from the app's callers, not the real SDK).
package com.salesforce.androidsdk.app;

import android.app.Activity;
import android.content.Context;
import android.webkit.CookieManager;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.rest.ClientManager;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The SDK entry point; the single instance is set up by MobileSyncSDKManager.initNative. */
public class SalesforceSDKManager {
    public static final String ACCOUNT_TYPE = "com.salesforce.androidsdk.standin";
    public static final String LOGIN_URL = "https://login.salesforce.com";

    private static volatile SalesforceSDKManager instance;

    private final Context appContext;
    private final Class<? extends Activity> mainActivityClass;
    private final Class<? extends Activity> loginActivityClass;
    private final UserAccountManager userAccountManager;
    private final ClientManager.LoginOptions loginOptions;
    private final Set<String> usedAppFeatures = Collections.synchronizedSet(new LinkedHashSet<String>());

    protected SalesforceSDKManager(Context context,
                                   Class<? extends Activity> mainActivity,
                                   Class<? extends Activity> loginActivity) {
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
        this.mainActivityClass = mainActivity;
        this.loginActivityClass = loginActivity;
        this.userAccountManager = new UserAccountManager(appContext);
        this.loginOptions = new ClientManager.LoginOptions(LOGIN_URL);
    }

    protected static void setInstance(SalesforceSDKManager manager) {
        instance = manager;
    }

    public static SalesforceSDKManager getInstance() {
        SalesforceSDKManager current = instance;
        if (current == null) {
            throw new IllegalStateException("MobileSyncSDKManager.initNative has not been called");
        }
        return current;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getAccountType() {
        return ACCOUNT_TYPE;
    }

    public ClientManager.LoginOptions getLoginOptions() {
        return loginOptions;
    }

    public boolean shouldLogoutWhenTokenRevoked() {
        return true;
    }

    public UserAccountManager getUserAccountManager() {
        return userAccountManager;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return mainActivityClass;
    }

    public Class<? extends Activity> getLoginActivityClass() {
        return loginActivityClass;
    }

    public void logout(Activity frontActivity) {
        logout(frontActivity, true);
    }

    /** Forgets the signed-in account. The stand-in never reopens the login page by itself. */
    public void logout(Activity frontActivity, boolean showLoginPage) {
        userAccountManager.clearCurrentUser();
    }

    public void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    public void registerUsedAppFeature(String feature) {
        if (feature != null) {
            usedAppFeatures.add(feature);
        }
    }

    /** Stand-in helper: the features registered so far. */
    public Set<String> getUsedAppFeatures() {
        synchronized (usedAppFeatures) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(usedAppFeatures));
        }
    }
}
