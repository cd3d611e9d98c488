/*
 * Shows the scan failure screen. The fragment binds its layout to ScanErrorViewModel and reads the
 * failure kind from its arguments into that view model. It then sends the view model's navigation
 * events to ScannerRouter. The view model is added as a lifecycle observer before init.
 */
package com.syrivan.scanner.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.syrivan.scanner.R
import com.syrivan.scanner.databinding.FragmentScanErrorBinding
import com.syrivan.scanner.router.ScannerRouter
import com.syrivan.shared.ui.BaseFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ScanErrorFragment : BaseFragment() {

    private lateinit var binding: FragmentScanErrorBinding
    private val viewModel: ScanErrorViewModel by viewModel()
    /**
     * Koin resolves the router lazily with this fragment's navController, so it is built on first
     * use, when the first event arrives after the view exists.
     */
    private val router: ScannerRouter by inject { parametersOf(navController) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View {
        binding = FragmentScanErrorBinding.inflate(inflater, container, false).apply {
            errorViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.setToolbarTitle(getString(R.string.scanresult_page_title))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // A missing argument throws here, and so does a string that names no ScanError constant,
        // because valueOf rejects it.
        viewModel.init(arguments?.getString(ScannerRouter.EXTRA_SCAN_ERROR)?.let {
            ScanError.valueOf(it)
        } ?: throw IllegalArgumentException("error type must not be null!"))
        // Null events are skipped instead of being passed to the router.
        viewModel.event.observe(viewLifecycleOwner) { router.onNavigationEvent(it ?: return@observe) }
    }

    override fun isBottomNavigationVisible() = false
}
