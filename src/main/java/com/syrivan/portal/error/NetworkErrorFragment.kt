/*
 * Shows a network error screen with the bottom navigation hidden and leaves it once the view model
 * reports a reconnection. onViewCreated starts the view model's connectivity observation on the
 * view lifecycle. It then forwards every non-null event from viewModel.event to the router, which
 * is built from navController on first use.
 */
package com.syrivan.portal.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrivan.portal.databinding.FragmentNetworkErrorBinding
import com.syrivan.portal.router.PortalRouter
import com.syrivan.shared.ui.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NetworkErrorFragment : BaseFragment() {

    private val viewModel: NetworkErrorViewModel by viewModel()
    /**
     * The router is created on first use, so navController is read then, after the view exists.
     */
    private val router: PortalRouter by inject { parametersOf(navController) }
    private lateinit var binding: FragmentNetworkErrorBinding

    override fun isBottomNavigationVisible() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNetworkErrorBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on every view creation because the observers are tied to viewLifecycleOwner and
        // are removed when the view is destroyed.
        viewModel.init(viewLifecycleOwner)

        // Observing Event
        viewModel.event.observe(viewLifecycleOwner, { event ->
            event?.let { router.onNavigationEvent(it) }
        })
    }
}
