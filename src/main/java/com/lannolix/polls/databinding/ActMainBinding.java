/*
 * Binds the act_main layout to a MainVM and exposes eight of its views as final fields, each set
 * once in the constructor. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_main. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(). The current MainVM is held in mVm, which
 * only a subclass's setVm assigns and getVm reads.
 */
package com.lannolix.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lannolix.polls.R;
import com.lannolix.polls.features.main.MainVM;

@SuppressWarnings("WeakerAccess")
public abstract class ActMainBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnOpenSettings;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final MaterialButton buttonTryNow;

  @NonNull
  public final RelativeLayout layoutMinutes;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final RecyclerView recycleViewProducts;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Null until setVm has run, so getVm and the subclass's rebind and click code must allow for
   * that.
   */
  @Bindable
  protected MainVM mVm;

  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOpenSettings, TextView btnRetry, MaterialButton buttonTryNow,
      RelativeLayout layoutMinutes, ImageView logo, ImageView moreBtn,
      RecyclerView recycleViewProducts, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenSettings = btnOpenSettings;
    this.btnRetry = btnRetry;
    this.buttonTryNow = buttonTryNow;
    this.layoutMinutes = layoutMinutes;
    this.logo = logo;
    this.moreBtn = moreBtn;
    this.recycleViewProducts = recycleViewProducts;
    this.toolbar = toolbar;
  }

  /**
   * The implementation in this package stores the vm, re-registers for its change notifications
   * and requests a rebind; null is allowed and clears the bound values.
   */
  public abstract void setVm(@Nullable MainVM vm);

  @Nullable
  public MainVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which the subclass requires to be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only becomes the parent when attachToRoot is true; otherwise it supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached, so the caller must place getRoot() in a hierarchy itself.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_main, because bind looks up the binding by that layout id before
    // the cast.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
