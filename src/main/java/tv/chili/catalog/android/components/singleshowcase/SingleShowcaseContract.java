/*
 * Declares the contract between a single-showcase screen and its presenter: the Presenter side
 * exposes a load of showcase details and a load of video asset metadata. The View side has a
 * callback pair for each load, one that carries the result with a success flag and one that
 * reports failure.
 */
package tv.chili.catalog.android.components.singleshowcase;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import tv.chili.catalog.android.models.ShowcaseItemExtendedModel;
import tv.chili.common.android.libs.models.VideoAssetMetadataModel;
import tv.chili.services.data.configuration.Configuration;

public interface SingleShowcaseContract {
    interface View {
        void onFreeMemory();

        void onShowcaseDetailsLoaded(ShowcaseItemExtendedModel showcase, boolean success);

        void onShowcaseDetailsLoadFailure();

        void onVideoAssetMetadataLoaded(List<VideoAssetMetadataModel> videoAssetMetadataModel, boolean success);

        void onVideoAssetMetadataLoadFailure();

    }

    interface Presenter {
        void loadShowcaseDetails(Context context, @NonNull String showcaseId);

        void loadVideoAssetMetadata(Context context, @NonNull String videoAssetId);

        void onCompleted();

        void onStart(View view);

        void setConfiguration(Configuration configuration);
    }
}
