/*
 * Abstract base for TearDownActivity that connects Hilt injection to the activity lifecycle. Both
 * constructors register a context-available listener, so inject() runs once the activity has a
 * context. inject() casts the component from generatedComponent() to
 * TearDownActivity_GeneratedInjector and injects this activity into it. The component manager is
 * created lazily behind a lock and is shared by generatedComponent() and componentManager().
 */
package tv.chili.android.apps.automation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TearDownActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile so that the unlocked first null check in componentManagerInternal sees a fully
     * published manager written by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injection, so a repeated onContextAvailable callback skips injecting a second
     * time.
     */
    private boolean injected = false;

    Hilt_TearDownActivity() {
      _initHiltInternal();
    }

    public GeneratedComponentManager<Object> componentManager() {
      return componentManagerInternal();
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager componentManagerInternal() {
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

    Hilt_TearDownActivity(int contentLayoutId) {
      super(contentLayoutId);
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

    /**
     * Overridable hook. componentManagerInternal calls it only while no manager has been stored.
     */
    protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
      return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models requested from this activity go through Hilt's
      // activity factory. The superclass factory is passed in as the delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the activity's members only once.
    protected void inject() {
      if (!injected) {
        injected = true;
        ((TearDownActivity_GeneratedInjector) generatedComponent()).injectTearDownActivity((TearDownActivity) UnsafeCasts.<TearDownActivity>unsafeCast(this));
      }
    }
  }
