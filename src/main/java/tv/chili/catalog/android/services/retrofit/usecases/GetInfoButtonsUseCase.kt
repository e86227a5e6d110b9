package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.catalog.android.services.retrofit.api.FluxCapacitorApi
import tv.chili.catalog.android.utils.ButtonOptionHelper
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.chili.common.android.libs.models.contentdetails.ButtonOptionData
import tv.chili.common.android.libs.models.contentdetails.InfoButtons
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.StreamingRights
import tv.chili.common.android.libs.models.contentdetails.StreamingRights.Companion.businessModel
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration

/**
 * Builds the action buttons for a content item from its streaming rights, the user's bookmarks,
 * preorder state and event dates. The shown paths never return null. Any failure yields an
 * InfoButtons with no buttons.
 */
class GetInfoButtonsUseCase(
    private val fluxCapacitorApi: FluxCapacitorApi,
    private val configuration: Configuration,
    private var chiliAccountManager: ChiliAccountManager,
) : CoroutineUseCase<GetInfoButtonsUseCase.Input, InfoButtons?>() {

    /**
     * contentType is compared against fixed strings (MOVIE, EVENT, SIMPLE, SEASON, COLLECTION,
     * SERIES). children are read only for types other than MOVIE, EVENT and SIMPLE. A null field
     * means the value was not provided.
     */
    data class Input(
        val contentType: String,
        val contentId: String,
        val bookmarks: List<Bookmark>? = null,
        val streamingRights: StreamingRights? = null,
        val preorder: Boolean? = null, // Nullable option, defaults to null
        val contentStartDate: String? = null, // Nullable option
        val contentEndDate: String? = null, // Nullable option
        val children: List<NewBrowsableItem>? = null, // Nullable list of child items
    )

    /**
     * Runs on the IO dispatcher because the next-episode lookup may make a network call through
     * fluxCapacitorApi.
     */
    override suspend fun invoke(input: Input): InfoButtons? = withContext(Dispatchers.IO) {
        /**
         * Order matters here. The next-episode lookup and the button choice both depend on the
         * last bookmark, so bookmarks are resolved first.
         */
        try {
            // Determine the list of content IDs based on content type and children
            val contentIdList = determineContentIdList(input.contentId, input.contentType, input.children)
            // Get sorted bookmarks based on the content ID list
            val sortedBookmarks = getSortedBookmarks(input.bookmarks, contentIdList)
            // Retrieve the last bookmark, if available
            var lastBookmark = sortedBookmarks.lastOrNull()
            // Fetch next episode data if applicable
            val nextEpisodeOptionData = fetchNextEpisodeDataIfApplicable(lastBookmark, sortedBookmarks, contentIdList)

            // Build a set of content options based on various criteria
            var contentOptions = buildButtonsInternal(
                input.streamingRights,
                input.contentType,
                input.preorder,
                chiliAccountManager.isLogged(),
                input.contentStartDate,
                input.contentEndDate,
                lastBookmark,
                contentIdList,
                nextEpisodeOptionData
            )

            // The bookmark is narrowed only after buildButtonsInternal has used it. So the buttons
            // react to a bookmark of any status, but the result carries it only when its status is
            // "LIVE", and otherwise carries null.
            lastBookmark = if (lastBookmark?.status == "LIVE") lastBookmark else null

            // Check if the watch-from-start feature is enabled
            if (!configuration.isWatchFromStartEnabled) {
                // Filter out buttons with the code WATCH_FROM_START_BUTTON
                contentOptions = contentOptions.filter { it.code != "WATCH_FROM_START_BUTTON" }
            }

            // The watch-from-start filter above runs after every business-model branch, so it
            // removes that button no matter which branch produced it.
            val result = InfoButtons(contentOptions, lastBookmark)
            Timber.d("getInfoButtons finished - $result")
            return@withContext result
        } catch (error: Throwable) {
            // Every error, including a failed video-asset request, is logged and replaced by a
            // result with no buttons. Callers never see the exception.
            Timber.e(error, "getInfoButtons failure")
            return@withContext InfoButtons(emptyList())
        }
    }

    /**
     * Determines the list of content IDs to be used for further processing based on the provided content type.
     *
     * @param contentId The single content ID available for SIMPLE, EVENT, or MOVIE types.
     * @param contentType The type of the content, which determines how the content IDs are fetched.
     * @param children Optional list of child items, used for SEASON or COLLECTION types.
     * @return A list of content IDs to be used. For types like SIMPLE, EVENT, and MOVIE, it returns a list containing only the contentId.
     *         For other types, it returns a list of IDs from the children. If no children are available, it returns a list containing only the contentId.
     */
    private fun determineContentIdList(
        contentId: String,
        contentType: String,
        children: List<NewBrowsableItem>?
    ): List<String> {
        // If the content type is SIMPLE, EVENT, or MOVIE, return a list containing only the provided contentId.
        return if (contentType in listOf(
                "MOVIE",
                "EVENT",
                "SIMPLE"
            )
        ) {
            // Single-item types always use their own ID, even when children are supplied.
            listOf(contentId)
        } else {
            // For other content types like SEASON or COLLECTION, use the list of IDs from the children, if available.
            children?.map { it.id } ?: listOf(contentId) // Fall back to the contentId if children are null
        }
    }

    /**
     * Retrieves and sorts bookmarks based on the provided content ID list.
     *
     * @param bookmarks The list of available bookmarks (nullable).
     * @param contentIdList The list of content IDs to filter the bookmarks.
     * @return A sorted list of bookmarks that match the content IDs from the contentIdList.
     *         Returns an empty list if the user is not logged in or no bookmarks are available.
     */
    private fun getSortedBookmarks(bookmarks: List<Bookmark>?, contentIdList: List<String>): List<Bookmark> {
        // Check if the user is logged in and if there are available bookmarks
        return if (chiliAccountManager.isLogged() && bookmarks != null) {
            // For each contentId in the contentIdList, find the matching bookmark and map to the list
            contentIdList.mapNotNull { contentId -> bookmarks.associateBy { it.contentId }[contentId] }
        } else {
            // If the user is not logged in or no bookmarks are available, return an empty list
            emptyList()
        }
    }

    /**
     * Fetches the next episode data if applicable based on the provided bookmark and content ID list.
     *
     * @param lastBookmark The last watched bookmark, used to determine if there's a next episode.
     * @param sortedBookmarks The sorted list of bookmarks to navigate through episodes.
     * @param contentIdList The list of content IDs corresponding to the episodes.
     * @return The next episode's data (ButtonOptionData) if conditions are met, or null otherwise.
     */
    private suspend fun fetchNextEpisodeDataIfApplicable(
        lastBookmark: Bookmark?,  // The most recent bookmark, potentially null.
        sortedBookmarks: List<Bookmark>,  // The sorted list of bookmarks to find the current position.
        contentIdList: List<String>  // The list of content IDs corresponding to the episodes.
    ): ButtonOptionData? = coroutineScope {

        // Return null immediately if there is no last bookmark.
        if (lastBookmark == null) return@coroutineScope null

        // Check if the next episode should be fetched based on the last bookmark and the sorted list of bookmarks.
        return@coroutineScope if (shouldFetchNextEpisode(lastBookmark, sortedBookmarks)) {
            // Get the index of the current last bookmark's content in the content ID list.
            val currentIndex = contentIdList.indexOfFirst { it == lastBookmark.contentId }
            // An episode must follow the current one. With 3 content IDs, only indices 0 and
            // 1 pass; index 2 or -1 returns null.
            if (currentIndex !in 0 until contentIdList.size - 1) return@coroutineScope null

            // Find the content ID of the next episode, if there is one.
            val nextEpisode = contentIdList.getOrNull(currentIndex + 1)

            // If there is a next episode, fetch its video asset asynchronously.
            nextEpisode?.let { nextEpisodeIdString ->
                val getVideoAsset = async { fluxCapacitorApi.getVideoAsset(nextEpisodeIdString) }

                // Wait for the network response and decide the action based on the result.
                when (val response = getVideoAsset.await()) {
                    else -> response.body()?.firstOrNull()?.let { nextEpisodeBrowseItem ->
                        // Return the next episode option data.
                        ButtonOptionData(
                            contentId = nextEpisodeIdString,
                            videoAssetId = nextEpisodeBrowseItem.id ?: ""
                        )
                    }
                }
            }
        } else {
            // If we shouldn't fetch the next episode, return null.
            null
        }
    }

    /**
     * Determines if the data of the next episode should be fetched.
     *
     * @param lastBookmark The last watched bookmark.
     * @param sortedBookmarks The sorted list of bookmarks to navigate through episodes.
     * @return True if the last bookmark is in the list and is past its credits position. The caller checks for a following episode.
     */
    private fun shouldFetchNextEpisode(
        lastBookmark: Bookmark,
        sortedBookmarks: List<Bookmark>,
    ): Boolean {
        // indexOf returns -1 when the bookmark is absent, and otherwise the first position whose
        // element equals it.
        val currentIndex = sortedBookmarks.indexOf(lastBookmark)

        // A following episode need not have a bookmark, so only absence is rejected here.
        if (currentIndex == -1) {
            // Return false immediately if the bookmark is not in the list
            return false
        }

        // Get the current position and credits position in the bookmark to determine the redirection behavior
        val currentEpisodePosition = lastBookmark.position
        // A missing credits position counts as 0, so any position above 0 counts as finished. For
        // example, position 1 with null credits returns true.
        val currentEpisodeCreditsPosition = lastBookmark.creditsPosition ?: 0L

        // Redirect the user to the next episode if they are beyond the credits position (finished the episode)
        return (currentEpisodePosition > currentEpisodeCreditsPosition)
    }

    /**
     * Determines the appropriate content options based on streaming rights,
     * user preorder status, content details, and other parameters.
     * Supports TVOD, AVOD, SVOD, event-based, season-based, and not-for-sale scenarios.
     */
    private fun buildButtonsInternal(
        streamingRights: StreamingRights?,
        contentType: String,
        preorder: Boolean? = null,
        userIsLogged: Boolean,
        contentStartDate: String?,
        contentEndDate: String?,
        lastBookmark: Bookmark?,
        contentIdList: List<String>,
        nextEpisodeOptionData: ButtonOptionData?,
    ): List<Button> {
        // Case 1: Preorder is enabled for the user
        if (preorder == true) {
            // If the user has preordered, return the "Booked" button.
            return listOf(ButtonOptionHelper.getButton("BOOKED_MOVIE_BUTTON"))
        }

        // Step 1. Check if the user has valid streaming rights.
        if (streamingRights?.playable != true) {
            // Non-playable rights return here directly, so the COLLECTION/SERIES and
            // CONTENT_NOT_AVAILABLE fallback at the end never applies to them. Past this line,
            // streamingRights is non-null and playable is true.
            return handleNonPlayableRights(streamingRights, contentType)
        }

        // Any business model other than SVOD and TVOD, including null, is handled as AVOD.
        val contentOptions = when (streamingRights.businessModel()) {
            // Case 3: SVOD business model (Subscription Video on Demand)
            "SVOD" -> {
                // SVOD gives one play button whatever the content type, bookmark or dates.
                listOf(ButtonOptionHelper.getButton("SVOD_PLAY"))
            }
            // Step 2: Handle user rights based on business model (TVOD/AVOD)
            "TVOD" -> handleTvodButtons(contentType,lastBookmark, contentIdList, nextEpisodeOptionData, contentStartDate, contentEndDate, userIsLogged, streamingRights)
            // Case 5: AVOD business model (Advertising Video on Demand)
            else -> handleAvodButtons(streamingRights, contentType, contentStartDate, contentEndDate, userIsLogged)
        }

        // Step 3: If no button options have been generated yet, define the final fallback options
        return contentOptions.ifEmpty {
            // Case 6: Collection and series content get no fallback button
            if (contentType in listOf("COLLECTION","SERIES")) return emptyList()
            // Case 7: Content that is not for sale
            if (streamingRights.reason == "CONTENT_NOT_AVAILABLE") return listOf(ButtonOptionHelper.getButton("PRODUCT_IS_NOT_SOLD"))
            // Case 8: No applicable button found
            emptyList()
        }
    }

    /**
     * Handles the case where streaming rights are invalid or unavailable.
     * Based on the content type and available business models, it generates the appropriate button options.
     *
     * @param streamingRights The streaming rights of the content.
     * @param contentType The type of content (e.g., EVENT, MOVIE, SEASON).
     * @return A list of Button items representing the content options for a non-playable scenario.
     */
    private fun handleNonPlayableRights(streamingRights: StreamingRights?, contentType: String): List<Button> {

        // If content type is SEASON and reason is CONTENT_TYPE_NOT_PLAYABLE, return an empty list (special case).
        if (contentType == "SEASON" && streamingRights?.reason == "CONTENT_TYPE_NOT_PLAYABLE") return emptyList()

        // If the business model is TVOD, return the "Buy Now" or "Rent Now" button.
        if (streamingRights?.availableBusinessModels?.firstOrNull() == "TVOD") {
            // Only the first available business model is checked, and this check runs before the
            // reason. A first model of TVOD therefore gives BUY even when the reason is
            // AUTHENTICATION_REQUIRED. Null rights skip both checks and end in the empty else
            // branch.
            return listOf(ButtonOptionHelper.getButton("BUY"))
        }

        // If the purchase is required, return a "Buy or Rent Now" button.
        return when (streamingRights?.reason) {
            "PURCHASE_REQUIRED" -> {
                // Reached only when the first available model is not TVOD, so both paths produce
                // the same BUY button.
                listOf(ButtonOptionHelper.getButton("BUY"))
            }
            // If authentication is required, return a button prompting the user to sign in.
            "AUTHENTICATION_REQUIRED" -> {
                // This sign-in button appears only for non-playable rights whose first available
                // model is not TVOD.
                listOf(ButtonOptionHelper.getButton("AUTHENTICATION_REQUIRED_BUTTON"))
            }
            else -> emptyList()
        }
    }

    /**
     * Handles the logic for generating TVOD (Transactional Video On Demand) button options
     * based on content type, streaming rights, and other content details.
     *
     * @param contentType The type of content (MOVIE, EVENT, SEASON).
     * @param lastBookmark The last bookmark containing user progress.
     * @param contentIdList List of content IDs to process.
     * @param nextEpisodeOptionData Option data for the next episode, if applicable.
     * @param contentStartDate The start date of the content.
     * @param contentEndDate The end date of the content.
     * @param userIsLogged Whether the user is logged in.
     * @param streamingRights The streaming rights of the content.
     *
     * @return A list of Button items based on content type and streaming rights.
     */
    private fun handleTvodButtons(
        contentType: String,
        lastBookmark: Bookmark?,
        contentIdList: List<String>,
        nextEpisodeOptionData: ButtonOptionData?,
        contentStartDate: String?,
        contentEndDate: String?,
        userIsLogged: Boolean,
        streamingRights: StreamingRights
    ): List<Button> {
        // SIMPLE, COLLECTION, SERIES and any other type give an empty list here. The caller then
        // applies its fallback: nothing for COLLECTION and SERIES, and PRODUCT_IS_NOT_SOLD for the
        // others when the reason is CONTENT_NOT_AVAILABLE.
        return when (contentType) {
            "MOVIE" -> {
                // For movies, generate movie-specific button options based on whether a bookmark exists.
                val alreadyStartedCode = if (lastBookmark != null) {
                    "CONTENT_ALREADY_STARTED"
                } else {
                    "CONTENT_ALREADY_PURCHASED"
                }
                // A bookmark of any status counts as started, not only a LIVE one.
                listOf(ButtonOptionHelper.getButton(alreadyStartedCode))
            }

            "EVENT" -> ButtonOptionHelper.eventButton(
                startDate = contentStartDate,
                endDate = contentEndDate,
                businessModel = streamingRights.businessModel() ?: "TVOD",
                userIsLogged =  userIsLogged,
                playable = streamingRights.playable ?: false
            )

            "SEASON" -> {
                // For seasons, generate season-specific button options based on the business model and episode history.
                ButtonOptionHelper.seasonButton(
                    businessModel = streamingRights.businessModel() ?: "TVOD",
                    bookmark = lastBookmark,
                    contentIdList = contentIdList,
                    nextEpisodeOptionData = nextEpisodeOptionData
                )
            }

            else -> emptyList() // If the content type is unrecognized, return an empty list.
        }
    }

    /**
     * Handles AVOD button options based on the content type, user status, and available business models.
     */
    private fun handleAvodButtons(
        streamingRights: StreamingRights,
        contentType: String,
        contentStartDate: String?,
        contentEndDate: String?,
        userIsLogged: Boolean,
    ): List<Button> {
        // Initialize a mutable list to store button options that will be returned.
        val contentOptions = mutableListOf<Button>()

        // Iterate over available business models to determine the appropriate button(s) for each model.
        streamingRights.availableBusinessModels?.forEach { businessModel ->
            when (businessModel) {

                // Step 1: Handle TVOD (Transactional Video On Demand) business model
                "TVOD" -> {
                    // Depending on the streaming error reason, provide appropriate button options.
                    when (streamingRights.reason) {
                        "PURCHASE_REQUIRED" -> {
                            // If purchase is required, add a not purchasable button option.
                            contentOptions.add(ButtonOptionHelper.getButton("CONTENT_NOT_PURCHASABLE"))
                        }

                        "AUTHENTICATION_REQUIRED" -> {
                            // If authentication is required (sign-up), add the login required button.
                            contentOptions.add(ButtonOptionHelper.getButton("AUTHENTICATION_REQUIRED_BUTTON"))
                        }

                        // If no specific error reason, no button options are added for TVOD.
                    }
                }

                // Step 2: Handle AVOD (Advertising Video on Demand) business model
                "AVOD" -> {
                    // Determine whether advertisements should be played or not.
                    val playAdYesOrNo =
                        if (streamingRights.advertiseAVOD == true) "FREE_ADS" else "FREE"
                    // Check if content is playable and the user is not logged in.
                    if (streamingRights.playable == true && !userIsLogged) {
                        // This handler is reached only with playable == true, so the choice here
                        // depends on login state alone. The else branch below in practice means a
                        // logged-in user. Anonymous events still get the date-based event button,
                        // with userIsLogged forced to false.
                        if (contentType == "EVENT") {
                            // Buttons accumulate across every entry of availableBusinessModels. A
                            // list holding both TVOD and AVOD can yield buttons from both, and a
                            // repeated model adds its buttons again. A null list gives an empty
                            // result, which the caller's fallback then handles.
                            contentOptions.addAll(
                                ButtonOptionHelper.eventButton(
                                    startDate = contentStartDate,
                                    endDate = contentEndDate,
                                    businessModel = "AVOD",
                                    userIsLogged =  false,
                                    playable = true
                                )
                            )
                        } else {
                            // If the user is not logged in and is browsing free content, allow anonymous access.
                            contentOptions.add(ButtonOptionHelper.getButton("FREE_ALLOW_ANONYMOUS"))
                        }
                    } else {
                        // Handle specific content types (EVENT, MOVIE, SEASON) for AVOD.
                        when (contentType) {
                            "MOVIE", "SIMPLE" -> {
                                // Add the relevant button for movies based on ads or no ads.
                                contentOptions.add(ButtonOptionHelper.getButton(playAdYesOrNo))
                            }

                            "EVENT" -> {
                                // Determine button options for an event based on its dates.
                                contentOptions.addAll(
                                    ButtonOptionHelper.eventButton(
                                        startDate = contentStartDate,
                                        endDate = contentEndDate,
                                        businessModel = "AVOD",
                                        userIsLogged = userIsLogged,
                                        playable = streamingRights.playable ?: false
                                    )
                                )
                            }

                            "SEASON" -> {
                                // For seasons, get season-specific button options.
                                contentOptions.addAll(ButtonOptionHelper.seasonButton(playAdYesOrNo))
                            }
                        }
                    }
                }
            }
        }
        // Return the list of content options as button options for AVOD content.
        return contentOptions
    }
}
