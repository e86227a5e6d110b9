package tv.chili.common.android.libs.authentication.api

/**
 * Common shape of AccessToken and WayAccessToken, so code reading token fields need not know which
 * one it holds. Each subclass supplies its own JSON names.
 */
abstract class BaseAccessToken {
    /**
     * Access token.
     */
    abstract val accessToken: String?

    /**
     * Is token active.
     */
    abstract val active: Boolean

    /**
     * Type of the token.
     */
    abstract val tokenType: String?

    /**
     * Token expiration.
     */
    abstract val expiresIn: Long

    /**
     * Refresh token.
     */
    abstract val refreshToken: String?

    /**
     * Application id.
     */
    abstract val applicationId: String?

    /**
     * User id.
     */
    abstract val userId: String?

    /**
     * User name.
     *
     */
    abstract val userName: String?

    /**
     * Scope.
     */
    abstract val scope: String?
}
