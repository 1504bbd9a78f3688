package com.zenlarel.avalon.debugtools;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int abc_action_bar_home_description = 0x7f110018;

    public static final int abc_action_bar_up_description = 0x7f110019;

    public static final int abc_action_menu_overflow_description = 0x7f11001a;

    public static final int abc_action_mode_done = 0x7f11001b;

    public static final int abc_activity_chooser_view_see_all = 0x7f11001c;

    public static final int abc_activitychooserview_choose_application = 0x7f11001d;

    public static final int abc_capital_off = 0x7f11001e;

    public static final int abc_capital_on = 0x7f11001f;

    public static final int abc_menu_alt_shortcut_label = 0x7f110020;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f110021;

    public static final int abc_menu_delete_shortcut_label = 0x7f110022;

    public static final int abc_menu_enter_shortcut_label = 0x7f110023;

    public static final int abc_menu_function_shortcut_label = 0x7f110024;

    public static final int abc_menu_meta_shortcut_label = 0x7f110025;

    public static final int abc_menu_shift_shortcut_label = 0x7f110026;

    public static final int abc_menu_space_shortcut_label = 0x7f110027;

    public static final int abc_menu_sym_shortcut_label = 0x7f110028;

    public static final int abc_prepend_shortcut_label = 0x7f110029;

    public static final int abc_search_hint = 0x7f11002a;

    public static final int abc_searchview_description_clear = 0x7f11002b;

    public static final int abc_searchview_description_query = 0x7f11002c;

    public static final int abc_searchview_description_search = 0x7f11002d;

    public static final int abc_searchview_description_submit = 0x7f11002e;

    public static final int abc_searchview_description_voice = 0x7f11002f;

    public static final int abc_shareactionprovider_share_with = 0x7f110030;

    public static final int abc_shareactionprovider_share_with_application = 0x7f110031;

    public static final int abc_toolbar_collapse_description = 0x7f110032;

    public static final int app_name = 0x7f110059;

    public static final int appbar_scrolling_view_behavior = 0x7f11005a;

    public static final int bottom_sheet_behavior = 0x7f110061;

    public static final int bottomsheet_action_expand_halfway = 0x7f110062;

    public static final int character_counter_content_description = 0x7f110064;

    public static final int character_counter_overflowed_content_description = 0x7f110065;

    public static final int character_counter_pattern = 0x7f110066;

    public static final int chip_text = 0x7f110067;

    public static final int clear_text_end_icon_content_description = 0x7f110069;

    public static final int comment = 0x7f11006b;

    public static final int def_text = 0x7f11006d;

    public static final int error_icon_content_description = 0x7f11006e;

    public static final int exo_controls_cc_disabled_description = 0x7f110070;

    public static final int exo_controls_cc_enabled_description = 0x7f110071;

    public static final int exo_controls_custom_playback_speed = 0x7f110072;

    public static final int exo_controls_fastforward_description = 0x7f110073;

    public static final int exo_controls_fullscreen_enter_description = 0x7f110074;

    public static final int exo_controls_fullscreen_exit_description = 0x7f110075;

    public static final int exo_controls_hide = 0x7f110076;

    public static final int exo_controls_next_description = 0x7f110077;

    public static final int exo_controls_overflow_hide_description = 0x7f110078;

    public static final int exo_controls_overflow_show_description = 0x7f110079;

    public static final int exo_controls_pause_description = 0x7f11007a;

    public static final int exo_controls_play_description = 0x7f11007b;

    public static final int exo_controls_playback_speed = 0x7f11007c;

    public static final int exo_controls_playback_speed_normal = 0x7f11007d;

    public static final int exo_controls_previous_description = 0x7f11007e;

    public static final int exo_controls_repeat_all_description = 0x7f11007f;

    public static final int exo_controls_repeat_off_description = 0x7f110080;

    public static final int exo_controls_repeat_one_description = 0x7f110081;

    public static final int exo_controls_rewind_description = 0x7f110082;

    public static final int exo_controls_seek_bar_description = 0x7f110083;

    public static final int exo_controls_settings_description = 0x7f110084;

    public static final int exo_controls_show = 0x7f110085;

    public static final int exo_controls_shuffle_off_description = 0x7f110086;

    public static final int exo_controls_shuffle_on_description = 0x7f110087;

    public static final int exo_controls_stop_description = 0x7f110088;

    public static final int exo_controls_time_placeholder = 0x7f110089;

    public static final int exo_controls_vr_description = 0x7f11008a;

    public static final int exo_download_completed = 0x7f11008b;

    public static final int exo_download_description = 0x7f11008c;

    public static final int exo_download_downloading = 0x7f11008d;

    public static final int exo_download_failed = 0x7f11008e;

    public static final int exo_download_notification_channel_name = 0x7f11008f;

    public static final int exo_download_removing = 0x7f110090;

    public static final int exo_item_list = 0x7f110091;

    public static final int exo_track_bitrate = 0x7f110092;

    public static final int exo_track_mono = 0x7f110093;

    public static final int exo_track_resolution = 0x7f110094;

    public static final int exo_track_role_alternate = 0x7f110095;

    public static final int exo_track_role_closed_captions = 0x7f110096;

    public static final int exo_track_role_commentary = 0x7f110097;

    public static final int exo_track_role_supplementary = 0x7f110098;

    public static final int exo_track_selection_auto = 0x7f110099;

    public static final int exo_track_selection_none = 0x7f11009a;

    public static final int exo_track_selection_title_audio = 0x7f11009b;

    public static final int exo_track_selection_title_text = 0x7f11009c;

    public static final int exo_track_selection_title_video = 0x7f11009d;

    public static final int exo_track_stereo = 0x7f11009e;

    public static final int exo_track_surround = 0x7f11009f;

    public static final int exo_track_surround_5_point_1 = 0x7f1100a0;

    public static final int exo_track_surround_7_point_1 = 0x7f1100a1;

    public static final int exo_track_unknown = 0x7f1100a2;

    public static final int exposed_dropdown_menu_content_description = 0x7f1100a4;

    public static final int fab_transformation_scrim_behavior = 0x7f1100a5;

    public static final int fab_transformation_sheet_behavior = 0x7f1100a6;

    public static final int follow = 0x7f1100a8;

    public static final int follow_each_other = 0x7f1100a9;

    public static final int followed = 0x7f1100aa;

    public static final int follower = 0x7f1100ab;

    public static final int footer_loading_text = 0x7f1100ac;

    public static final int fresh = 0x7f1100ae;

    public static final int goto_search_text = 0x7f1100b2;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100b3;

    public static final int hint_bio = 0x7f1100b4;

    public static final int icon_content_description = 0x7f1100d0;

    public static final int if_audio = 0x7f1100d1;

    public static final int if_back = 0x7f1100d2;

    public static final int if_close = 0x7f1100d4;

    public static final int if_close_no_border = 0x7f1100d5;

    public static final int if_close_no_border_with_text = 0x7f1100d6;

    public static final int if_follow_text = 0x7f1100d9;

    public static final int if_followed_text = 0x7f1100da;

    public static final int if_gallery = 0x7f1100db;

    public static final int if_gbm_selected = 0x7f1100dc;

    public static final int if_home = 0x7f1100dd;

    public static final int if_like_flower = 0x7f1100de;

    public static final int if_like_flower_fill = 0x7f1100df;

    public static final int if_like_heart = 0x7f1100e0;

    public static final int if_live_playing = 0x7f1100e2;

    public static final int if_live_preview = 0x7f1100e3;

    public static final int if_live_replay = 0x7f1100e4;

    public static final int if_mic = 0x7f1100e5;

    public static final int if_mic_read = 0x7f1100e6;

    public static final int if_more = 0x7f1100e7;

    public static final int if_pause = 0x7f1100e8;

    public static final int if_play = 0x7f1100ea;

    public static final int if_playing = 0x7f1100eb;

    public static final int if_profile = 0x7f1100ec;

    public static final int if_search = 0x7f1100ed;

    public static final int if_selected = 0x7f1100ee;

    public static final int if_setting = 0x7f1100ef;

    public static final int if_share = 0x7f1100f0;

    public static final int if_share_with_text = 0x7f1100f1;

    public static final int item_view_role_description = 0x7f1100f7;

    public static final int jg_channel_name_p_default = 0x7f1100f8;

    public static final int jg_channel_name_p_high = 0x7f1100f9;

    public static final int jg_channel_name_p_low = 0x7f1100fa;

    public static final int jg_channel_name_p_min = 0x7f1100fb;

    public static final int list_empty_action = 0x7f1100fd;

    public static final int list_empty_desc = 0x7f1100fe;

    public static final int load_error_text = 0x7f110104;

    public static final int loading_text = 0x7f110105;

    public static final int material_clock_display_divider = 0x7f110107;

    public static final int material_clock_toggle_content_description = 0x7f110108;

    public static final int material_hour_selection = 0x7f110109;

    public static final int material_hour_suffix = 0x7f11010a;

    public static final int material_minute_selection = 0x7f11010b;

    public static final int material_minute_suffix = 0x7f11010c;

    public static final int material_slider_range_end = 0x7f11010d;

    public static final int material_slider_range_start = 0x7f11010e;

    public static final int material_timepicker_am = 0x7f11010f;

    public static final int material_timepicker_clock_mode_description = 0x7f110110;

    public static final int material_timepicker_hour = 0x7f110111;

    public static final int material_timepicker_minute = 0x7f110112;

    public static final int material_timepicker_pm = 0x7f110113;

    public static final int material_timepicker_select_time = 0x7f110114;

    public static final int material_timepicker_text_input_mode_description = 0x7f110115;

    public static final int media_cancel = 0x7f110116;

    public static final int media_confirm = 0x7f110117;

    public static final int media_confirm_format = 0x7f110118;

    public static final int media_duration_format_long = 0x7f110119;

    public static final int media_duration_format_short = 0x7f11011a;

    public static final int media_image = 0x7f11011b;

    public static final int media_image_and_video = 0x7f11011c;

    public static final int media_info = 0x7f11011d;

    public static final int media_max_send_images_or_videos_format = 0x7f11011f;

    public static final int media_position_format = 0x7f110120;

    public static final int media_preview = 0x7f110121;

    public static final int media_preview_select_format = 0x7f110122;

    public static final int media_send_select_format = 0x7f110123;

    public static final int media_send_select_of_all_format = 0x7f110124;

    public static final int media_title_video_cover = 0x7f110125;

    public static final int media_title_video_cut = 0x7f110126;

    public static final int media_video = 0x7f110127;

    public static final int media_you_have_no_photos_and_videos = 0x7f110128;

    public static final int mtrl_badge_numberless_content_description = 0x7f11013b;

    public static final int mtrl_chip_close_icon_content_description = 0x7f11013c;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11013d;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11013e;

    public static final int mtrl_picker_a11y_next_month = 0x7f11013f;

    public static final int mtrl_picker_a11y_prev_month = 0x7f110140;

    public static final int mtrl_picker_announce_current_selection = 0x7f110141;

    public static final int mtrl_picker_cancel = 0x7f110142;

    public static final int mtrl_picker_confirm = 0x7f110143;

    public static final int mtrl_picker_date_header_selected = 0x7f110144;

    public static final int mtrl_picker_date_header_title = 0x7f110145;

    public static final int mtrl_picker_date_header_unselected = 0x7f110146;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f110147;

    public static final int mtrl_picker_invalid_format = 0x7f110148;

    public static final int mtrl_picker_invalid_format_example = 0x7f110149;

    public static final int mtrl_picker_invalid_format_use = 0x7f11014a;

    public static final int mtrl_picker_invalid_range = 0x7f11014b;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f11014c;

    public static final int mtrl_picker_out_of_range = 0x7f11014d;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f11014e;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f11014f;

    public static final int mtrl_picker_range_header_selected = 0x7f110150;

    public static final int mtrl_picker_range_header_title = 0x7f110151;

    public static final int mtrl_picker_range_header_unselected = 0x7f110152;

    public static final int mtrl_picker_save = 0x7f110153;

    public static final int mtrl_picker_text_input_date_hint = 0x7f110154;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110155;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110156;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f110157;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f110158;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f110159;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11015a;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f11015b;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11015c;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f11015d;

    public static final int nonsupport_text = 0x7f11015e;

    public static final int password_toggle_content_description = 0x7f110163;

    public static final int path_password_eye = 0x7f110164;

    public static final int path_password_eye_mask_strike_through = 0x7f110165;

    public static final int path_password_eye_mask_visible = 0x7f110166;

    public static final int path_password_strike_through = 0x7f110167;

    public static final int poem_read = 0x7f11016a;

    public static final int search_menu_title = 0x7f110186;

    public static final int send_flower = 0x7f11018e;

    public static final int settings = 0x7f110190;

    public static final int share = 0x7f110191;

    public static final int status_bar_notification_info_overflow = 0x7f110197;

    public static final int text_close = 0x7f11019a;

    public static final int type_audio = 0x7f1101a2;

    public static final int type_audition = 0x7f1101a3;

    public static final int type_gallery = 0x7f1101a4;

    public static final int type_live = 0x7f1101a5;

    public static final int type_live_finished = 0x7f1101a6;

    public static final int type_live_playing = 0x7f1101a7;

    public static final int type_live_preview = 0x7f1101a8;

    public static final int type_live_replay = 0x7f1101a9;

    public static final int type_video = 0x7f1101aa;

    public static final int video_shoot_tip = 0x7f1101c4;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths = 0x7f140000;

    public static final int network_security_config = 0x7f140001;

    public static final int standalone_badge = 0x7f140002;

    public static final int standalone_badge_gravity_bottom_end = 0x7f140003;

    public static final int standalone_badge_gravity_bottom_start = 0x7f140004;

    public static final int standalone_badge_gravity_top_start = 0x7f140005;

    public static final int standalone_badge_offset = 0x7f140006;
  }
}
