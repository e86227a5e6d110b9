/*
 * Declares an internal view model that inherits all behavior from CoreAuthenticationViewModelImpl
 * unchanged.
 */
package tv.chili.android.genericmobile.authentication

import tv.chili.common.android.libs.authentication.CoreAuthenticationViewModelImpl

internal class ChiliAuthenticationViewModel : CoreAuthenticationViewModelImpl()
