package tv.chili.player.android;

import android.os.Bundle;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.ui.ChiliServicesContract;

/**
 * The TV playback screen: its layout holds the PlaybackOverlayFragment, which plays the stream.
 * The CHILI services connection is held while the screen is started.
 */
@AndroidEntryPoint
public class PlaybackOverlayActivity extends Hilt_PlaybackOverlayActivity implements ChiliServicesContract.Listener {
    @Inject
    ChiliServicesContract.Presenter chiliServicePresenter;

    @Inject
    ChiliAccountManager chiliAccountManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback);
    }

    @Override
    protected void onStart() {
        super.onStart();
        chiliServicePresenter.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        chiliServicePresenter.onStop(this);
    }
}
