/*
 * Turns a call-to-action model into navigation. A non-empty link is opened as an ACTION_VIEW
 * intent. Otherwise the redirect type selects a CallToActionAdapter method, and a type with no
 * matching branch does nothing. The adapter methods build their extras and hand off to
 * startActivityFromCta. That method picks either the target activity or the sign-in intent and
 * records whether the action came from onboarding. For onboarding it also replaces the task and
 * finishes the calling activity.
 */
package tv.chili.android.genericmobile.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.velnero.features.personal_area.MobilePersonalAreaActivity
import tv.chili.android.genericmobile.MainActivity
import tv.chili.android.genericmobile.SingleShowcaseComposeActivity
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.catalog.android.models.CallToActionModel
import tv.chili.common.android.libs.Api
import tv.chili.services.data.configuration.CampaignEntrypoint
import tv.chili.services.data.configuration.CampaignEntrypoint.Companion.putEntrypointExtra

		object OnBoardingCallToActionHandler {

			fun handleCta(context: Context, callToActionModel: CallToActionModel?, fromOnBoarding: Boolean = false) {
				// A null model is ignored.
				if (callToActionModel == null) return
				// A link takes priority: when it is non-empty, redirectType and redirectId are
				// never read.
				if (!TextUtils.isEmpty(callToActionModel.link())) {
					CallToActionAdapter.onCallToActionBrowserUrl(context, callToActionModel.link())
				} else {
					// This when has no else branch, so an unrecognised redirect type opens
					// nothing.
					when (callToActionModel.redirectType()) {
						"CONTENT" -> CallToActionAdapter.onCallToActionContentCalled(context, callToActionModel.redirectId(), fromOnBoarding)
						"GIFTCARD_CODE" -> CallToActionAdapter.onCallToActionGiftcardCodeCalled(context, fromOnBoarding)
						"HOMEPAGE" -> CallToActionAdapter.onCallToActionHomepageCalled(context, fromOnBoarding)
						"MY_ACCOUNT" -> CallToActionAdapter.onCallToActionMyAccountCalled(context, fromOnBoarding)
						"MY_DOWNLOADS" -> CallToActionAdapter.onCallToActionMyDownloadsCalled(context, fromOnBoarding)
						"MY_CHILI" -> CallToActionAdapter.onCallToActionMyChiliCalled(context, fromOnBoarding)
						"SHOWCASE" -> CallToActionAdapter.onCallToActionShowcaseCalled(context, callToActionModel.redirectId(), callToActionModel.promotionID(), fromOnBoarding)
						"REGISTRATION" -> CallToActionAdapter.onCallToActionRegistrationCalled(context, fromOnBoarding)
					}
				}

			}
			object CallToActionAdapter {

				fun onCallToActionHomepageCalled(context: Context, fromOnBoarding: Boolean) {
					startActivityFromCta(context, null, MainActivity::class.java, fromOnBoarding)
				}

				fun onCallToActionContentCalled(context: Context, redirectId: String?, fromOnBoarding: Boolean) {
					// The same redirect id is stored under both content keys that the detail
					// screen's extras use.
					val extras = Bundle().apply {
						putString("content_id", redirectId)
						putString("content_selected_id", redirectId)
					}
					startActivityFromCta(context, extras, DetailComposeActivity::class.java, fromOnBoarding)
				}

				/**
				 * promocodeId comes from the model's promotionID and is passed on under
				 * ARG_PROMOCODE_ID.
				 */
				fun onCallToActionShowcaseCalled(context: Context, redirectId: String?, promocodeId: String?, fromOnBoarding: Boolean) {
					val extras = Bundle().apply {
						putString("arg_showcase_id", redirectId)
						putInt("MenuSection", 0)
						putString("ARG_PROMOCODE_ID", promocodeId)
					}
					startActivityFromCta(context, extras, SingleShowcaseComposeActivity::class.java, fromOnBoarding)
				}

				fun onCallToActionMyChiliCalled(context: Context, fromOnBoarding: Boolean) {
					startActivityFromCta(context, null, MobilePersonalAreaActivity::class.java, fromOnBoarding)
				}

				fun onCallToActionMyDownloadsCalled(context: Context, fromOnBoarding: Boolean) {
					val extras = Bundle().apply {
						putInt("BUNDLE_INITIAL_TAB", 1)
					}
					startActivityFromCta(context, extras, MobilePersonalAreaActivity::class.java, fromOnBoarding)
				}

				fun onCallToActionRegistrationCalled(context: Context, fromOnBoarding: Boolean) {
					Bundle().putBoolean("auto_login", true)
					// A null target activity opens the sign-in screen
					startActivityFromCta(context, null, null, fromOnBoarding)
				}

				fun onCallToActionGiftcardCodeCalled(context: Context, fromOnBoarding: Boolean) {
				}

				fun onCallToActionMyAccountCalled(context: Context, fromOnBoarding: Boolean) {
				}

				fun onCallToActionChillingGadgetCalled(context: Context, fromOnBoarding: Boolean) {
				}

				fun onCallToActionBrowserUrl(context: Context, url: String?) {
					val browserIntent = Intent(Intent.ACTION_VIEW)
					browserIntent.data = Uri.parse(url)
					context.startActivity(browserIntent)
				}

				/**
				 * Null extras are replaced by an empty Bundle, so the onboarding flag is always
				 * present on the started intent.
				 */
				private fun startActivityFromCta(context: Context, bundle: Bundle?, toActivity: Class<out Activity>?, fromOnBoarding: Boolean) {
					val intent = if (toActivity == null)
						Api.getSignInIntent(context)
					else
						Intent(context, toActivity)
					var bundleEvent = bundle
					if (bundleEvent == null)
						bundleEvent = Bundle()

					// The flag is written whether it is true or false, so the target can tell a
					// normal launch from an onboarding one.
					bundleEvent.putBoolean("args_from_on_boarding", fromOnBoarding)
					if (fromOnBoarding) {
						// NEW_TASK with CLEAR_TASK makes the target the root of a fresh task.
						// Finishing the calling activity as well means onboarding cannot be
						// returned to.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
						intent.putEntrypointExtra(CampaignEntrypoint.MobileOnboarding)
						// A non-Activity context has nothing to finish, and only the intent flags
						// apply.
						if (context is Activity) {
							context.finish()
						}
					}
					// The extras are attached last, after the entrypoint extra has been put for
					// the onboarding case.
					intent.putExtras(bundleEvent)
					context.startActivity(intent)
				}
			}
		}
