package tv.chili.android.genericmobile.authentication

import android.content.Context
import standin.signin.SignInStandIn
import tv.chili.common.android.libs.CoreApplication
import tv.chili.common.android.libs.authentication.CoreAuthenticationActivity
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.user.NScreen
import tv.chili.common.android.libs.user.UserView
import tv.chili.common.android.libs.volley.VolleyUserServiceImpl
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

/*
 * The steps the sign-in, sign-up and post-registration screens' bases (Hilt_ChiliSigninActivity,
 * Hilt_ChiliSignupActivity, Hilt_PostRegistrationActivity) take beyond CoreAuthenticationActivity. Each answer comes
 * back through notifyUserInformationUpdated, whose saveUser tells the screen's view model which step succeeded by
 * the pair it files under authTypeAndSocial.
 */

/** Hands the stored configuration to the screen's view model (its welcome showcase, the policy links). */
fun CoreAuthenticationActivity<*>.readConfiguration(): Configuration =
    ConfigurationLocalDatasource(this).find().also { viewModel.setConfigurationReady(it) }

/** Google or Facebook sign-in ([provider] "GOOGLE" or "FACEBOOK"): a first social sign-in registers the user. */
fun CoreAuthenticationActivity<*>.startSocialSignIn(provider: String) {
    authTypeAndSocial = Pair("REGISTRATION", provider)
    progressAnimator.showProgressIndicator(true)
    SignInStandIn.signIn(viewModel.user, ::notifyUserInformationUpdated)
}

/** The sign-up form's registration: the user is created, then signed in. */
fun CoreAuthenticationActivity<*>.signUp() {
    authTypeAndSocial = Pair("REGISTRATION", null)
    progressAnimator.showProgressIndicator(true)
    SignInStandIn.signIn(viewModel.user) { user ->
        onUserInfoCreated(user)
        notifyUserInformationUpdated(user)
    }
}

/** Sends the user's consent flags; [authType] is the step ("UPDATE_CONSENTS" or "POST_REGISTRATION"). */
fun CoreAuthenticationActivity<*>.updateConsents(authType: String) {
    authTypeAndSocial = Pair(authType, null)
    progressAnimator.showProgressIndicator(true)
    UserInfoUpdate(this, ::notifyUserInformationUpdated, ::showDialogMessage).send(viewModel.user)
}

/**
 * Sends a user's account data, the consent flags among them, through the user service
 * (VolleyUserServiceImpl.updateUserInfo: PUT gatekeeper/api/v1/users/me) and hands its answer on: [onUpdated] with
 * the user as sent, else [onError].
 */
class UserInfoUpdate(
    context: Context,
    private val onUpdated: (User) -> Unit,
    private val onError: (ApiError?) -> Unit,
) : UserView {
    private val service =
        VolleyUserServiceImpl(context, (context.applicationContext as CoreApplication).requestQueue)
            .also { it.registerUserView(this) }

    fun send(user: User) = service.updateUserInfo(user, HashMap())

    override fun onUserInfoUpdated(newUser: User) = onUpdated(newUser)

    override fun notifyUserCreatedError(apiError: ApiError?) = onError(apiError)

    override fun notifyServiceAuthorizationError(apiError: ApiError?) = onError(apiError)

    override fun notifyBillingServiceAuthorizationError(apiError: ApiError?) = Unit

    override fun notifyUserInfoError(apiError: ApiError?) = Unit

    override fun notifyAccessDenied(apiError: ApiError?, email: String?) = Unit

    override fun onUserInfoReceived(newUser: User) = Unit

    override fun onUserInfoCreated(newUser: User) = Unit

    override fun grantServiceAccess(displayText: String?, nScreenAccess: AccessToken?, scope: String?) = Unit

    override fun grantNScreenServiceAccess(nScreenAccess: NScreen?) = Unit
}
