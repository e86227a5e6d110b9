/*
 * Receives asset lock and unlock results; extending BaseView adds the billing authorization error
 * callback.
 */
package tv.chili.player.android.services;

import tv.chili.common.android.libs.models.ApiError;
import tv.chili.player.android.models.Stream;

public interface StreamView extends BaseView {

   void onVideoAssetLocked(Stream stream);
   void onVideoAssetLockError(ApiError error);

   void onVideoAssetUnlocked(ApiError apiError);
}
