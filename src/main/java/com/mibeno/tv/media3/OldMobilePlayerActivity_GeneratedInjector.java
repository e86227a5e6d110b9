/*
 * Single entry point a component uses to fill an OldMobilePlayerActivity's dependencies.
 */
package com.mibeno.tv.media3;

public interface OldMobilePlayerActivity_GeneratedInjector {
  void injectOldMobilePlayerActivity(OldMobilePlayerActivity oldMobilePlayerActivity);
}
