// Stand-in for the Salesforce Mobile SDK's RestClient: answers the contact query for "where id = '<user id>'" from users.json.
package com.salesforce.androidsdk.rest;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

public class RestClient {
    public interface AsyncRequestCallback {
        void onSuccess(RestRequest request, RestResponse response);

        void onError(Exception exception);
    }

    public void sendAsync(RestRequest request, AsyncRequestCallback callback) {
        JSONObject body;
        try {
            // Only queries naming a users.json user id are answered; others fail rather than
            // reaching a server.
            Matcher m = Pattern.compile("\\bwhere\\s+id\\s*=\\s*'([^']*)'", Pattern.CASE_INSENSITIVE).matcher(request.soql);
            if (!m.find()) throw new IllegalArgumentException("No user id in the query: " + request.soql);
            JSONObject user = UserAccountManager.findUser("userId", m.group(1));
            if (user == null) throw new IllegalArgumentException("No contact for user id '" + m.group(1) + "'");
            JSONObject contact = user.getJSONObject("contact"), account = contact.getJSONObject("Account");
            JSONObject record = new JSONObject().put("IDP_Id__c", contact.getString("IDP_Id__c"))
                    .put("Platforms__c", contact.getString("Platforms__c"))
                    .put("Account", new JSONObject()
                            .put("SyrivanExtendedWarranty__c", account.getBoolean("SyrivanExtendedWarranty__c"))
                            .put("Syrivan_Bonus_Points__c", account.getInt("Syrivan_Bonus_Points__c")));
            body = new JSONObject().put("totalSize", 1).put("done", true).put("records", new JSONArray().put(record));
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        // The callback runs before sendAsync returns; the SDK calls it later, from a background
        // thread.
        callback.onSuccess(request, new RestResponse(body.toString()));
    }
}
