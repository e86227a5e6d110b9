// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/** The take-off settings: keys of the chosen environment, site, notification look, enabled features. */
public class AirshipConfigOptions {

    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final int logLevel;
    public final String site;
    public final int notificationAccentColor;
    public final int notificationIcon;
    public final String notificationChannel;
    public final List<String> urlAllowListScopeOpenUrl;
    public final Set<PrivacyManager.Feature> enabledFeatures;

    private AirshipConfigOptions(Builder b) {
        this.inProduction = b.inProduction;
        this.appKey = b.inProduction ? b.productionAppKey : b.developmentAppKey;
        this.appSecret = b.inProduction ? b.productionAppSecret : b.developmentAppSecret;
        this.logLevel = b.inProduction ? b.productionLogLevel : b.developmentLogLevel;
        this.site = b.site;
        this.notificationAccentColor = b.notificationAccentColor;
        this.notificationIcon = b.notificationIcon;
        this.notificationChannel = b.notificationChannel;
        this.urlAllowListScopeOpenUrl = Collections.unmodifiableList(Arrays.asList(b.urlAllowListScopeOpenUrl));
        this.enabledFeatures = Collections.unmodifiableSet(b.enabledFeatures);
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean inProduction;
        /**
         * Both log levels start at 0 in this stub, unlike Airship, whose defaults are Log.DEBUG
         * for development and Log.ERROR for production.
         */
        private int developmentLogLevel;
        private int productionLogLevel;
        private String developmentAppKey;
        private String developmentAppSecret;
        private String productionAppKey;
        private String productionAppSecret;
        private String site = "US";
        private int notificationAccentColor;
        private int notificationIcon;
        private String notificationChannel;
        private String[] urlAllowListScopeOpenUrl = new String[0];
        /**
         * With no call to setEnabledFeatures, this stub enables no features, unlike Airship, whose
         * options enable all features by default.
         */
        private final Set<PrivacyManager.Feature> enabledFeatures = EnumSet.noneOf(PrivacyManager.Feature.class);

        public Builder setInProduction(boolean value) { inProduction = value; return this; }
        public Builder setDevelopmentLogLevel(int value) { developmentLogLevel = value; return this; }
        public Builder setProductionLogLevel(int value) { productionLogLevel = value; return this; }
        public Builder setDevelopmentAppKey(String value) { developmentAppKey = value; return this; }
        public Builder setDevelopmentAppSecret(String value) { developmentAppSecret = value; return this; }
        public Builder setProductionAppKey(String value) { productionAppKey = value; return this; }
        public Builder setProductionAppSecret(String value) { productionAppSecret = value; return this; }
        public Builder setSite(String value) { site = value; return this; }
        public Builder setNotificationAccentColor(int value) { notificationAccentColor = value; return this; }
        public Builder setNotificationIcon(int value) { notificationIcon = value; return this; }
        public Builder setNotificationChannel(String value) { notificationChannel = value; return this; }
        public Builder setUrlAllowListScopeOpenUrl(String[] value) { urlAllowListScopeOpenUrl = value; return this; }

        public Builder setEnabledFeatures(PrivacyManager.Feature... features) {
            enabledFeatures.clear();
            enabledFeatures.addAll(Arrays.asList(features));
            return this;
        }

        @NonNull
        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
