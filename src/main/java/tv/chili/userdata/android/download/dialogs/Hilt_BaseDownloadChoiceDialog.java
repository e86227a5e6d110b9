/*
 * Base bottom-sheet dialog fragment that gives its subclass Hilt injection. On attach it wraps the
 * host context in a component context, then asks the lazily built FragmentComponentManager for the
 * generated component. It casts that component to the dialog's injector interface and injects the
 * subclass once. getContext and onGetLayoutInflater hand out the wrapped context, so lookups and
 * inflated views resolve through the component, and the default view model factory is routed
 * through Hilt's fragment factory.
 */
package tv.chili.userdata.android.download.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseDownloadChoiceDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then reused for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with the wrapper; when false, getContext returns null once the fragment
   * has no base context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so a manager published inside the lock is seen by threads that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single pass.
   */
  private boolean injected;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check, made under the lock, stops two threads that both saw null from
        // each building a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_BaseDownloadChoiceDialog() {
    injected = false;
  }

  Hilt_BaseDownloadChoiceDialog(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A fragment kept across activities would still hold a wrapper tied to the old activity, so a
    // second attach to a different activity fails here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "  + "Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so re-attach and getContext keep the same wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
     // Detached fragment with the fix enabled: report no context instead of the wrapper left over
     // from the last attach.
     if (super.getContext() == null && !disableGetContextFix) {
       return null;
     }
    initializeComponentContext();
    return componentContext;
  }

  @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
     return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
   }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The generated component implements the injector interface, so it can be cast directly to
      // it.
      BaseDownloadChoiceDialog_GeneratedInjector injector = (BaseDownloadChoiceDialog_GeneratedInjector) generatedComponent();
      BaseDownloadChoiceDialog baseDownloadChoiceDialog = (BaseDownloadChoiceDialog) UnsafeCasts.unsafeCast(this);
      injector.injectBaseDownloadChoiceDialog(baseDownloadChoiceDialog);
    }
  }

  @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
     LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
     // Cloning the inflater onto a component wrapper lets views inflated for this dialog see the
     // same component context.
     return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
