package tv.chili.common.android.libs.authentication

/**
 * A policy document's link, as `PrivacyPolicyViewModel.policy` holds it: its address.
 */
data class Link(val url: String)
