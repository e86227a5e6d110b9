/*
 * Decides which audio decoders the player may use, by MIME type. The constructor flag fixes a list
 * of disabled MIME types. getDecoderInfos returns no decoder for a listed type, and otherwise at
 * most the first decoder that MediaCodecUtil reports.
 */
package tv.chili.player.android.utils.commons

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil

class AudioMediaCodecSelector(
    enabledAudioCodec: Int
) : MediaCodecSelector {

    companion object {
        const val STEREO = 0
        const val DIGITAL_PLUS = 1
    }

    /**
     * With STEREO, E-AC-3 is disabled and gets no decoder. DIGITAL_PLUS or any other value
     * disables nothing.
     */
    var disabledAudioCodecs: MutableList<String> =
        when (enabledAudioCodec) {
            DIGITAL_PLUS -> mutableListOf()
            STEREO -> mutableListOf("audio/eac3")
            else -> mutableListOf()
        }

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): MutableList<MediaCodecInfo> {
        return if (disabledAudioCodecs.contains(mimeType)) {
            mutableListOf()
        } else {
            val decoderInfos = MediaCodecUtil.getDecoderInfos(
                mimeType,
                requiresSecureDecoder,
                requiresTunnelingDecoder
            )
            // Only the first reported decoder is kept, so no other decoder on the list is ever
            // offered.
            if (decoderInfos.isEmpty()) mutableListOf() else mutableListOf(decoderInfos[0])
        }
    }
}
