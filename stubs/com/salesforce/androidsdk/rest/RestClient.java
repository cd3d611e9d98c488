// Stand-in for the Salesforce Mobile SDK (written from the app's callers, not the real SDK).
package com.salesforce.androidsdk.rest;

import android.content.Context;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.accounts.UserDirectory;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A client for one signed-in account. It answers SOQL queries on contact for a user id
 * ("... where id = '<user id>' ...") from users.json; everything else is an error.
 * Callbacks run synchronously on the calling thread.
 */
public class RestClient {

    public interface AsyncRequestCallback {
        void onSuccess(RestRequest request, RestResponse response);

        void onError(Exception exception);
    }

    private static final Pattern FROM_CONTACT =
            Pattern.compile("\\bfrom\\s+contact\\b", Pattern.CASE_INSENSITIVE);
    private static final Pattern USER_ID =
            Pattern.compile("\\bwhere\\s+id\\s*=\\s*'([^']*)'", Pattern.CASE_INSENSITIVE);

    private final Context context;
    private final UserAccount account;

    public RestClient(Context context, UserAccount account) {
        this.context = context;
        this.account = account;
    }

    /** Stand-in helper: the account this client works for. */
    public UserAccount getAccount() {
        return account;
    }

    public void sendAsync(RestRequest request, AsyncRequestCallback callback) {
        RestResponse response;
        try {
            response = answer(request);
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(request, response);
    }

    private RestResponse answer(RestRequest request) throws Exception {
        if (request == null) {
            throw new IllegalArgumentException("No request");
        }
        UserAccount current = new UserAccountManager(context).getCurrentUser();
        if (current == null || account == null
                || !current.getAuthToken().equals(account.getAuthToken())) {
            throw new IllegalStateException("The session of this client has ended");
        }
        String soql = request.getQuery();
        if (request.getMethod() != RestRequest.RestMethod.GET || soql == null) {
            throw new UnsupportedOperationException("Only SOQL queries are answered: " + request.getPath());
        }
        if (!FROM_CONTACT.matcher(soql).find()) {
            throw new UnsupportedOperationException("Only queries on contact are answered: " + soql);
        }
        Matcher matcher = USER_ID.matcher(soql);
        if (!matcher.find()) {
            throw new IllegalArgumentException("No user id in the query: " + soql);
        }
        String userId = matcher.group(1);
        JSONObject user = UserDirectory.findByUserId(userId);
        if (user == null) {
            throw new IllegalArgumentException(
                    String.format(Locale.ROOT, "No contact for user id '%s'", userId));
        }
        JSONObject contact = user.getJSONObject("contact");
        JSONObject contactAccount = contact.getJSONObject("Account");

        JSONObject accountPart = new JSONObject();
        accountPart.put("SyrivanExtendedWarranty__c", contactAccount.getBoolean("SyrivanExtendedWarranty__c"));
        accountPart.put("Syrivan_Bonus_Points__c", contactAccount.getInt("Syrivan_Bonus_Points__c"));

        JSONObject record = new JSONObject();
        record.put("IDP_Id__c", contact.getString("IDP_Id__c"));
        record.put("Platforms__c", contact.getString("Platforms__c"));
        record.put("Account", accountPart);

        JSONObject body = new JSONObject();
        body.put("totalSize", 1);
        body.put("done", true);
        body.put("records", new JSONArray().put(record));
        return new RestResponse(200, body.toString());
    }
}
