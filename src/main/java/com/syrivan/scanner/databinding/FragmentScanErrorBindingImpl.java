/*
 * Keeps the scan-error views in step with a ScanErrorViewModel by recording what changed as bits
 * in mDirtyFlags and replaying only the matching view updates in executeBindings. Setting the
 * model or a change in its error LiveData sets a bit and requests a rebind. The pass then reads
 * the current ScanError and pushes its icon, title and message resource ids into the views. The
 * same model is handed to the included toolbar binding, whose pending work runs at the end of each
 * pass. Clicks on the scan-again button come back through _internalCallbackOnClick and reach
 * onScanAgainClicked on the current model.
 */
package com.syrivan.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.scanner.BR;

public class FragmentScanErrorBindingImpl extends FragmentScanErrorBinding implements com.syrivan.scanner.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root view index 0 contains one included layout, include_toolbar, whose binding lands at
        // index 5 of the six-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.syrivan.shared.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.syrivan.shared.databinding.IncludeToolbarBinding mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentScanErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // by index; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentScanErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.syrivan.shared.databinding.IncludeToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.scanErrorIcon.setTag(null);
        this.scanErrorScanAgainButton.setTag(null);
        this.scanErrorText.setTag(null);
        this.scanErrorTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.syrivan.scanner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, which the 0x7, 0x6 and 0x4 masks in executeBindings
                // all match, so the next pass redoes every step, including attaching the listener.
                mDirtyFlags = 0x4L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here even when this binding's own
        // flags are zero.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorViewModel == variableId) {
            setErrorViewModel((com.syrivan.scanner.error.ScanErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErrorViewModel(@Nullable com.syrivan.scanner.error.ScanErrorViewModel ErrorViewModel) {
        this.mErrorViewModel = ErrorViewModel;
        synchronized(this) {
            // For example, flags 0x2 match the 0x7 and 0x6 masks but not 0x4, so the error is
            // reloaded and the toolbar gets the model, but the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorViewModelError((androidx.lifecycle.LiveData<com.syrivan.scanner.error.ScanError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorViewModelError(androidx.lifecycle.LiveData<com.syrivan.scanner.error.ScanError> ErrorViewModelError, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true signals that a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a change arriving during the
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorViewModelErrorIconResId = 0;
        int errorViewModelErrorTitleResId = 0;
        int errorViewModelErrorMessageResId = 0;
        boolean errorViewModelErrorGetValueJavaLangObjectNull = false;
        com.syrivan.scanner.error.ScanError errorViewModelErrorGetValue = null;
        androidx.lifecycle.LiveData<com.syrivan.scanner.error.ScanError> errorViewModelError = null;
        com.syrivan.scanner.error.ScanErrorViewModel errorViewModel = mErrorViewModel;

        // A LiveData change alone (0x1) matches here but not the 0x6 toolbar step, so only the
        // three error views are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (errorViewModel != null) {
                    errorViewModelError = errorViewModel.getError();
                }
                // Points slot 0 at the model's current LiveData, or clears it when the model or
                // getError() is null, so later emissions arrive through onFieldChange.
                updateLiveDataRegistration(0, errorViewModelError);

                if (errorViewModelError != null) {
                    errorViewModelErrorGetValue = errorViewModelError.getValue();
                }

                // When the error value is null, the ids stay 0 and the views below are left
                // untouched, keeping what they last showed.
                errorViewModelErrorGetValueJavaLangObjectNull = (errorViewModelErrorGetValue) != (null);
                if (errorViewModelErrorGetValueJavaLangObjectNull) {
                    errorViewModelErrorIconResId = errorViewModelErrorGetValue.getIconResId();
                    errorViewModelErrorTitleResId = errorViewModelErrorGetValue.getTitleResId();
                    errorViewModelErrorMessageResId = errorViewModelErrorGetValue.getMessageResId();
                }
        }
        // Only a new model (0x2) or a full invalidate (0x4) reaches the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView5.setViewModel(errorViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (errorViewModelErrorGetValueJavaLangObjectNull) {
                this.scanErrorIcon.setImageResource(errorViewModelErrorIconResId);
                this.scanErrorTitle.setText(errorViewModelErrorTitleResId);
                this.scanErrorText.setText(errorViewModelErrorMessageResId);
            }
        }
        // mCallback12 never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.scanErrorScanAgainButton.setOnClickListener(mCallback12);
        }
        // Runs after the toolbar has received the model above, so it binds the new value in this
        // same pass.
        executeBindingsOn(mboundView5);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syrivan.scanner.error.ScanErrorViewModel errorViewModel = mErrorViewModel;
        boolean errorViewModelJavaLangObjectNull = false;

        // The model is read at click time, so a click before setErrorViewModel does nothing, and a
        // later model takes effect without rebinding the listener.
        errorViewModelJavaLangObjectNull = (errorViewModel) != (null);
        if (errorViewModelJavaLangObjectNull) {
            errorViewModel.onScanAgainClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorViewModel.error
        flag 1 (0x2L): errorViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
