/*
 * Gives typed access to the fragment_product_info layout: its WebView as a public field and a
 * ProductInfoViewModel variable. The inflate and bind overloads all resolve through
 * ViewDataBinding with this layout id, and those without a component use the default one. The
 * concrete subclass implements the setter and the rebinding logic.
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
import com.syrivan.scanner.productinfo.ui.ProductInfoViewModel;

public abstract class FragmentProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final WebView productInfoWebview;

  /**
   * Holds the last model passed to the setter; it is null until the first call.
   */
  @Bindable
  protected ProductInfoViewModel mProductInfoViewModel;

  protected FragmentProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView productInfoWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productInfoWebview = productInfoWebview;
  }

  public abstract void setProductInfoViewModel(@Nullable ProductInfoViewModel productInfoViewModel);

  @Nullable
  public ProductInfoViewModel getProductInfoViewModel() {
    return mProductInfoViewModel;
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers rarely need the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductInfoBinding>inflateInternal(inflater, R.layout.fragment_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without any parent-derived layout params.
    return ViewDataBinding.<FragmentProductInfoBinding>inflateInternal(inflater, R.layout.fragment_product_info, null, false, component);
  }

  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductInfoBinding)bind(component, view, R.layout.fragment_product_info);
  }
}
