// Stand-in for the Salesforce Mobile SDK (written from the app's callers, not the real SDK).
package com.salesforce.androidsdk.rest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/** A REST call: a method and a path (with the SOQL in the "q" parameter for queries). */
public class RestRequest {
    public enum RestMethod { GET, POST, PUT, PATCH, DELETE, HEAD }

    private final RestMethod method;
    private final String path;

    public RestRequest(RestMethod method, String path) {
        this.method = method;
        this.path = path;
    }

    public static RestRequest getRequestForQuery(String apiVersion, String soql) {
        return new RestRequest(RestMethod.GET,
                "/services/data/" + apiVersion + "/query?q=" + encode(soql));
    }

    public RestMethod getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    /** The decoded "q" parameter of the path, or null when there is none. */
    public String getQuery() {
        int mark = path == null ? -1 : path.indexOf('?');
        if (mark < 0) {
            return null;
        }
        for (String pair : path.substring(mark + 1).split("&")) {
            if (pair.startsWith("q=")) {
                return decode(pair.substring(2));
            }
        }
        return null;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
