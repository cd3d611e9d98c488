/*
 * Koin module for the portal feature. View models receive the interactor and network manager, and
 * the interactor is bound to its interface so consumers request PortalInteractor.
 */
package com.syrivan.portal

import androidx.navigation.NavController

import com.syrivan.portal.error.NetworkErrorViewModel
import com.syrivan.portal.interactor.PortalInteractor
import com.syrivan.portal.interactor.PortalInteractorImpl
import com.syrivan.portal.router.PortalRouter
import com.syrivan.portal.ui.PortalViewModel
import com.syrivan.repository.user.UserRepository
import com.syrivan.shared.connectivity.NetworkManager
import com.syrivan.shared.tracking.TrackingManager

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val portalModule = module {
    viewModel {
        PortalViewModel(get<PortalInteractor>(), get<NetworkManager>())
    }
    viewModel { NetworkErrorViewModel(get<NetworkManager>()) }

    // A factory builds a new router on each request, and the caller must supply the NavController
    // parameter.
    factory { (navController: NavController) -> PortalRouter(navController) }

    factory<PortalInteractor> {
        PortalInteractorImpl(get<UserRepository>(), get<TrackingManager>())
    }
}
