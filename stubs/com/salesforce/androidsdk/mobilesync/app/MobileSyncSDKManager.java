// Stand-in for the Salesforce Mobile SDK's MobileSyncSDKManager.
package com.salesforce.androidsdk.mobilesync.app;

import android.app.Activity;
import android.content.Context;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

public class MobileSyncSDKManager extends SalesforceSDKManager {
    private MobileSyncSDKManager(Context context, Class<? extends Activity> loginActivity) {
        super(context, loginActivity);
    }

    public static void initNative(Context context, Class<? extends Activity> mainActivity, Class<? extends Activity> loginActivity) {
        // mainActivity is unused here.
        instance = new MobileSyncSDKManager(context, loginActivity);
    }

    public static MobileSyncSDKManager getInstance() { return (MobileSyncSDKManager) instance; }
}
