/*
 * Adds dependency injection to the splash activity on top of BaseActRouter. Its constructor
 * registers a context-available listener, so fields are injected inside ComponentActivity's
 * onCreate, ahead of BaseAct's provideVM call. The component manager is created on first use under
 * a double-checked lock. The injected flag keeps a second context callback from injecting again.
 */
package com.lannolix.polls.features.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.lannolix.polls.features.base.IRouter;
import com.lannolix.polls.features.base.act.BaseActRouter;
import com.lannolix.polls.features.base.act.BaseActRouterVM;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link SplashAct}; injects it from the activity component once its context is available.
 */
public abstract class Hilt_SplashAct<V extends AppCompatActivity, VM extends BaseActRouterVM<V, R>, Bind extends ViewDataBinding, R extends IRouter> extends BaseActRouter<V, VM, Bind, R> implements GeneratedComponentManagerHolder {
  /**
   * volatile ensures the double-checked init hands other threads a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SplashAct() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Invoked at most once, inside componentManagerLock; overriding it swaps the manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set first, so a reentrant or failing injection call does not run the injector twice.
      injected = true;
      ((SplashAct_GeneratedInjector) this.generatedComponent()).injectSplashAct(UnsafeCasts.<SplashAct>unsafeCast(this));
    }
  }
}
