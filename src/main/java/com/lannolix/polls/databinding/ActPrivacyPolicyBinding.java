package com.lannolix.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolix.polls.R;
import com.lannolix.polls.features.privacypolicy.PrivacyPolicyVM;

/**
 * Binding for act_privacy_policy: holds the web view that shows the bundled terms page. The vm is
 * stored but no expression reads it.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ActPrivacyPolicyBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;

  @Bindable
  protected PrivacyPolicyVM mVm;

  protected ActPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setVm(@Nullable PrivacyPolicyVM vm);

  @Nullable
  public PrivacyPolicyVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPrivacyPolicyBinding>inflateInternal(inflater, R.layout.act_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPrivacyPolicyBinding>inflateInternal(inflater, R.layout.act_privacy_policy, null, false, component);
  }

  public static ActPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPrivacyPolicyBinding)bind(component, view, R.layout.act_privacy_policy);
  }
}
