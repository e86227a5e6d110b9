package tv.chili.android.genericmobile.showcase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import id.a_2;

import md.f_2;

import od.b_2;
import od.c_2;
import od.d_2;
import od.e_2;

import tv.chili.android.genericmobile.catalog.FiltersDialogFragment;

/**
 * FiltersDialogFragment subclass that injects ShowcaseFilterFragment once, on the first attach.
 */
public abstract class Hilt_ShowcaseFilterFragment extends FiltersDialogFragment implements c_2 {
  private final Object componentManagerLock = new Object();

  private volatile f_2 componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_ShowcaseFilterFragment() {
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  /** Returns the {@link f_2} for this fragment. */
  public final f_2 getComponentManager() {
    // The volatile field plus a second check under the lock ensure the manager is built only once
    // across threads.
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
    // Attaching again to a different activity fails this check. The original wrapper stays in use.
    d_2.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Lazily initializes the component context.
   */
  private void initializeComponentContext() {
    // The wrapper and the flag come only from the first non-null call.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While unattached and with the flag false, this answers null rather than the kept wrapper.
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
    // Inflation through the fragment uses the wrapped context.
    return parentLayoutInflater.cloneInContext(f_2.c(parentLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    // injected is set before injecting, so a second attach callback skips it.
    if (!injected) {
      injected = true;
      ShowcaseFilterFragment_GeneratedInjector injector = ((ShowcaseFilterFragment_GeneratedInjector) generatedComponent());
      ShowcaseFilterFragment _showcaseFilterFragment = (ShowcaseFilterFragment) e_2.a(this);
      injector.injectShowcaseFilterFragment(_showcaseFilterFragment);
    }
  }
}
