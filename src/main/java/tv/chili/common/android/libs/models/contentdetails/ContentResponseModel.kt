/*
 * Groups one content response: its info buttons, streaming rights, video asset and child items,
 * with product left untyped as Any.
 */
package tv.chili.common.android.libs.models.contentdetails

data class ContentResponseModel(
    val infoButtons: InfoButtons,
    val product: Any,
    val streamingRights: StreamingRights,
    val videoAsset: VideoAsset,
    val children: List<NewBrowsableItem>
)
