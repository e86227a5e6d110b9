/*
 * Loads extended showcase details for a section screen and reports the outcome to a
 * SectionContract.View. loadExtendedShowcase builds a GetShowcaseApiRequest with success and error
 * callbacks and enqueues it on the injected Volley RequestQueue. The callbacks read the
 * presenter's view field when they run, so a view replaced through onStart in the meantime
 * receives the result. Until setConfiguration is called, requests receive a null configuration.
 */
package tv.chili.catalog.android.components.section;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.mibeno.plus.FifaLogger;
import com.mibeno.plus.LoggerFactory;

import javax.inject.Inject;

import tv.chili.catalog.android.models.ShowcaseItemExtendedModel;
import tv.chili.catalog.android.services.volley.api.GetShowcaseApiRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class SectionPresenter implements SectionContract.Presenter {

  /**
   * This field is set by field injection after construction, so it is still null inside the
   * constructor.
   */
  @Inject
  protected RequestQueue requestQueue;
  private final FifaLogger log = LoggerFactory.getInstance(SectionPresenter.class);

  private SectionContract.View view;
  private Configuration configuration;

  @Inject
  public SectionPresenter(SectionContract.View view) {
    this.view = view;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void loadExtendedShowcase(final Context context, String showcaseId) {

    log.debug("Send a new read showcase details request (id:%s).", showcaseId);

    GetShowcaseApiRequest getShowcaseApiRequest = new GetShowcaseApiRequest(showcaseId,
        new VolleyResponseListener<ShowcaseItemExtendedModel>() {

          // The isSnappyCache flag is not consulted, so cached and fresh responses reach the view
          // in the same way.
          @Override public void onResponse(ShowcaseItemExtendedModel response, boolean isSnappyCache) {
            log.info("Read showcase details request completed.");
            view.onExtendedShowcaseLoaded(response);
          }
        }, new ApiErrorListener() {
      @Override public void onErrorResponse(ApiError apiError) {
        log.error("CHILI's Catalog service read showcase details (error: {}).", apiError);
        view.onExtendedShowcaseLoadFailure();
      }

      // Authorization errors get their own log message but end in the same failure callback as
      // other errors.
      @Override public void onAuthorizationErrorResponse(ApiError apiError) {
        log.error(
            "CHILI's Catalog service read showcase details, authorization error (error: {}).",
            apiError);
        view.onExtendedShowcaseLoadFailure();
      }
    }, new AbstractRequest.EnvironmentProvider() {
      @Override public Context obtainContext() {
        return context;
      }
    }, configuration);

    // The request runs asynchronously on the queue, and this method returns before either callback
    // fires.
    requestQueue.add(getShowcaseApiRequest);
  }

  @Override
  public void onStart(SectionContract.View view) {
    this.view = view;
  }

  @Override
  public void setConfiguration(Configuration configuration) {
    this.configuration = configuration;
  }
}
