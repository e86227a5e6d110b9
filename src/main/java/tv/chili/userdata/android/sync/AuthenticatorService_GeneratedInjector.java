/*
 * Declares the injection hook that Hilt installs in the service component, so that
 * AuthenticatorService can receive its dependencies.
 */
package tv.chili.userdata.android.sync;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = AuthenticatorService.class
)
public interface AuthenticatorService_GeneratedInjector {
  /**
   * The component fills in the dependencies of the service instance passed here.
   */
  void injectAuthenticatorService(AuthenticatorService authenticatorService);
}
