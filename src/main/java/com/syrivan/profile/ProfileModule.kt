/*
 * Declares the Koin definitions for the profile screens: a router built from a caller-supplied
 * NavController, four interactors bound to their interfaces, and six view models. View models
 * receive their dependencies by type through get(), so each dependency needs a matching definition
 * here or in another loaded module when the view model is first requested. Resolution happens at
 * injection time, so the order of these definitions does not matter.
 */
package com.syrivan.profile

import androidx.navigation.NavController
import com.syrivan.profile.account.ui.AccountViewModel
import com.syrivan.profile.gdpr.GdprViewModel
import com.syrivan.profile.gdpr.interactor.GdprInteractor
import com.syrivan.profile.gdpr.interactor.GdprInteractorImpl
import com.syrivan.profile.grohex.SyrivanXViewModel
import com.syrivan.profile.imprint.ImprintViewModel
import com.syrivan.profile.imprint.interactor.ImprintInteractor
import com.syrivan.profile.imprint.interactor.ImprintInteractorImpl
import com.syrivan.profile.interactor.ProfileInteractor
import com.syrivan.profile.interactor.ProfileInteractorImpl
import com.syrivan.profile.router.ProfileRouter
import com.syrivan.profile.tracking.interactor.TrackingSettingsInteractor
import com.syrivan.profile.tracking.interactor.TrackingSettingsInteractorImpl
import com.syrivan.profile.tracking.ui.TrackingSettingsViewModel
import com.syrivan.profile.ui.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileModule = module {
    // The NavController is not in the graph, so callers must pass it as a parameter when
    // resolving, and each resolution builds a new router.
    factory { (navController: NavController) ->
        ProfileRouter(navController)
    }
    // Bound to the interface type so a request for ProfileInteractor resolves here; each injection
    // gets a fresh instance with both arguments found by type.
    factory<ProfileInteractor> {
        ProfileInteractorImpl(
            get(),
            get()
        )
    }
    factory<TrackingSettingsInteractor> {
        TrackingSettingsInteractorImpl(get())
    }
    factory<ImprintInteractor> {
        ImprintInteractorImpl(
            legalRepository = get()
        )
    }
    factory<GdprInteractor> {
        GdprInteractorImpl(get())
    }
    // A viewModel binding keeps one instance per owner across configuration changes, unlike the
    // factories above.
    viewModel {
        AccountViewModel()
    }
    viewModel {
        ImprintViewModel(get())
    }
    viewModel {
        // Each get() is resolved by the type of its constructor parameter; a type with no loaded
        // definition makes resolution fail when the view model is first created.
        ProfileViewModel(get(), get(), get())
    }
    viewModel {
        GdprViewModel(interactor = get())
    }
    viewModel {
        SyrivanXViewModel()
    }
    viewModel {
        TrackingSettingsViewModel(interactor = get())
    }
}
