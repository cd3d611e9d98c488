/*
 * Gives typed access to the fragment_extended_warranty layout: its WebView as a public field and
 * an ExtendedWarrantyViewModel variable. The inflate overloads differ only in parent, attach flag
 * and component; the shorter ones supply the default component, and all reach inflateInternal with
 * this layout id. bind wraps a view already inflated from that layout. The concrete subclass
 * implements the setter and schedules rebinding.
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
import com.syrivan.scanner.warranty.ExtendedWarrantyViewModel;

public abstract class FragmentExtendedWarrantyBinding extends ViewDataBinding {
  /**
   * Filled once from the view the subclass maps by id, so later code can use it without a lookup
   * or null check.
   */
  @NonNull
  public final WebView extendedWarrantyWebview;

  @Bindable
  protected ExtendedWarrantyViewModel mExtendedWarrantyViewModel;

  protected FragmentExtendedWarrantyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView extendedWarrantyWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extendedWarrantyWebview = extendedWarrantyWebview;
  }

  /**
   * The implementation stores the model, sets a dirty bit, notifies property observers and
   * requests a rebind, so the toolbar sees the model on the next pass.
   */
  public abstract void setExtendedWarrantyViewModel(@Nullable ExtendedWarrantyViewModel extendedWarrantyViewModel);

  @Nullable
  public ExtendedWarrantyViewModel getExtendedWarrantyViewModel() {
    return mExtendedWarrantyViewModel;
  }

  @NonNull
  public static FragmentExtendedWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtendedWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExtendedWarrantyBinding>inflateInternal(inflater, R.layout.fragment_extended_warranty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtendedWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtendedWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root, and no parent layout params
    // are applied.
    return ViewDataBinding.<FragmentExtendedWarrantyBinding>inflateInternal(inflater, R.layout.fragment_extended_warranty, null, false, component);
  }

  @NonNull
  public static FragmentExtendedWarrantyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtendedWarrantyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExtendedWarrantyBinding)bind(component, view, R.layout.fragment_extended_warranty);
  }
}
