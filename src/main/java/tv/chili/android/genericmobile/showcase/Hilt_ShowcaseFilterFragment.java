/*
 * Base for ShowcaseFilterFragment that adds Hilt injection on top of FiltersDialogFragment. When
 * the fragment attaches, a ContextWrapper tied to the fragment's component is built once, and the
 * fragment is injected once through the component. The component comes from a manager that is
 * created lazily under a lock. getContext and onGetLayoutInflater expose the wrapper so inflated
 * views and lookups reach the component, and the ViewModel factory is routed through Hilt. inject
 * casts this to ShowcaseFilterFragment, so the runtime object must be one.
 */
package tv.chili.android.genericmobile.showcase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.android.genericmobile.catalog.FiltersDialogFragment;

public abstract class Hilt_ShowcaseFilterFragment extends FiltersDialogFragment implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile for the double-checked locking below, so no thread sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Built on first attach from the host context, then reused for the life of the fragment.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_ShowcaseFilterFragment() {
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  /** Returns the {@link FragmentComponentManager} for this fragment. */
  public final FragmentComponentManager getComponentManager() {
    // The first test avoids taking the lock once the manager exists. The second test, under the
    // lock, makes sure only one manager is ever created.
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
    // Called again when the framework's onAttach(Context) reaches onAttach(Activity). The guards
    // in initializeComponentContext and inject make that repeat harmless.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to an activity other than the one the existing wrapper holds,
    // because the wrapper would point at the old activity.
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
      // Captured once, at the same time as the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context the method returns null, unless the flag disables that behaviour, in
    // which case the cached wrapper is returned.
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
    // The cloned inflater carries the wrapper, so views inflated through it can reach the fragment
    // component.
    return parentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    // Marking done first means the repeat onAttach call skips injection.
    if (!injected) {
      injected = true;
      ShowcaseFilterFragment_GeneratedInjector injector = ((ShowcaseFilterFragment_GeneratedInjector) generatedComponent());
      ShowcaseFilterFragment _showcaseFilterFragment = (ShowcaseFilterFragment) UnsafeCasts.unsafeCast(this);
      injector.injectShowcaseFilterFragment(_showcaseFilterFragment);
    }
  }
}
