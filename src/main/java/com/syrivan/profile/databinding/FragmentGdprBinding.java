/*
 * Typed access to the fragment_gdpr layout, exposing the GDPR WebView and a bindable GdprViewModel
 * whose setter the subclass implements. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.fragment_gdpr, and overloads without a component use
 * DataBindingUtil's default component. getGdprViewModel returns the stored field, null until a
 * model is set.
 */
package com.syrivan.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.profile.R;
import com.syrivan.profile.gdpr.GdprViewModel;

public abstract class FragmentGdprBinding extends ViewDataBinding {
  @NonNull
  public final WebView gdprWebview;

  /**
   * Written by the subclass setter, which also sets its dirty bit and notifies BR.gdprViewModel.
   */
  @Bindable
  protected GdprViewModel mGdprViewModel;

  protected FragmentGdprBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView gdprWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdprWebview = gdprWebview;
  }

  public abstract void setGdprViewModel(@Nullable GdprViewModel gdprViewModel);

  @Nullable
  public GdprViewModel getGdprViewModel() {
    return mGdprViewModel;
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentGdprBinding>inflateInternal(inflater, R.layout.fragment_gdpr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root comes back detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentGdprBinding>inflateInternal(inflater, R.layout.fragment_gdpr, null, false, component);
  }

  @NonNull
  public static FragmentGdprBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGdprBinding)bind(component, view, R.layout.fragment_gdpr);
  }
}
