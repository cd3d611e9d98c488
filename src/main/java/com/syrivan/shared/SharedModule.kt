/*
 * A Koin module for shared dependencies: the logged-out view model is created per owner, while
 * analytics, tracking, network and dispatcher objects are app-wide singletons.
 */
package com.syrivan.shared

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.syrivan.shared.connectivity.NetworkManager
import com.syrivan.shared.coroutines.DispatcherProvider
import com.syrivan.shared.coroutines.DispatcherProviderImpl
import com.syrivan.shared.tracking.TrackingManager
import com.syrivan.shared.tracking.TrackingManagerImpl
import com.syrivan.shared.ui.LoggedOutViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val sharedModule = module {
    viewModel { LoggedOutViewModel(get(), get()) }

    single<FirebaseAnalytics> { Firebase.analytics }
    // Both get() calls are resolved by type when the manager is first requested, so each needed
    // type must be declared in a loaded module.
    single<TrackingManager> { TrackingManagerImpl(get(), get()) }

    single { NetworkManager(androidApplication()) }
    single<DispatcherProvider> { DispatcherProviderImpl() }
}
