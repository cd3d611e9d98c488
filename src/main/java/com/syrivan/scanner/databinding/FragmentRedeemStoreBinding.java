/*
 * Declares the typed binding for the fragment_redeem_store layout. It exposes the layout's WebView
 * as a final field and holds the bindable RedeemStoreViewModel, which only a subclass's setter
 * assigns. Static inflate and bind entry points produce it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those route through
 * ViewDataBinding.inflateInternal or bind, always with R.layout.fragment_redeem_store.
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
import com.syrivan.scanner.redeemstore.RedeemStoreViewModel;

public abstract class FragmentRedeemStoreBinding extends ViewDataBinding {
  @NonNull
  public final WebView redeemStoreWebview;

  /**
   * Protected so the concrete subclass's setter can assign it; the getter below only reads it back
   * and returns null until a model is set.
   */
  @Bindable
  protected RedeemStoreViewModel mRedeemStoreViewModel;

  protected FragmentRedeemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView redeemStoreWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redeemStoreWebview = redeemStoreWebview;
  }

  /**
   * Abstract because storing the model must also mark it dirty and schedule a rebind, which the
   * concrete binding does.
   */
  public abstract void setRedeemStoreViewModel(@Nullable RedeemStoreViewModel redeemStoreViewModel);

  @Nullable
  public RedeemStoreViewModel getRedeemStoreViewModel() {
    return mRedeemStoreViewModel;
  }

  @NonNull
  public static FragmentRedeemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that never set one get the same result as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemStoreBinding>inflateInternal(inflater, R.layout.fragment_redeem_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree that the caller must add
    // to a container itself.
    return ViewDataBinding.<FragmentRedeemStoreBinding>inflateInternal(inflater, R.layout.fragment_redeem_store, null, false, component);
  }

  @NonNull
  public static FragmentRedeemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_redeem_store; the layout id is passed
    // so the library builds the matching binding class.
    return (FragmentRedeemStoreBinding)bind(component, view, R.layout.fragment_redeem_store);
  }
}
