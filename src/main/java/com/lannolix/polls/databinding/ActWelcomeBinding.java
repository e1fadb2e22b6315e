/*
 * Declares the binding for act_welcome, keeping the OK button and the WelcomeVM, with setVm left
 * abstract for the concrete subclass. Every inflate and bind overload lands in ViewDataBinding's
 * inflateInternal or bind for R.layout.act_welcome. The forms without a component argument pass
 * DataBindingUtil's default component.
 */
package com.lannolix.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lannolix.polls.R;
import com.lannolix.polls.features.welcome.WelcomeVM;

/**
 * Binding for act_welcome: routes the OK button to WelcomeVM.onOkClick.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ActWelcomeBinding extends ViewDataBinding {

  /**
   * Final and assigned only in the constructor, from the view the subclass passes in.
   */
  @NonNull
  public final MaterialButton okBtn;

  /**
   * No code here writes it; getVm returns whatever the subclass's setVm stored, or null before
   * that.
   */
  @Bindable
  protected WelcomeVM mVm;

  protected ActWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
  }

  public abstract void setVm(@Nullable WelcomeVM vm);

  @Nullable
  public WelcomeVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and hands off to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWelcomeBinding>inflateInternal(inflater, R.layout.act_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot return the view detached; the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ActWelcomeBinding>inflateInternal(inflater, R.layout.act_welcome, null, false, component);
  }

  public static ActWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to ActWelcomeBinding, which holds only if view is the root of
    // act_welcome.
    return (ActWelcomeBinding)bind(component, view, R.layout.act_welcome);
  }
}
