/*
 * Application entry point: at process start it plants a Timber debug tree, starts Koin with the
 * app context, environment properties and all feature modules, then initializes the SalesForce
 * wrapper taken from that same Koin graph. The order matters, because the wrapper can only be
 * resolved once startKoin has registered its module.
 */
package com.syrivan.loyalty

import android.app.Application
import com.syrivan.loyalty.main.ui.MainActivity
import com.syrivan.loyalty.router.mainModule
import com.syrivan.network.networkModule
import com.syrivan.onboarding.onboardingModule
import com.syrivan.portal.portalModule
import com.syrivan.profile.profileModule
import com.syrivan.registration.registrationModule
import com.syrivan.repository.repositoryModule
import com.syrivan.salesforce.SalesForceWrapper
import com.syrivan.salesforce.salesForceModule
import com.syrivan.scanner.scannerModule
import com.syrivan.shared.sharedModule
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class App: Application() {

    /**
     * Lazy Koin lookup, resolved on first access in onCreate; reading it before startKoin runs
     * would fail because no Koin context exists yet.
     */
    private val salesForceWrapper by inject<SalesForceWrapper>()

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        startKoin {
            androidContext(applicationContext)
            // System properties override settings, e.g. the servers' base URLs (networkModule).
            environmentProperties()
            modules(
                listOf(
                    mainModule,
                    salesForceModule,
                    profileModule,
                    repositoryModule,
                    portalModule,
                    scannerModule,
                    sharedModule,
                    onboardingModule,
                    networkModule,
                    registrationModule
                )
            )
        }
        // Must stay after startKoin, since this first access is what resolves the injected
        // wrapper.
        salesForceWrapper.initialize(applicationContext, MainActivity::class.java)
    }
}
