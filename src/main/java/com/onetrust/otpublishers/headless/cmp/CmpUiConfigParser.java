/*
 * Turns stored and supplied CMP JSON into view-ready property objects for the consent banner, the
 * preference center and the vendor list. buildBannerProperties picks a SharedPreferences source
 * from the multi-profile flags, reads the saved banner JSON from it and fills a BannerProperties.
 * buildPreferenceCenterProperties and buildVendorListProperties read JSONObjects passed in by the
 * caller. The static builders derive text and search-bar styles from a PcStyleConfig whose
 * item-title font size they share. Across the methods, template 11 takes the "...Dark" colour
 * variants, and JSON errors thrown by getJSONObject or getString reach the caller unchecked
 * through sneakyThrow.
 */
package com.onetrust.otpublishers.headless.cmp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Internal.Helper.PreferenceHelper;
import com.onetrust.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences;
import com.onetrust.otpublishers.headless.Internal.Preferences.PreferenceStore;
import com.onetrust.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.onetrust.otpublishers.headless.Internal.JsonUtils;
import com.onetrust.otpublishers.headless.Internal.CommonUtils;
import com.onetrust.otpublishers.headless.UI.Helper.UiHelper;
import com.onetrust.otpublishers.headless.UI.UIProperty.PCUIPropertyParser;
import com.onetrust.otpublishers.headless.UI.UIProperty.CommonProperties;
import com.onetrust.otpublishers.headless.UI.UIProperty.TextStyle2;
import com.onetrust.otpublishers.headless.UI.UIProperty.ButtonStyle;
import com.onetrust.otpublishers.headless.UI.UIProperty.CloseButtonProperties;
import com.onetrust.otpublishers.headless.UI.UIProperty.UiPropertyParser;
import com.onetrust.otpublishers.headless.UI.UIProperty.ColorParser;
import com.onetrust.otpublishers.headless.UI.UIProperty.ButtonTextStyle;
import com.onetrust.otpublishers.headless.UI.UIProperty.BackButtonProperties;
import com.onetrust.otpublishers.headless.UI.UIProperty.LinkConfig;
import com.onetrust.otpublishers.headless.UI.UIProperty.LogoProperties;
import com.onetrust.otpublishers.headless.UI.UIProperty.LinkPropertyFactory;
import com.onetrust.otpublishers.headless.UI.UIProperty.BannerProperties;
import com.onetrust.otpublishers.headless.UI.UIProperty.PcStyleConfig;
import com.onetrust.otpublishers.headless.UI.UIProperty.PageHeaderProperties;
import com.onetrust.otpublishers.headless.UI.UIProperty.VendorListProperties;

import org.json.JSONObject;

public final class CmpUiConfigParser {

    /**
     * Used to open the preference files and handed to each ButtonUiParser the methods create.
     */
    public final Context context;
    /**
     * Chooses the colour variants and is passed to every UiPropertyParser and LinkPropertyFactory
     * call; the value 11 makes the colour code in this class read the "...Dark" keys instead of
     * the light ones.
     */
    public final int templateId;

    /**
     * Keeps both values for the parser's lifetime; nothing is parsed until one of the build
     * methods runs.
     */
    public CmpUiConfigParser(int templateId, @NonNull Context context) {
        this.context = context;
        this.templateId = templateId;
    }

