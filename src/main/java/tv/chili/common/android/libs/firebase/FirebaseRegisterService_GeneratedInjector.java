/*
 * Hilt entry point, installed in the service component, that declares one method for injecting a
 * FirebaseRegisterService's fields.
 */
package tv.chili.common.android.libs.firebase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirebaseRegisterService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FirebaseRegisterService_GeneratedInjector {
  void injectFirebaseRegisterService(FirebaseRegisterService firebaseRegisterService);
}
