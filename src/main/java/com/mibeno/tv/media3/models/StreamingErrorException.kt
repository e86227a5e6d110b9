/*
 * Carries a StreamingError through exception paths, with the message built as "type:message".
 */
package com.mibeno.tv.media3.models

internal class StreamingErrorException(val streamingError: StreamingError) : Exception(streamingError.type + ":" + streamingError.message)
