/*
 * Wires the log-in and sign-up buttons to a LoggedOutViewModel. Nothing in the layout reads model
 * data, so the only work in executeBindings is attaching two click listeners on the first pass.
 * After that, the model is consulted only when a button is clicked. Each button has its own
 * OnClickListener carrying id 1 or 2, and _internalCallbackOnClick switches on that id to call
 * onLogInButtonClicked or onSignUpButtonClicked.
 */
package com.syrivan.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.shared.BR;

public class IncludeLoggedOutStateBindingImpl extends IncludeLoggedOutStateBinding implements com.syrivan.shared.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public IncludeLoggedOutStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeLoggedOutStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved: no LiveData or observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.loggedOutLoginButton.setTag(null);
        this.loggedOutSignupButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.syrivan.shared.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.syrivan.shared.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any invalidation leads to both listeners being set
                // again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syrivan.shared.ui.LoggedOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syrivan.shared.ui.LoggedOutViewModel ViewModel) {
        // Only stores the model, with no flag or rebind: nothing bound reads it, and the click
        // handlers fetch mViewModel when clicked.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after the constructor's invalidateAll; setViewModel never sets a bit, so later
        // passes skip this unless invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            this.loggedOutLoginButton.setOnClickListener(mCallback2);
            this.loggedOutSignupButton.setOnClickListener(mCallback3);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                com.syrivan.shared.ui.LoggedOutViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // With no model set yet the click is dropped, and a model set later is used by the
                // next click without touching the listeners.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogInButtonClicked();
                }
                break;
            }
            case 2: {
                com.syrivan.shared.ui.LoggedOutViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSignUpButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
