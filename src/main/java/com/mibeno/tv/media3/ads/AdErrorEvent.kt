/*
 * Wraps an error code, message and type into an IMA AdErrorEvent, so that ad errors can be raised
 * from outside the SDK. Equality and hashing both use all three fields.
 */
package com.mibeno.tv.media3.ads

import com.google.ads.interactivemedia.v3.api.AdError

class AdErrorEvent(private val errorCode : AdError.AdErrorCode, private val message: String , private val errorType : AdError.AdErrorType ) :
    com.google.ads.interactivemedia.v3.api.AdErrorEvent  {
    /**
     * Builds a new AdError from the stored fields on each call.
     */
    override fun getError(): AdError {
        return AdError(errorType, errorCode, message)
    }

    override fun getUserRequestContext(): Any {
        return ""
    }
    override fun toString(): String {
        return "AdErrorEvent(errorCode=$errorCode, message=$message, errorType=$errorType)"
    }

    /**
     * Two separate instances are equal when their code, message and type all match.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AdErrorEvent -> false
            errorCode != other.errorCode -> false
            message != other.message -> false
            else -> errorType == other.errorType
        }
    }

    override fun hashCode(): Int {
        return (31 * errorCode.hashCode() + message.hashCode()) * 31 + errorType.hashCode()
    }
}
