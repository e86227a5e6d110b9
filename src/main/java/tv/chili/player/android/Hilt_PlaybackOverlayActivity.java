/*
 * Base activity that has Hilt inject PlaybackOverlayActivity's fields once its Context becomes
 * available. Each constructor registers a listener that calls inject(). inject() asks the activity
 * component, created lazily, for PlaybackOverlayActivity_GeneratedInjector and hands it this
 * activity. The component manager is built on first use with double-checked locking, and the
 * default ViewModel factory is wrapped by Hilt's activity factory.
 */
package tv.chili.player.android;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlaybackOverlayActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * This field is volatile so that the unlocked first check in activityComponentManager sees a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * inject() sets this flag before injecting, so any later call does nothing.
   */
  private boolean injected = false;

  Hilt_PlaybackOverlayActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_PlaybackOverlayActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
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
   * Can be overridden to supply a different manager; it runs at most once per activity, under the
   * lock, and only while no manager exists yet.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlaybackOverlayActivity_GeneratedInjector) this.generatedComponent()).injectPlaybackOverlayActivity((PlaybackOverlayActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
