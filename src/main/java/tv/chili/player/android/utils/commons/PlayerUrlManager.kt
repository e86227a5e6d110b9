/*
 * Selects which video stream URL the player opens and rebuilds the subtitle list for that choice,
 * from a list of session URLs tagged by language, quality key and codec. Quality templates come
 * from three parallel resource arrays, where the array index becomes the quality id. The
 * constructor gives each language an index string in first-seen order and gives it its own copies
 * of those qualities, with reachability taken from each URL. Callers pick a starting language
 * through buildStartVideoAssetUrl, then switch by ids through the public buildVideoAssetUrl. Every
 * successful selection updates the current language, quality and stream type and replaces
 * availableSubtitles.
 */
package tv.chili.player.android.utils.commons

import org.apache.commons.lang3.StringUtils
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Pair
import android.util.SparseArray
import java.util.Collections
import java.util.Locale
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.player.android.R
import tv.chili.player.android.models.SessionSubtitle
import tv.chili.player.android.models.SessionUrl
import tv.chili.services.preferences.ChiliPreferenceManager

/**
 * This class is responsible of handling the data to be provided by the Player
 */
class PlayerUrlManager private constructor(builder: Builder) {

  private val log: ChiliLogger = ChiliLoggerFactory.getInstance(PlayerUrlManager::class.java)
  /**
   * Maps position to (ISO3 language, type), where 128 marks a full track and 64 an SDH track; it
   * is cleared and refilled on every successful selection.
   */
  val availableSubtitles = SparseArray<Pair<String, Int>>()

  /**
   * Holds the template qualities in resource order, so position equals Quality.id.
   */
  private val integerMapQualities: MutableList<Quality> = ArrayList()
  /**
   * Maps format key to template; these are never mutated, since per-URL state lives on copies.
   */
  private val supportedQualities: MutableMap<String, Quality>
  private val availablesLanguagesValues: MutableMap<String, String>
  private val availablesLanguagesIndex: MutableMap<String, String>
  /**
   * Maps language to its own Quality copies; getMaximumQualityKey and
   * getAvailableVideoAssetQualities sort these lists in place, by priority and by id respectively.
   */
  private val availablesQualities: MutableMap<String, MutableList<Quality>>
  private val videoAssetUrls: List<SessionUrl>?
  private val deviceLanguage: Locale?
  private val forceDeviceSubtitle: Boolean
  private val context: Context

  private var hasForcedSub: Boolean = false
  private var hasToForceSub: Boolean = false

  /**
   * Set only when a URL is actually selected; before that, 0 refers to the first language seen.
   */
  var currentSelectedLanguageId: Int = 0
    private set

  var currentSelectedQualityId: Int = 0
    private set

  var currentStreamType: String? = null
    private set

  /**
   * Requires context and videoAssetUrls to be set on the Builder, or the `!!` lookups throw.
   */
  init {
    this.deviceLanguage = builder.deviceLanguage
    this.videoAssetUrls = builder.videoAssetUrls
    this.forceDeviceSubtitle = builder.forcedDeviceSubtitle
    this.context = builder.context!!

    val formatsKey = context.resources.getStringArray(R.array.formats_key)
    val formatsName = context.resources.getStringArray(R.array.formats_name)
    val formatsPriority = context.resources.getIntArray(R.array.formats_priority)
    this.supportedQualities = LinkedHashMap(formatsKey.size)

    // Assumes the three arrays have equal length; quality id i is the i-th resource entry.
    for (i in formatsKey.indices) {
      val quality = Quality.newInstance(i, formatsKey[i], formatsName[i], formatsPriority[i])
      this.supportedQualities[formatsKey[i]] = quality
      this.integerMapQualities.add(quality)
    }

    var languageIndex = 0
    this.availablesLanguagesValues = LinkedHashMap()
    this.availablesLanguagesIndex = LinkedHashMap()
    this.availablesQualities = HashMap()

    for (sessionUrl in this.videoAssetUrls!!) {

      // Example: URLs in languages ita, eng, ita give ita→"0" and eng→"1" in one map and the
      // inverse in the other.
      if (this.availablesLanguagesValues[sessionUrl.language] == null) {
        this.availablesLanguagesValues[sessionUrl.language] = Integer.toString(languageIndex)
        this.availablesLanguagesIndex[Integer.toString(languageIndex)] = sessionUrl.language
        languageIndex++
      }

      // A quality key that is missing from formats_key throws here.
      var qualityObject = this.supportedQualities[sessionUrl.quality]!!

      // Copies the template so that reachability of one language's URL does not leak into other
      // languages or into qualitiesList.
      qualityObject = Quality.newInstance(qualityObject.id, qualityObject.key, qualityObject.description, qualityObject.priority)

      qualityObject.isReachable = sessionUrl.isUrlReacheable

      if (this.availablesQualities[sessionUrl.language] == null) {
        val availablesQualities = ArrayList<Quality>()
        availablesQualities.add(qualityObject)
        this.availablesQualities[sessionUrl.language] = availablesQualities
      } else {
        this.availablesQualities[sessionUrl.language]!!.add(qualityObject)
      }
    }
  }

