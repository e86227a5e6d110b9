/*
 * Single entry point a component uses to fill an OldTVPlayerActivity's dependencies.
 */
package com.mibeno.tv.media3;

public interface OldTVPlayerActivity_GeneratedInjector {
  void injectOldTVPlayerActivity(OldTVPlayerActivity oldTVPlayerActivity);
}
