/*
 * Pairs a View interface, told which banner and home showcase IDs to use or that the country is
 * unavailable, with a Presenter that is started with a View and given a Configuration.
 */
package tv.chili.catalog.android.components.home;

import tv.chili.services.data.configuration.Configuration;

public interface HomeContract {

    interface View {
        void onBannerShowcaseChanged(String mshowcaseId);
        void onHomeShowcaseChanged(String mshowcaseId);
        void onNotAvailableCountry();
    }

    interface Presenter {
        void onStart(View view);
        void setConfiguration(Configuration mConfiguration);
    }
}
