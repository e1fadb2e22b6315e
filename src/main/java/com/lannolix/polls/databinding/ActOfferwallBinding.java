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
import com.lannolix.polls.features.offerwall.OfferwallVM;

/**
 * Binding for act_offerwall: holds the web view the offerwall page loads into. The vm is stored
 * but no expression reads it.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ActOfferwallBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;

  @Bindable
  protected OfferwallVM mVm;

  protected ActOfferwallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setVm(@Nullable OfferwallVM vm);

  @Nullable
  public OfferwallVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActOfferwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActOfferwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActOfferwallBinding>inflateInternal(inflater, R.layout.act_offerwall, root, attachToRoot, component);
  }

  @NonNull
  public static ActOfferwallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActOfferwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActOfferwallBinding>inflateInternal(inflater, R.layout.act_offerwall, null, false, component);
  }

  public static ActOfferwallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActOfferwallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActOfferwallBinding)bind(component, view, R.layout.act_offerwall);
  }
}
