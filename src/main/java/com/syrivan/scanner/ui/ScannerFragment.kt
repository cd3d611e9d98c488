/*
 * Drives a code-scanner screen from an activity-scoped ScannerViewModel that is bound into a
 * data-binding layout. onViewCreated registers the view model as the login listener and lifecycle
 * observer, then calls init, then subscribes to its LiveData. Events go to the SalesForce login,
 * to the host activity for sign-up, to a network-error snackbar, or otherwise to the router. User
 * and score changes switch the view flipper, rebuild the bulleted message and recolour the scan
 * button. Text edits and the keyboard Done action flow back into the view model.
 */
package com.syrivan.scanner.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.syrivan.repository.user.UserModel
import com.syrivan.salesforce.SalesForceWrapper
import com.syrivan.scanner.R
import com.syrivan.scanner.databinding.FragmentScannerBinding
import com.syrivan.scanner.router.ScannerRouter
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.ui.BaseFragment
import com.syrivan.shared.ui.LoggedOutListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class ScannerFragment : BaseFragment() {

    /**
     * sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity see the same state.
     */
    private val viewModel: ScannerViewModel by sharedViewModel()
    /**
     * Resolved lazily, so navController is passed to the router only when the first routed event
     * arrives.
     */
    private val router: ScannerRouter by inject {
        parametersOf(navController)
    }
    private val salesForceWrapper: SalesForceWrapper by inject()

    /**
     * Assigned inside onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentScannerBinding
    /**
     * Set in onAttach and cleared in onDetach; read by the currentUser observer.
     */
    private var isFragmentAttachedToContext = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding viewLifecycleOwner ties the layout's LiveData expressions to the
        // view's lifetime rather than the fragment's.
        return FragmentScannerBinding.inflate(layoutInflater, container, false).apply {
            scannerViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isFragmentAttachedToContext = true
    }

    override fun onDetach() {
        super.onDetach()
        isFragmentAttachedToContext = false
    }

    private fun setUpObservers() {
        salesForceWrapper.setLoginListener(viewModel)
        lifecycle.addObserver(viewModel)
        viewModel.init()
        // A null event is ignored, and every event not matched by the three cases is handed to the
        // router unchanged.
        viewModel.event.observe(viewLifecycleOwner, { sharedEvent ->
            sharedEvent?.let { event ->
                when (event) {
                    is SharedEvent.LogInClicked -> {
                        salesForceWrapper.login(requireActivity())
                    }
                    is SharedEvent.SignUpClicked -> {
                        onSignUpClicked()
                    }
                    is SharedEvent.NetworkConnectionLost -> {
                        showNetworkErrorSnackbar()
                    }
                    else -> {
                        router.onNavigationEvent(event)
                    }
                }
            }
        })
        // updateMessage calls getString, which needs an attached context, so it is guarded by the
        // attach flag.
        viewModel.currentUser.observe(viewLifecycleOwner) { userModel ->
            updateViewFlipper(userModel)
            if (isFragmentAttachedToContext) {
                updateMessage(userModel?.isLoggedIn == true)
            }
        }
        // Any score above zero gives the blue button; zero or a negative score gives the orange
        // one.
        viewModel.score.observe(viewLifecycleOwner, { score ->
            updateScanButton(score > 0)
        })

        viewModel.isInputValid.observe(viewLifecycleOwner, { inputIsValid ->
            binding.scannerInputLayout.helperText = if (inputIsValid) {
                null
            } else {
                getString(R.string.scanner_input_error_message)
            }
        })

        binding.scannerInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The whole current text is sent on every edit, not just the changed part.
                viewModel.setScannedCode(editable.toString())
            }
        })

        binding.scannerInputField.setOnEditorActionListener { textView, actionId, event ->
            val isDoneAction = actionId == EditorInfo.IME_ACTION_DONE
            if (isDoneAction) {
                viewModel.onEnterButtonClicked()
            }
            // Returning true consumes the Done action; any other action returns false, so the
            // editor's default handling still runs.
            isDoneAction
        }
    }

    private fun updateMessage(isUserLoggedIn: Boolean) {
        val stringToSet = StringBuilder()
        val textToAppend = if (isUserLoggedIn) {
            getString(R.string.scanner_info_loggedinuser_text)
        } else {
            getString(R.string.scanner_info_notloggedinuser_text)
        }
        // Each line is trimmed and prefixed with a newline and bullet, so "a\n  b" becomes "\n•
        // a\n• b", with a leading newline.
        textToAppend.lines().forEach { line ->
            stringToSet.append(BULLET_POINT + line.trim())
        }
        binding.scannerMessageTv.text = stringToSet.toString()
    }

    private fun updateScanButton(hasScore: Boolean) {
        val colorResId = if (hasScore) {
            R.color.function_blue
        } else {
            R.color.syrivan_professional_orange
        }
        val color = ContextCompat.getColor(
            requireContext(),
            colorResId
        )
        binding.scannerScanButton.setBackgroundColor(color)
    }

    private fun updateViewFlipper(userModel: UserModel?) {
        // Only a null user shows the logged-out page; any non-null user, logged in or not, shows
        // the score board.
        binding.scannerViewFlipper.displayedChild = if (userModel == null) {
            VIEW_INDEX_LOGGED_OUT_STATE
        } else {
            VIEW_INDEX_SCORE_BOARD
        }
    }

    private fun onSignUpClicked() {
        (requireActivity() as LoggedOutListener).onSignUpButtonClicked()
    }

    companion object {
        /**
         * These indices must match the order of the children inside scannerViewFlipper in the
         * layout.
         */
        private const val VIEW_INDEX_LOGGED_OUT_STATE = 0
        private const val VIEW_INDEX_SCORE_BOARD = 1
        private const val BULLET_POINT = "\n\u2022 "
    }
}
