/*
 * Declares the typed binding for the fragment_imprint layout. It exposes that layout's web view
 * and holds the view model variable that the layout's expressions read. Every static inflate and
 * bind overload ends in ViewDataBinding with R.layout.fragment_imprint, so callers receive
 * whichever concrete subclass handles that layout. The setter is abstract so the subclass can mark
 * its dirty flags and schedule a rebind on each change. The getter returns the protected field
 * that the setter writes.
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
import com.syrivan.profile.imprint.ImprintViewModel;

public abstract class FragmentImprintBinding extends ViewDataBinding {
  @NonNull
  public final WebView imprintWebview;

  /**
   * Written only through the subclass setter. Reading it through the getter gives the last model
   * set, or null before any is set.
   */
  @Bindable
  protected ImprintViewModel mImprintViewModel;

  protected FragmentImprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView imprintWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imprintWebview = imprintWebview;
  }

  public abstract void setImprintViewModel(@Nullable ImprintViewModel imprintViewModel);

  @Nullable
  public ImprintViewModel getImprintViewModel() {
    return mImprintViewModel;
  }

  @NonNull
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so without a registered component this gives the
    // same result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentImprintBinding>inflateInternal(inflater, R.layout.fragment_imprint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentImprintBinding>inflateInternal(inflater, R.layout.fragment_imprint, null, false, component);
  }

  @NonNull
  public static FragmentImprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImprintBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated instead of creating one. The cast holds only for a
    // view inflated from fragment_imprint.
    return (FragmentImprintBinding)bind(component, view, R.layout.fragment_imprint);
  }
}
