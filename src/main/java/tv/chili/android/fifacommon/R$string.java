/*
 * Holds one public static int identifier per string resource name, for code that loads text by id.
 */
package tv.chili.android.fifacommon;

/**
 * Abstract with only static fields, so it acts as a namespace and is never instantiated.
 */
public abstract class R$string {
  /**
   * Non-final, so these ids are read at run time and cannot be used as switch case labels.
   */
  public static int action_support = 2132017207;

  public static int content_category_awards = 2132017612;

  public static int content_category_collection = 2132017613;

  public static int content_category_ext_highlights = 2132017614;

  public static int content_category_full_match_replay = 2132017615;

  public static int content_category_generic_event = 2132017616;

  public static int content_category_generic_match_preview = 2132017617;

  public static int content_category_goals = 2132017618;

  public static int content_category_highlights = 2132017619;

  /**
   * content_category_live and content_category_live_event are distinct ids; which one applies is
   * up to the caller.
   */
  public static int content_category_live = 2132017620;

  public static int content_category_live_event = 2132017621;

  public static int content_category_originals = 2132017622;

  public static int content_desc_audio_lang_title = 2132017623;

  public static int content_desc_cast_title = 2132017624;

  public static int content_desc_competition_info_title = 2132017625;

  public static int content_desc_duration_minutes_label = 2132017627;

  public static int content_desc_duration_seconds_label = 2132017628;

  public static int content_desc_match_info_title = 2132017629;

  public static int content_desc_subtitles_label = 2132017630;

  public static int content_desc_title = 2132017631;

  public static int content_details_subtitles_title = 2132017643;

  public static int content_duration_seconds_txt = 2132017646;

  public static int content_duration_txt = 2132017647;

  public static int cookie_consent_title = 2132017652;

  public static int countdown_title = 2132017655;

  public static int debug_category_title = 2132017702;

  public static int debug_choice_title = 2132017709;

  public static int episode_number_label = 2132017795;

  public static int general_settings_app_language_title = 2132017941;

  public static int info_app_version_title = 2132018000;

  public static int info_category_title = 2132018002;

  public static int player_error_message = 2132018598;

  /**
   * The five live-starting messages are separate fields with no array linking them, so code that
   * cycles through them must list each one.
   */
  public static int player_live_starting_message_1 = 2132018603;

  public static int player_live_starting_message_2 = 2132018604;

  public static int player_live_starting_message_3 = 2132018605;

  public static int player_live_starting_message_4 = 2132018606;

  public static int player_live_starting_message_5 = 2132018607;

  public static int player_setting_category_title = 2132018618;

  public static int privacy_policy_button_text = 2132018639;

  public static int season_number_label = 2132018714;

  public static int terms_of_contract_title = 2132018844;

  public static int txt_metered_bandwidth = 2132018877;

  public static int txt_select_app_language = 2132018893;

  public static int txt_select_language = 2132018894;

  /**
   * Like its neighbours, this is only an identifier; the text it resolves to is not defined here.
   */
  public static int ud_stub_provider_authority = 2132019043;

  public static int versus = 2132019052;
}
