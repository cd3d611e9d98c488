/*
 * Koin wiring for onboarding, where the view model gets an interactor backed by SettingsRepository
 * and the router is built around a caller-supplied NavController.
 */
package com.syrivan.onboarding

import androidx.navigation.NavController
import com.syrivan.onboarding.interactor.OnboardingInteractor
import com.syrivan.onboarding.interactor.OnboardingInteractorImpl
import com.syrivan.onboarding.router.OnboardingRouter
import com.syrivan.onboarding.ui.OnboardingViewModel
import com.syrivan.repository.settings.SettingsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboardingModule = module {

  // factory returns a fresh interactor on every lookup.
  factory<OnboardingInteractor> { OnboardingInteractorImpl(get<SettingsRepository>()) }

  // Needs the NavController passed as an injection parameter, or resolution fails.
  factory { (navController: NavController) ->
    OnboardingRouter(navController)
  }

  viewModel {
    OnboardingViewModel(get<OnboardingInteractor>())
  }
}
