/*
 * Hosts an ExoPlayer-based video player inside a view and drives the whole path from a video id to
 * playback. startFlow starts the configuration and player presenters. Once a configuration
 * arrives, startContent begins a chain of asynchronous presenter callbacks: optional catalog
 * lookup, asset info, bookmark read, streaming session creation (with device creation and
 * activation when needed), session URL fetch and validity check, DRM presenter selection and media
 * source preparation, and finally player creation in onMediaSourcePrepared. Each callback launches
 * the next request, so the fields it fills (videoAssetId, video, bookmark, sessionId,
 * playerUrlManager, drmPresenter, lastKnowPosition) must be set before later steps read them. Two
 * handlers then repeat a session heartbeat and a bookmark save, and language or quality menu
 * choices rebuild the player at the saved position.
 */
package tv.chili.player.android.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.util.Util;

import dagger.hilt.android.AndroidEntryPoint;
import tv.chili.drm.DrmListener;
import tv.chili.drm.DrmManager;
import tv.chili.drm.DrmPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.models.ScreenViewParams;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;
import tv.chili.common.android.libs.messaging.ToastExtKt;
import tv.chili.common.android.libs.models.AdContentModel;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.VideoAssetMetadataModel;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.player.android.PlayerControllerInterface;
import tv.chili.player.android.R;
import tv.chili.player.android.databinding.FragmentChiliPlayerBinding;
import tv.chili.player.android.fragments.IPlayback;
import tv.chili.player.android.models.SessionUrl;
import tv.chili.player.android.models.Stream;
import tv.chili.player.android.presenters.PlayerContract;
import tv.chili.player.android.presenters.PlayerPresenter;
import tv.chili.player.android.utils.commons.ChiliPlayerUtilsKt;
import tv.chili.player.android.utils.commons.EventLogger;
import tv.chili.player.android.utils.commons.PlayerUrlManager;
import tv.chili.player.android.utils.commons.PlayerUtils;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.services.data.configuration.EnvironmentModel;
import tv.chili.services.data.device.DeviceIDResponseModel;
import tv.chili.services.ui.ChiliServicesContract;
import tv.chili.userdata.android.bookmark.Bookmark;
import tv.chili.userdata.android.models.Video;

