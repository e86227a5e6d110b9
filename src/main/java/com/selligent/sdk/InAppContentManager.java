package com.selligent.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Class that handles the In-App content related operations
 */
class InAppContentManager extends InAppManager {

    public InAppContentManager() {
        // This type name prefixes the preference key, so the last fetch is stored under
        // "SMInAppContentLastFetch".
        super("SMInAppContent");
    }

    /**
     * Downloads the image related to the given content
     *
     * @param context     Context
     * @param inAppContent SMInAppContent
     */
    void downloadImage(final Context context, final SMInAppContent inAppContent) {
        // For image contents the body holds the image URL. Only a non-null bitmap is stored, and
        // the whole content cache is then saved again.
        createDownloadTask(
                new AfterDownload() {
                    @Override
                    public void onAfterDownload(Bitmap bitmap) {
                        if (bitmap != null) {
                            inAppContent.image = bitmap;
                            getSMManager().getCacheManager().saveInAppContents(context);
                        }
                    }
                })
                .execute(inAppContent.text);
    }

    /**
     * Method that triggers the refresh of the contents according to
     * the refresh type defined in SMManager
     *
     * @param context Context
     */
    void refreshContents(final Context context) {
        getSMManager().getCacheManager().loadInAppContents(context, new GlobalCallback() {

            @Override
            public void onAfterProcess(Object param) {
                // noneValue means refreshing is off or not yet due. Both 0 (never fetched) and a
                // past timestamp trigger a fetch.
                long lastFetch = getFetchTimeIfDue(context, SMManager.inAppContentRefreshType);
                // Captured before the request, so the saved last-fetch time is when the request
                // started, not when the response arrived.
                long now = getCurrentTime();
                if (lastFetch == noneValue) {
                    SMLog.d("SM_SDK", "In-App contents: no fetch needed");
                } else {
                    getWebServiceManager().getInAppContent(context, new SMCallback() {
                        @Override
                        public void onError(int statusCode, Exception exception) {
                            // A failed request does not save the fetch time, so the next refresh
                            // tries again.
                            SMLog.d("SM_SDK", "Could not retrieve the content from the server");
                        }

                        @Override
                        public void onSuccess(String response) {
                            SMLog.i("SM_SDK", "Content retrieved from the server");
                            processContents(context, response, now);
                        }
                    });
                }
            }
        });
    }

    /**
     * Filters a list of contents based on their (non) expiration
     * and restrict the filtered list to a maximum number of items
     *
     * @param contents    ArrayList of SMInAppContent
     * @param contentType SMContentType
     * @param count       Maximum number of items to return
     * @return ArrayList of SMInAppContent
     */
    ArrayList filterContents(ArrayList contents, SMContentType contentType, int count) {
        ArrayList<SMInAppContent> resultContents = new ArrayList<>();
        long now = getCurrentTime();
        SMInAppContent currentContent;
        int totalContents = contents.size();
        int nbOfContentsReturn = 0;
        int index = 0;
        // count == -1 means no limit. A count of 0 or any other negative value returns an empty
        // list.
        while ((count == -1 || nbOfContentsReturn < count) && index < totalContents) {
            currentContent = (SMInAppContent) contents.get(index);
            if (currentContent.type.equals(contentType)) {
                long endDate = currentContent.expirationDate;
                // An expiration of 0 means the content never expires. UntilReplaced contents
                // ignore viewing; other contents stay until viewed and then remain visible for the
                // rest of that session.
                if ((endDate == zeroValue || endDate > now) &&
                        (currentContent.displayMode == SMInAppContent.DisplayMode.UntilReplaced ||
                                (!currentContent.seen || currentContent.firstSeenInSession))) {
                    // Matches keep their original order.
                    resultContents.add((SMInAppContent) contents.get(index));
                    nbOfContentsReturn++;
                }
            }
            index++;
        }
        return resultContents;
    }

    /**
     * Creates a DownloadAsyncTask that will be used to download the given
     * image
     *
     * @param afterDownload AfterDownload
     * @return DownloadAsyncTask
     */
    DownloadAsyncTask createDownloadTask(AfterDownload afterDownload) {
        return new DownloadAsyncTask(afterDownload);
    }

