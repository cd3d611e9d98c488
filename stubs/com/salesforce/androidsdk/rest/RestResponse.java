// Stand-in for the Salesforce Mobile SDK (written from the app's callers, not the real SDK).
package com.salesforce.androidsdk.rest;

import org.json.JSONException;
import org.json.JSONObject;

/** A REST answer: status code and JSON body. */
public class RestResponse {
    private final int statusCode;
    private final String body;

    public RestResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    public String asString() {
        return body;
    }

    public JSONObject asJSONObject() throws JSONException {
        return new JSONObject(body);
    }
}
