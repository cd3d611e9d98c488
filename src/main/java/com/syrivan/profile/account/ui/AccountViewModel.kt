/*
 * Adds nothing to BaseFragmentViewModel. AccountFragment uses only the inherited toolbar title and
 * event members.
 */
package com.syrivan.profile.account.ui

import com.syrivan.shared.ui.BaseFragmentViewModel

internal class AccountViewModel : BaseFragmentViewModel()
