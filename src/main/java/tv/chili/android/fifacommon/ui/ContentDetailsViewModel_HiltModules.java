/*
 * Registers ContentDetailsViewModel with Hilt through its assisted factory rather than through a
 * ready-built instance, so a uid can be supplied at creation.
 */
package tv.chili.android.fifacommon.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ContentDetailsViewModel.class
)
public final class ContentDetailsViewModel_HiltModules {
  private ContentDetailsViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ContentDetailsViewModel.AssistedFactory into the assisted view-model map, typed as
     * Object.
     */
    @HiltViewModelAssistedMap
    public abstract Object bind(ContentDetailsViewModel.AssistedFactory factory);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
