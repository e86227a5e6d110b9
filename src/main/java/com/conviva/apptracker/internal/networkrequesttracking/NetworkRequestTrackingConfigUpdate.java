/*
 * Layers a network request tracking configuration over an optional source configuration. While
 * sourceConfig is null, each getter returns the values inherited from the parent class. Once a
 * source is set, every getter reads from it instead, except the block list, which goes back to the
 * local blocklist when blockListUpdated is true.
 */
package com.conviva.apptracker.internal.networkrequesttracking;

import androidx.annotation.NonNull;

import com.conviva.apptracker.configuration.NetworkRequestTrackingConfiguration;

import java.util.Set;

/**
 * Network request tracking configuration that reads its values from the source configuration when one is set.
 */
public class NetworkRequestTrackingConfigUpdate extends NetworkRequestTrackingConfiguration {

  /**
   * When true, the local blocklist is used even if a source configuration is set.
   */
  public boolean blockListUpdated;
  public NetworkRequestTrackingConfiguration sourceConfig;

  @NonNull
  @Override
  public Set<String> getBlockList() {
    // With a source set and the flag false, the source's list is returned; with the flag true, or
    // with no source, the local field is returned.
    if (sourceConfig != null && !blockListUpdated) {
      return sourceConfig.getBlockList();
    }
    return blocklist;
  }

  @Override
  public boolean isNetworkRequestAutoTracking() {
    if (sourceConfig == null) {
      return super.isNetworkRequestAutoTracking();
    }
    // Reads the source's networkRequestAutotracking field directly rather than calling its getter.
    return sourceConfig.networkRequestAutotracking;
  }

  @NonNull
  @Override
  public String getCollectedAttr() {
    if (sourceConfig == null) {
      return super.getCollectedAttr();
    }
    return sourceConfig.getCollectedAttr();
  }

  @NonNull
  @Override
  public String getCollectBlockConditions() {
    if (sourceConfig == null) {
      return super.getCollectBlockConditions();
    }
    return sourceConfig.getCollectBlockConditions();
  }

  @Override
  public int getMaxQueryParamsLength() {
    if (sourceConfig == null) {
      return super.getMaxQueryParamsLength();
    }
    return sourceConfig.getMaxQueryParamsLength();
  }

  @Override
  public int getMaxRequestResponseBodySize() {
    if (sourceConfig == null) {
      return super.getMaxRequestResponseBodySize();
    }
    return sourceConfig.getMaxRequestResponseBodySize();
  }
}