    /**
     * Fetches a filtered list of contents from the cache without waiting
     * for the storage retrieval
     *
     * @param screenId    String
     * @param contentType SMContentType
     * @param count       Maximum number of items to return, for no limit set it to -1
     * @return ArrayList of SMInAppContent
     */
    ArrayList getContents(String screenId, SMContentType contentType, int count) {
        ArrayList<SMInAppContent> contents =
                getSMManager().getCacheManager().getInAppContents(screenId);
        return filterContents(contents, contentType, count);
    }

    /**
     * Loads the contents from the storage and returns to the caller a list of
     * contents matching the given type with a maximum number of items
     *
     * @param context  Context
     * @param contentType SMContentType
     * @param count       Integer
     * @param callback    GlobalCallback
     */
    void loadContents(final Context context, final String key, final SMContentType contentType,
                      final int count, final GlobalCallback callback) {
        getSMManager().getCacheManager().loadInAppContents(context, new GlobalCallback() {
            @Override
            public void onAfterProcess(Object param) {
                ArrayList<SMInAppContent> contents = getSMManager().getCacheManager().getInAppContents(key);
                ArrayList<SMInAppContent> filteredContents = filterContents(contents, contentType, count);
                if (callback != null) {
                    callback.onAfterProcess(filteredContents);
                }
            }
        });
    }

    /**
     * When someone clicks the "close" button of a content with a "until viewed" display
     * mode we'll set a flag to true.
     * Next time we open the activity or fragment, this content shouldn't appear.
     *
     * @param context        Context
     * @param inAppContent SMInAppContent
     */
    void markAsViewed(Context context, SMInAppContent inAppContent) {
        // Already-viewed contents return early, so there is no second save and
        // viewedInCurrentSession is not set again.
        if (inAppContent.seen) {
            return;
        }
        inAppContent.seen = true;
        inAppContent.firstSeenInSession = true;
        getSMManager().getCacheManager().saveInAppContents(context);
    }

    /**
     * Process the response of the platform and store it adequately
     * so it can be used after. This method also downloads any image
     * present on the retrieved contents.
     *
     * @param context  Context
     * @param response String
     * @param now      Long
     */
    void processContents(final Context context, String response, long now) {
        // Saved before parsing, so an empty or malformed response still counts as a fetch and
        // delays the next one.
        saveLastFetch(context, now);
        if (TextUtils.isEmpty(response)) {
            return;
        }
        ArrayList<SMInAppContent> inAppContents = new ArrayList<>();
        CacheManager cacheManager = getSMManager().getCacheManager();
        HashMap<String, Integer> contentCounts = new HashMap<>();
        // Taken before the cache is cleared, so images already held for a content id are reused
        // instead of downloaded again.
        HashMap<String, Bitmap> imageBitmaps = cacheManager.getContentBitmaps();
        // The cache is emptied before parsing; if parsing throws, it stays empty until the next
        // successful fetch.
        cacheManager.clearInAppContents();
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(response);
            SMInAppContent inAppContent;
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                inAppContent =
                        new SMInAppContent(jsonArray.get(i).toString());
                inAppContents.add(inAppContent);
                // Counts contents per category; this map is the payload of both the broadcast and
                // the LiveData update.
                if (!contentCounts.containsKey(inAppContent.category)) {
                    contentCounts.put(inAppContent.category, 1);
                } else {
                    contentCounts.put(inAppContent.category, contentCounts.get(inAppContent.category) + 1);
                }
                if (inAppContent.type.equals(SMContentType.Image)) {
                    if (inAppContent.download) {
                        if (imageBitmaps.containsKey(inAppContent.campaignId)) {
                            inAppContent.image = imageBitmaps.get(inAppContent.campaignId);
                        } else {
                            // The download is asynchronous; its callback stores the bitmap and
                            // saves the cache a second time.
                            downloadImage(context, inAppContent);
                        }
                    }
                }
            }
            // Entries reused above stay referenced by their contents, and entries for ids absent
            // from this response are dropped.
            imageBitmaps.clear();
            cacheManager.addInAppContents(inAppContents);
            cacheManager.saveInAppContents(context);
            sendBroadcast(context, "SMReceivedInAppContent", "SMDataInAppContents", contentCounts);
            // postValue is used because this code may run off the main thread.
            getSMManager().getObserverManager().getInAppContentsEvent().postValue(contentCounts);
        } catch (Exception e) {
            SMLog.e("SM_SDK","An error occurred while parsing the content", e);
        }
    }

}
