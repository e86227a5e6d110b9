/*
 * Base type for analytics payloads, giving each subclass three outputs: JSON for the BI backend,
 * and a map and an Android Bundle built through BundleUtils. BI JSON goes through one shared Gson
 * configured with custom serializers for semantic tags, any BaseItem subtype and four event types.
 */
package tv.chili.common.android.libs.analytics.models

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import tv.chili.common.android.libs.models.contentdetails.SemanticTag
import tv.chili.common.android.libs.models.contentdetails.SemanticTags
import tv.chili.common.android.libs.utils.BundleUtils

sealed class AnalyticsPayload {
    companion object {
        /**
         * Built lazily on first use and shared by all payloads. registerTypeAdapter matches only
         * the exact class, while the hierarchy adapter also covers BaseItem subclasses.
         */
        private val biGsonLazy = lazy {
            GsonBuilder()
                .registerTypeAdapter(SemanticTags::class.java, SemanticTag.semanticTagsSerializer)
                .registerTypeHierarchyAdapter(BaseItem::class.java, BaseItem.baseItemSerializer)
                .registerTypeAdapter(ViewItemEvent::class.java, ViewItemEvent.viewItemSerializer)
                .registerTypeAdapter(SearchLoadEvent::class.java, SearchLoadEvent.searchLoadSerializer)
                .registerTypeAdapter(SelectPromotionEvent::class.java, SelectPromotionEvent.selectPromotionEventSerializer)
                .registerTypeAdapter(ViewPromotionEvent::class.java, ViewPromotionEvent.viewPromotionEventSerializer)
                .create()
        }

        val biGson: Gson by biGsonLazy
    }

    /**
     * Serializes using the runtime class, so subclass fields and any adapter registered for that
     * class apply.
     */
    open fun toBiJson(): String = biGson.toJson(this)

    /**
     * Returns a map of the payload, skipping the given keys.
     *
     * @param keysToExclude property field names to exclude
     */
    open fun toAnalyticsMap(keysToExclude: List<String>? = null) = with(BundleUtils) { toMap(keysToExclude) }

    /**
     * Subclasses may override any of these outputs to shape their own data.
     */
    open fun toAnalyticsBundle(): Bundle = with(BundleUtils) { toBundle() }
}
