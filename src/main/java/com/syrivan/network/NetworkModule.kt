/*
 * Koin module providing one OkHttpClient and two Retrofit APIs, each with its own base URL and
 * Gson conversion.
 */
package com.syrivan.network

import com.syrivan.network.smart.SmartApi
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base URLs are string resources; a Koin property of the same name overrides them.
 */
val networkModule = module {
    // Single instance, so both Retrofit builders below share one client through get().
    single { OkHttpClient() }

    single<SmartApi> { retrofit(baseUrl(R.string.smart_base_url)).create(SmartApi::class.java) }

    single<SalesForceFrontdoorApi> {
        retrofit(baseUrl(R.string.salesforce_frontdoor_url)).create(SalesForceFrontdoorApi::class.java)
    }
}

/**
 * Example: R.string.smart_base_url has the entry name smart_base_url, which is the property key
 * looked up first.
 */
private fun Scope.baseUrl(resId: Int): String =
    androidContext().resources.getResourceEntryName(resId).let { getProperty(it, androidContext().getString(resId)) }

private fun Scope.retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(get())
    .addConverterFactory(GsonConverterFactory.create())
    .build()
