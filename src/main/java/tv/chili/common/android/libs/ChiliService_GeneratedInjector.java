/*
 * Hilt entry point installed in the service component; its one method fills the @Inject fields of
 * a ChiliService instance.
 */
package tv.chili.common.android.libs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChiliService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface ChiliService_GeneratedInjector {
  void injectChiliService(ChiliService chiliService);
}
