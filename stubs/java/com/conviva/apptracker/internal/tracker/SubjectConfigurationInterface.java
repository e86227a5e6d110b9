// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the settings interface that SubjectConfiguration implements (its members, as that class declares them).
package com.conviva.apptracker.internal.tracker;

import com.conviva.apptracker.util.Size;

public interface SubjectConfigurationInterface {
    String getUserId();
    void setUserId(String userId);
    String getNetworkUserId();
    void setNetworkUserId(String networkUserId);
    String getDomainUserId();
    void setDomainUserId(String domainUserId);
    String getUseragent();
    void setUseragent(String useragent);
    String getIpAddress();
    void setIpAddress(String ipAddress);
    String getTimezone();
    void setTimezone(String timezone);
    String getLanguage();
    void setLanguage(String language);
    Size getScreenResolution();
    void setScreenResolution(Size resolution);
    Size getScreenViewPort();
    void setScreenViewPort(Size viewPort);
    Integer getColorDepth();
    void setColorDepth(Integer colorDepth);
}
