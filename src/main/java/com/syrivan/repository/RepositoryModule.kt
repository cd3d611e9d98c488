/*
 * Registers Koin bindings from each repository interface to its implementation, with constructor
 * arguments resolved by type through get(). Definitions are built lazily on first request, so
 * declaration order here doesn't matter, but the APIs, dispatcher provider and client must come
 * from another loaded module.
 */
package com.syrivan.repository

import android.content.Context
import android.content.SharedPreferences
import com.syrivan.repository.legal.CountryCodeProvider
import com.syrivan.repository.legal.LegalRepository
import com.syrivan.repository.legal.LegalRepositoryImpl
import com.syrivan.repository.legal.caching.CachedWebsiteProvider
import com.syrivan.repository.legal.caching.CachedWebsiteProviderImpl
import com.syrivan.repository.links.WebSiteLinkProvider
import com.syrivan.repository.links.WebSiteLinkProviderImpl
import com.syrivan.repository.settings.SettingsRepository
import com.syrivan.repository.settings.SettingsRepositoryImpl
import com.syrivan.repository.smart.SmartRepository
import com.syrivan.repository.smart.SmartRepositoryImpl
import com.syrivan.repository.user.UserRepository
import com.syrivan.repository.user.UserRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val repositoryModule = module {
    // single keeps one shared instance for the container's lifetime.
    single<UserRepository> {
        UserRepositoryImpl(salesForceFrontdoorApi = get())
    }
    single<SettingsRepository> {
        SettingsRepositoryImpl(sharedPrefs = get())
    }
    single<SmartRepository> {
        SmartRepositoryImpl(smartApi = get(), dispatcherProvider = get(), countryCodeProvider = get())
    }
    // factory builds a new LegalRepositoryImpl on every injection.
    factory<LegalRepository> {
        LegalRepositoryImpl(
            cacheProvider = get(),
            linkProvider = get(),
            dispatcherProvider = get()
        )
    }
    // androidContext() needs Koin started with an Android context; this one preferences instance
    // is shared by the settings repository and the website cache.
    single<SharedPreferences> {
        androidContext().getSharedPreferences(
            "com.syrivan.loyalty.repository.settings",
            Context.MODE_PRIVATE
        )
    }
    factory<CachedWebsiteProvider> {
        CachedWebsiteProviderImpl(
            sharedPrefs = get(),
            client = get()
        )
    }
    factory<WebSiteLinkProvider> {
        WebSiteLinkProviderImpl(
            context = get(),
            countryCodeProvider = get()
        )
    }
    // SmartRepositoryImpl and WebSiteLinkProviderImpl each get their own instance.
    factory<CountryCodeProvider> {
        CountryCodeProvider()
    }
}
