/*
 * Typed access to the fragment_portal_web_view layout, exposing its WebView as portalWebView; the
 * layout has no bindable variables. Every static inflate and bind method ends in ViewDataBinding
 * with R.layout.fragment_portal_web_view, and the overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.syrivan.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.portal.R;

public abstract class FragmentPortalWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView portalWebView;

  protected FragmentPortalWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView portalWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portalWebView = portalWebView;
  }

  @NonNull
  public static FragmentPortalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPortalWebViewBinding>inflateInternal(inflater, R.layout.fragment_portal_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentPortalWebViewBinding>inflateInternal(inflater, R.layout.fragment_portal_web_view, null, false, component);
  }

  @NonNull
  public static FragmentPortalWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortalWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPortalWebViewBinding)bind(component, view, R.layout.fragment_portal_web_view);
  }
}
