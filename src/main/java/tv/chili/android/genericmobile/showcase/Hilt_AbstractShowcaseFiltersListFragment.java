/*
 * Base DialogFragment that connects showcase filter list fragments to Hilt dependency injection.
 * On attach it wraps the host context in a ContextWrapper that knows the fragment's component,
 * then injects the fragment once through that component. getComponentManager creates the component
 * lazily, at most once. getContext and onGetLayoutInflater return the wrapper so lookups and
 * inflated views see the component, and getDefaultViewModelProviderFactory sends ViewModel
 * creation through Hilt. inject casts this to AbstractShowcaseFiltersListFragment, so the runtime
 * object must be one.
 */
package tv.chili.android.genericmobile.showcase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AbstractShowcaseFiltersListFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that the double-checked locking in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Null until the first attach, or until the first getContext call once the host context exists.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_AbstractShowcaseFiltersListFragment() {
  }

  Hilt_AbstractShowcaseFiltersListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  /** Returns the {@link FragmentComponentManager} for this fragment. */
  public final FragmentComponentManager getComponentManager() {
    // The unlocked check skips synchronizing after setup. The second check, inside the lock, stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation process.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The framework's onAttach(Context) also calls onAttach(Activity), so this code runs twice per
    // attach. The null check on the wrapper and the injected flag turn the second run into a
    // no-op.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, its activity must be the one now attaching, otherwise the check
    // fails. This catches a fragment kept alive and reattached to a different activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Lazily initializes the component context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, and reused by every later getContext call.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fragment is detached this returns null, like a plain fragment. If the flag
    // disables that fix, the wrapper made earlier is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters cloned in the wrapper give inflated views the component context.
    return parentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before injecting, so the second onAttach pass skips this block.
    if (!injected) {
      injected = true;
      AbstractShowcaseFiltersListFragment_GeneratedInjector injector = ((AbstractShowcaseFiltersListFragment_GeneratedInjector) generatedComponent());
      AbstractShowcaseFiltersListFragment _abstractShowcaseFiltersListFragment = (AbstractShowcaseFiltersListFragment) UnsafeCasts.unsafeCast(this);
      injector.injectAbstractShowcaseFiltersListFragment(_abstractShowcaseFiltersListFragment);
    }
  }
}
