/*
 * Holds the integer ids of the mipmap image resources for the com.zenlarel.avalon.home package,
 * one public static final int per image name, so code can pass an image to Android APIs that take
 * a resource id, such as ImageView.setImageResource or Resources.getDrawable. The class has no
 * mutable state and no methods, and every member is a constant assigned from a literal. Because
 * each initializer is a literal, the constants are compile-time constants, and javac copies their
 * values into every class that reads them instead of loading them from here at run time. A value
 * changed here therefore reaches callers only after they are recompiled as well.
 */
package com.zenlarel.avalon.home;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated and
 * serves only as a namespace for the constants. The values strictly ascend down the list, so no
 * two names share an id, and code can use them as switch case labels without a duplicate-label
 * compile error.
 */
public final class R$mipmap {
    /**
     * The arrow_ entries come in plain and _white pairs for down, right and up, except that the
     * plain right arrow exists under a 16dp name and a 9dp name instead of a single one.
     */
    public static final int arrow_down = 2131689473;
    public static final int arrow_down_white = 2131689474;
    public static final int arrow_right_16dp_color_666 = 2131689475;
    public static final int arrow_right_9dp_color_666 = 2131689476;
    public static final int arrow_right_white = 2131689477;
    public static final int arrow_up = 2131689478;
    public static final int arrow_up_white = 2131689479;
    public static final int avalon_qr = 2131689480;
    /**
     * The values skip 2131689481 between avalon_qr and button_like_gray, and gaps like this recur
     * through the list, so an id cannot be found by adding one to its neighbour's value.
     */
    public static final int button_like_gray = 2131689482;
    public static final int button_like_red = 2131689483;
    public static final int clap_icon_list_app = 2131689490;
    public static final int clearedit_del = 2131689493;
    public static final int dailycard_image = 2131689494;
    public static final int discover_header_bg = 2131689495;
    public static final int folder_arrow_down = 2131689496;
    public static final int glide_default = 2131689497;
    public static final int handle_left = 2131689498;
    public static final int home_item_icon_comment = 2131689504;
    public static final int home_item_icon_like_gray = 2131689505;
    public static final int home_item_icon_like_red = 2131689506;
    public static final int home_item_icon_share = 2131689507;
    /**
     * Each home tab has a _normal id and a _selected_red id, and only discover adds a
     * _selected_white id, so code that picks a selected icon per tab cannot assume a white form
     * exists for follow or recommend.
     */
    public static final int home_tab_discover_normal = 2131689508;
    public static final int home_tab_discover_selected_red = 2131689509;
    public static final int home_tab_discover_selected_white = 2131689510;
    public static final int home_tab_follow_normal = 2131689511;
    public static final int home_tab_follow_selected_red = 2131689512;
    public static final int home_tab_recommend_normal = 2131689513;
    public static final int home_tab_recommend_selected_red = 2131689514;
    public static final int ic_app_launcher = 2131689520;
    public static final int ic_app_launcher_around = 2131689521;
    public static final int ic_close = 2131689525;
    public static final int ic_daily_card_wechat = 2131689529;
    public static final int ic_default_avatar = 2131689530;
    public static final int ic_empty_view = 2131689531;
    public static final int ic_empty_view_gray = 2131689532;
    public static final int ic_followed = 2131689540;
    public static final int ic_guide_finger = 2131689543;
    public static final int ic_home_plus = 2131689544;
    /**
     * Only three numbered ic_hot_ ids exist, 1 to 3, so an index above 3 has no matching constant
     * here, and the remaining variants are ic_hot, ic_hot_nobg and ic_hot_other.
     */
    public static final int ic_hot = 2131689546;
    public static final int ic_hot_1 = 2131689547;
    public static final int ic_hot_2 = 2131689548;
    public static final int ic_hot_3 = 2131689549;
    public static final int ic_hot_nobg = 2131689550;
    public static final int ic_hot_other = 2131689551;
    public static final int ic_liker_more = 2131689554;
    public static final int ic_mail_box = 2131689557;
    public static final int ic_more_sub_comment = 2131689564;
    public static final int ic_save = 2131689575;
    public static final int ic_save_poster_dialog = 2131689576;
    public static final int ic_share_timelin_dialog = 2131689583;
    public static final int ic_share_timeline = 2131689584;
    public static final int ic_share_wechat = 2131689585;
    public static final int ic_share_wechat_dialog = 2131689586;
    public static final int ic_timeline_picture = 2131689592;
    public static final int ic_timeline_plus = 2131689593;
    public static final int ic_timeline_record = 2131689594;
    public static final int ic_timeline_video = 2131689595;
    public static final int ic_type_selected = 2131689596;
    public static final int ic_ui_pause = 2131689597;
    public static final int ic_ui_play = 2131689598;
    public static final int ic_views_count = 2131689599;
    public static final int icon_arrow_right = 2131689606;
    public static final int icon_audio_play = 2131689607;
    public static final int icon_badge_next = 2131689608;
    public static final int icon_badge_pre = 2131689609;
    public static final int icon_button_join_group = 2131689610;
    public static final int icon_button_play = 2131689611;
    public static final int icon_follow_all = 2131689618;
    public static final int icon_location_red = 2131689620;
    public static final int icon_more_three_dots = 2131689621;
    public static final int icon_selected = 2131689623;
    public static final int icon_society_comment = 2131689626;
    public static final int icon_society_hot = 2131689627;
    public static final int icon_society_share = 2131689628;
    public static final int icon_tab_match = 2131689629;
    public static final int icon_tick_red = 2131689630;
    public static final int icon_video_play = 2131689632;
    /**
     * The three live_icon_status_ ids cover living, preview and replay, and a status outside those
     * three has no icon constant in this class.
     */
    public static final int live_icon_status_living = 2131689636;
    public static final int live_icon_status_preview = 2131689637;
    public static final int live_icon_status_replay = 2131689638;
    public static final int media_close = 2131689645;
    public static final int media_ic_back = 2131689646;
    public static final int media_ic_preview_btn_selected = 2131689647;
    public static final int media_ic_preview_btn_un_selected = 2131689648;
    public static final int media_ic_video_play = 2131689649;
    public static final int media_video_icon = 2131689650;
    public static final int media_video_preview_close = 2131689651;
    public static final int media_video_preview_cover = 2131689652;
    public static final int media_video_preview_cut = 2131689653;
    public static final int novice_caption_bg = 2131689654;
    public static final int novice_caption_icon_1 = 2131689655;
    public static final int novice_caption_icon_2 = 2131689656;
    public static final int novice_caption_icon_3 = 2131689657;
    public static final int novice_finger = 2131689658;
    public static final int novice_image = 2131689659;
    public static final int novice_image_line = 2131689660;
    public static final int novice_plus = 2131689661;
    /**
     * novice_video_button_bg and novice_video_button_bg1 are distinct ids whose values are
     * consecutive, so a reference must use the exact name to get the intended image.
     */
    public static final int novice_video_button_bg = 2131689662;
    public static final int novice_video_button_bg1 = 2131689663;
    public static final int pause_publish = 2131689664;
    public static final int share_to_friend = 2131689689;
    public static final int showroom_audio_bg = 2131689690;
    public static final int showroom_video_bg = 2131689691;
    public static final int society_active_detail_daily_header = 2131689692;
    public static final int society_button_all = 2131689693;
    public static final int society_dialog_bg = 2131689694;
    public static final int society_events_top = 2131689695;
    public static final int society_five_star = 2131689696;
    public static final int society_header_bg = 2131689697;
    public static final int society_header_fill_bg = 2131689698;
    public static final int society_list_empty = 2131689701;
    public static final int society_master_label_bg_1 = 2131689702;
    public static final int society_master_label_bg_2 = 2131689703;
    public static final int society_master_list_bg = 2131689704;
    public static final int society_medal = 2131689705;
    public static final int society_member_header_owner_bg = 2131689706;
    public static final int society_member_owner_show_bg = 2131689707;
    public static final int society_number_type_bg = 2131689708;
    public static final int society_publish_image = 2131689709;
    public static final int society_publish_recitation = 2131689710;
    public static final int society_publish_video = 2131689711;
    public static final int society_relaxed = 2131689712;
    public static final int society_share_bg = 2131689713;
    public static final int society_top_bg = 2131689714;
    public static final int society_top_bg_1 = 2131689715;
    public static final int society_top_white_bg = 2131689716;
    public static final int society_topic_finished = 2131689717;
    public static final int society_topic_ongoing = 2131689718;
    public static final int society_topic_pending = 2131689719;
    public static final int society_topic_start = 2131689720;
    public static final int society_week_best = 2131689721;
    public static final int society_window_remove_bg = 2131689722;
    public static final int tab_swiper_bg = 2131689723;
    public static final int tab_triangle_red = 2131689724;
    /**
     * ui_ic_pause and ui_ic_play hold different ids from ic_ui_pause and ic_ui_play above, so
     * swapping the prefix order in a reference selects a different image.
     */
    public static final int ui_ic_pause = 2131689725;
    public static final int ui_ic_play = 2131689726;
    public static final int upload_overlay_black = 2131689727;
    public static final int upload_overlay_trans = 2131689728;
    public static final int video_controller_middle_pause = 2131689730;
    public static final int video_controller_middle_play = 2131689731;
    public static final int window_create_work_bg = 2131689732;

    /**
     * The only constructor is private, so no code outside this class can create an instance, and
     * none is needed because every member is static.
     */
    private R$mipmap() {
    }
}
