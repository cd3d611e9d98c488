// Stand-in for the Salesforce Mobile SDK (written from the app's callers, not the real SDK).
package com.salesforce.androidsdk.mobilesync.app;

import android.app.Activity;
import android.content.Context;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

/** The SDK manager the app initialises; initNative makes it the single SDK instance. */
public class MobileSyncSDKManager extends SalesforceSDKManager {

    protected MobileSyncSDKManager(Context context,
                                   Class<? extends Activity> mainActivity,
                                   Class<? extends Activity> loginActivity) {
        super(context, mainActivity, loginActivity);
    }

    /** Stores the app context and the activity classes; a later call replaces the instance. */
    public static void initNative(Context context,
                                  Class<? extends Activity> mainActivity,
                                  Class<? extends Activity> loginActivity) {
        setInstance(new MobileSyncSDKManager(context, mainActivity, loginActivity));
    }

    public static MobileSyncSDKManager getInstance() {
        SalesforceSDKManager current = SalesforceSDKManager.getInstance();
        if (!(current instanceof MobileSyncSDKManager)) {
            throw new IllegalStateException("MobileSyncSDKManager.initNative has not been called");
        }
        return (MobileSyncSDKManager) current;
    }
}
