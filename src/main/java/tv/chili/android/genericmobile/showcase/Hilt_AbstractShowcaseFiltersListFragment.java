package tv.chili.android.genericmobile.showcase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import id.a_2;

import md.f_2;

import od.b_2;
import od.c_2;
import od.d_2;
import od.e_2;

/**
 * Base of AbstractShowcaseFiltersListFragment that injects its dependencies once, on the first
 * attach.
 */
public abstract class Hilt_AbstractShowcaseFiltersListFragment extends DialogFragment implements c_2 {
  private final Object componentManagerLock = new Object();

  private volatile f_2 componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_AbstractShowcaseFiltersListFragment() {
  }

  Hilt_AbstractShowcaseFiltersListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  /** Returns the {@link f_2} for this fragment. */
  public final f_2 getComponentManager() {
    // Double-checked creation. The field is volatile so a thread that skips the lock still sees a
    // fully built manager.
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
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach is only accepted for the same activity. The context wrapper from the first
    // attach is never replaced.
    d_2.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Lazily initializes the component context.
   */
  private void initializeComponentContext() {
    // This runs once. Later attaches reuse the wrapper and the flag computed for the first
    // context.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach this returns null, as the base fragment does, unless the flag says otherwise.
    // After detach it also returns null while the flag is false, even though the wrapper is kept.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ld.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so views inflated by this fragment get the wrapped context.
    return parentLayoutInflater.cloneInContext(f_2.c(parentLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    // Both onAttach overloads call this. The flag makes every call after the first a no-op.
    if (!injected) {
      injected = true;
      AbstractShowcaseFiltersListFragment_GeneratedInjector injector = ((AbstractShowcaseFiltersListFragment_GeneratedInjector) generatedComponent());
      AbstractShowcaseFiltersListFragment _abstractShowcaseFiltersListFragment = (AbstractShowcaseFiltersListFragment) e_2.a(this);
      injector.injectAbstractShowcaseFiltersListFragment(_abstractShowcaseFiltersListFragment);
    }
  }
}
