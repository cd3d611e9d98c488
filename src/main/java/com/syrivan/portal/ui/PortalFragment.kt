/*
 * Hosts the portal screen by binding the view model to the layout, connecting it to the login
 * wrapper and reacting to its events. Login and sign-up clicks are handled here, and every other
 * event is passed to the router.
 */
package com.syrivan.portal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrivan.portal.databinding.FragmentPortalBinding
import com.syrivan.portal.router.PortalRouter
import com.syrivan.salesforce.SalesForceWrapper
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.ui.BaseFragment
import com.syrivan.shared.ui.LoggedOutListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PortalFragment : BaseFragment() {
    private lateinit var binding: FragmentPortalBinding
    private val viewModel: PortalViewModel by viewModel()
    /**
     * Resolved lazily on the first forwarded event, so the navController it receives is read after
     * the view exists.
     */
    private val router: PortalRouter by inject { parametersOf(navController) }
    private val salesForceWrapper: SalesForceWrapper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPortalBinding.inflate(inflater, container, false)
        binding.portalViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        // Registers the view model on the fragment's own lifecycle rather than the view's.
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes the view model the login listener, so login and logout results come back as
        // events.
        salesForceWrapper.setLoginListener(viewModel)
        viewModel.apply {
            init(viewLifecycleOwner)

            event.observe(viewLifecycleOwner) { event ->
                event?.let {
                    when (event) {
                        is SharedEvent.LogInClicked -> {
                            salesForceWrapper.login(requireActivity())
                        }
                        is SharedEvent.SignUpClicked -> {
                            onSignUpClicked()
                        }
                        else -> router.onNavigationEvent(event)
                    }
                }
            }
        }
    }

    /**
     * Throws ClassCastException if the host activity does not implement LoggedOutListener.
     */
    private fun onSignUpClicked() {
        (requireActivity() as LoggedOutListener).onSignUpButtonClicked()
    }
}