  /**
   * With no quality key, the best reachable quality of the language is used; returns (language id,
   * URL), or null when nothing matches, leaving the current state unchanged.
   */
  private fun buildVideoAssetUrl(selectedLanguageKey: String?, selectedQualityKey: String? = null): Pair<Int, String>? {
    val qualityKey = if (TextUtils.isEmpty(selectedQualityKey)) getMaximumQualityKey(selectedLanguageKey) else selectedQualityKey
    var selectedVideoAsset: Pair<Int, String>? = null
    if (TextUtils.isEmpty(qualityKey) || TextUtils.isEmpty(selectedLanguageKey)) {
      // Every language with a reachable quality is applied; the last one found is kept
      for (sessionUrl in this.videoAssetUrls!!) {
        val language = sessionUrl.language
        val qualityRequested = getMaximumQualityKey(language)
        if (TextUtils.isEmpty(qualityRequested)) {
          continue
        }

        this.currentSelectedLanguageId = Integer.parseInt(availablesLanguagesValues[language]!!)
        this.currentSelectedQualityId = supportedQualities[qualityRequested]!!.id
        this.currentStreamType = sessionUrl.codec
        selectedVideoAsset = Pair(this.currentSelectedLanguageId, sessionUrl.url)
        buildSubtitlesArray(sessionUrl.subtitles, language)
      }
    } else {
      for (sessionUrl in this.videoAssetUrls!!) {
        // Takes the first URL whose language and quality both match, ignoring case.
        if (selectedLanguageKey.equals(sessionUrl.language, ignoreCase = true) && qualityKey.equals(sessionUrl.quality, ignoreCase = true)) {
          val url = sessionUrl.url
          this.currentSelectedLanguageId = Integer.parseInt(availablesLanguagesValues[selectedLanguageKey]!!)
          this.currentSelectedQualityId = supportedQualities[qualityKey]!!.id
          this.currentStreamType = sessionUrl.codec
          selectedVideoAsset = Pair(this.currentSelectedLanguageId, url)
          buildSubtitlesArray(sessionUrl.subtitles, selectedLanguageKey)
          break
        }
      }
    }
    return selectedVideoAsset
  }

  /**
   * Resolves the quality by searching down from the requested id first, then up if that yields
   * nothing. Example: with -1, the downward pass leaves range at once and returns null, so the
   * upward pass starts at id 0 and returns the lowest reachable quality.
   */
  fun buildVideoAssetUrl(selectedLanguageId: Int, selectedQualityId: Int): Pair<Int, String>? {
    val selectedLanguageKey = this.availablesLanguagesIndex[Integer.toString(selectedLanguageId)]
    var selectedQualityKey = this.getQuality(selectedLanguageId, selectedQualityId, true)
    if (TextUtils.isEmpty(selectedQualityKey)) {
      selectedQualityKey = this.getQuality(selectedLanguageId, selectedQualityId, false)
    }
    return this.buildVideoAssetUrl(selectedLanguageKey, selectedQualityKey)
  }

  /**
   * The device-language subtitles are inserted first so that they get index 0 and 1. Example:
   * device ita with {eng: full+sdh, ita: full} gives 0=(ita,128), 1=(eng,128), 2=(eng,64).
   */
  private fun buildSubtitlesArray(subtitles: Map<String, SessionSubtitle>?, selectedLanguageKey: String?) {
    this.availableSubtitles.clear()
    this.hasToForceSub = false
    this.hasForcedSub = false

    if (subtitles != null && !subtitles.isEmpty()) {
      // Requires a device locale whenever subtitles exist; subtitle keys are compared as ISO3
      // codes.
      val languageDeviceKey = this.deviceLanguage!!.isO3Language
      val selectedSession = subtitles[selectedLanguageKey]
      val deviceSession = subtitles[languageDeviceKey]

      // Device subtitles are forced when they exist and either the video has no audio in the
      // device language or the builder flag asks for them.
      this.hasToForceSub = (this.availablesLanguagesValues[languageDeviceKey] == null || this.forceDeviceSubtitle) && deviceSession != null
      this.hasForcedSub = selectedSession?.forced != null

      if (deviceSession != null) {
        this.populateSubtitlesArray(languageDeviceKey, deviceSession)
      }

      for (subtitle in subtitles.keys) {
        if (subtitle != languageDeviceKey) {
          this.populateSubtitlesArray(subtitle, subtitles[subtitle])
        }
      }
    }
  }

