/*
 * Binds fragment_portal by wiring its two buttons to the PortalViewModel. The constructor collects
 * the root and both buttons through mapBindings, builds one click forwarder per button with source
 * ids 1 and 2, and calls invalidateAll; the first executeBindings then attaches those forwarders.
 * A click lands in _internalCallbackOnClick, which reads the current view model at that moment and
 * calls its login or sign-up handler.
 */
package com.syrivan.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.portal.BR;

public class FragmentPortalBindingImpl extends FragmentPortalBinding implements com.syrivan.portal.generated.callback.OnClickListener.Listener {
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
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPortalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root LinearLayout, 1 for the login button, 2 for the sign-up
        // button; all are found by their binding tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPortalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portalLoginButton.setTag(null);
        this.portalSignupButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syrivan.portal.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syrivan.portal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.portalViewModel == variableId) {
            setPortalViewModel((com.syrivan.portal.ui.PortalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model, setting no dirty bit and requesting no rebind; that is enough because
     * the click handlers read mPortalViewModel when a click happens, so a model set or replaced
     * after the listeners are attached still receives the next click.
     */
    public void setPortalViewModel(@Nullable com.syrivan.portal.ui.PortalViewModel PortalViewModel) {
        this.mPortalViewModel = PortalViewModel;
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
        // Bit 0x1 comes only from invalidateAll or the all-ones initial value, so the listeners
        // are attached on the first pass after construction (0x1 & 0x1 = 1), and later passes with
        // flags 0 skip this block.
        if ((dirtyFlags & 0x1L) != 0) {
            this.portalLoginButton.setOnClickListener(mCallback1);
            this.portalSignupButton.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.syrivan.portal.ui.PortalViewModel portalViewModel = mPortalViewModel;
                boolean portalViewModelJavaLangObjectNull = false;

                // A click before any model is set, or after setting null, is ignored instead of
                // throwing.
                portalViewModelJavaLangObjectNull = (portalViewModel) != (null);
                if (portalViewModelJavaLangObjectNull) {
                    portalViewModel.onLoginButtonClicked();
                }
                break;
            }
            case 2: {
                com.syrivan.portal.ui.PortalViewModel portalViewModel = mPortalViewModel;
                boolean portalViewModelJavaLangObjectNull = false;

                portalViewModelJavaLangObjectNull = (portalViewModel) != (null);
                if (portalViewModelJavaLangObjectNull) {
                    portalViewModel.onSignUpButtonClicked();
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
