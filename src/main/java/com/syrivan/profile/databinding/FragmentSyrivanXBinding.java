/*
 * Declares the typed binding for the fragment_syrivan_x layout. It exposes the web view held in
 * the grohexWebview field and the view model variable that the layout's expressions read. All
 * static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.fragment_syrivan_x and return the concrete subclass for that layout. The setter is
 * abstract so the subclass can mark dirty flags and request a rebind. The getter returns the
 * protected field that setter writes.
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
import com.syrivan.profile.grohex.SyrivanXViewModel;

public abstract class FragmentSyrivanXBinding extends ViewDataBinding {
  @NonNull
  public final WebView grohexWebview;

  /**
   * Written only by the subclass setter, and null until a model is set.
   */
  @Bindable
  protected SyrivanXViewModel mSyrivanXViewModel;

  protected FragmentSyrivanXBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView grohexWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grohexWebview = grohexWebview;
  }

  public abstract void setSyrivanXViewModel(@Nullable SyrivanXViewModel syrivanXViewModel);

  @Nullable
  public SyrivanXViewModel getSyrivanXViewModel() {
    return mSyrivanXViewModel;
  }

  @NonNull
  public static FragmentSyrivanXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, matching the four-argument form when none is
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyrivanXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only provides layout parameters and the view stays
    // detached.
    return ViewDataBinding.<FragmentSyrivanXBinding>inflateInternal(inflater, R.layout.fragment_syrivan_x, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyrivanXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyrivanXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentSyrivanXBinding>inflateInternal(inflater, R.layout.fragment_syrivan_x, null, false, component);
  }

  @NonNull
  public static FragmentSyrivanXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyrivanXBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only for views from fragment_syrivan_x.
    return (FragmentSyrivanXBinding)bind(component, view, R.layout.fragment_syrivan_x);
  }
}
