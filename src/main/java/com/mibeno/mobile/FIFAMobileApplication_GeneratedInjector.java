/*
 * Declares the entry point Hilt uses to inject an FIFAMobileApplication; SingletonC implements it,
 * so the singleton component provides injectFIFAMobileApplication.
 */
package com.mibeno.mobile;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FIFAMobileApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface FIFAMobileApplication_GeneratedInjector {
  void injectFIFAMobileApplication(FIFAMobileApplication fIFAMobileApplication);
}