    /**
     * Reads the banner JSON saved under OT_CMP_BANNER_DATA and maps its bannerUIData sections
     * (buttons, general, logo, summary, links) onto a new BannerProperties. It returns null when
     * nothing usable is stored. Sections that are absent keep the defaults of BannerProperties.
     * RUEConfig switches between two button rule sets: when true, missing banner buttons keep
     * their defaults and the close button comes from the "closeButton" object. When false, missing
     * buttons are hidden, the close button is built by ButtonUiParser, and focus and border
     * colours are applied.
     */
    @Nullable
    public final BannerProperties buildBannerProperties(boolean RUEConfig) {

        SharedPreferences sharedPreferences1 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
        boolean profileSdkEnabled = false;

        SharedPreferences withProfile = null;
        SharedPreferences withDefault = null;

        try {
            // Built before the preference lookup so every branch below fills one object; the
            // method returns it even when bannerUIData is missing.
            @NonNull BannerProperties bannerProperties = new BannerProperties();

            // First profile check: with the CMP default user enabled, the OT_ENABLE_MULTI_PROFILE
            // flag is read from the ".OT_CMP_DEFAULT_USER" store, defaulting to false when unset.
            if (CmpSettings.useCmpDefaultUser) {
                PreferenceStore otDefaultUserPreferenceStore = new PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0);

                SharedPreferences otDefaultPreference = otDefaultUserPreferenceStore.getPreferences();

                // When the flag is on, the active profile id (empty string if none is stored)
                // selects the profile-scoped ActiveProfilePreferences. Setting profileSdkEnabled
                // here skips the second check.
                if (PreferenceHelper.getBoolean(false, otDefaultPreference,
                        "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = sharedPreferences1.getString("OT_ACTIVE_PROFILE_ID", "");
                    OTLogger.log("OTCMP", 3, "activeprofileId = " + activeProfileId);
                    // Create an instance of ActiveProfilePreferences with the required arguments
                    withProfile = new ActiveProfilePreferences(context,
                            sharedPreferences1, activeProfileId);
                    profileSdkEnabled = true;
                }
            }

            // Second profile check, reached only when the first did not enable profiles. It reads
            // the same flag from the CMP default-user store or from "OTT_DEFAULT_USER", depending
            // on CmpSettings.useCmpDefaultUser, and wraps the base file in ProfilePreferences when
            // the flag is on.
            if (!profileSdkEnabled) {
                PreferenceStore preferenceStore;
                if (CmpSettings.useCmpDefaultUser) {
                    preferenceStore = new PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0);
                } else {
                    preferenceStore = new PreferenceStore(context, "OTT_DEFAULT_USER", 0);
                }
                SharedPreferences preference = preferenceStore.getPreferences();

                if (PreferenceHelper.getBoolean(false, preference,
                        "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = sharedPreferences1.getString("OT_ACTIVE_PROFILE_ID", "");
                    withDefault = new ProfilePreferences(context, sharedPreferences1, activeProfileId);
                    profileSdkEnabled = true;
                }
            }

            SharedPreferences preferences = null;
            // Source selection: CMP default user plus profiles takes withProfile, profiles alone
            // take withDefault, and otherwise the plain CMP default-user file opened at the top is
            // read directly.
            if (CmpSettings.useCmpDefaultUser && profileSdkEnabled) {
                //if both boolean is true
                preferences = withProfile;
            } else if (profileSdkEnabled) {
                //if only profile is enabled
                preferences = withDefault;
            } else {
                //else use cmpPreferences
                preferences = sharedPreferences1;
            }

            // Null is the default, so a missing key and a stored value are told apart before
            // parsing.
            @Nullable final String bannerData = preferences.getString("OT_CMP_BANNER_DATA", null);
            // Anything shorter than two characters cannot hold a JSON object; for example "" or
            // "{" returns null instead of letting the JSONObject constructor fail.
            if (bannerData == null || bannerData.length() <= 1) {
                return null;
            }

            //null check handled above , not checking again here
            @Nullable final JSONObject bannerUIData = new JSONObject(bannerData)
                    .optJSONObject("bannerUIData");

            // Without a bannerUIData object the defaults built above are returned unchanged.
            if (bannerUIData != null) {

                // buttons from json
                if (bannerUIData.has("buttons")) {
                    // JSON Object is not null
                    @NonNull final JSONObject buttons = bannerUIData.getJSONObject("buttons");

                    // set Buttons config
                    if (buttons.has("acceptAll")) {
                        // A parsed button replaces the default object, so anything set on
                        // acceptAllButton must come after this line; the focus colours further
                        // down rely on that order.
                        bannerProperties.acceptAllButton = UiPropertyParser.parseButtonProperty(
                                buttons.getJSONObject("acceptAll"), templateId);
                    } else {
                        // Outside RUE a missing acceptAll entry hides the button; under RUE the
                        // default button stays as it is.
                        if (!RUEConfig) {
                            bannerProperties.acceptAllButton.setVisibility(View.GONE);
                        }
                    }

                    if (buttons.has("rejectAll")) {
                        bannerProperties.rejectAllButton = UiPropertyParser.parseButtonProperty(
                                buttons.getJSONObject("rejectAll"), templateId);
                    } else {
                        if (!RUEConfig) {
                            bannerProperties.rejectAllButton.setVisibility(View.GONE);
                        }
                    }

                    // The showPreferences entry drives two buttons: its own, and the vendor list
                    // button, which is seeded from the same JSON when a vendorList entry exists.
                    if (buttons.has("showPreferences")) {

                        final JSONObject preferenceButton = buttons.getJSONObject("showPreferences");
                        bannerProperties.showPreferencesButton = UiPropertyParser.parseButtonProperty(preferenceButton,
                                templateId);

                        // getBoolean throws if showAsLink is present but not a boolean; the result
                        // is kept as the string "true" or "false".
                        if (preferenceButton.has("showAsLink")) {
                            bannerProperties.showPreferencesButton.showAsLink = String.valueOf(preferenceButton.getBoolean(
                                    "showAsLink"));
                        }

                        // Template 11 uses the dark colour variants
                        String preferenceColor = preferenceButton.optString("textColor");
                        final String preferenceColorDark = preferenceButton.optString("textColorDark");
                        // For example, with templateId 11, textColor "#FFFFFF" and textColorDark
                        // "#000000", the colour is "#000000". If textColorDark is empty, the
                        // colour is "" even though a light value exists. For other templates a
                        // missing textColor becomes "" because optString already returns "" for
                        // absent keys.
                        if (templateId == 11) {
                            if (!CommonUtils.isNullOrEmpty(preferenceColorDark)) {
                                preferenceColor = preferenceColorDark;
                            } else {
                                preferenceColor = "";
                            }
                        } else if (CommonUtils.isNullOrEmpty(preferenceColor)) {
                            preferenceColor = "";
                        }
                        // The chosen text colour only becomes the preferences button's border
                        // colour in RUE mode.
                        if (RUEConfig) {
                            bannerProperties.showPreferencesButton.borderColor = preferenceColor;
                        }

                        // Must run before the vendorList block below: that block overrides text,
                        // colours and position on this copy of the preference button's style. The
                        // reverse order would let this parse wipe those overrides.
                        if (buttons.has("vendorList")) {
                            // Vendor list button starts from the preference button's style
                            bannerProperties.vendorListButton = UiPropertyParser.parseButtonProperty(
                                    preferenceButton, templateId);

                        } else {
                            //Hiding  vendor button
                            bannerProperties.vendorListButton.visibility = View.GONE;
                        }

                    } else {
                        if (!RUEConfig) {
                            bannerProperties.showPreferencesButton.setVisibility(View.GONE);
                        }
                    }

                    // Applies vendorList's own values on top of whatever vendorListButton holds at
                    // this point. That is the preference button's style when showPreferences
                    // exists, and the default button otherwise. Missing keys give "" for strings
                    // and 0 for position.
                    if (buttons.has("vendorList")) {

                        final JSONObject vendorList = buttons.getJSONObject("vendorList");
                        // Getting button parent properties
                        bannerProperties.vendorListButton.text = vendorList.optString("text");
                        bannerProperties.vendorListButton.textColor = vendorList.optString("textColor");
                        bannerProperties.vendorListButton.backgroundColor = vendorList.optString("color");
                        bannerProperties.vendorListButton.position = vendorList.optInt("position");

                    }

                    // The close button comes from one of two sources: under RUE only an explicit
                    // "closeButton" object creates it, and otherwise ButtonUiParser builds it from
                    // the whole buttons object.
                    if (RUEConfig) {

                        if (buttons.has("closeButton")) {

                            @NonNull final JSONObject closeBtnObject = buttons.getJSONObject("closeButton");

                            // Forced to show once a closeButton object exists, regardless of what
                            // parseCloseButton set.
                            bannerProperties.closeButton = LinkPropertyFactory.parseCloseButton(closeBtnObject, templateId);
                            bannerProperties.closeButton.show = "true";

                            String closeIconColor = closeBtnObject.optString("imgcolor");
                            final String closeIconColorDark = closeBtnObject.optString("imgcolorDark");
                            // Same dark-variant rule as the preference colour: template 11 uses
                            // imgcolorDark or "", and the other templates use imgcolor or "". The
                            // result goes to both imageColor and iconProperties.color.
                            if (templateId == 11) {
                                if (!CommonUtils.isNullOrEmpty(closeIconColorDark)) {
                                    closeIconColor = closeIconColorDark;
                                } else {
                                    closeIconColor = "";
                                }
                            } else if (CommonUtils.isNullOrEmpty(closeIconColor)) {
                                closeIconColor = "";
                            }

                            bannerProperties.closeButton.imageColor = closeIconColor;
                            bannerProperties.closeButton.textButton.text = closeBtnObject.optString("text");
                            bannerProperties.closeButton.iconProperties.color = closeIconColor;
                            bannerProperties.closeButton.iconProperties.voiceOverText = closeBtnObject.optString("closeBtnVoiceOverText");

                            // showAsLink is the string written by parseCloseButton; parseBoolean
                            // treats null or any text other than "true" as false. So only an
                            // explicit "true" hides the text button and the close image, and every
                            // other value shows the text button.
                            if (Boolean.parseBoolean(bannerProperties.closeButton.textButton.showAsLink)) {
                                bannerProperties.closeButton.textButton.show = "false";
                                bannerProperties.closeButton.imageVisibility = View.GONE;
                            } else {
                                bannerProperties.closeButton.textButton.show = "true";
                            }
                        }
                    } else {
                        // Outside RUE a vendorList entry is required for the vendor list button to
                        // stay visible; a missing one sets it to GONE.
                        bannerProperties.closeButton = new ButtonUiParser(
                                templateId, context).parseCloseButton(buttons);
                        if (!buttons.has("vendorList")) {
                            bannerProperties.vendorListButton.visibility = View.GONE;
                        }
                    }

                    // Builds the vendor list link alongside the button. Its text prefers
                    // "textNonIAB" and falls back to "text": with textNonIAB "" and text
                    // "Vendors", the link shows "Vendors". The link is marked shown only when the
                    // chosen text is non-empty.
                    if (buttons.has("vendorList")) {
                        final JSONObject vendorListLink = buttons.getJSONObject("vendorList");
                        final LinkConfig vendorListConfig = LinkPropertyFactory.parseLink(vendorListLink, templateId, true);
                        String vendorListText = vendorListLink.optString("textNonIAB", "");
                        final String defaultVendorListText = vendorListLink.optString("text", "");
                        if (CommonUtils.isNullOrEmpty(vendorListText)) {
                            vendorListText = defaultVendorListText;
                        }
                        vendorListConfig.textProperty.text = vendorListText;
                        if (!CommonUtils.isNullOrEmpty(vendorListText)) {
                            vendorListConfig.show = "true";
                        }
                        bannerProperties.vendorListLink = vendorListConfig;
                    }
                }// ends here buttons

                // General settings run after the buttons because the focus colours below are
                // written into the button objects created above.
                @Nullable final JSONObject general = bannerUIData.optJSONObject("general");
                if (general != null) {
                    String backgroundColor = "";
                    final String lightBackgroundColor = general.optString("backgroundColor");
                    final String darkBackgroundColor = general.optString("backgroundColorDark");
                    // Unlike the button colours, an empty dark value for template 11 leaves the
                    // background as "" without reading the light value. An empty light value for
                    // other templates also gives "".
                    if (templateId == 11) {
                        if (!CommonUtils.isNullOrEmpty(darkBackgroundColor)) {
                            backgroundColor = darkBackgroundColor;
                        }
                    } else if (!CommonUtils.isNullOrEmpty(lightBackgroundColor)) {
                        backgroundColor = lightBackgroundColor;
                    }
                    bannerProperties.backgroundColor = backgroundColor;

                    // has() guards keep BannerProperties' defaults for absent keys, and getString
                    // cannot throw for a present key unless its value is JSON null.
                    if (general.has("layoutHeight")) {
                        bannerProperties.layoutHeight = general.optString("layoutHeight");
                    }

                    if (general.has("bannerLinkScreenReaderAriaLabel")) {
                        bannerProperties.bannerLinkScreenReaderAriaLabel = general.getString("bannerLinkScreenReaderAriaLabel");
                    }

                    if (general.has("openNewViewAriaLabel")) {
                        bannerProperties.openNewViewAriaLabel = general.getString("openNewViewAriaLabel");
                    }

                    if(general.has("bannerLandingDescription")){
                        bannerProperties.bannerLandingDescription = general.getString("bannerLandingDescription");
                    }

                    if(general.has("linkRoleLabel")){
                        bannerProperties.linkRoleLabel = general.getString("linkRoleLabel");
                    }

                    // Layout, focus and border settings apply only outside RUE; buttonBorderShow
                    // defaults to false when missing or not a boolean.
                    if (!RUEConfig) {
                        boolean bannerButtonBorderShow = general.optBoolean("buttonBorderShow");

                        if (general.has("layout")) {
                            bannerProperties.layout = general.optString("layout");
                        }

                        // One focus colour is shared by all five banner buttons, the close
                        // button's text button included.
                        if (general.has("buttonFocusColor")) {
                            String buttonFocusColor = general.optString("buttonFocusColor");
                            bannerProperties.acceptAllButton.focusColor = buttonFocusColor;
                            bannerProperties.rejectAllButton.focusColor = buttonFocusColor;
                            bannerProperties.showPreferencesButton.focusColor = buttonFocusColor;
                            bannerProperties.vendorListButton.focusColor = buttonFocusColor;
                            bannerProperties.closeButton.textButton.focusColor = buttonFocusColor;

                        }

                        // The focus text colour is also reused as every button's focus border
                        // colour, but only when buttonBorderShow is true.
                        if (general.has("buttonFocusTextColor")) {
                            String buttonFocusTextColor = general.optString("buttonFocusTextColor");
                            bannerProperties.acceptAllButton.focusTextColor = buttonFocusTextColor;
                            bannerProperties.rejectAllButton.focusTextColor = buttonFocusTextColor;
                            bannerProperties.showPreferencesButton.focusTextColor = buttonFocusTextColor;
                            bannerProperties.closeButton.textButton.focusTextColor = buttonFocusTextColor;
                            bannerProperties.vendorListButton.focusTextColor = buttonFocusTextColor;

                            // Each button's border then takes the colour from resolveColor when it
                            // is non-null; otherwise the button keeps its existing border colour.
                            if (bannerButtonBorderShow) {
                                bannerProperties.acceptAllButton.focusBorderColor = buttonFocusTextColor;
                                bannerProperties.rejectAllButton.focusBorderColor = buttonFocusTextColor;
                                bannerProperties.showPreferencesButton.focusBorderColor = buttonFocusTextColor;
                                bannerProperties.closeButton.textButton.focusBorderColor = buttonFocusTextColor;
                                bannerProperties.vendorListButton.focusBorderColor = buttonFocusTextColor;

                                String acceptButtonColor = bannerProperties.acceptAllButton.resolveColor();
                                if (acceptButtonColor != null) {
                                    bannerProperties.acceptAllButton.borderColor = acceptButtonColor;
                                }

                                String rejectButtonColor = bannerProperties.rejectAllButton.resolveColor();
                                if (rejectButtonColor != null) {
                                    bannerProperties.rejectAllButton.borderColor = rejectButtonColor;
                                }

                                String preferenceButtonColor = bannerProperties.showPreferencesButton.resolveColor();
                                if (preferenceButtonColor != null) {
                                    bannerProperties.showPreferencesButton.borderColor = preferenceButtonColor;
                                }

                                // The close text button additionally skips an empty resolved
                                // colour, so "" never overwrites its border.
                                String closeButtonColor = bannerProperties.closeButton.textButton.resolveColor();
                                if (closeButtonColor != null && !closeButtonColor.isEmpty())
                                    bannerProperties.closeButton.textButton.borderColor = closeButtonColor;

                                // The vendor list button's border comes straight from its
                                // textColor, which the vendorList block set to "" or a value,
                                // never through resolveColor.
                                String vendorListColor = bannerProperties.vendorListButton.textColor;
                                if (vendorListColor != null) {
                                    bannerProperties.vendorListButton.borderColor = vendorListColor;
                                }
                            }
                        }

                        if (general.has("additionalDescriptionPlacement")) {
                            bannerProperties.additionalDescriptionPlacement = general.getString(
                                    "additionalDescriptionPlacement");
                        }
                    }
                }

                // getJSONObject throws if "logo" holds something other than an object. The logo is
                // shown only with a non-empty url, but the url is stored even when empty.
                if (bannerUIData.has("logo")) {
                    final JSONObject logo = bannerUIData.getJSONObject("logo");
                    final LogoProperties logoProperties = new LogoProperties();
                    // getString here throws if url is JSON null; a present empty string gives url
                    // "" with show left at its default.
                    if (logo.has("url")) {
                        final String logoUrl = logo.getString("url");
                        if (!CommonUtils.isNullOrEmpty(logoUrl)) {
                            logoProperties.show = "true";
                        }
                        logoProperties.url = logoUrl;
                    }
                    bannerProperties.logo = logoProperties;
                }

                // summary
                @Nullable final JSONObject summary = bannerUIData.optJSONObject("summary");
                // Each summary text is parsed only when its key exists; getJSONObject throws if
                // the value is not an object.
                if (summary != null) {
                    if (summary.has("title")) {
                        bannerProperties.title = UiPropertyParser.parseTextProperty(summary.getJSONObject("title"),
                                templateId);
                    }
                    if (summary.has("description")) {
                        bannerProperties.description = UiPropertyParser.parseTextProperty(
                                summary.getJSONObject("description"), templateId);
                    }
                    if (summary.has("dpdTitle")) {
                        bannerProperties.dpdTitle = UiPropertyParser.parseTextProperty(summary.getJSONObject("dpdTitle"),
                                templateId);
                    }
                    if (summary.has("dpdDescription")) {
                        bannerProperties.dpdDescription = UiPropertyParser.parseTextProperty(
                                summary.getJSONObject("dpdDescription"), templateId);
                    }
                    if (summary.has("additionalDescription")) {
                        bannerProperties.additionalDescription = UiPropertyParser.parseTextProperty(
                                summary.getJSONObject("additionalDescription"), templateId);
                    }
                }

                //links
                if (bannerUIData.has("links")) {
                    @NonNull final JSONObject links = bannerUIData.getJSONObject("links");

                    // The policy link is built fresh rather than from a default. Without a "show"
                    // key it is shown, so {"url": "..."} alone yields show "true".
                    if (links.has("policyLink")) {
                        @NonNull final JSONObject policyLink = links.getJSONObject("policyLink");

                        final LinkConfig policyLinkConfig = new LinkConfig();
                        if (policyLink.has("url")) {
                            policyLinkConfig.url = policyLink.getString("url");
                        }
                        // getBoolean throws for a non-boolean "show"; a boolean is stored as the
                        // string "true" or "false".
                        if (policyLink.has("show")) {
                            policyLinkConfig.show = String.valueOf(policyLink.getBoolean("show"));
                        } else {
                            policyLinkConfig.show = "true";
                        }
                        policyLinkConfig.textProperty = UiPropertyParser.parseLinkTextProperty(policyLink, templateId,
                                true, null);
                        policyLinkConfig.voiceOverText = policyLink.optString("linkVoiceOverText");
                        bannerProperties.policyLink = policyLinkConfig;

                        // The policy link's text alignment, when non-null, is copied onto the
                        // vendor list link. This happens after the buttons section has set
                        // vendorListLink.
                        final String policyTextAlignment = policyLinkConfig.textProperty.textAlignment;
                        if (policyTextAlignment != null) {
                            bannerProperties.vendorListLink.textProperty.textAlignment = policyTextAlignment;
                        }
                    }
                }
            }
            return bannerProperties;

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Fills one PCUIPropertyParser from two inputs: pcUIData supplies colours, item-title styling,
     * filter colours and buttons, and vendorListUIData supplies the search bar and vendor titles.
     * Either section may be absent; its fields then keep their defaults. Inside a present
     * pcUIData, "general" and "purposeTree.styling" are required, and getJSONObject throws when
     * they are missing.
     */
    public final PCUIPropertyParser buildPreferenceCenterProperties(@NonNull final JSONObject pcData, @NonNull final JSONObject vlData, boolean isRUE) {
        try {
            final JSONObject pcUIData = pcData.optJSONObject("pcUIData");
            final JSONObject vlUIData = vlData.optJSONObject("vendorListUIData");

            @NonNull final PCUIPropertyParser pcUIPropertyParser = new PCUIPropertyParser();
            @NonNull final PcStyleConfig styleConfig = new PcStyleConfig();

            if (pcUIData != null) {
                final JSONObject general = pcUIData.getJSONObject("general");

                // Each colour hands both the light and the dark value plus templateId to
                // ColorParser, so the theme choice happens there and not in this class.
                pcUIPropertyParser.backgroundColor = ColorParser.getColorForTheme(
                        general.optString("backgroundColor"), templateId,
                        general.optString("backgroundColorDark"));

                pcUIPropertyParser.lineBreakColor = ColorParser.getColorForTheme(
                        general.optString("lineBreakColor"), templateId,
                        general.optString("lineBreakColorDark"));

                pcUIPropertyParser.toggleActiveColor = ColorParser.getColorForTheme(
                        general.optString("toggleActiveColor"), templateId,
                        general.optString("toggleActiveColorDark"));

                pcUIPropertyParser.toggleInactiveColor = ColorParser.getColorForTheme(
                        general.optString("toggleInactiveColor"), templateId,
                        general.optString("toggleInactiveColorDark"));
                // With no filterTitleLabel key the label is "Filter List".
                pcUIPropertyParser.filterTitleLabel = general.optString("filterTitleLabel", "Filter List");

                // Required path: a pcUIData without purposeTree or its styling object ends the
                // method with a JSONException.
                @NonNull final JSONObject purposeTreeStyling =
                        pcUIData.getJSONObject("purposeTree")
                                .getJSONObject("styling");

                String itemTitleColor = "";
                // itemTitleColor stays "" unless itemTitle styling exists. That "" then reaches
                // the item, list and filter colours and the text properties below.
                if (purposeTreeStyling.has("itemTitle")) {
                    @NonNull final JSONObject itemTitle = purposeTreeStyling.getJSONObject("itemTitle");
                    @NonNull final JSONObject styling = itemTitle;

                    final TextStyle2 styleProperties = new TextStyle2();
                    // getString makes textColor, textColorDark, textAlign and fontSize mandatory
                    // inside itemTitle; any missing key throws.
                    itemTitleColor = ColorParser.getColorForTheme(styling.getString("textColor"), templateId,
                            styling.getString("textColorDark"));
                    styleProperties.textColor = itemTitleColor;
                    styleProperties.textAlignment = UiHelper.getTextAlignment(styling.getString("textAlign"));
                    styleProperties.fontProperty.fontSize =
                            styling.getString("fontSize");
                    styleConfig.itemTitleProperty = styleProperties;

                    // Must follow the assignment to styleConfig.itemTitleProperty, because
                    // buildConsentTextProperties reads the font size from that property.
                    itemTitleColor = String.valueOf(styleProperties.textColor);
                    @NonNull final String allowAllConsentText = general.optString("allowAllConsentText");
                    pcUIPropertyParser.allowAllConsentProperty = buildConsentTextProperties(styleConfig, itemTitleColor,
                            allowAllConsentText);

                    @Nullable final String allowAllToggleText = general.optString("allowAllConsentText");

                }

                final JSONObject pcFilterProperties = pcUIData.optJSONObject("filter");
                // The buttons are parsed only inside this block, so a pcUIData without "filter"
                // also leaves the save, apply-filter, close-filter and back buttons at their
                // defaults.
                if (pcFilterProperties != null) {
                    pcUIPropertyParser.filterOnColor = ColorParser.getColorForTheme(
                            pcFilterProperties.optString("onColor"), templateId,
                            pcFilterProperties.optString("onColorDark"));

                    pcUIPropertyParser.filterColor = ColorParser.getColorForTheme(
                            pcFilterProperties.optString("color"), templateId,
                            pcFilterProperties.optString("colorDark"));

                    //pc buttons started

                    final JSONObject pcButtonsUIData = pcUIData.optJSONObject("buttons");
                    if (pcButtonsUIData != null) {
                        if (pcButtonsUIData.has("savePreferencesButton")) {
                            final JSONObject savePreferencesButtonUIData = pcButtonsUIData.getJSONObject("savePreferencesButton");
                            // The save button is parsed first, from the unmodified JSON, before
                            // "text" is overwritten for the filter buttons.
                            pcUIPropertyParser.savePreferencesButton = UiPropertyParser.parseButtonProperty(
                                    savePreferencesButtonUIData, templateId);

                            //Pc Apply Filters
                            savePreferencesButtonUIData.put("text",  pcFilterProperties.optString("filterApplyText"));
                            // The apply-filter button reuses the save button's styling with
                            // filterApplyText as its text. put edits the nested object in place,
                            // so the caller's pcData also sees the changed text.
                            pcUIPropertyParser.applyFilterButton = UiPropertyParser.parseButtonProperty(
                                    savePreferencesButtonUIData, templateId);

                            //Pc Close filters
                            savePreferencesButtonUIData.put("text",  pcFilterProperties.optString("filterCloseText"));
                            // After a second overwrite the close-filter label carries
                            // filterCloseText, with the item-title colour and font size rather
                            // than the button's own styling.
                            pcUIPropertyParser.closeFilterButtonText = buildButtonTextProperties(styleConfig, itemTitleColor, savePreferencesButtonUIData);

                        }

                        // The back button colour goes through the theme choice; the voice-over
                        // text is "" when absent.
                        if (pcButtonsUIData.has("backButton")) {
                            final JSONObject backButton = pcButtonsUIData.getJSONObject("backButton");
                            final BackButtonProperties backButtonProperties = new BackButtonProperties();
                            backButtonProperties.color = ColorParser.getColorForTheme(backButton.optString("color"),
                                    templateId, backButton.optString("colorDark"));
                            backButtonProperties.voiceOverText = backButton.optString("backBtnVoiceOverText");
                            pcUIPropertyParser.backButton = backButtonProperties;
                        }
                    }
                }

                // These run even without itemTitle styling, and then every assignment gets "" as
                // the colour.
                pcUIPropertyParser.itemTitleColor = itemTitleColor;
                pcUIPropertyParser.listItemColor = itemTitleColor;
                pcUIPropertyParser.itemTitleProperty = buildTextProperties(styleConfig, itemTitleColor);
                pcUIPropertyParser.listItemProperty = buildTextProperties(styleConfig, itemTitleColor);
                pcUIPropertyParser.filterItemColor = itemTitleColor;

                // The page header title style copies only the item-title text colour; its text is
                // filled from vendorListUIData below.
                @NonNull final PageHeaderProperties pageHeaderProperties = new PageHeaderProperties();
                @NonNull final TextStyle2 styleProperties1 = new TextStyle2();
                // Reads the item-title style set above, or the default one in PcStyleConfig when
                // itemTitle was missing.
                final String pageHeaderColor = styleConfig.itemTitleProperty.textColor;
                if (pageHeaderColor != null) styleProperties1.textColor = pageHeaderColor;
                pageHeaderProperties.titleProperty = styleProperties1;
                pcUIPropertyParser.pageHeaderProperties = pageHeaderProperties;
            }

            //VL UI DATA HANDLE IN PC
            if (vlUIData != null) {
                // "general" is required inside vendorListUIData, and its absence throws.
                @NonNull final JSONObject general = vlUIData.getJSONObject("general");

                // The search bar lives under general here, while buildVendorListProperties reads
                // it from the top level of pcUIData.
                @Nullable final JSONObject searchBar = general.optJSONObject("searchBar");
                if (searchBar != null) {
                    pcUIPropertyParser.searchBarProperties = buildCommonProperties(searchBar, templateId);
                    @NonNull final String searchPlaceHolder = searchBar.optString("searchNoResultsFoundText");
                    pcUIPropertyParser.searchBarProperties.noResultsText = searchPlaceHolder;
                }

                // The header title is written both as plain text and into the page header's title
                // property. That header object is the one created above when pcUIData was present.
                pcUIPropertyParser.pageHeaderTitle = general.optString("pageHeaderTitle");
                pcUIPropertyParser.pageHeaderProperties.titleProperty.text = general.optString("pageHeaderTitle");
                pcUIPropertyParser.iabVendorsTitle = general.optString("iabVendorsTitle");
                pcUIPropertyParser.googleVendorsTitle = general.optString("googleVendorsTitle");
                pcUIPropertyParser.generalVendorsTitle = general.optString("generalVendorsTitle");

                // Filter title and icon only outside RUE; a missing or non-boolean showFilterIcon
                // hides the icon.
                if (!isRUE) {
                    pcUIPropertyParser.filterVendorListTitle = general.optString("filterVendorListTitle");
                    pcUIPropertyParser.filterIconProperties.visibility = general.optBoolean("showFilterIcon") ? View.VISIBLE : View.GONE;
                }
            }
            return pcUIPropertyParser;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds VendorListProperties from the pcUIData section of one JSON object, using
     * ButtonUiParser for item-title, header and back-button styling. It returns the untouched
     * defaults when pcUIData or its general object is missing. Once general exists, purposeTree
     * and its styling are required and getJSONObject throws without them.
     */
    public final VendorListProperties buildVendorListProperties(@NonNull final JSONObject data) {
        try {
            @NonNull final VendorListProperties vendorListProperties = new VendorListProperties();

            // One PcStyleConfig collects the item-title style that every text property below reads
            // its font size from.
            final JSONObject pcUIData = data.optJSONObject("pcUIData");

            final ButtonUiParser buttonUiParser = new ButtonUiParser(templateId, context);
            final PcStyleConfig vlStyleConfig = new PcStyleConfig();

            // Early exit before any required getJSONObject call, so a payload without general
            // never throws.
            if (pcUIData == null || !pcUIData.has("general")) {
                return vendorListProperties;
            }

            JSONObject general = pcUIData.getJSONObject("general");
            vendorListProperties.backgroundColor = ColorParser.getColorForTheme(
                    general.optString("backgroundColor"), templateId,
                    general.optString("backgroundColorDark"));
            vendorListProperties.lineBreakColor = ColorParser.getColorForTheme(
                    general.optString("lineBreakColor"), templateId,
                    general.optString("lineBreakColorDark"));
            vendorListProperties.filterSdkListTitle = general.optString("filterSDKListTitle");
            vendorListProperties.filterAriaLabels.filterAriaLabel = general.optString("filterAriaLabel");

            // Here the search bar is read from the top level of pcUIData, not from general.
            @Nullable final JSONObject searchBar = pcUIData.optJSONObject("searchBar");
            if (searchBar != null) {
                vendorListProperties.searchBarProperties = buildCommonProperties(searchBar, templateId);
                @NonNull final String searchPlaceHolder = searchBar.optString("searchNoResultsFoundText");
                vendorListProperties.searchBarProperties.noResultsText = searchPlaceHolder;
            }

            vendorListProperties.filterTitleLabel = general.optString("filterTitleLabel", "Filter List");

            // getJSONObject throws rather than returning null, so a missing purposeTree or styling
            // ends the method with a JSONException.
            @Nullable final JSONObject purposeTree = pcUIData.getJSONObject("purposeTree");
            @Nullable JSONObject purposeTreeStyling = purposeTree != null ? purposeTree.getJSONObject("styling") : null;

            String itemTitleColor = "";

            // Without itemTitle styling, itemTitleColor stays "" and the header and consent
            // properties keep their defaults.
            if (purposeTreeStyling != null && purposeTreeStyling.has("itemTitle")) {
                @Nullable final JSONObject styling = purposeTreeStyling.getJSONObject("itemTitle");

                // Must precede every buildTextProperties call, because those read
                // vlStyleConfig.itemTitleProperty's font size.
                vlStyleConfig.itemTitleProperty = buttonUiParser.parseTextProperty(styling);
                itemTitleColor = String.valueOf(vlStyleConfig.itemTitleProperty.textColor);

                // When itemTitle exists, headerTitle becomes required as well, and its absence
                // throws.
                @Nullable final JSONObject headerTitleStyling = purposeTreeStyling.getJSONObject("headerTitle");

                final TextStyle2 styleProperties = new TextStyle2();

                // The header style is filled by ButtonUiParser; a missing "text" key throws in
                // getString.
                if (headerTitleStyling != null) {
                    buttonUiParser.applyTextStyle(headerTitleStyling, styleProperties);
                }
                if (headerTitleStyling != null) {
                    @Nullable final String text = headerTitleStyling.getString("text");
                    if (text != null) {
                        styleProperties.text = text;
                    }
                }
                // The header property takes the header's text colour but the item title's font
                // size, because buildTextProperties reads the size from vlStyleConfig.
                vendorListProperties.headerTitleProperty = buildTextProperties(vlStyleConfig, String.valueOf(styleProperties.textColor));

                vendorListProperties.allowAllConsentProperty = buildConsentTextProperties(vlStyleConfig, itemTitleColor,
                        general.optString("allowAllConsentText"));
            }

            // The optional link and checkbox texts below come from purposeTree styling; absent
            // keys give "" from optString.
            if (purposeTreeStyling != null && purposeTreeStyling.has("itemDetailsLinks")) {
                final JSONObject itemDetailsLinks = purposeTreeStyling.getJSONObject(
                        "itemDetailsLinks");
                vendorListProperties.sdkListText = itemDetailsLinks != null ? itemDetailsLinks.optString("sdkListText") : null;
            }

            // Interaction, active and inactive labels all come from one checkbox-info object; note
            // the key "inActiveText" for the inactive label.
            if (purposeTreeStyling != null && purposeTreeStyling.has("itemDetailsConsentCheckboxInfo")) {
                final JSONObject itemDetailsConsentCheckboxInfo = purposeTreeStyling.getJSONObject(
                        "itemDetailsConsentCheckboxInfo");

                vendorListProperties.interactionChoiceText = itemDetailsConsentCheckboxInfo != null ? itemDetailsConsentCheckboxInfo.optString("interactionChoiceText") : null;
                vendorListProperties.activeText = itemDetailsConsentCheckboxInfo != null ? itemDetailsConsentCheckboxInfo.optString("activeText") : null;
                vendorListProperties.inactiveText = itemDetailsConsentCheckboxInfo != null ? itemDetailsConsentCheckboxInfo.optString("inActiveText") : null;
            }

            // Filter colours and the selected and unselected aria labels are set only when a
            // filter object exists.
            final JSONObject pcFilterProperties = pcUIData.optJSONObject("filter");
            if (pcFilterProperties != null) {
                vendorListProperties.filterOnColor = ColorParser.getColorForTheme(
                        pcFilterProperties.optString("onColor"), templateId,
                        pcFilterProperties.optString("onColorDark"));

                vendorListProperties.filterColor = ColorParser.getColorForTheme(
                        pcFilterProperties.optString("color"), templateId,
                        pcFilterProperties.optString("colorDark"));

                vendorListProperties.filterAriaLabels.selectedAriaLabel = pcFilterProperties.optString("filterSelectedAriaLabel");
                vendorListProperties.filterAriaLabels.unselectedAriaLabel = pcFilterProperties.optString("filterUnSelectedAriaLabel");
            }

            //pc buttons started

            final JSONObject pcButtonsUIData = pcUIData.optJSONObject("buttons");
            // Unlike the preference center, buttons here do not depend on the filter object, and
            // only the filter buttons are built from savePreferencesButton.
            if (pcButtonsUIData != null) {
                if (pcButtonsUIData.has("savePreferencesButton")) {

                    final JSONObject savePreferencesButtonUIData = pcButtonsUIData.getJSONObject("savePreferencesButton");

                    // Without a filter object the value is null, and org.json's put then removes
                    // the "text" key. The parsed apply-filter button then has no text from this
                    // JSON.
                    savePreferencesButtonUIData.put("text", pcFilterProperties != null ? pcFilterProperties.optString("filterApplyText") : null);
                    // Like the preference center, this writes into the caller's nested
                    // savePreferencesButton object in place.
                    vendorListProperties.applyFilterButton = UiPropertyParser.parseButtonProperty(savePreferencesButtonUIData, templateId);

                    //Pc Close filters
                    savePreferencesButtonUIData.put("text", pcFilterProperties != null ? pcFilterProperties.optString("filterCloseText") : null);

                    // If the text key was removed because no filter exists,
                    // buildButtonTextProperties leaves the label text at its default.
                    vendorListProperties.closeFilterButtonText = buildButtonTextProperties(vlStyleConfig, itemTitleColor, savePreferencesButtonUIData);

                }

                if (pcButtonsUIData.has("backButton")) {
                    @Nullable final JSONObject backButtonUIData = pcButtonsUIData.getJSONObject("backButton");
                    // An empty back-button object keeps the default back button instead of being
                    // parsed.
                    if (!JsonUtils.isEmpty(backButtonUIData)) {
                        vendorListProperties.backButton = buttonUiParser.parseBackButton(pcButtonsUIData.getJSONObject("backButton"));
                    }
                }
            }

            // Like the preference center, these fall back to "" when no itemTitle styling was
            // found.
            vendorListProperties.itemTitleColor = itemTitleColor;
            vendorListProperties.listItemColor = itemTitleColor;
            vendorListProperties.itemTitleProperty = buildTextProperties(vlStyleConfig, itemTitleColor);
            vendorListProperties.listItemProperty = buildTextProperties(vlStyleConfig, itemTitleColor);

            return vendorListProperties;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds search-bar properties. One resolved text colour feeds the text, placeholder, search
     * icon and clear icon. With templateId 11 it is textColorDark or "", and otherwise textColor
     * or "". The placeholder text is always set, and is "" when absent.
     */
    public static CommonProperties buildCommonProperties(@NonNull JSONObject properties, int templateId) {
        final CommonProperties commonProperties = new CommonProperties();
        String backgroundColor = "";
        if (properties.has("textColor")) {
            String textColor = properties.optString("textColor");
            final String textColorDark = properties.optString("textColorDark");
            if (templateId == 11) {
                if (!CommonUtils.isNullOrEmpty(textColorDark)) {
                    textColor = textColorDark;
                } else {
                    textColor = "";
                }
            } else if (CommonUtils.isNullOrEmpty(textColor)) {
                textColor = "";
            }
            commonProperties.textColor = textColor;
            commonProperties.placeholderTextColor = textColor;
            commonProperties.searchIconColor = textColor;
            commonProperties.clearIconColor = textColor;
        }
        // The background is written only when a backgroundColorDark key exists, even for templates
        // that use the light value. For example, {"backgroundColor": "#EEE"} without a dark key
        // leaves the default background. Adding "backgroundColorDark": "" gives "#EEE" for
        // template 1 and "" for template 11.
        if (properties.has("backgroundColorDark")) {
            final String lightBackgroundColor = properties.optString("backgroundColor");
            final String darkBackgroundColor = properties.optString("backgroundColorDark");
            if (templateId == 11) {
                if (!CommonUtils.isNullOrEmpty(darkBackgroundColor)) {
                    backgroundColor = darkBackgroundColor;
                }
            } else if (!CommonUtils.isNullOrEmpty(lightBackgroundColor)) {
                backgroundColor = lightBackgroundColor;
            }
            commonProperties.backgroundColor = backgroundColor;
        }
        commonProperties.placeholderText = properties.optString("searchPlaceholderText");
        return commonProperties;
    }

    /**
     * Creates the allow-all consent label with the given colour and the item-title font size. It
     * reads styleConfig.itemTitleProperty.fontProperty without a null check, so that chain must be
     * non-null. Empty or null text leaves show and text at their TextStyle2 defaults.
     */
    public static TextStyle2 buildConsentTextProperties(@NonNull final PcStyleConfig styleConfig,
                                                        @NonNull final String color,
                                                        @NonNull final String allowAllConsentText) {
        @NonNull final TextStyle2 textProperties = new TextStyle2();
        textProperties.textColor = color;
        @NonNull final ButtonTextStyle styleProperties = new ButtonTextStyle();
        final String fontSize = styleConfig.itemTitleProperty.fontProperty.fontSize;
        if (fontSize != null) {
            styleProperties.fontSize = fontSize;
        }
        textProperties.fontProperty = styleProperties;

        if (!CommonUtils.isNullOrEmpty(allowAllConsentText)) {
            textProperties.show = "true";
            textProperties.text = allowAllConsentText;
        }
        return textProperties;
    }

    /**
     * Same colour and font-size rule as the consent label, with no text or visibility; the item,
     * list and header styles all share it.
     */
    public static TextStyle2 buildTextProperties(@NonNull final PcStyleConfig styleConfig,
                                                 @NonNull final String color) {
        @NonNull final TextStyle2 textProperties = new TextStyle2();
        textProperties.textColor = color;
        @NonNull final ButtonTextStyle styleProperties = new ButtonTextStyle();
        final String fontSize = styleConfig.itemTitleProperty.fontProperty.fontSize;
        if (fontSize != null) {
            styleProperties.fontSize = fontSize;
        }
        textProperties.fontProperty = styleProperties;
        return textProperties;
    }

    /**
     * Adds the text key to the shared colour and font-size rule when present. A key mapped to JSON
     * null yields "" through optString's fallback.
     */
    public static TextStyle2 buildButtonTextProperties(@NonNull final PcStyleConfig styleConfig,
                                                       @NonNull final String color,
                                                       @NonNull final JSONObject uiProperties) {
        @NonNull final TextStyle2 textProperties = new TextStyle2();
        textProperties.textColor = color;
        @NonNull final ButtonTextStyle styleProperties = new ButtonTextStyle();
        final String fontSize = styleConfig.itemTitleProperty.fontProperty.fontSize;
        if (fontSize != null) {
            styleProperties.fontSize = fontSize;
        }
        textProperties.fontProperty = styleProperties;
        if (uiProperties.has("text"))
            textProperties.text = uiProperties.optString("text", "");
        return textProperties;
    }

    // Rethrows checked JSON errors without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)" so the
        // compiler sees the catch block end.
        throw (T) thrown;
    }

}
