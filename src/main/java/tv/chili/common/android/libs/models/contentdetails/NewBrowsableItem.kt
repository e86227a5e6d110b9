package tv.chili.common.android.libs.models.contentdetails

/**
 * Any type other than SHOWCASE maps to CONTENT.
 */
fun NewBrowsableItem.toRedirectType(): String =
    if (this.type == "SHOWCASE")
        "SHOWCASE"
    else
        "CONTENT"

fun NewBrowsableItem.redirectId(): String =
    this.catalogRedirectId ?: this.id

/**
 * Empty string when both subtitle and title are null.
 */
val NewBrowsableItem.seasonName: String
    get() = this.subtitle ?: this.title ?: ""
