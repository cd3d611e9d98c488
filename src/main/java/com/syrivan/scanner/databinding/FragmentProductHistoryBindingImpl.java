/*
 * Binds fragment_product_history, whose root LinearLayout contains an included toolbar and a
 * WebView, and routes the ProductHistoryViewModel into the toolbar binding. The setter marks bit
 * 0x1, and invalidateAll marks 0x2. Either bit makes executeBindings push the model down, and the
 * toolbar's pending state and lifecycle owner are kept in step with this binding.
 */
package com.syrivan.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.scanner.BR;
import com.syrivan.scanner.R;

public class FragmentProductHistoryBindingImpl extends FragmentProductHistoryBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes include_toolbar, whose binding goes to slot 1, and the
        // WebView is mapped by id to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.syrivan.shared.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_history_webview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.syrivan.shared.databinding.IncludeToolbarBinding mboundView1;
    // listeners

    public FragmentProductHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProductHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.syrivan.shared.databinding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 replaces the all-ones initial value while still forcing the
                // toolbar update, since executeBindings checks the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending inside the toolbar counts as pending work here too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productHistoryViewModel == variableId) {
            setProductHistoryViewModel((com.syrivan.scanner.history.ProductHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductHistoryViewModel(@Nullable com.syrivan.scanner.history.ProductHistoryViewModel ProductHistoryViewModel) {
        this.mProductHistoryViewModel = ProductHistoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that the model reference changed, separately
        // from the rebind requested next.
        notifyPropertyChanged(BR.productHistoryViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps any LiveData in the toolbar tied to the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
            // Reading and zeroing the flags under the lock means a setter that runs meanwhile sets
            // a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.syrivan.scanner.history.ProductHistoryViewModel productHistoryViewModel = mProductHistoryViewModel;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the toolbar
        // gets the model even while it is null. After setProductHistoryViewModel the flags are
        // 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setViewModel(productHistoryViewModel);
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productHistoryViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
