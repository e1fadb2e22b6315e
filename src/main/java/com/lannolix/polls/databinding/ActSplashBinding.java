package com.lannolix.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolix.polls.R;
import com.lannolix.polls.features.splash.SplashVM;

/**
 * Binding for act_splash: shows the SplashVM build version. The version text has no id, so the
 * only public state is the vm.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ActSplashBinding extends ViewDataBinding {

  @Bindable
  protected SplashVM mVm;

  protected ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SplashVM vm);

  @Nullable
  public SplashVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSplashBinding>inflateInternal(inflater, R.layout.act_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActSplashBinding>inflateInternal(inflater, R.layout.act_splash, null, false, component);
  }

  public static ActSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSplashBinding)bind(component, view, R.layout.act_splash);
  }
}
