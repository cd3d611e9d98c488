/*
 * Keeps the toolbar's title in step with the BaseFragmentViewModel's toolbarTitle LiveData and
 * sends navigation clicks to onHomeButtonClicked. Setting the model or a title emission sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then re-reads the LiveData value and sets
 * it as the title. When this block is included in another layout, the outer binding passes its
 * model in through setViewModel and runs this pass from its own executeBindings.
 */
package com.syrivan.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.shared.BR;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding implements com.syrivan.shared.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar is the layout's root view at index 0; one local field slot is reserved for
        // the title LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syrivan.shared.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 matches both the 0x7 and 0x4 masks, so the next pass re-reads the
                // title and attaches the navigation listener.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.syrivan.shared.ui.BaseFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syrivan.shared.ui.BaseFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches the 0x7 mask but not 0x4, so a new model refreshes the title without
            // reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and asks for a rebind.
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
            // Snapshotting and clearing under the lock keeps bits set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelToolbarTitle = null;
        java.lang.String viewModelToolbarTitleGetValue = null;
        com.syrivan.shared.ui.BaseFragmentViewModel viewModel = mViewModel;

        // For example, flags 0x1 from a title emission match here, so the value is re-read, while
        // the 0x4 listener step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
                // Points slot 0 at the model's current title LiveData, or clears it when there is
                // none, so later emissions come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelToolbarTitle);

                if (viewModelToolbarTitle != null) {
                    viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If the model, its LiveData or the value is null, setTitle receives null.
            this.toolbar.setTitle(viewModelToolbarTitleGetValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syrivan.shared.ui.BaseFragmentViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model is read at click time, so a navigation click before setViewModel does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onHomeButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
