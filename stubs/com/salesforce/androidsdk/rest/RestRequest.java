// Stand-in for the Salesforce Mobile SDK's RestRequest: only SOQL queries.
package com.salesforce.androidsdk.rest;

public class RestRequest {
    final String soql;

    private RestRequest(String soql) { this.soql = soql; }

    /**
     * apiVersion is ignored in this stub, while the SDK puts it in the request path.
     */
    public static RestRequest getRequestForQuery(String apiVersion, String soql) { return new RestRequest(soql); }
}
