/*
 * Retrofit API with one suspending GET that sends a session id as the sid query parameter and
 * returns no value.
 */
package com.syrivan.network

import retrofit2.http.GET
import retrofit2.http.Query

interface SalesForceFrontdoorApi {

    /**
     * Opens Salesforce's frontdoor page with the session id, so web views share the app's session.
     */
    @GET("secur/frontdoor.jsp")
    suspend fun sendSessionId(@Query("sid") sessionId: String)
}
