/*
 * Wires ChatActivity into Hilt on a plain ComponentActivity. A listener added in each constructor
 * injects the subclass's fields once, when the context becomes available. The component is cast to
 * the generated injector for this. The component manager is created lazily under double-checked
 * locking, and the ViewModel factory is wrapped so Hilt view models come from the activity
 * component.
 */
package net.miridex.medical.ui.chat;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class Hilt generates for the @AndroidEntryPoint class, written by hand (no annotation
 * processing here). Public, because a Kotlin subclass may not expose a package-private supertype.
 */
public abstract class Hilt_ChatActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the check done outside the lock cannot see a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the injector runs once per activity instance.
   */
  private boolean injected = false;

  Hilt_ChatActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_ChatActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Called from ComponentActivity's onCreate before its super call returns, so fields are
        // usable for the rest of onCreate.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable. componentManager invokes it no more than once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The lock plus a second null check means concurrent first calls share one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Marked first, so a call back into inject during injection is skipped.
    if (!injected) {
      injected = true;
      ((ChatActivity_GeneratedInjector) this.generatedComponent()).injectChatActivity(UnsafeCasts.<ChatActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the default factory for view models Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
