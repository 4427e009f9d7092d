/*
 * Hilt wiring for SelectCreditOrBankDialogFragment, a bottom sheet. On attach, it wraps the host
 * context once in a Hilt fragment context and then injects the subclass's fields once. Both
 * getContext and the layout inflater hand out wrapped contexts, so lookups made from the fragment
 * or its views reach the fragment component. The component manager is built lazily under
 * double-checked locking, and the default ViewModel factory is wrapped.
 */
package net.miridex.medical.ui.booked.details;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class Hilt generates for the @AndroidEntryPoint fragment, written by hand (no annotation
 * processing here).
 */
public abstract class Hilt_SelectCreditOrBankDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and then kept. Later attaches and getContext calls reuse it.
   */
  private ContextWrapper componentContext;

  /**
   * Read once from the context when the wrapper is built. When set, getContext keeps returning the
   * stored wrapper while detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SelectCreditOrBankDialogFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject, so any getContext call made during injection already
    // returns it.
    initializeComponentContext();
    // Guarded by the injected flag, so re-attaching the same fragment does not inject it again.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext is null, so null is returned. The exception is when the fix
    // is disabled, which lets the old wrapper through.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context so every view this fragment inflates can reach the fragment
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable factory. componentManager calls it at most once for each fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check runs without the lock, and volatile makes it see a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The check is repeated under the lock so racing threads create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so a nested call to inject during injection returns at once.
      injected = true;
      ((SelectCreditOrBankDialogFragment_GeneratedInjector) this.generatedComponent()).injectSelectCreditOrBankDialogFragment(UnsafeCasts.<SelectCreditOrBankDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the fragment component, and any other model comes from the
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
