package tv.chili.userdata.android.library

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * One parent (season or series) of a library item, with the item's position in it. The library
 * stores one row per parent (see LibraryDatasource).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LibraryParentModel(
    var id: String = "",
    var sequencePosition: Int? = null
) : Serializable
