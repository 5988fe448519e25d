package me.leolin.shortcutbadger;

public final class R {
  public static final class styleable {
    public static final int[] FontFamily = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005 };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 3;
    public static final int FontFamily_fontProviderFetchStrategy = 4;
    public static final int FontFamily_fontProviderFetchTimeout = 5;
    public static final int FontFamily_fontProviderPackage = 1;
    public static final int FontFamily_fontProviderQuery = 2;
    public static final int[] FontFamilyFont = { 0x7f010006, 0x7f010007, 0x7f010008 };
    public static final int FontFamilyFont_font = 1;
    public static final int FontFamilyFont_fontStyle = 0;
    public static final int FontFamilyFont_fontWeight = 2;
    public static final int[] LoadingImageView = { 0x7f010009, 0x7f01000a, 0x7f01000b };
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    public static final int[] SignInButton = { 0x7f01000c, 0x7f01000d, 0x7f01000e };
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
  }

  public static final class style {
    public static final int NotificationText = 0x7f0b0007;
    public static final int NotificationTitle = 0x7f0b0008;
    public static final int TextAppearance_Compat_Notification = 0x7f0b0000;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f0b0001;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0b0006;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f0b0002;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f0b0003;
    public static final int UnityThemeSelector = 0x7f0b0009;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f0b0004;
    public static final int Widget_Compat_NotificationActionText = 0x7f0b0005;
  }

  public static final class string {
    public static final int app_name = 0x7f060000;
    public static final int common_google_play_services_enable_button = 0x7f060003;
    public static final int common_google_play_services_enable_text = 0x7f060004;
    public static final int common_google_play_services_enable_title = 0x7f060005;
    public static final int common_google_play_services_install_button = 0x7f060006;
    public static final int common_google_play_services_install_text = 0x7f060007;
    public static final int common_google_play_services_install_title = 0x7f060008;
    public static final int common_google_play_services_notification_ticker = 0x7f060009;
    public static final int common_google_play_services_unknown_issue = 0x7f060002;
    public static final int common_google_play_services_unsupported_text = 0x7f06000a;
    public static final int common_google_play_services_update_button = 0x7f06000b;
    public static final int common_google_play_services_update_text = 0x7f06000c;
    public static final int common_google_play_services_update_title = 0x7f06000d;
    public static final int common_google_play_services_updating_text = 0x7f06000e;
    public static final int common_google_play_services_wear_update_text = 0x7f06000f;
    public static final int common_open_on_phone = 0x7f060010;
    public static final int common_signin_button_text = 0x7f060011;
    public static final int common_signin_button_text_long = 0x7f060012;
    public static final int kdm__signin_other_error = 0x7f060013;
    public static final int ot__sns_module__title_share_popup = 0x7f060014;
    public static final int ot__snsmodule__app_activity_alert_not_found_facebook_application = 0x7f060015;
    public static final int ot__snsmodule__app_activity_alert_not_found_line_application = 0x7f060016;
    public static final int ot__snsmodule__app_activity_alert_not_found_twitter_application = 0x7f060017;
    public static final int status_bar_notification_info_overflow = 0x7f060001;
  }

  public static final class raw {
    public static final int sfx_start_call = 0x7f050000;
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f030000;
  }

  public static final class layout {
    public static final int notification_action = 0x7f040000;
    public static final int notification_action_tombstone = 0x7f040001;
    public static final int notification_template_custom_big = 0x7f040002;
    public static final int notification_template_icon_group = 0x7f040003;
    public static final int notification_template_part_chronometer = 0x7f040004;
    public static final int notification_template_part_time = 0x7f040005;
  }

  public static final class integer {
    public static final int google_play_services_version = 0x7f070000;
    public static final int status_bar_notification_info_maxnum = 0x7f070001;
  }

  public static final class id {
    public static final int action_container = 0x7f0c0013;
    public static final int action_divider = 0x7f0c001f;
    public static final int action_image = 0x7f0c0014;
    public static final int action_text = 0x7f0c0015;
    public static final int actions = 0x7f0c0020;
    public static final int adjust_height = 0x7f0c000a;
    public static final int adjust_width = 0x7f0c000b;
    public static final int async = 0x7f0c0005;
    public static final int auto = 0x7f0c0010;
    public static final int blocking = 0x7f0c0006;
    public static final int chronometer = 0x7f0c001e;
    public static final int dark = 0x7f0c0011;
    public static final int forever = 0x7f0c0007;
    public static final int icon = 0x7f0c0017;
    public static final int icon_group = 0x7f0c0021;
    public static final int icon_only = 0x7f0c000d;
    public static final int info = 0x7f0c001a;
    public static final int italic = 0x7f0c0008;
    public static final int light = 0x7f0c0012;
    public static final int line1 = 0x7f0c0000;
    public static final int line3 = 0x7f0c0001;
    public static final int none = 0x7f0c000c;
    public static final int normal = 0x7f0c0009;
    public static final int notification_background = 0x7f0c001c;
    public static final int notification_main_column = 0x7f0c0018;
    public static final int notification_main_column_container = 0x7f0c0016;
    public static final int right_icon = 0x7f0c001b;
    public static final int right_side = 0x7f0c0019;
    public static final int standard = 0x7f0c000e;
    public static final int text = 0x7f0c0002;
    public static final int text2 = 0x7f0c0003;
    public static final int time = 0x7f0c001d;
    public static final int title = 0x7f0c0004;
    public static final int wide = 0x7f0c000f;
  }

  public static final class drawable {
    public static final int app_icon = 0x7f020000;
    public static final int common_full_open_on_phone = 0x7f020001;
    public static final int common_google_signin_btn_icon_dark = 0x7f020002;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f020003;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f020004;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f020005;
    public static final int common_google_signin_btn_icon_disabled = 0x7f020006;
    public static final int common_google_signin_btn_icon_light = 0x7f020007;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f020008;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f020009;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f02000a;
    public static final int common_google_signin_btn_text_dark = 0x7f02000b;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f02000c;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f02000d;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f02000e;
    public static final int common_google_signin_btn_text_disabled = 0x7f02000f;
    public static final int common_google_signin_btn_text_light = 0x7f020010;
    public static final int common_google_signin_btn_text_light_focused = 0x7f020011;
    public static final int common_google_signin_btn_text_light_normal = 0x7f020012;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f020013;
    public static final int googleg_disabled_color_18 = 0x7f020014;
    public static final int googleg_standard_color_18 = 0x7f020015;
    public static final int ic_logo = 0x7f020016;
    public static final int ic_logo_small = 0x7f020017;
    public static final int notification_action_background = 0x7f020018;
    public static final int notification_bg = 0x7f020019;
    public static final int notification_bg_low = 0x7f02001a;
    public static final int notification_bg_low_normal = 0x7f02001b;
    public static final int notification_bg_low_pressed = 0x7f02001c;
    public static final int notification_bg_normal = 0x7f02001d;
    public static final int notification_bg_normal_pressed = 0x7f02001e;
    public static final int notification_icon_background = 0x7f02001f;
    public static final int notification_tile_bg = 0x7f020020;
    public static final int notify_panel_notification_icon_bg = 0x7f020021;
    public static final int notification_template_icon_bg = 0x7f020022;
    public static final int notification_template_icon_low_bg = 0x7f020023;
  }

  public static final class dimen {
    public static final int notification_right_side_padding_top = 0x7f090000;
    public static final int notification_content_margin_start = 0x7f090001;
    public static final int notification_main_column_padding_top = 0x7f090002;
    public static final int notification_large_icon_height = 0x7f09000c;
    public static final int notification_large_icon_width = 0x7f09000d;
    public static final int notification_small_icon_size_as_large = 0x7f090010;
    public static final int notification_media_narrow_margin = 0x7f090003;
    public static final int notification_small_icon_background_padding = 0x7f09000f;
    public static final int compat_control_corner_material = 0x7f090008;
    public static final int compat_button_inset_vertical_material = 0x7f090005;
    public static final int compat_button_inset_horizontal_material = 0x7f090004;
    public static final int compat_button_padding_horizontal_material = 0x7f090006;
    public static final int compat_button_padding_vertical_material = 0x7f090007;
    public static final int notification_big_circle_margin = 0x7f09000b;
    public static final int notification_subtext_size = 0x7f090011;
    public static final int notification_top_pad = 0x7f090012;
    public static final int notification_top_pad_large_text = 0x7f090013;
    public static final int notification_action_icon_size = 0x7f090009;
    public static final int notification_action_text_size = 0x7f09000a;
    public static final int notification_right_icon_size = 0x7f09000e;
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f0a0000;
    public static final int notification_icon_bg_color = 0x7f0a0001;
    public static final int ripple_material_light = 0x7f0a0002;
    public static final int secondary_text_default_material_light = 0x7f0a0003;
    public static final int common_google_signin_btn_text_light = 0x7f0a000d;
    public static final int common_google_signin_btn_text_dark = 0x7f0a000c;
    public static final int common_google_signin_btn_tint = 0x7f0a000e;
    public static final int common_google_signin_btn_text_light_default = 0x7f0a0008;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f0a0009;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0a000a;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f0a000b;
    public static final int common_google_signin_btn_text_dark_default = 0x7f0a0004;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0a0005;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0a0006;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0a0007;
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f080000;
  }

  public static final class attr {
    public static final int imageAspectRatio = 0x7f01000a;
    public static final int imageAspectRatioAdjust = 0x7f010009;
    public static final int circleCrop = 0x7f01000b;
    public static final int fontProviderQuery = 0x7f010002;
    public static final int fontProviderPackage = 0x7f010001;
    public static final int fontProviderCerts = 0x7f010003;
    public static final int fontProviderFetchStrategy = 0x7f010004;
    public static final int fontProviderFetchTimeout = 0x7f010005;
    public static final int fontProviderAuthority = 0x7f010000;
    public static final int fontStyle = 0x7f010006;
    public static final int font = 0x7f010007;
    public static final int fontWeight = 0x7f010008;
    public static final int buttonSize = 0x7f01000c;
    public static final int colorScheme = 0x7f01000d;
    public static final int scopeUris = 0x7f01000e;
  }
}
