/*
 * Gives typed access to the fragment_product_history layout: its WebView as a public field and a
 * ProductHistoryViewModel variable. All inflate overloads end in inflateInternal with this layout
 * id, and those without a component pass the default one. bind attaches the binding to a view
 * inflated from the same layout. The subclass supplies the setter, and this class keeps the last
 * model set.
 */
package com.syrivan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.scanner.R;
import com.syrivan.scanner.history.ProductHistoryViewModel;

public abstract class FragmentProductHistoryBinding extends ViewDataBinding {
  @NonNull
  public final WebView productHistoryWebview;

  /**
   * Read by getProductHistoryViewModel and written by the subclass setter; it stays null until
   * that setter runs.
   */
  @Bindable
  protected ProductHistoryViewModel mProductHistoryViewModel;

  protected FragmentProductHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView productHistoryWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productHistoryWebview = productHistoryWebview;
  }

  public abstract void setProductHistoryViewModel(@Nullable ProductHistoryViewModel productHistoryViewModel);

  @Nullable
  public ProductHistoryViewModel getProductHistoryViewModel() {
    return mProductHistoryViewModel;
  }

  @NonNull
  public static FragmentProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent and whether the root is added to it, and the binding is
    // returned either way.
    return ViewDataBinding.<FragmentProductHistoryBinding>inflateInternal(inflater, R.layout.fragment_product_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductHistoryBinding>inflateInternal(inflater, R.layout.fragment_product_history, null, false, component);
  }

  @NonNull
  public static FragmentProductHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared ViewDataBinding.bind returns the general binding type
    // for this layout id.
    return (FragmentProductHistoryBinding)bind(component, view, R.layout.fragment_product_history);
  }
}
