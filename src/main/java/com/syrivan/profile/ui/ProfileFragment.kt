/*
 * Shows the profile screen, switching a view flipper between its logged-out and logged-in children
 * whenever the view model's current user changes. View model events are routed to the action each
 * one needs: a SalesForce login, a sign-up handoff to the host activity, a network error snackbar,
 * a logout confirmation dialog, or otherwise the router. The view model is registered as the
 * wrapper's login listener, and its onLogin and onLogOut reload the user, which flips the view.
 */
package com.syrivan.profile.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrivan.profile.ProfileEvent
import com.syrivan.profile.R
import com.syrivan.profile.databinding.FragmentProfileBinding
import com.syrivan.profile.router.ProfileRouter
import com.syrivan.salesforce.SalesForceWrapper
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.ui.BaseFragment
import com.syrivan.shared.ui.LoggedOutListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfileFragment : BaseFragment() {
    companion object {
        /**
         * Child positions inside profileViewFlipper, so they must match the order of its children
         * in the layout.
         */
        private const val VIEW_INDEX_LOGGED_OUT_STATE = 0
        private const val VIEW_INDEX_LOGGED_IN_STATE = 1
    }

    private lateinit var binding: FragmentProfileBinding
    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Koin resolves this lazily, so navController is read when the first routed event arrives, not
     * when the fragment is built.
     */
    private val router: ProfileRouter by inject { parametersOf(navController) }
    private val salesForceWrapper: SalesForceWrapper by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileBinding.inflate(inflater)
        binding.profileViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Observes the fragment's own lifecycle rather than viewLifecycleOwner, which the bindings
        // and LiveData observers use.
        lifecycle.addObserver(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        salesForceWrapper.setLoginListener(viewModel)

        // Null events are ignored, and every event not matched below, such as ImprintClicked or
        // GdprClicked, is passed to the router.
        viewModel.event.observe(viewLifecycleOwner) {
            it?.run {
                when (this) {
                    is SharedEvent.LogInClicked -> salesForceWrapper.login(requireActivity())
                    is SharedEvent.SignUpClicked -> onSignUpClicked()
                    is SharedEvent.NetworkConnectionLost -> showNetworkErrorSnackbar()
                    is ProfileEvent.LogOutClicked -> showLogoutConfirmationDialog()
                    else -> router.onNavigationEvent(this)
                }
            }
        }

        // A null user (none loaded) shows child 0, the logged-out layout, and any non-null user
        // shows child 1.
        viewModel.currentUser.observe(viewLifecycleOwner) { user ->
            binding.profileViewFlipper.displayedChild = if (user == null) VIEW_INDEX_LOGGED_OUT_STATE else VIEW_INDEX_LOGGED_IN_STATE
        }
    }

    /**
     * Reached only from the dialog's confirm button; the outcome comes back through the login
     * listener, not through this call.
     */
    private fun logOutUser() {
        salesForceWrapper.logout(requireActivity())
    }

    private fun showLogoutConfirmationDialog() {
        // Cancelling only dismisses the dialog, so the user stays logged in.
        val alertBuilder = AlertDialog.Builder(requireContext())
        alertBuilder
            .setTitle(R.string.profile_alert_logout_title)
            .setMessage(R.string.profile_alert_logout_text)
            .setPositiveButton(
                R.string.profile_alert_logout_confirm
            ) { _: DialogInterface?, _: Int -> logOutUser() }
            .setNegativeButton(
                R.string.profile_alert_logout_cancel
            ) { dialog: DialogInterface?, _: Int -> dialog?.dismiss() }
        alertBuilder.create().show()
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * LoggedOutListener.
     */
    private fun onSignUpClicked() {
        (requireActivity() as LoggedOutListener).onSignUpButtonClicked()
    }
}
