/*
 * Shows the product found for a scanned code. The code is read from the fragment's arguments, and
 * the view model is asked to load product information for it. A ViewFlipper switches between a
 * progress screen and the result while loading runs. Navigation events from the view model go to
 * ScannerRouter, except a lost network connection, which is shown here as a snackbar.
 */
package com.syrivan.scanner.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.syrivan.scanner.R
import com.syrivan.scanner.databinding.FragmentResultBinding
import com.syrivan.scanner.router.ScannerRouter
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.ui.BaseFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResultFragment : BaseFragment() {

    private val viewModel: ResultViewModel by viewModel()

    private val router: ScannerRouter by inject { parametersOf(navController) }

    private lateinit var binding: FragmentResultBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResultBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            this.resultViewModel = viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }
        // Registers the view model for this fragment's lifecycle callbacks. LifecycleRegistry
        // ignores an observer that is already added, so a recreated view does not register it
        // twice.
        lifecycle.addObserver(viewModel)
        viewModel.setToolbarTitle(getString(R.string.scanresult_page_title))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.event.observe(viewLifecycleOwner) { navigationEvent ->
            navigationEvent?.let { resolvedEvent ->
                if (resolvedEvent is SharedEvent.NetworkConnectionLost) {
                    showNetworkErrorSnackbar()
                } else {
                    router.onNavigationEvent(resolvedEvent)
                }
            }
        }
        // While loading is true, child 1 (progress) is shown and bottom navigation is hidden. When
        // it is false, child 0 (result) is shown and bottom navigation is made visible again.
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            binding.resultViewFlipper.displayedChild =
                if (isLoading) INDEX_PROGRESS_SCREEN
                else INDEX_RESULT_SCREEN
            setBottomNavigationVisibility(!isLoading)
        }
        arguments?.getString(ScannerRouter.EXTRA_SCANNED_CODE)?.let {
            // The view model outlives the view, so returning to this fragment keeps the loaded
            // data instead of fetching it again. A missing scanned-code argument loads nothing.
            if (!viewModel.isProductDataLoaded) {
                viewModel.loadProductInformation(it)
            }
        }
    }

    override fun isBottomNavigationVisible() = false

    companion object {
        /**
         * These are child positions in resultViewFlipper, in layout order.
         */
        private const val INDEX_PROGRESS_SCREEN = 1
        private const val INDEX_RESULT_SCREEN = 0
    }
}
