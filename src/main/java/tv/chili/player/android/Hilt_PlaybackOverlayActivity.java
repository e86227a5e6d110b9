package tv.chili.player.android;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import eb.b_2;
import eb.c_2;
import eb.e_2;

/**
 * Abstract base that injects PlaybackOverlayActivity once a context exists. The component manager
 * is created lazily.
 */
public abstract class Hilt_PlaybackOverlayActivity extends FragmentActivity implements c_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PlaybackOverlayActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_PlaybackOverlayActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Injection waits for the context-available callback instead of running in the constructor,
   * because the component needs a context.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new b0.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public b_2 componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking. The volatile field makes the finished manager visible across
    // threads, and the lock keeps creation to a single instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return cb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes repeat calls do nothing, so fields are injected only once.
    if (!injected) {
      injected = true;
      ((PlaybackOverlayActivity_GeneratedInjector) this.generatedComponent()).injectPlaybackOverlayActivity((PlaybackOverlayActivity) e_2.a(this));
    }
  }
}
