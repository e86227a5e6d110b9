/*
 * Single entry point a component uses to fill a SplashActivity's dependencies.
 */
package com.mibeno.mobile;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
