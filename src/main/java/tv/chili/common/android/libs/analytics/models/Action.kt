/*
 * Names the three authentication outcomes that analytics reports. It maps auth mode strings in and
 * trace event types out.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.TraceEventType

enum class Action(val action: String) {
    /**
     * SerializedName keeps Gson output equal to the action string, so JSON and toString agree.
     */
    @SerializedName("sign-in")
    SignIn("sign-in"),

    @SerializedName("sign-up")
    SignUp("sign-up"),

    @SerializedName("sign-in-delegated")
    SignInDelegated("sign-in-delegated")

    ;

    override fun toString(): String = action
    companion object {
        /**
         * Maps an auth mode to its action; for example, "LOGIN" and "LOGGED" both give SignIn. Any
         * unmatched string, including one with different casing, gives null.
         */
        fun fromAuthMode(authMode: String): Action? {
            return when (authMode) {
                "REGISTRATION" -> SignUp
                "LOGGED", "LOGIN" -> SignIn
                // The delegated case matches the trace event's own name rather than a fixed
                // literal.
                TraceEventType.UserStatusSignInDelegated.eventName -> SignInDelegated
                else -> null
            }
        }

        /**
         * Declared inside the companion, so callers must import it from there. The when is
         * exhaustive, so adding an Action requires a new branch.
         */
        fun Action.toTraceEventType(): TraceEventType {
            return when (this) {
                SignIn -> TraceEventType.UserStatusSignIn
                SignUp -> TraceEventType.UserStatusSignUp
                SignInDelegated -> TraceEventType.UserStatusSignInDelegated
            }
        }

    }
}