  /**
   * Sorting by descending priority means the first reachable entry is the best one; the result is
   * null when the language is unknown or every URL is unreachable.
   */
  private fun getMaximumQualityKey(selectedLanguageKey: String?): String? {
    val qualitiesList = this.availablesQualities[selectedLanguageKey]
    if (qualitiesList != null && !qualitiesList.isEmpty()) {
      Collections.sort(qualitiesList, QualityPriorityComparator())
      for (quality in qualitiesList) {
        if (quality.isReachable) {
          log.debug("Maximum quality returned (Language : {}, Quality : {})", selectedLanguageKey.toString(), quality.key.toString())
          return quality.key
        }
      }

      return null
    } else {
      log.debug("There are no qualities available for language : {}", selectedLanguageKey.toString())
      return null
    }

  }

  /**
   * Walks the id one step at a time, in one direction, until a reachable match is found or the id
   * leaves [0, supportedQualities.size). When the range runs out, it returns the last key whose id
   * matched, even an unreachable one, or null if none matched.
   */
  private fun getQuality(languageId: Int, targetQualityId: Int, takeLower: Boolean): String? {
    var selectedQualityKey: String? = null
    val availableQualities = this.getAvailableVideoAssetQualities(languageId)
    var _targetQualityId = targetQualityId
    var found = false

    do {
      for (quality in availableQualities) {
        if (quality.id == _targetQualityId) {
          selectedQualityKey = quality.key

          // An unreachable match still records its key, but the search continues. Example: ids
          // 0..2 with 2 unreachable and 1 reachable, searching down from 2, returns the key of id
          // 1.
          if (quality.isReachable) {
            found = true
            break
          }
        }
      }

      if (!found) {
        if (takeLower) {
          _targetQualityId--
        } else {
          _targetQualityId++
        }
        found = _targetQualityId < 0 || _targetQualityId >= this.supportedQualities.size
      }

    } while (!found)

    return selectedQualityKey
  }

  private fun populateSubtitlesArray(language: String, sessionSubtitles: SessionSubtitle?) {

    if (sessionSubtitles != null) {

      if (sessionSubtitles.full != null) {
        // Keys are the current size, so the entries stay densely numbered from 0 in insertion
        // order.
        this.availableSubtitles.put(availableSubtitles.size(), Pair(language, 128))
      }

      if (sessionSubtitles.sdh != null) {
        this.availableSubtitles.put(availableSubtitles.size(), Pair(language, 64))
      }

      // Forced subtitles are read but not added to the list
      sessionSubtitles.forced
    }
  }

  /**
   * Falls back in order: the requested key, then the stored player preference, then the device
   * ISO3 language if it has a reachable quality, then the cpl_default_language resource, which is
   * returned without validation.
   */
  private fun selectLanguage(languageRequested: String?): String? {
    val prefs: SharedPreferences = ChiliPreferenceManager.getMultiProcessSharedPreferences(context)
    var selectedLanguageKey = languageRequested
    var isLanguageValid: Boolean

    if (TextUtils.isEmpty(selectedLanguageKey)) {
      selectedLanguageKey = prefs.getString(context.getString(R.string.general_player_setting_language_key), context.getString(R.string.player_setting_language_no_selected_key))
    }

    // Matching the not-selected sentinel counts as no choice, so the code goes straight to the
    // device-language fallback.
    if (selectedLanguageKey != prefs.getString(context.getString(R.string.player_setting_language_no_selected_key), context.getString(R.string.player_setting_language_no_selected_key))) {
      isLanguageValid = this.validateLanguage(selectedLanguageKey)
    } else {
      selectedLanguageKey = null
      isLanguageValid = false
    }

    if (!isLanguageValid) {
      selectedLanguageKey = this.deviceLanguage!!.isO3Language
      if (this.availablesLanguagesValues[selectedLanguageKey] != null) {
        isLanguageValid = this.validateLanguage(selectedLanguageKey)
      }
    }

    if (!isLanguageValid) {
      selectedLanguageKey = context.getString(R.string.cpl_default_language)
    }

    return selectedLanguageKey
  }

  /**
   * A language is valid only when at least one of its URLs is reachable; as a side effect, the
   * call re-sorts that language's quality list.
   */
  private fun validateLanguage(selectedLanguageKey: String?): Boolean {
    return this.getMaximumQualityKey(selectedLanguageKey) != null
  }

  fun buildStartVideoAssetUrl(languageRequested: String?): Pair<Int, String>? {
    return this.buildVideoAssetUrl(this.selectLanguage(languageRequested))
  }

