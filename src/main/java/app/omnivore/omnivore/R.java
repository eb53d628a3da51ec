package app.omnivore.omnivore;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int background = 0x7f06001d;

    public static final int black = 0x7f060022;

    public static final int cloud = 0x7f060031;

    public static final int cta_yellow = 0x7f06003d;

    public static final int gray_898989 = 0x7f060074;

    public static final int gray_B7B7B7 = 0x7f060075;

    public static final int gray_EBEBEB = 0x7f060076;

    public static final int green_55B938 = 0x7f060077;

    public static final int ic_launcher_background = 0x7f06007a;

    public static final int white = 0x7f0603c8;

    public static final int yellow_E6E4BF = 0x7f0603c9;

    private color() {
    }
  }

  public static final class drawable {
    public static final int account_outline = 0x7f08007a;

    public static final int archive_outline = 0x7f08007b;

    public static final int chevron_right = 0x7f080086;

    public static final int close = 0x7f080087;

    public static final int dots_horizontal = 0x7f0800a2;

    public static final int flair_feed = 0x7f0800f2;

    public static final int flair_newsletter = 0x7f0800f3;

    public static final int flair_pinned = 0x7f0800f4;

    public static final int flair_recommended = 0x7f0800f5;

    public static final int flaire_favorite = 0x7f0800f6;

    public static final int format_letter_case = 0x7f0800f7;

    public static final int funnel_simple = 0x7f0800f8;

    public static final int ic_bookmarks_rounded_empty = 0x7f0800fd;

    public static final int ic_bookmarks_rounded_fill = 0x7f0800fe;

    public static final int ic_discord = 0x7f080107;

    public static final int ic_github = 0x7f080108;

    public static final int ic_launcher_background = 0x7f08010a;

    public static final int ic_launcher_dark = 0x7f08010b;

    public static final int ic_launcher_foreground = 0x7f08010c;

    public static final int ic_launcher_light = 0x7f08010d;

    public static final int ic_launcher_monochrome = 0x7f08010e;

    public static final int ic_logo_apple = 0x7f08010f;

    public static final int ic_logo_google = 0x7f080110;

    public static final int ic_notification = 0x7f080118;

    public static final int ic_omnivore = 0x7f080119;

    public static final int ic_omnivore_name_logo = 0x7f08011a;

    public static final int ic_person_rounded_empty = 0x7f08011e;

    public static final int ic_person_rounded_fill = 0x7f08011f;

    public static final int ic_stacks_rounded_empty = 0x7f080121;

    public static final int ic_stacks_rounded_fill = 0x7f080122;

    public static final int ic_x = 0x7f080123;

    public static final int ic_x_2 = 0x7f080124;

    public static final int minus = 0x7f0801a2;

    public static final int notebook = 0x7f0801c9;

    public static final int pdf_thumbnail_toggle = 0x7f0801d7;

    public static final int plus = 0x7f0801d8;

    public static final int tag = 0x7f0802b3;

    public static final int unarchive = 0x7f0802b7;

    private drawable() {
    }
  }

  public static final class id {
    public static final int annotate = 0x7f0a0056;

    public static final int annotateHighlight = 0x7f0a0057;

    public static final int closeSearchButton = 0x7f0a00a0;

    public static final int copyHighlight = 0x7f0a00b2;

    public static final int copyPdfHighlight = 0x7f0a00b3;

    public static final int copyTextSelection = 0x7f0a00b4;

    public static final int delete = 0x7f0a00c2;

    public static final int fragmentContainer = 0x7f0a0137;

    public static final int highlight = 0x7f0a0149;

    public static final int modularSearchView = 0x7f0a01c0;

    public static final int openSearchButton = 0x7f0a01ff;

    public static final int removeHighlight = 0x7f0a0493;

    public static final int thumbnailBar = 0x7f0a051c;

    public static final int toggleThumbnailButton = 0x7f0a0523;

    private id() {
    }
  }

  public static final class layout {
    public static final int pdf_reader_fragment = 0x7f0d00a2;

    private layout() {
    }
  }

  public static final class menu {
    public static final int highlight_selection_menu = 0x7f0f0000;

    public static final int pdf_highlight_selection_menu = 0x7f0f0001;

    public static final int text_selection_menu = 0x7f0f0006;

    private menu() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int about_documentation = 0x7f13001b;

    public static final int about_feedback = 0x7f13001c;

    public static final int about_logout = 0x7f13001d;

    public static final int about_privacy_policy = 0x7f13001e;

    public static final int about_terms_and_conditions = 0x7f13001f;

    public static final int about_view_row_version = 0x7f130020;

    public static final int about_view_row_whats_new = 0x7f130021;

    public static final int about_view_title = 0x7f130022;

    public static final int add_link_sheet_action_add_link = 0x7f130023;

    public static final int add_link_sheet_action_cancel = 0x7f130024;

    public static final int add_link_sheet_action_paste_from_clipboard = 0x7f130025;

    public static final int add_link_sheet_invalid_url_error = 0x7f130026;

    public static final int add_link_sheet_save_url_error = 0x7f130027;

    public static final int add_link_sheet_save_url_success = 0x7f130028;

    public static final int add_link_sheet_text_field_placeholder = 0x7f130029;

    public static final int add_link_sheet_title = 0x7f13002a;

    public static final int annotate_menu_action = 0x7f13002e;

    public static final int app_name = 0x7f13002f;

    public static final int apple_auth_loading = 0x7f130031;

    public static final int apple_auth_text = 0x7f130032;

    public static final int article_notes_action_add_notes = 0x7f130033;

    public static final int article_notes_title = 0x7f130034;

    public static final int back = 0x7f130035;

    public static final int copyTextSelection = 0x7f13005c;

    public static final int copy_menu_action = 0x7f13005d;

    public static final int create_user_profile_action_cancel = 0x7f13005e;

    public static final int create_user_profile_action_submit = 0x7f13005f;

    public static final int create_user_profile_error_msg = 0x7f130060;

    public static final int create_user_profile_field_label_name = 0x7f130061;

    public static final int create_user_profile_field_label_username = 0x7f130062;

    public static final int create_user_profile_field_placeholder_name = 0x7f130063;

    public static final int create_user_profile_field_placeholder_username = 0x7f130064;

    public static final int create_user_profile_loading = 0x7f130065;

    public static final int create_user_profile_title = 0x7f130066;

    public static final int edit_info_sheet_action_cancel = 0x7f13006a;

    public static final int edit_info_sheet_action_save = 0x7f13006b;

    public static final int edit_info_sheet_error = 0x7f13006c;

    public static final int edit_info_sheet_success = 0x7f13006d;

    public static final int edit_info_sheet_text_field_label_author = 0x7f13006e;

    public static final int edit_info_sheet_text_field_label_description = 0x7f13006f;

    public static final int edit_info_sheet_text_field_label_title = 0x7f130070;

    public static final int edit_info_sheet_title = 0x7f130071;

    public static final int edit_info_view_model_error_not_logged_in = 0x7f130072;

    public static final int edit_note_modal_action_cancel = 0x7f130073;

    public static final int edit_note_modal_action_save = 0x7f130074;

    public static final int edit_note_modal_title = 0x7f130075;

    public static final int email_login_action_back = 0x7f130076;

    public static final int email_login_action_forgot_password = 0x7f130077;

    public static final int email_login_action_login = 0x7f130078;

    public static final int email_login_action_no_account = 0x7f130079;

    public static final int email_login_error_msg = 0x7f13007a;

    public static final int email_login_field_label_email = 0x7f13007b;

    public static final int email_login_field_label_password = 0x7f13007c;

    public static final int email_login_field_placeholder_email = 0x7f13007d;

    public static final int email_login_field_placeholder_password = 0x7f13007e;

    public static final int email_login_loading = 0x7f13007f;

    public static final int email_signup_action_already_have_account = 0x7f130080;

    public static final int email_signup_action_back = 0x7f130081;

    public static final int email_signup_action_sign_up = 0x7f130082;

    public static final int email_signup_action_use_different_email = 0x7f130083;

    public static final int email_signup_check_status = 0x7f130084;

    public static final int email_signup_error_msg = 0x7f130085;

    public static final int email_signup_field_label_email = 0x7f130086;

    public static final int email_signup_field_label_name = 0x7f130087;

    public static final int email_signup_field_label_password = 0x7f130088;

    public static final int email_signup_field_label_username = 0x7f130089;

    public static final int email_signup_field_placeholder_email = 0x7f13008a;

    public static final int email_signup_field_placeholder_name = 0x7f13008b;

    public static final int email_signup_field_placeholder_password = 0x7f13008c;

    public static final int email_signup_field_placeholder_username = 0x7f13008d;

    public static final int email_signup_loading = 0x7f13008e;

    public static final int email_signup_verification_message = 0x7f13008f;

    public static final int following = 0x7f1300cc;

    public static final int forgot_password = 0x7f1300cd;

    public static final int google_auth_loading = 0x7f1300ce;

    public static final int google_auth_text = 0x7f1300cf;

    public static final int hide_following_tab = 0x7f1300d1;

    public static final int highlight_menu_action = 0x7f1300d2;

    public static final int highlight_note = 0x7f1300d3;

    public static final int highlights_list_action_add_note = 0x7f1300d4;

    public static final int highlights_list_action_copy = 0x7f1300d5;

    public static final int highlights_list_error_msg_no_highlights = 0x7f1300d6;

    public static final int highlights_list_snackbar_msg = 0x7f1300d7;

    public static final int highlights_list_title = 0x7f1300d8;

    public static final int inbox = 0x7f1300db;

    public static final int intercom_api_key = 0x7f1300f1;

    public static final int intercom_app_id = 0x7f1300f2;

    public static final int label_creation_action_cancel = 0x7f13029e;

    public static final int label_creation_action_create = 0x7f13029f;

    public static final int label_creation_content = 0x7f1302a0;

    public static final int label_creation_label_placeholder = 0x7f1302a1;

    public static final int label_creation_title = 0x7f1302a2;

    public static final int label_selection_sheet_action_cancel = 0x7f1302a3;

    public static final int label_selection_sheet_action_save = 0x7f1302a4;

    public static final int label_selection_sheet_action_search = 0x7f1302a5;

    public static final int label_selection_sheet_label_too_long_error_msg = 0x7f1302a6;

    public static final int label_selection_sheet_text_create = 0x7f1302a7;

    public static final int label_selection_sheet_title = 0x7f1302a8;

    public static final int label_selection_sheet_title_alt = 0x7f1302a9;

    public static final int learn_more = 0x7f1302aa;

    public static final int library_filter_all = 0x7f1302ab;

    public static final int library_filter_archived = 0x7f1302ac;

    public static final int library_filter_bar_label_labels = 0x7f1302ad;

    public static final int library_filter_feeds = 0x7f1302ae;

    public static final int library_filter_files = 0x7f1302af;

    public static final int library_filter_highlighted = 0x7f1302b0;

    public static final int library_filter_inbox = 0x7f1302b1;

    public static final int library_filter_newsletters = 0x7f1302b2;

    public static final int library_filter_non_feed = 0x7f1302b3;

    public static final int library_filter_recommended = 0x7f1302b4;

    public static final int library_nav_bar_field_placeholder_search = 0x7f1302b5;

    public static final int library_nav_bar_title = 0x7f1302b6;

    public static final int library_nav_bar_title_alt = 0x7f1302b7;

    public static final int library_sort_newest = 0x7f1302b8;

    public static final int library_sort_oldest = 0x7f1302b9;

    public static final int library_sort_recently_published = 0x7f1302ba;

    public static final int library_sort_recently_read = 0x7f1302bb;

    public static final int library_view_model_snackbar_error = 0x7f1302bc;

    public static final int library_view_model_snackbar_success = 0x7f1302bd;

    public static final int login_view_model_connection_error_msg = 0x7f1302be;

    public static final int login_view_model_google_auth_error_msg = 0x7f1302bf;

    public static final int login_view_model_missing_auth_token_error_msg = 0x7f1302c0;

    public static final int login_view_model_self_hosting_settings_reset = 0x7f1302c1;

    public static final int login_view_model_self_hosting_settings_updated = 0x7f1302c2;

    public static final int login_view_model_something_went_wrong_error_msg = 0x7f1302c3;

    public static final int login_view_model_something_went_wrong_two_error_msg = 0x7f1302c4;

    public static final int login_view_model_username_not_available_error_msg = 0x7f1302c5;

    public static final int login_view_model_username_validation_alphanumeric_error_msg = 0x7f1302c6;

    public static final int login_view_model_username_validation_length_error_msg = 0x7f1302c7;

    public static final int logout_dialog_action_cancel = 0x7f1302c8;

    public static final int logout_dialog_action_confirm = 0x7f1302c9;

    public static final int logout_dialog_confirm_msg = 0x7f1302ca;

    public static final int logout_dialog_title = 0x7f1302cb;

    public static final int manage_account_action_reset_data_cache = 0x7f130313;

    public static final int manage_account_title = 0x7f130314;

    public static final int notebook_view_action_copy = 0x7f13036c;

    public static final int notebook_view_snackbar_msg = 0x7f13036d;

    public static final int notebook_view_title = 0x7f13036e;

    public static final int open_link_view_action_cancel = 0x7f130371;

    public static final int open_link_view_action_copy_link = 0x7f130372;

    public static final int open_link_view_action_open_in_browser = 0x7f130373;

    public static final int open_link_view_action_save_to_omnivore = 0x7f130374;

    public static final int pdf_highlight_copy = 0x7f13037a;

    public static final int pdf_highlight_menu_action = 0x7f13037b;

    public static final int pdf_highlight_menu_note = 0x7f13037c;

    public static final int pdf_remove_highlight = 0x7f13037d;

    public static final int policy_webview_title = 0x7f13037e;

    public static final int posthog_client_key = 0x7f13037f;

    public static final int posthog_instance_address = 0x7f130380;

    public static final int profile = 0x7f130382;

    public static final int profile_filters = 0x7f130383;

    public static final int profile_manage_account = 0x7f130384;

    public static final int profile_view_title = 0x7f130385;

    public static final int pspdfkit_license_key = 0x7f130534;

    public static final int reader_preferences_font = 0x7f130537;

    public static final int reader_preferences_view_auto = 0x7f130538;

    public static final int reader_preferences_view_font_size = 0x7f130539;

    public static final int reader_preferences_view_high_constrast_text = 0x7f13053a;

    public static final int reader_preferences_view_justify_text = 0x7f13053b;

    public static final int reader_preferences_view_line_spacing = 0x7f13053c;

    public static final int reader_preferences_view_margin = 0x7f13053d;

    public static final int reader_preferences_view_theme = 0x7f13053e;

    public static final int reader_preferences_view_use_rtl = 0x7f13053f;

    public static final int reader_preferences_view_volume_scroll = 0x7f130540;

    public static final int save_content_action_dismiss = 0x7f130541;

    public static final int save_content_action_read_later = 0x7f130542;

    public static final int save_content_action_read_now = 0x7f130543;

    public static final int save_content_msg = 0x7f130544;

    public static final int save_view_model_error_not_logged_in = 0x7f130545;

    public static final int save_view_model_msg = 0x7f130546;

    public static final int save_view_model_page_saved_error = 0x7f130547;

    public static final int save_view_model_page_saved_success = 0x7f130548;

    public static final int saved_item_context_menu_action_archive = 0x7f130549;

    public static final int saved_item_context_menu_action_edit_info = 0x7f13054a;

    public static final int saved_item_context_menu_action_edit_labels = 0x7f13054b;

    public static final int saved_item_context_menu_action_mark_read = 0x7f13054c;

    public static final int saved_item_context_menu_action_mark_unread = 0x7f13054d;

    public static final int saved_item_context_menu_action_remove_item = 0x7f13054e;

    public static final int saved_item_context_menu_action_share_original = 0x7f13054f;

    public static final int saved_item_context_menu_action_unarchive = 0x7f130550;

    public static final int self_hosted_view_action_back = 0x7f130556;

    public static final int self_hosted_view_action_learn_more = 0x7f130557;

    public static final int self_hosted_view_action_reset = 0x7f130558;

    public static final int self_hosted_view_action_save = 0x7f130559;

    public static final int self_hosted_view_error_msg = 0x7f13055a;

    public static final int self_hosted_view_field_api_url_label = 0x7f13055b;

    public static final int self_hosted_view_field_web_url_label = 0x7f13055c;

    public static final int self_hosted_view_loading = 0x7f13055d;

    public static final int web_reader_loading_container_bottom_sheet_e = 0x7f130569;

    public static final int web_reader_loading_container_bottom_sheet_edit_info = 0x7f13056a;

    public static final int web_reader_loading_container_bottom_sheet_notebook = 0x7f13056b;

    public static final int web_reader_loading_container_bottom_sheet_open_link = 0x7f13056c;

    public static final int web_reader_loading_container_bottom_sheet_reader_preferences = 0x7f13056d;

    public static final int web_reader_loading_container_error_msg = 0x7f13056e;

    public static final int web_reader_view_model_copy_link_success = 0x7f13056f;

    public static final int web_reader_view_model_save_link_error = 0x7f130570;

    public static final int web_reader_view_model_save_link_success = 0x7f130571;

    public static final int website = 0x7f130572;

    public static final int welcome_screen_action_continue_with_email = 0x7f130573;

    public static final int welcome_screen_action_dismiss = 0x7f130574;

    public static final int welcome_screen_action_self_hosting_options = 0x7f130575;

    public static final int welcome_subtitle = 0x7f130576;

    public static final int welcome_title = 0x7f130577;

    private string() {
    }
  }

  public static final class style {
    public static final int NightAdjusted_Theme_Omnivore = 0x7f140173;

    public static final int NightAdjusted_Theme_Splash = 0x7f140174;

    public static final int Theme_AppCompat_Translucent = 0x7f1402f0;

    public static final int Theme_Omnivore = 0x7f140342;

    public static final int Theme_Omnivore_Splash = 0x7f140343;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170001;

    private xml() {
    }
  }
}