@AndroidEntryPoint
public class ChiliPlayerFragmentView extends Hilt_ChiliPlayerFragmentView
  implements ChiliPlayerView.MediaViewListener, PlayerControllerInterface, DrmListener, IPlayback, PlayerContract.View, ChiliServicesContract.Listener, ChiliServicesContract.EnvironmentLister
{
  /**
   * Constant
   */
  public static final int QUALITY_MENU_GROUP_ID = 2;
  /**
   * Group ids 1 and 2 tag the language and quality submenu items built in prepareMenu, and
   * onOptionItemSelected routes a selection by this group id.
   */
  public static final int LANGUAGE_MENU_GROUP_ID = 1;
  /**
   * Time in milliseconds (10 s) that the controls stay visible after the language or quality
   * parent item is tapped.
   */
  public static final int MENU_SHOW_DURATION_MS = 10000;
  private final static String TAG = "ChiliPlayerFragment";
  /**
   * Delay in milliseconds between heartbeat session updates: 150,000 ms is 2.5 minutes. It is
   * counted from each successful update, because onSessionUpdated reposts the runnable.
   */
  private static final int UPDATE_POSITION_INTERVAL = 150000;
  /**
   * Delay between periodic bookmark saves: 180,000 ms, or 3 minutes. The timer starts after
   * playback setup and is reposted after each bookmark update reply.
   */
  private static final int UPDATE_BOOKMARK_POSITION_INTERVAL = 180000;
  /**
   * Step in milliseconds used by both forward and backward seeks, so each click moves 30 seconds
   * either way.
   */
  private static final int FAST_FORWARD_MILLISECOND_INTERVAL = 30000;

  private final ChiliLogger log = ChiliLoggerFactory.getInstance(ChiliPlayerFragmentView.class);

  /**
   * Callback to communicate to the container activity or fragment.
   */
  private ChiliPlayerInterface chiliPlayerInterface;

  /**
   * Inject the analytics events class
   */
  @Inject
  AnalyticsEvents analyticsEvents;

  /**
   * Queried for the DRM presenters, the current stream mode and the playback settings, and
   * released in destroy; selectPresenter picks the presenter matching a session's stream type and
   * mode.
   */
  @Inject
  DrmManager drmManager;

  /**
   * A non-null account counts as a signed-in user. It enables bookmark resume and the bookmark
   * timer, and supplies the country code for session creation.
   */
  @Inject
  ChiliAccountManager chiliAccountManager;

  @Inject
  AppConfig appConfig;

  /**
   * Performs the backend requests of the flow and reports back through the PlayerContract.View
   * methods of this class; init registers this view on it.
   */
  @Inject
  PlayerPresenter playerPresenter;

  /**
   * Binding interface to communicate to the other modules
   */
  @Inject
  ChiliServicesContract.Presenter chiliConfigPresenter;

  /**
   * Fragment binding class
   */
  public FragmentChiliPlayerBinding fragmentChiliPlayerBinding;

  /**
   * Display Resolution Point
   */
  private Point displayRes;


  /**
   * Handler and Runnables
   */
  private Handler heartbeatHandler;
  private Handler bookmarkHandler;
  /**
   * The same runnable instances are reused for every post, so removeCallbacks with them cancels
   * any pending run.
   */
  private HeartbeatRunnable heartbeatRunnable;
  private BookmarkRunnable bookmarkRunnable;


  /**
   * ExoPlayer
   */
  private ChiliPlayer player;

  /**
   * Parental control pin
   */
  private String parentalPin;

  /**
   * Helper classes
   */
  private PlayerUrlManager playerUrlManager;


  /**
   * Exoplayer data source
   */
  private MediaItem mediaItem;
  /**
   * Created anew on each startPlayer call and handed both to the event logger and to the player
   * built in onMediaSourcePrepared.
   */
  private MappingTrackSelector trackSelector;

  /**
   * Drm
   */
  private DrmPresenter drmPresenter;

  /**
   * Tracks bookmark
   */
  private Bookmark bookmark;
  /**
   * Playback position in milliseconds to resume from. It is saved on release and on a quality or
   * language change, and may also come from an unexpired bookmark or from setLastKnowPosition.
   * onMediaSourcePrepared seeks the new player to it.
   */
  private long lastKnowPosition = 0;

  /**
   * Tracks the current video object.
   */
  private Video video;

  /**
   * Catalog id set by parameter. Used to get the video asset id
   */
  private String catalogId;


  /**
   * Rebuilt with each track selector. The player forwards metadata to it, and the DRM presenter
   * receives it when preparing the media source.
   */
  private EventLogger eventLogger;


  /**
   * Video asset id to play
   */
  private String videoAssetId;

  /**
   * Session id created after the creation of the stream
   */
  private String sessionId;


  /**
   * Indicates if the session has been prepared.
   */
  private boolean sessionCreated;


  /**
   * Main handler
   */
  private Handler mainHandler;


  private Typeface typeface;


  /**
   * Indicates if the player will be played automatically
   */
  private boolean forcePlay = false;

  /**
   * Chili configuration received from the service
   */
  private Configuration configuration = null;


  /**
   * Computed once in init and not refreshed afterwards; it gates bookmark resume and the bookmark
   * timer.
   */
  private boolean isAuthenticated;

  /**
   * Filled by onEnvironment. readSessionStream uses its selected country only when no account is
   * signed in.
   */
  private EnvironmentModel environmentModel = null;


  public ChiliPlayerFragmentView(Context context)
  {
    super(context);
    init(context);
  }


  /**
   * Any position jump reported by the player writes a bookmark at the new position; updateBookmark
   * first cancels the pending timed save.
   */
  private final Player.Listener playerListener = new Player.Listener()
  {
    @Override
    public void onPositionDiscontinuity(int reason)
    {
      updateBookmark(player.getCurrentPosition());
    }
  };

  public ChiliPlayerFragmentView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(context);
  }

  public ChiliPlayerFragmentView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ChiliPlayerFragmentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }


  /**
   * Uses the device id from the current configuration, so it can only run after
   * onConfigurationUpdated. The result arrives in onActivateUserDevice or in one of its error
   * callbacks.
   */
  private void activateUserDevice()
  {
    playerPresenter.activateUserDevice(getContext(), configuration.getDeviceID());
  }


  private void attachPlayerListener()
  {
    // Removing before adding keeps a single registration of the listener even if this runs more
    // than once for the same player.
    player.removeListener(playerListener);
    player.addListener(playerListener);
  }


  private void configurePlayerView()
  {
    fragmentChiliPlayerBinding.playerView.requestFocus();
    if (player != null)
    {
      /*Set the player view for showing the subtitles*/
      player.setTextOutput(fragmentChiliPlayerBinding.playerView);
      player.setVideoListener(fragmentChiliPlayerBinding.playerView);
      player.addListener(fragmentChiliPlayerBinding.playerView);
      /*Set the player to the view*/
      player.setVideoSurface(null);
      // The previous surface was cleared just before, so the player renders only into the view's
      // own surface view.
      ChiliPlayerUtilsKt.setSurfaceView(player, fragmentChiliPlayerBinding.playerView.getVideoSurfaceView());
      fragmentChiliPlayerBinding.playerView.setPlayer(player);
      /*Attach the listener to the view*/
      fragmentChiliPlayerBinding.playerView.setMediaViewListener(this);
    }
    else
    {
      // Without a player, the view shows its shutter instead of video.
      fragmentChiliPlayerBinding.playerView.showShutterView();
    }
  }

  private void createUserDevice() throws RemoteException
  {
    // Asks the services presenter for a new device id. Success arrives through onDeviceIDCreated,
    // which leads back to device activation.
    chiliConfigPresenter.createDeviceID();
  }


  /**
   * Inflate views and fragments.
   *
   * @param context
   */
  private void init(Context context)
  {
    log.debug("Attach the chili player fragment view.");
    /*Get Resolution*/
    displayRes = Util.getCurrentDisplayModeSize(context);
    log.debug("DISPLAY_RES: " + displayRes.x + "x" + displayRes.y);
    // Presenter callbacks are routed to this view from here on.
    playerPresenter.view = this;
    // The host context is expected to implement the container interface, because the last line of
    // init reads autoPlay and nativeFullscreen from it.
    if (context instanceof ChiliPlayerInterface)
    {
      chiliPlayerInterface = (ChiliPlayerInterface) context;
    }
    isAuthenticated = chiliAccountManager != null && chiliAccountManager.getAccount() != null;
    sessionCreated = false;
    lastKnowPosition = 0;
    // Each new Handler binds to the looper of the thread that builds the view; all three are used
    // to post the heartbeat and bookmark runnables and to prepare media sources.
    mainHandler = new Handler();
    heartbeatHandler = new Handler();
    heartbeatRunnable = new HeartbeatRunnable();
    bookmarkHandler = new Handler();
    bookmarkRunnable = new BookmarkRunnable();
    /*Get the binding class for the current fragment*/
    fragmentChiliPlayerBinding = FragmentChiliPlayerBinding.inflate(LayoutInflater.from(context), this, false);
    // The layout is inflated without attaching it, then added explicitly as a child of this view.
    addView(fragmentChiliPlayerBinding.getRoot());
    // The initial controller mode comes from the container's autoPlay and nativeFullscreen
    // choices; onPlaybackEnd and a stop request at position 0 reset it the same way.
    fragmentChiliPlayerBinding.playerView.setMode(chiliPlayerInterface.autoPlay(), chiliPlayerInterface.nativeFullscreen());
  }

  /**
   * Swaps the DRM presenter. The old one stops calling back to this view, and the new one is
   * chosen for the stream type and mode and given the current configuration. If selectPresenter
   * returns null, drmPresenter stays null.
   */
  private void manageDRMPresenterSelection(String streamType, String streamMode)
  {
    /*Release the previous drm presenter*/
    if (drmPresenter != null)
    {
      drmPresenter.removeListener(this);
    }
    /*Select the proper drm presenter*/
    drmPresenter = drmManager.selectPresenter(streamType, streamMode, getContext());
    /*Attach the drm presenter*/
    if (drmPresenter != null)
    {
      drmPresenter.addListener(this);
      drmPresenter.setConfiguration(configuration);
    }
  }


  /**
   * Creates the streaming session for the video asset.
   */
  private void readSessionStream(String videoAssetId)
  {
    log.debug("Create session for video asset id: {}", videoAssetId);
    final Stream stream = Stream.newInstance();
    stream.setVideoAssetId(videoAssetId);
    stream.setParentalPin(parentalPin);
    /*Collect the stream types and modes supported by the drm presenters*/
    Map<String, String> streamTypes = new HashMap<>();
    Map<String, String> streamModes = new HashMap<>();
    // Types and modes from every DRM presenter are merged. When two presenters use the same key,
    // the later one's value wins, and only the values are sent to the backend.
    for (DrmPresenter presenter : drmManager.getDrmPresenters())
    {
      streamTypes.putAll(presenter.getStreamTypes());
      streamModes.putAll(presenter.getStreamModes());
    }
    log.debug("Request a new streaming session (assetId: {}: streamTypes: {}, streamModes: {}).",
      stream.getVideoAssetId(),
      new ArrayList<>(streamTypes.values()),
      new ArrayList<>(streamModes.values())
    );
    // Country precedence is the signed-in account's country, then the environment's selected
    // country, then an empty string. The display width and height in pixels read in init are sent
    // along, and the reply arrives in onSessionCreated or onSessionCreateError.
    String countryCode = null;
    if (chiliAccountManager != null && chiliAccountManager.getAccount() != null)
    {
      countryCode = chiliAccountManager.getAccountInfo().getCountry();
    }
    else
    {
      if (environmentModel != null)
      {
        countryCode = environmentModel.getSelectedCountry();
      }
    }
    /*Create the streaming session against the backed service*/
    playerPresenter.createStreamingSession(getContext(),
      stream,
      countryCode == null ? "" : countryCode,
      new ArrayList<>(streamTypes.values()),
      new ArrayList<>(streamModes.values()),
      displayRes.x,
      displayRes.y);
  }

  /**
   * Read the video asset url for the player
   */
  private void readSessionUrls(String sessionId)
  {
    log.debug("Get session url for stream session id: {}", sessionId);
    // The application id from resources is sent with the session id; the reply arrives in
    // onUrlsReceived.
    String appId = getContext().getString(R.string.ctb_application_id);
    playerPresenter.readSessionUrls(getContext(), appId, sessionId);
  }

  /**
   * Releases the player
   */
  private void releasePlayer()
  {
    log.info("Release player");
    if (player != null)
    {
      // The position is captured before release so that a new player can resume there. When no
      // player exists, lastKnowPosition keeps its last value.
      lastKnowPosition = player.getCurrentPosition();
      player.release();
      // Nulling the field makes the null checks elsewhere skip player work until
      // onMediaSourcePrepared creates a new player.
      player = null;
    }
  }

  /**
   * Seek the player to the new position
   *
   * @param position
   */
  private void seekToPosition(long position)
  {
    // Negative targets clamp to 0, and targets at or past the duration are ignored. Example: at
    // 12,000 ms a backward click asks for -18,000, which becomes 0; at 80,000 ms of a 100,000 ms
    // video a forward click asks for 110,000, and no seek happens.
    position = position < 0 ? 0 : position;
    if (position < player.getDuration())
    {
      log.debug("Seek player position to " + position);
      player.seekTo(position);
    }
  }

  /**
   * Changes the manager language and quality
   *
   * @param languageId
   * @param qualityId
   * @param item
   */
  private void selectVideoAssetUrl(int languageId, int qualityId, MenuItem item)
  {
    // The pair's second element is the URL for the chosen language and quality. A null pair leaves
    // playback unchanged and is only logged.
    Pair<Integer, String> assetUrl =
      playerUrlManager.buildVideoAssetUrl(
        languageId,
        qualityId);
    // When a URL exists, the steps run in order. First the position is saved. Next the bookmark is
    // written while the player still exists, since updateBookmark reads its duration. Then the
    // player is released, and finally a new one is started, which onMediaSourcePrepared seeks back
    // to the saved position. Example: switching at 65,000 ms resumes the new stream at 65,000 ms.
    if (assetUrl != null)
    {
      // In codec-compatibility mode the DRM presenter depends on the stream type of the chosen
      // URL, so it is reselected before the player is rebuilt.
      if (drmManager.getStreamMode().equals("multi/codec-compatibility"))
      {
        manageDRMPresenterSelection(playerUrlManager.getCurrentStreamType(), drmManager.getStreamMode());
      }
      ((ComponentActivity) getContext()).invalidateOptionsMenu();
      // The tapped item is marked checked, and the options menu was invalidated just before, so
      // prepareMenu runs again.
      item.setChecked(true);
      /*Store the current position*/
      lastKnowPosition = player.getCurrentPosition();
      /*Update the bookmark*/
      updateBookmark(lastKnowPosition);
      /*Release the player for updating media source*/
      releasePlayer();
      /*Update the player for audio and subtitles*/
      startPlayer(assetUrl.second);
    }
    else
    {
      log.info("Video asset url is null.");
    }
  }


  private void startContent()
  {
    // Before a session exists, the full flow runs. With no catalog id it starts from videoAssetId;
    // otherwise the catalog is first resolved to an asset through onVideoAssetLoaded.
    if (!sessionCreated)
    {
      /*Read the video asset information and retrieve the session id*/
      log.info("Retrieving video asset info.");
      if (TextUtils.isEmpty(catalogId))
      {
        readVideoAssetInfo();
      }
      else
      {
        playerPresenter.loadContentVideos(getContext(), catalogId);
      }
    }
    else
    {
      /*If the player ui is already set to ready play automatically*/
      log.debug("Set player ready for playing.");
      // forcePlay, set by a start request at a nonzero position, overrides the container's
      // autoPlay. stop clears it, and the heartbeat and bookmark timers restart here as well.
      player.setPlayWhenReady(forcePlay ? forcePlay : chiliPlayerInterface.autoPlay());
      /*Activate the heartbeat updating thread*/
      heartbeatHandler.post(heartbeatRunnable);
      /*Activate the bookmark updating if it's authenticated*/
      if (isAuthenticated)
      {
        bookmarkHandler.postDelayed(bookmarkRunnable, UPDATE_BOOKMARK_POSITION_INTERVAL);
      }
    }
  }

  /**
   * Start the player by building the track selector and preparing the media source for the video asset url.
   *
   * @param url
   */
  private void startPlayer(String url)
  {
    // Player creation is deferred. The DRM presenter prepares a media source factory for the
    // session and hands it to onMediaSourcePrepared, which builds the player from the mediaItem
    // and trackSelector set here.
    log.info("Build track selector.");
    /*Create the media item for the url*/
    mediaItem = PlayerUtils.createMediaItem(getContext(), url, null);
    /*Build the tracks selector*/
    AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
    trackSelector = new DefaultTrackSelector(getContext(), trackSelectionFactory);
    /*Set the current event logger*/
    eventLogger = new EventLogger(trackSelector);
    log.debug("Start play video asset (url : {}) ", url);
    /*Prepare the media source through the drm presenter*/
    drmPresenter
      .prepareMediaSource(sessionId,
        getContext(),
        mainHandler,
        eventLogger,
        drmManager.getPlaybackSettings());
    /*Start the heartbeat*/
    heartbeatHandler.post(heartbeatRunnable);
    // The heartbeat runs at once, while the first bookmark save waits three minutes and happens
    // only for signed-in users.
    if (isAuthenticated)
    {
      bookmarkHandler.postDelayed(bookmarkRunnable, UPDATE_BOOKMARK_POSITION_INTERVAL);
    }
  }


  /**
   * Updates the current bookmark with the new position
   */
  private void updateBookmark(long position)
  {
    /*Remove the bookmark callback*/
    bookmarkHandler.removeCallbacks(bookmarkRunnable);
    /*Retrieve the current duration*/
    Long currentDuration = player.getDuration();
    /*Read the current device*/
    String deviceDisplayName = getContext().getString(R.string.device_profile);
    // The pending timed save was cancelled above, so saves triggered by seeks or stop restart the
    // timer through the reply callbacks. Without a stored bookmark, one is created only when video
    // metadata is known, and onBookmarkCreated keeps it without reposting the timer. With neither
    // a bookmark nor a video, nothing is sent.
    if (bookmark == null)
    {
      if (video != null)
      {
        /*If the bookmark item is null, create a new instance*/
        playerPresenter.createBookmark(getContext(),
          videoAssetId,
          catalogId,
          video.getDuration(),
          position,
          video.getCreditsPosition(),
          deviceDisplayName,
          currentDuration
        );
      }
    }
    else
    {
      /*If exists update the current one*/
      bookmark.setDeviceDisplayName(deviceDisplayName);
      // An existing bookmark gets the new position and the player's current duration, and a
      // missing or empty content id is filled from catalogId.
      bookmark.setPosition(position);
      if (bookmark.getContentId() == null || bookmark.getContentId().isEmpty())
      {
        bookmark.setContentId(catalogId);
      }
      bookmark.setPlayerDuration(currentDuration.intValue());
      bookmark.setDuration(currentDuration);
      // The reply in onBookmarkUpdated or onBookmarkUpdateError reposts the three-minute timer.
      playerPresenter.updateBookmark(getContext(), bookmark);
    }
  }

  /**
   * Update the session stream
   */
  private void updateSessionStream()
  {
    // The pending heartbeat is cancelled before the request. The next one is posted only by
    // onSessionUpdated, so the heartbeat stops after an empty session id or a failed update.
    heartbeatHandler.removeCallbacks(heartbeatRunnable);
    if (TextUtils.isEmpty(sessionId))
    {
      log.info("Session id empty or null.");
      return;
    }
    playerPresenter.updateStreamingSession(getContext(), sessionId);
  }

  /**
   * Teardown order: release the DRM manager and the player, detach from the DRM presenter, then
   * delete the backend session if a session id exists. The delete reply is only logged.
   */
  public void destroy()
  {
    if (this.drmManager != null) this.drmManager.release();
    releasePlayer();
    if (drmPresenter != null)
    {
      drmPresenter.removeListener(this);
    }
    if (TextUtils.isEmpty(sessionId))
    {
      return;
    }
    playerPresenter.deleteStreamingSession(getContext(), sessionId);
  }

  @Override
  public Video getCurrentVideo()
  {
    return this.video;
  }


  @Override
  public String getCurrentVideoLanguage()
  {
    // Works only after onUrlsValidityCheckCompleted has built the url manager.
    return this.playerUrlManager.getCurrentSelectedLanguageKey();
  }

  @Override
  public long getCurrentVideoPosition()
  {
    // Returns 0 when no player exists, for example before the media source is ready or after
    // release.
    if (player != null)
    {
      return player.getCurrentPosition();
    }
    return 0;
  }

  @Override
  public void onActivateUserDevice()
  {
    log.info("Activation device successfull. Try to create a new session id.");
    // Activation succeeded, so session creation is retried with the same asset id.
    readSessionStream(videoAssetId);
  }

  @Override
  public void onActivateUserDeviceAlreadyRegisteredError(ApiError error)
  {
    log.info("Device already registered. Try to create a new session id. A loop could be happen");
    readSessionStream(videoAssetId);
  }


  @Override
  public void onActivateUserDeviceError(ApiError error)
  {
    // Ends the flow by showing the message, releasing the player and telling the container. The
    // device id error callbacks of the services presenter also route here.
    ToastExtKt.showMessage(getContext(), error.getMessage());
    releasePlayer();
    chiliPlayerInterface.onActivateUserDeviceError(error);
  }

  @Override
  public void onActivateUserDeviceNotFoundError(ApiError error) throws RemoteException
  {
    log.info("Device not found. Try to create a new device id.");
    // A missing device leads to creating one. onDeviceIDCreated then triggers activation, and
    // session creation is retried from there.
    createUserDevice();
  }

  @Override
  public void onAdManagerLoaded(AdContentModel adContentModel)
  {
  }

  @Override
  public void onAssetInfoReceived(Video video)
  {
    log.debug("Video asset infos received: (id :{}", videoAssetId);
    // The metadata is kept for bookmark creation, and its title and poster go to the container and
    // to the view.
    this.video = video;
    log.debug("Set video asset title : {}", video.getTitle());
    chiliPlayerInterface.onContextInfoLoaded(video.getTitle());
    fragmentChiliPlayerBinding.playerView.setContextInfo(getContext(), video.getPosterUrl());
    log.info("Read bookmark for video asset id : {}", videoAssetId);
    // Bookmark reading continues the flow, and both of its callbacks go on to session creation.
    playerPresenter.readBookmark(getContext(), videoAssetId);
  }

  @Override
  public void onAssetReceivedError(String videoAssetId)
  {
    log.debug("Error retrieving video asset infos: (id :{}", this.videoAssetId);
    // The flow continues without metadata. video stays unset, so updateBookmark can later update a
    // bookmark that already exists but cannot create a new one.
    playerPresenter.readBookmark(getContext(), videoAssetId);
  }

  @Override
  public void onBackwardClicked()
  {
    // Seeks only when the current window is seekable; the 30 s step goes through seekToPosition
    // for clamping.
    if (player != null && player.isCurrentWindowSeekable())
    {
      seekToPosition(player.getCurrentPosition() - FAST_FORWARD_MILLISECOND_INTERVAL);
    }
  }


  @Override
  public void onBookmarkCreateError(ApiError error)
  {
    log.debug("Error code: {}, message: {}", error.getCode(), error.getMessage());
  }

  @Override
  public void onBookmarkCreated(Bookmark bookmark)
  {
    log.info("Bookmark created successful.");
    // Keeps the bookmark so that later saves update it instead of creating another.
    this.bookmark = bookmark;
  }

  @Override
  public void onBookmarkUpdateError(ApiError error)
  {
    // The timer is reposted even on failure, so the save is tried again three minutes later.
    log.debug("Error code: {}, message: {}", error.getCode(), error.getMessage());
    /*Reschedule the bookmark runnable*/
    bookmarkHandler.postDelayed(bookmarkRunnable, UPDATE_BOOKMARK_POSITION_INTERVAL);
  }

  @Override
  public void onBookmarkUpdated(Bookmark bookmark)
  {
    log.info("Bookmark updated successful.");
    this.bookmark = bookmark;
    bookmarkHandler.postDelayed(bookmarkRunnable, UPDATE_BOOKMARK_POSITION_INTERVAL);
  }


  @Override
  public void onBookmarksReceived(List<Bookmark> bookmarks)
  {
    /*Find the current bookmark into the list*/
    bookmark = PlayerUtils.getCurrentBookmark(bookmarks);
    // The resume position comes from the bookmark only for signed-in users, and an expired
    // bookmark restarts at 0. Otherwise lastKnowPosition keeps whatever setLastKnowPosition gave.
    // Example: an unexpired bookmark at 420,000 ms makes the new player seek to 420,000.
    if (bookmark != null && isAuthenticated)
    {
      /*Check the expiration time*/
      lastKnowPosition = bookmark.isExpired() ? 0 : bookmark.getPosition();
    }
    readSessionStream(videoAssetId);
  }

  @Override
  public void onBookmarksReceivedError(ApiError error)
  {
    log.debug("Error code: {}, message: {}.", error.getCode(), error.getMessage());
    // A failed bookmark read does not stop the flow.
    readSessionStream(videoAssetId);
  }


  @Override
  public void onConfigurationError(byte[] errorResponseBody)
  {
    // A configuration error is reported only while no session exists.
    if (!sessionCreated)
    {
      ToastExtKt.showMessage(getContext(), R.string.alert_configuration_error_message);
    }
  }

  @Override
  public void onConfigurationUpdated(@NotNull Configuration configuration)
  {
    // A new configuration also reaches the current DRM presenter. startContent then either starts
    // the flow or, when a session already exists, resumes playback and the timers.
    this.configuration = configuration;
    if (this.drmPresenter != null) this.drmPresenter.setConfiguration(configuration);
    /*Start the flow after succeeded with configuration*/
    startContent();
  }

  @Override
  public void onContentAlreadyLocked(String catalogId)
  {
    /*The content asset is already locked*/
  }


  @Override
  public void onControllerVisibilityChange(boolean visible)
  {
    log.debug("Player controller visibility changed (status : {})", visible);
    chiliPlayerInterface.onControlsVisibilityChange(visible);
  }

  @Override
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
  }

  @Override
  public void onDeviceIDCreated(@NotNull DeviceIDResponseModel result)
  {
    // Both creation and update of the device id lead to activation, which reads the device id from
    // the configuration rather than from this result.
    this.onUserDeviceCreated(result.getId());
  }

  @Override
  public void onDeviceIDGetError(@NotNull String message)
  {
    ApiError error = new ApiError();
    error.setMessage(message);
    // These device id failures all end the flow as an activation error, carrying either the given
    // message or a fixed one.
    this.onActivateUserDeviceError(error);
  }

  @Override
  public void onDeviceIDMissing()
  {
    ApiError error = new ApiError();
    error.setMessage("onDeviceIDMissing");
    this.onActivateUserDeviceError(error);
  }

  @Override
  public void onDeviceIDNotFound()
  {
    ApiError error = new ApiError();
    error.setMessage("onDeviceIDNotFound");
    this.onActivateUserDeviceError(error);
  }

  @Override
  public void onDeviceIDUpdated(@NotNull DeviceIDResponseModel result)
  {
    this.onUserDeviceCreated(result.getId());
  }

  @Override
  public void onEnvironment(@NotNull EnvironmentModel environment)
  {
    // Stored for the country fallback in readSessionStream.
    this.environmentModel = environment;
  }

  @Override
  public void onEnvironmentError()
  {
    /*At the moment nothing to do*/
  }

  @Override
  public void onEnvironmentSaveError()
  {
    /*Nothing to do at the moment*/
  }

  @Override
  public void onEnvironmentSaved(@NotNull EnvironmentModel environment)
  {
    /*Nothing to do at the moment*/
  }

  @Override
  public void onFitScreenClicked()
  {
  }

  @Override
  public void onForwardClicked()
  {
    if (player != null && player.isCurrentWindowSeekable())
    {
      seekToPosition(player.getCurrentPosition() + FAST_FORWARD_MILLISECOND_INTERVAL);
    }
  }


  @Override
  public void onFullscreenClicked()
  {
    log.info("Player controller fullscreen clicked");
    // The container receives the current position along with the click.
    chiliPlayerInterface.onFullscreenClicked(player.getCurrentPosition());
  }


  @Override
  public void onMaxDevicesLimitReached()
  {
  }


  public void onMediaSourceError(String message)
  {
    // Only logs and shows the message; nothing in this method continues the flow.
    log.info("Error building Media source");
    ToastExtKt.showMessage(getContext(), message);
  }

  /**
   * Creates a new Chili Player Instance and bind the listeners and the text output to the player.
   *
   * @param mediaSourceFactory
   */
  @Override
  public void onMediaSourcePrepared(final MediaSource.Factory mediaSourceFactory)
  {
    /*Create the new player*/
    log.info("Media source prepared.");
    // Each prepared source gets a new player, built with the track selector and media item from
    // startPlayer and the DRM playback settings.
    player = ChiliPlayerFactory.newChiliPlayer(getContext(), trackSelector, drmManager.getPlaybackSettings(), mediaSourceFactory, true);
    player.setMetadataOutput(eventLogger::onMetadata);
    player.setMediaItem(mediaItem);
    configurePlayerView();
    // With autoPlay, the player is prepared, seeked to lastKnowPosition and started. Otherwise the
    // position is passed to the view through setPlayToStart, and nothing is prepared here.
    if (chiliPlayerInterface.autoPlay())
    {
      player.prepare();
      player.seekTo(lastKnowPosition);
      player.setPlayWhenReady(true);
    }
    else
    {
      fragmentChiliPlayerBinding.playerView.setPlayToStart(lastKnowPosition);
    }
    /*Attach the player listener to update the bookmark*/
    attachPlayerListener();
    /*Create the bookmark if it does not exist yet*/
    if (bookmark == null)
    {
      updateBookmark(player.getCurrentPosition());
    }
  }


  public boolean onOptionItemSelected(MenuItem item)
  {
    // Home goes back through the activity. The language and quality parent items only keep the
    // controls visible for 10 s, then return false so that normal menu handling continues.
    if (item.getItemId() == android.R.id.home)
    {
      ((ComponentActivity) getContext()).onBackPressed();
      return true;
    }
    if (item.getItemId() == R.id.chili_player_language || item.getItemId() == R.id.chili_player_quality)
    {
      fragmentChiliPlayerBinding.playerView.showControls(MENU_SHOW_DURATION_MS);
    }
    else if (item.getGroupId() == LANGUAGE_MENU_GROUP_ID)
    {
      // Picking the already selected language just hides the controls. A different language
      // rebuilds the player and keeps the current quality.
      if (item.getItemId() != playerUrlManager.getCurrentSelectedLanguageId())
      {
        selectVideoAssetUrl(item.getItemId(), playerUrlManager.getCurrentSelectedQualityId(), item);
      }
      else
      {
        fragmentChiliPlayerBinding.playerView.hideControls();
      }
      return true;
    }
    else if (item.getGroupId() == QUALITY_MENU_GROUP_ID)
    {
      // A different quality rebuilds the player and keeps the current language; the current one
      // just hides the controls.
      if (item.getItemId() != playerUrlManager.getCurrentSelectedQualityId())
      {
        selectVideoAssetUrl(playerUrlManager.getCurrentSelectedLanguageId(), item.getItemId(), item);
      }
      else
      {
        fragmentChiliPlayerBinding.playerView.hideControls();
      }
      return true;
    }
    return false;
  }

  @Override
  public void onParentalControlPinInvalid(String message)
  {
    chiliPlayerInterface.onParentalControlPinInvalid(message);
  }

  @Override
  public void onParentalControlPinRequired()
  {
    chiliPlayerInterface.onParentalControlPinRequested();
  }

  @Override
  public void onPlayBackStart()
  {
    log.info("Media playback start.");
    /*Notify the new status to the container*/
    chiliPlayerInterface.onStartVideo();
  }

  @Override
  public void onPlayChromecastRequested()
  {
    chiliPlayerInterface.onPlayChromecastRequested();
  }

  @Override
  public void onPlayPauseClicked()
  {
    // Toggles between playing and paused by inverting playWhenReady.
    player.setPlayWhenReady(!player.getPlayWhenReady());
  }

  @Override
  public void onPlaybackEnd()
  {
    log.info("Media playback ended");
    // Ends the heartbeat and returns the controller to its initial mode.
    heartbeatHandler.removeCallbacks(heartbeatRunnable);
    chiliPlayerInterface.onStopVideo();
    fragmentChiliPlayerBinding.playerView.setMode(chiliPlayerInterface.autoPlay(), chiliPlayerInterface.nativeFullscreen());
  }

  @Override
  public void onPlayerError(@NonNull PlaybackException error)
  {
    log.writeKey("exoplayer-version", "2.19.1");
    // Logs the error with an extra key and sends it at error level before telling the container.
    log.sendLog(Log.ERROR, "onPlayerError()", error);
    chiliPlayerInterface.onVideoError(error);
  }


  @Override
  public void onPlayerGenericError(ApiError apiError)
  {
    ToastExtKt.showMessage(getContext(), apiError.getMessage());
  }

  @Override
  public void onPlayerNotSupportedError()
  {
  }

  @Override
  public void onProgressChange(long position)
  {
    // Seeks directly, without the clamping that seekToPosition applies.
    player.seekTo(position);
  }

  @Override
  public void onRequestPauseVideo()
  {
  }

  @Override
  public void onRequestStartVideo()
  {

  }

  @Override
  public void onRequestStartVideo(long lastKnowPosition)
  {
    // A request at position 0 stops the player and resets the view mode. Any other position sets
    // forcePlay for the next startContent and seeks there.
    if (lastKnowPosition == 0)
    {
      player.stop();
      fragmentChiliPlayerBinding.playerView.setMode(chiliPlayerInterface.autoPlay(), chiliPlayerInterface.nativeFullscreen());
    }
    else
    {
      this.forcePlay = true;
      this.lastKnowPosition = lastKnowPosition;
      player.seekTo(lastKnowPosition);
    }
  }

  @Override
  public void onRequestStopVideo()
  {
  }

  @Override
  public void onRequestVideo()
  {
  }

  @Override
  public void onRescheduleHeartBeat()
  {
    // Schedules the next heartbeat 150,000 ms later; onSessionUpdated calls this after each
    // successful update.
    heartbeatHandler.postDelayed(heartbeatRunnable, UPDATE_POSITION_INTERVAL);
  }


  @Override
  public void onServiceConnected(@NotNull ChiliServicesContract.Presenter presenter)
  {
    // Once the services presenter is connected, the local configuration and the environments are
    // requested; they arrive in onConfigurationUpdated and onEnvironment.
    presenter.requestLocalConfiguration();
    presenter.requestEnvironments(this);
  }

  @Override
  public void onSessionCreateError(ApiError error)
  {
    // A device not enabled for streaming triggers activation, after which session creation is
    // retried. Any other error ends the flow with a message and a container callback.
    if (error.getCode().equals("DEVICE_NOT_ENABLED_FOR_STREAMING"))
    {
      log.info("Streaming forbidden for current device.");
      activateUserDevice();
    }
    else
    {
      log.debug("Error creating session: {}", error.getMessage());
      ToastExtKt.showMessage(getContext(), error.getMessage());
      chiliPlayerInterface.onCreateSessionError(error);
    }
  }


  @Override
  public void onSessionCreated(String sessionId, String streamType, String streamMode)
  {
    log.debug("Streaming session received (sessionId: {}: streamType: {}, streamTMode: {}).",
      sessionId,
      streamType,
      streamMode
    );
    /*Store the session id*/
    this.sessionId = sessionId;
    // In codec-compatibility mode the presenter choice waits until the url manager knows the
    // stream type in onUrlsValidityCheckCompleted. For other modes it is chosen now from the
    // session's type and mode.
    if (!streamMode.equals("multi/codec-compatibility"))
    {
      manageDRMPresenterSelection(streamType, streamMode);
    }
    else
    {
      drmManager.setStreamMode(streamMode);
    }
    readSessionUrls(sessionId);
  }

  @Override
  public void onSessionDeleteError(ApiError error)
  {
    log.debug("Session deleted error (id : {}, error: {})", sessionId, error.getMessage());
  }

  @Override
  public void onSessionDeleted()
  {
    log.debug("Session deleted (id : {})", sessionId);
  }

  @Override
  public void onSessionUpdateError(ApiError error)
  {
    log.debug("Error code: {}, message: {}", error.getCode(), error.getMessage());
    // A failed heartbeat releases the player and clears sessionCreated, so a later startContent
    // runs the whole flow again.
    releasePlayer();
    sessionCreated = false;
    if (getContext() != null)
    {
      ToastExtKt.showMessage(getContext(), error.getMessage());
      chiliPlayerInterface.onUpdateSessionError(error);
    }
  }

  @Override
  public void onSessionUpdated()
  {
    log.info("Heartbeat updating successful.");
    onRescheduleHeartBeat();
  }


  @Override
  public void onTextTrackChanged(String language, int removeIndex)
  {
  }


  @Override
  public void onUrlsReceived(List<SessionUrl> sessionUrlList)
  {
    log.debug("Session url received. Starts the player");
    // A null or empty list goes to the playback error path. Otherwise the URLs are checked, and
    // onUrlsValidityCheckCompleted continues the flow.
    if (sessionUrlList == null || sessionUrlList.isEmpty())
    {
      log.error("No video assets url available.");
      onPlayerError(null);
    }
    else
    {
      /*Check the urls validity*/
      playerPresenter.checkUrlsValidity(getContext(), sessionUrlList);
    }
  }

  @Override
  public void onUrlsValidityCheckCompleted(List<SessionUrl> urls)
  {
    // Marking the session created here makes startContent resume instead of restarting, and stops
    // configuration errors from being shown.
    sessionCreated = true;
    // The url manager is rebuilt from the checked URLs, the device locale and the forced-subtitle
    // setting. Menus and language lookups read it from now on.
    playerUrlManager =
      new PlayerUrlManager.Builder()
        .setDeviceLanguage(appConfig.getLocale())
        .setVideoAssetUrls(urls)
        .setContext(getContext())
        .setForcedDeviceSubtitle(appConfig.getForceDeviceSubtitle())
        .build();
    /*Retrieve the video asset url for preparing the player*/
    log.info("Retrieving video asset url to play.");
    // The pair's second element is the URL later handed to startPlayer.
    Pair<Integer, String> assetUrl = playerUrlManager.buildStartVideoAssetUrl(null);
    if (drmManager.getStreamMode().equals("multi/codec-compatibility"))
    {
      manageDRMPresenterSelection(playerUrlManager.getCurrentStreamType(), drmManager.getStreamMode());
    }
    // The options menu is invalidated so that prepareMenu fills it with the new languages and
    // qualities.
    if (getContext() instanceof AppCompatActivity)
    {
      ((AppCompatActivity) getContext()).invalidateOptionsMenu();
    }
    else if (getContext() instanceof ComponentActivity)
    {
      ((ComponentActivity) getContext()).invalidateOptionsMenu();
    }
    log.info("Setup player.");
    startPlayer(assetUrl.second);
  }


  @Override
  public void onUserDeviceCreated(String deviceId)
  {
    activateUserDevice();
  }

  @Override
  public void onUserDeviceCreatedError(ApiError error)
  {
    ToastExtKt.showMessage(getContext(), error.getMessage());
    releasePlayer();
    chiliPlayerInterface.onCreateUserDeviceError(error);
  }

  @Override
  public void onVideoAssetLoadFailure(@NonNull ApiError error)
  {
    log.debug("Error loading video asset : {}", error.getMessage());
    ToastExtKt.showMessage(getContext(), error.getMessage());
  }

  @Override
  public void onVideoAssetLoaded(@NonNull List<VideoAssetMetadataModel> assets)
  {
    // Picks one asset from the catalog list; when none is found, the flow stops with a message.
    VideoAssetMetadataModel asset = PlayerUtils.retrieveVideoAsset(assets, null);
    if (asset == null)
    {
      log.debug("Video asset id not valid for catalog id : {}", catalogId);
      ToastExtKt.showMessage(getContext(), R.string.video_asset_id_not_valid);
      return;
    }
    // A screen view is traced, then videoAssetId is replaced by the asset's id, and asset info
    // loading continues the flow.
    analyticsEvents.traceScreenView(ScreenViewParams.Companion.screenViewParams(asset));
    videoAssetId = asset.getId();
    /*Load the video asset information*/
    readVideoAssetInfo();
  }

  public void play()
  {
    if (player != null)
    {
      player.setPlayWhenReady(!player.getPlayWhenReady());
    }
  }


  /**
   * Prepare the menu.
   *
   * @param menu
   */
  public Menu prepareMenu(Menu menu)
  {
    /*Check if the language is even available*/
    if (playerUrlManager == null)
    {
      // Before the URLs are known, only the language item is disabled, and the menu is returned
      // unchanged otherwise.
      menu.findItem(R.id.chili_player_language).setEnabled(false);
      return menu;
    }
    /*Populate the language menu*/
    log.info("Populate language menu.");
    MenuItem languageMenu = menu.findItem(R.id.chili_player_language);
    Menu languageSubMenu = languageMenu.getSubMenu();
    // Submenus are filled only while empty. Later calls only update the checked items.
    if (languageSubMenu.size() == 0)
    {
      for (Map.Entry<String, String> lang : playerUrlManager.getAvailableVideoAssetLanguages().entrySet())
      {
        // Language keys are parsed as integers. Each becomes the item id and order in group 1, and
        // languages whose URLs are marked corrupted are disabled.
        int keyId = Integer.parseInt(lang.getKey());
        MenuItem item = languageSubMenu.add(1, keyId, keyId, lang.getValue());
        if (playerUrlManager.hasUrlsCorrupted(keyId))
        {
          item.setEnabled(false);
        }
      }
      /*Add a group for language*/
      languageSubMenu.setGroupCheckable(1, true, true);
      // Group 1 is made exclusive, so only one language shows as checked.
      languageMenu.setEnabled(true);
    }
    log.debug("Language selected id : {}", playerUrlManager.getCurrentSelectedLanguageId());
    // The selected language id is used as the submenu position of the item to check.
    languageSubMenu.getItem(playerUrlManager.getCurrentSelectedLanguageId()).setChecked(true);
    /*Populate the quality menu*/
    log.info("Populate quality menu.");
    MenuItem qualityItem = menu.findItem(R.id.chili_player_quality);
    Menu qualitySubMenu = qualityItem.getSubMenu();
    int selectedIndex = 0;
    if (qualityItem.getSubMenu().size() == 0)
    {
      List<PlayerUrlManager.Quality> qualities = playerUrlManager.getAvailableVideoAssetQualities(playerUrlManager.getCurrentSelectedLanguageId());
      String drmMode = drmManager.getStreamMode();
      // In the two multi modes the quality menu holds a single auto item, with the current quality
      // id at order 0, so selectedIndex stays 0. In other modes each quality is listed,
      // unreachable ones are disabled, and selectedIndex becomes the current quality id.
      if (drmMode.equals("multi/full-compatibility") || drmMode.equals("multi/codec-compatibility"))
      {
        qualitySubMenu.add(QUALITY_MENU_GROUP_ID,
          playerUrlManager.getCurrentSelectedQualityId(),
          0,
          getContext().getString(R.string.cpl_auto_streaming_mode));
      }
      else
      {
        for (PlayerUrlManager.Quality quality : qualities)
        {
          qualitySubMenu.add(QUALITY_MENU_GROUP_ID, quality.getId(), quality.getId(), quality.getDescription()).setEnabled(quality.isReachable());
        }
        selectedIndex = playerUrlManager.getCurrentSelectedQualityId();
      }
      // Group 2, the quality group, is made exclusive.
      qualitySubMenu.setGroupCheckable(2, true, true);
      qualityItem.setEnabled(true);
    }
    /*Select the checked quality*/
    log.debug("Quality selected id : {}", playerUrlManager.getCurrentSelectedQualityId());
    qualitySubMenu.getItem(selectedIndex).setChecked(true);
    return menu;
  }

  /**
   * Read the video asset information by retrieving the deviceId, session id and the video asset url.
   */
  @Override
  public void readVideoAssetInfo()
  {
    // The result arrives in onAssetInfoReceived or onAssetReceivedError.
    playerPresenter.readAssetInfo(getContext(), videoAssetId);
  }

  /**
   * Update the streaming session each interval
   */
  private class HeartbeatRunnable implements Runnable
  {
    @Override
    public void run()
    {
      // Each run sends one heartbeat; the next run is scheduled only after a successful reply.
      updateSessionStream();
    }
  }

  /**
   * Update the bookmark each interval
   */
  private class BookmarkRunnable implements Runnable
  {
    @Override
    public void run()
    {
      // The save is skipped when no player exists, and in that case the timer is not reposted.
      if (player != null)
      {
        updateBookmark(player.getCurrentPosition());
      }
    }
  }

  /**
   * Callback to communicate to the container activity or fragment.
   */
  public interface ChiliPlayerInterface
  {
    void onStopVideo();

    void onStartVideo();

    void onVideoError(PlaybackException exception);

    void onCreateUserDeviceError(ApiError error);

    void onActivateUserDeviceError(ApiError error);

    void onParentalControlPinRequested();

    void onParentalControlPinInvalid(String parentalPin);

    void onContextInfoLoaded(String videoTitle);

    void onFullscreenClicked(long position);

    /**
     * autoPlay decides whether a newly prepared player starts at once, and together with
     * nativeFullscreen it sets the controller mode.
     */
    boolean autoPlay();

    boolean nativeFullscreen();

    void onControlsVisibilityChange(boolean visible);

    void onCreateSessionError(ApiError error);

    void onUpdateSessionError(ApiError error);

    void onPlayChromecastRequested();
  }

  /**
   * Sets the catalog id representing the video asset
   *
   * @param catalogId
   */
  public void setCatalogId(String catalogId)
  {
    // A non-empty catalog id makes startContent resolve the asset from the catalog, replacing any
    // video id set before.
    this.catalogId = catalogId;
  }


  /**
   * Sets the last know player position
   *
   * @param lastKnowPosition
   */
  public void setLastKnowPosition(long lastKnowPosition)
  {
    // Used as the resume position unless a signed-in user's unexpired or expired bookmark replaces
    // it.
    this.lastKnowPosition = lastKnowPosition;
  }


  /**
   * Set the parental control pin for locked content
   *
   * @param parentalPin
   */

  public void setParentalPin(String parentalPin)
  {
    // Sent with each streaming session request.
    this.parentalPin = parentalPin;
  }

  public void setTypeface(Typeface typeface)
  {
    this.typeface = typeface;
  }

  public void setVideoId(String videoAssetId)
  {
    // Has the same effect as setupPlayerConfiguration; the id is read when the flow requests asset
    // info and sessions.
    this.videoAssetId = videoAssetId;
  }


  /**
   * Setup the player for playing content
   *
   * @param videoAssetId The video asset Id
   */
  public void setupPlayerConfiguration(String videoAssetId)
  {
    this.videoAssetId = videoAssetId;
  }


  public void startFlow()
  {
    // Nothing starts when the host activity is finishing. Otherwise both presenters start, and the
    // configuration callbacks drive the flow.
    if (getContext() instanceof AppCompatActivity && ((AppCompatActivity) getContext()).isFinishing())
    {
      log.info("Activity is finishing. Fragment does not start.");
      return;
    }
    if (getContext() instanceof ComponentActivity && ((ComponentActivity) getContext()).isFinishing())
    {
      log.info("Activity is finishing. Fragment does not start.");
      return;
    }
    chiliConfigPresenter.onStart(this);
    playerPresenter.onStart(getContext());
  }

  public void stop()
  {
    // Stops both presenters, pauses, saves a bookmark at the current position and cancels both
    // timers. forcePlay is cleared so that the next resume follows autoPlay again.
    chiliConfigPresenter.onStop(getContext());
    playerPresenter.onCompleted();
    log.info("On Stop event. Pause Player.");
    if (player != null)
    {
      forcePlay = false;
      player.setPlayWhenReady(false);
      updateBookmark(player.getCurrentPosition());
    }
    heartbeatHandler.removeCallbacks(heartbeatRunnable);
    bookmarkHandler.removeCallbacks(bookmarkRunnable);
  }
}
