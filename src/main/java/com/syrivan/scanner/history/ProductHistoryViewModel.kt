/*
 * Empty subclass; the history fragment uses only its inherited toolbar and event members.
 */
package com.syrivan.scanner.history

import com.syrivan.shared.ui.BaseFragmentViewModel

class ProductHistoryViewModel : BaseFragmentViewModel()