  /**
   * Maps language index string to the capitalized language name in the default locale, in
   * first-seen order, and returns a read-only snapshot.
   */
  val availableVideoAssetLanguages: Map<String, String>
    get() {
      val map = LinkedHashMap<String, String>()
      for ((key, value1) in availablesLanguagesValues) {
        val value = StringUtils.capitalize(Locale(key).displayLanguage)
        map[value1] = value
      }

      return Collections.unmodifiableMap(map)
    }

  /**
   * Returns the live internal list sorted by ascending id, not a copy; a later
   * getMaximumQualityKey call re-sorts the same list by priority. An unknown id throws.
   */
  fun getAvailableVideoAssetQualities(languageId: Int): List<Quality> {
    val qualities = this.availablesQualities[this.availablesLanguagesIndex[Integer.toString(languageId)]]!!
    Collections.sort(qualities, QualityIdComparator())
    return qualities
  }

  /**
   * Looks up the current language id in reverse to get its code.
   */
  val currentSelectedLanguageKey: String?
    get() = this.availablesLanguagesIndex[Integer.toString(currentSelectedLanguageId)]

  /**
   * Returns the resource templates, whose isReachable stays at its default.
   */
  val qualitiesList: List<Quality>
    get() = this.integerMapQualities

  fun hasForcedSub(): Boolean {
    return this.hasForcedSub
  }

  fun hasToForceSub(): Boolean {
    return this.hasToForceSub
  }

  /**
   * True when the language has no reachable URL, or when the id maps to no language.
   */
  fun hasUrlsCorrupted(languageId: Int): Boolean {
    return !this.validateLanguage(this.availablesLanguagesIndex[Integer.toString(languageId)])
  }

  /**
   * Context and video URLs are mandatory for build; the device locale is needed by the subtitle
   * and language fallbacks.
   */
  class Builder {
    var videoAssetUrls: List<SessionUrl>? = null
      private set

    var context: Context? = null
      private set

    var deviceLanguage: Locale? = null
      private set

    var forcedDeviceSubtitle: Boolean = false
      private set

    fun setVideoAssetUrls(videoAssetUrls: List<SessionUrl>): Builder {
      this.videoAssetUrls = videoAssetUrls
      return this
    }

    fun setContext(context: Context): Builder {
      this.context = context
      return this
    }

    fun setDeviceLanguage(deviceLanguage: Locale): Builder {
      this.deviceLanguage = deviceLanguage
      return this
    }

    fun setForcedDeviceSubtitle(toForce: Boolean): Builder {
      this.forcedDeviceSubtitle = toForce
      return this
    }

    fun build(): PlayerUrlManager {
      return PlayerUrlManager(this)
    }
  }

  /**
   * Orders by descending priority.
   */
  private class QualityPriorityComparator : Comparator<Quality> {
    override fun compare(q1: Quality, q2: Quality): Int {
      return if (q1.priority < q2.priority) 1 else -1
    }
  }

  /**
   * Orders by ascending id.
   */
  private class QualityIdComparator : Comparator<Quality> {
    override fun compare(q1: Quality, q2: Quality): Int {
      return if (q1.id > q2.id) 1 else -1
    }
  }

  /**
   * Every constructor leaves isReachable true; the constructor sets it on per-language copies.
   */
  class Quality private constructor(var id: Int, var key: String?, var description: String?, var priority: Int) : Parcelable {

    var isReachable = true
      set(isReachable) {
        field = isReachable
      }

    companion object {
      fun newInstance(id: Int, key: String?, description: String?, priority: Int): Quality {
        return Quality(id, key, description, priority)

      }

      @JvmField
      val CREATOR: Parcelable.Creator<Quality> = object : Parcelable.Creator<Quality> {
        override fun createFromParcel(`in`: Parcel): Quality {
          return Quality(`in`)
        }

        override fun newArray(size: Int): Array<Quality?> {
          return arrayOfNulls(size)
        }
      }
    }

    protected constructor(`in`: Parcel) : this(0, null, null, 0) {
      readFromParcel(`in`)
    }

    /**
     * Reads fields in the same order that writeToParcel writes them, with reachability as one
     * byte; the two methods must change together.
     */
    private fun readFromParcel(`in`: Parcel) {
      this.id = `in`.readInt()
      this.key = `in`.readString()
      this.description = `in`.readString()
      this.priority = `in`.readInt()
      this.isReachable = `in`.readByte().toInt() != 0
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(this.id)
      dest.writeString(this.key)
      dest.writeString(this.description)
      dest.writeInt(this.priority)
      dest.writeByte((if (isReachable) 1 else 0).toByte())
    }
  }

  companion object {
    /**
     * Passed as a quality id, -1 matches no Quality, so only the upward search in getQuality can
     * succeed.
     */
    const val QUALITY_NOT_SPECIFIED = -1
  }
}
