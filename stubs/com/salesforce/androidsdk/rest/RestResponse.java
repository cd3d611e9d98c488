// Stand-in for the Salesforce Mobile SDK's RestResponse.
package com.salesforce.androidsdk.rest;

import org.json.JSONException;
import org.json.JSONObject;

public class RestResponse {
    private final String body;

    public RestResponse(String body) { this.body = body; }

    public JSONObject asJSONObject() throws JSONException { return new JSONObject(body); }
}
