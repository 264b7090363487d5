/*
 * Defines 1814 named int constants in nine public static nested classes whose names act as
 * categories: string, integer, id, drawable, dimen, color, bool, attr and array. Every field is a
 * static final int set from a literal, so each is a compile-time constant that the Java compiler
 * copies into any class reading it, and such a class sees a changed value only after it is
 * recompiled. Within each nested class the names are sorted by character code and the values rise
 * by exactly one in that order. The nine value ranges ascend from array to string without
 * overlapping, so no two fields in the file share a value.
 */
package com.dalterel.appmy;

/**
 * Declared final and given no constructor, so the compiler supplies a public no-argument one,
 * though nothing needs an instance: every member is a static nested class reached as R2.string,
 * R2.id and so on. Reading a field such as R2.id.toolbar does not initialize R2 or R2.id, because
 * a use of a constant variable is resolved at compile time, so a static initializer placed in any
 * of these classes would not run merely because such a field is read. The lowercase nested names
 * are legal, and Java's case-sensitivity keeps R2.string apart from java.lang.String.
 */
public final class R2 {
    /**
     * Holds 110 constants, from 2132082689 at the top to 2132082798 at the bottom; 2132082798 −
     * 2132082689 = 109, and 109 + 1 = 110 matches the field count, so the run has no gap and no
     * repeat. This is the highest range in the file: its first value is 524288, or 8 × 65536,
     * above the first value in integer, and its last value leaves 2147483647 − 2132082798 =
     * 15400849 below Integer.MAX_VALUE, so every value here is a positive int.
     */
    public static final class string {
        /**
         * Anchors the string run: subtracting 2132082689 from any field here gives that field's
         * zero-based place in the sorted list. For example app_name is 2132082725, and 2132082725
         * − 2132082689 = 36, so it is the 37th name, which is exactly where it sits. A name added
         * in sorted order keeps this property only if every later value moves up by one; giving
         * the newcomer the value its successor already holds would put the same number on two
         * fields.
         */
        public static final int abc_action_bar_home_description = 2132082689;
        public static final int abc_action_bar_home_description_format = 2132082690;
        public static final int abc_action_bar_home_subtitle_description_format = 2132082691;
        public static final int abc_action_bar_up_description = 2132082692;
        public static final int abc_action_menu_overflow_description = 2132082693;
        public static final int abc_action_mode_done = 2132082694;
        /**
         * Sorts ahead of the next field because the two names first differ at their thirteenth
         * character, '_' (95) here against 'c' (99) there, which yields
         * abc_activity_chooser_view_see_all 2132082695 and
         * abc_activitychooserview_choose_application 2132082696. Underscores therefore are not
         * word breaks in the ordering: a name continuing with '_' precedes one continuing with any
         * lowercase letter, but follows one continuing with an uppercase letter or a digit, whose
         * codes are all below 95.
         */
        public static final int abc_activity_chooser_view_see_all = 2132082695;
        public static final int abc_activitychooserview_choose_application = 2132082696;
        public static final int abc_capital_off = 2132082697;
        public static final int abc_capital_on = 2132082698;
        /**
         * The twelve abc_font_family_ names, 2132082699 to 2132082710, run body_1, body_2, button,
         * caption, display_1 to display_4, headline, menu, subhead, title. body_2 precedes button
         * because 'o' sorts before 'u' at the second letter of the tail, and display_1 through
         * display_4 climb in step with their digits only because each carries a single digit, so
         * text order and numeric order happen to agree.
         */
        public static final int abc_font_family_body_1_material = 2132082699;
        public static final int abc_font_family_body_2_material = 2132082700;
        public static final int abc_font_family_button_material = 2132082701;
        public static final int abc_font_family_caption_material = 2132082702;
        public static final int abc_font_family_display_1_material = 2132082703;
        public static final int abc_font_family_display_2_material = 2132082704;
        public static final int abc_font_family_display_3_material = 2132082705;
        public static final int abc_font_family_display_4_material = 2132082706;
        public static final int abc_font_family_headline_material = 2132082707;
        public static final int abc_font_family_menu_material = 2132082708;
        public static final int abc_font_family_subhead_material = 2132082709;
        public static final int abc_font_family_title_material = 2132082710;
        public static final int abc_search_hint = 2132082711;
        /**
         * Five abc_searchview_description_ names, 2132082712 to 2132082716, sort clear, query,
         * search, submit, voice; search (2132082714) precedes submit (2132082715) because 'e' is
         * below 'u' at their second letter, and voice closes the group as the only tail starting
         * with 'v'.
         */
        public static final int abc_searchview_description_clear = 2132082712;
        public static final int abc_searchview_description_query = 2132082713;
        public static final int abc_searchview_description_search = 2132082714;
        public static final int abc_searchview_description_submit = 2132082715;
        public static final int abc_searchview_description_voice = 2132082716;
        public static final int abc_shareactionprovider_share_with = 2132082717;
        public static final int abc_shareactionprovider_share_with_application = 2132082718;
        public static final int abc_toolbar_collapse_description = 2132082719;
        public static final int app_find_title = 2132082720;
        public static final int app_home_mall_title = 2132082721;
        public static final int app_home_message_center_title = 2132082722;
        public static final int app_home_notice_center_title = 2132082723;
        public static final int app_home_order_logistics_title = 2132082724;
        public static final int app_name = 2132082725;
        public static final int appbar_scrolling_view_behavior = 2132082726;
        /**
         * The eight base_ names span 2132082727 to 2132082734. base_refresh_complete (2132082731)
         * and base_refresh_failure (2132082732) come before base_refreshing (2132082733): after
         * the shared "base_refresh", '_' (95) is lower than 'i' (105), so the longer underscore
         * names win the earlier slots even though base_refreshing is shorter.
         */
        public static final int base_cancel = 2132082727;
        public static final int base_im_refresh = 2132082728;
        public static final int base_loading = 2132082729;
        public static final int base_pull_down_refreshes = 2132082730;
        public static final int base_refresh_complete = 2132082731;
        public static final int base_refresh_failure = 2132082732;
        public static final int base_refreshing = 2132082733;
        public static final int base_update_on = 2132082734;
        /**
         * Starts a block of eleven bga_pp_ names, 2132082735 through 2132082745, kept together by
         * their shared prefix. Inside it bga_pp_save_img_failure (2132082741) precedes
         * bga_pp_save_img_success_folder (2132082742) since 'f' sorts before 's', and
         * bga_pp_toast_photo_picker_max (2132082744) follows bga_pp_take_picture (2132082743)
         * because at the second letter of the tail 'a' comes before 'o'.
         */
        public static final int bga_pp_all_image = 2132082735;
        public static final int bga_pp_choose = 2132082736;
        public static final int bga_pp_confirm = 2132082737;
        public static final int bga_pp_download_img_failure = 2132082738;
        public static final int bga_pp_not_support_crop = 2132082739;
        public static final int bga_pp_not_support_take_photo = 2132082740;
        public static final int bga_pp_save_img_failure = 2132082741;
        public static final int bga_pp_save_img_success_folder = 2132082742;
        public static final int bga_pp_take_picture = 2132082743;
        public static final int bga_pp_toast_photo_picker_max = 2132082744;
        public static final int bga_pp_view_photo = 2132082745;
        public static final int bottom_sheet_behavior = 2132082746;
        public static final int business_hint = 2132082747;
        public static final int character_counter_pattern = 2132082748;
        public static final int edit_zm_data = 2132082749;
        public static final int hello_blank_fragment = 2132082750;
        public static final int id_card_hint = 2132082751;
        public static final int load_end = 2132082752;
        public static final int load_failed = 2132082753;
        /**
         * Comes after load_end (2132082752) and load_failed (2132082753) rather than before them:
         * comparing "load_" with "loadi", '_' (95) is smaller than 'i' (105), so both underscore
         * names sort first and loading lands on 2132082754 despite being the shorter name.
         */
        public static final int loading = 2132082754;
        public static final int my = 2132082755;
        /**
         * password_toggle_content_description (2132082756) precedes the four path_password_ names,
         * 2132082757 to 2132082760, because "pas" sorts before "pat" ('s' < 't'). Among those
         * four, eye comes first as a prefix of eye_mask_strike_through and eye_mask_visible, and
         * strike_through follows them since 'e' < 's'.
         */
        public static final int password_toggle_content_description = 2132082756;
        public static final int path_password_eye = 2132082757;
        public static final int path_password_eye_mask_strike_through = 2132082758;
        public static final int path_password_eye_mask_visible = 2132082759;
        public static final int path_password_strike_through = 2132082760;
        public static final int person_hint = 2132082761;
        /**
         * Opens eight pickerview_ constants, 2132082762 to 2132082769, whose tails read cancel,
         * day, hours, minutes, month, seconds, submit, year. minutes (2132082765) precedes month
         * (2132082766) because 'i' sorts before 'o' at their second letter, so the order follows
         * spelling only, not any sense of the words.
         */
        public static final int pickerview_cancel = 2132082762;
        public static final int pickerview_day = 2132082763;
        public static final int pickerview_hours = 2132082764;
        public static final int pickerview_minutes = 2132082765;
        public static final int pickerview_month = 2132082766;
        public static final int pickerview_seconds = 2132082767;
        public static final int pickerview_submit = 2132082768;
        public static final int pickerview_year = 2132082769;
        public static final int qr_hint = 2132082770;
        public static final int rationale_ask_again = 2132082771;
        public static final int search_menu_title = 2132082772;
        public static final int shop_center = 2132082773;
        /**
         * Begins 17 srl_ constants, 2132082774 through 2132082790. The seven srl_footer_ names
         * (2132082776 to 2132082782) sit wholly before the eight srl_header_ names (2132082783 to
         * 2132082790) because "footer" and "header" differ at their first letter, 'f' against 'h';
         * inside each group the tails again follow character order, starting failed, finish,
         * loading.
         */
        public static final int srl_component_falsify = 2132082774;
        public static final int srl_content_empty = 2132082775;
        public static final int srl_footer_failed = 2132082776;
        public static final int srl_footer_finish = 2132082777;
        public static final int srl_footer_loading = 2132082778;
        public static final int srl_footer_nothing = 2132082779;
        public static final int srl_footer_pulling = 2132082780;
        public static final int srl_footer_refreshing = 2132082781;
        public static final int srl_footer_release = 2132082782;
        public static final int srl_header_failed = 2132082783;
        public static final int srl_header_finish = 2132082784;
        public static final int srl_header_loading = 2132082785;
        public static final int srl_header_pulling = 2132082786;
        public static final int srl_header_refreshing = 2132082787;
        public static final int srl_header_release = 2132082788;
        public static final int srl_header_secondary = 2132082789;
        public static final int srl_header_update = 2132082790;
        public static final int status_bar_notification_info_overflow = 2132082791;
        public static final int three_day_account = 2132082792;
        public static final int title_settings_dialog = 2132082793;
        public static final int upload_require = 2132082794;
        /**
         * The simple name withdraw also names a field in id, so only the enclosing class tells
         * them apart: R2.string.withdraw is 2132082795 while R2.id.withdraw is 2131493254. A bare
         * reference to withdraw in a file that statically imports both is ambiguous and rejected
         * by the compiler, so callers keep the class qualifier.
         */
        public static final int withdraw = 2132082795;
        public static final int withdraw_recored = 2132082796;
        public static final int withdraw_result = 2132082797;
        /**
         * Last string constant: 2132082689 + 109 = 2132082798, the offset of the 110th name.
         * withdraw_result (2132082797) precedes it because 'r' sorts before 's', and both follow
         * the bare withdraw, which as a prefix of every withdraw_ name comes first.
         */
        public static final int withdraw_success = 2132082798;
    }

    /**
     * Holds 12 constants, 2131558401 through 2131558412, one apart in name order. Its first value
     * is exactly 65536 above the first id value, 2131492865 + 65536 = 2131558401, and the string
     * run starts 524288 higher still, so this block sits between id and string without touching
     * either.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur (2131558401) precedes abc_config_activityShortDur
         * (2131558402) because, after the shared "abc_config_activity", 'D' (68) sorts before 'S'
         * (83); capital letters inside a name are compared by their own codes and are never folded
         * to lowercase for ordering.
         */
        public static final int abc_config_activityDefaultDur = 2131558401;
        public static final int abc_config_activityShortDur = 2131558402;
        public static final int abc_max_action_buttons = 2131558403;
        public static final int animation_default_duration = 2131558404;
        public static final int app_bar_elevation_anim_duration = 2131558405;
        public static final int bottom_sheet_slide_duration = 2131558406;
        public static final int cancel_button_image_alpha = 2131558407;
        public static final int config_tooltipAnimTime = 2131558408;
        public static final int design_snackbar_text_max_lines = 2131558409;
        /**
         * hide_password_duration (2131558410) and show_password_duration (2131558411) are adjacent
         * only because no name in this class sorts between "hide" and "show". Each is still a
         * separate compile-time constant, so changing one leaves every compiled reader of the
         * other untouched.
         */
        public static final int hide_password_duration = 2131558410;
        public static final int show_password_duration = 2131558411;
        public static final int status_bar_notification_info_maxnum = 2131558412;
    }

    /**
     * Holds 395 constants, 2131492865 through 2131493259 (2131493259 − 2131492865 = 394, plus
     * one). Its first value is 196608, or 3 × 65536, above drawable's first. Because these are
     * constant expressions and no two values in the file coincide, any mix of them can serve as
     * case labels in one int switch; the compiler rejects duplicate case labels, so a clash
     * introduced here would show up as a compile error in any switch naming both fields.
     */
    public static final class id {
        /**
         * The 15 names beginning with a capital letter, from here down to Translate (2131492879),
         * come before every lowercase name, and account follows at 2131492880. Uppercase codes 65
         * to 90 are all below lowercase 97 to 122, so a name starting with 'T' still precedes one
         * starting with 'a'.
         */
        public static final int BaseQuickAdapter_databinding_support = 2131492865;
        public static final int BaseQuickAdapter_dragging_support = 2131492866;
        public static final int BaseQuickAdapter_swiping_support = 2131492867;
        public static final int BaseQuickAdapter_viewholder_support = 2131492868;
        public static final int FixedBehind = 2131492869;
        public static final int FixedFront = 2131492870;
        public static final int Flip = 2131492871;
        public static final int Jump = 2131492872;
        /**
         * Named like a type. Where a simple name could be read as a variable or a type, Java picks
         * the variable, so inside R2.id an expression using LinearLayout means this int,
         * 2131492873, while in a type position such as a declaration the name still resolves as a
         * type. Code outside R2.id writes R2.id.LinearLayout, which has no such overlap.
         */
        public static final int LinearLayout = 2131492873;
        public static final int MatchLayout = 2131492874;
        /**
         * None (2131492875) and none (2131493065) are two distinct fields, since Java names are
         * case-sensitive; they lie 2131493065 − 2131492875 = 190 apart because the capitalized one
         * sorts with the uppercase group at the top while the lowercase one sorts among the other
         * names starting with 'n'.
         */
        public static final int None = 2131492875;
        public static final int Rotate = 2131492876;
        public static final int Scale = 2131492877;
        public static final int Scale2 = 2131492878;
        public static final int Translate = 2131492879;
        public static final int account = 2131492880;
        public static final int account_data = 2131492881;
        public static final int account_id = 2131492882;
        public static final int account_money = 2131492883;
        /**
         * action0 (2131492884) precedes action_bar (2131492885) because the digit '0' (48) sorts
         * below '_' (95); any digit continuing a shared stem comes before an underscore
         * continuation of the same stem.
         */
        public static final int action0 = 2131492884;
        public static final int action_bar = 2131492885;
        public static final int action_bar_activity_content = 2131492886;
        public static final int action_bar_container = 2131492887;
        public static final int action_bar_root = 2131492888;
        public static final int action_bar_spinner = 2131492889;
        public static final int action_bar_subtitle = 2131492890;
        public static final int action_bar_title = 2131492891;
        public static final int action_container = 2131492892;
        public static final int action_context_bar = 2131492893;
        public static final int action_divider = 2131492894;
        public static final int action_image = 2131492895;
        public static final int action_menu_divider = 2131492896;
        public static final int action_menu_presenter = 2131492897;
        public static final int action_mode_bar = 2131492898;
        public static final int action_mode_bar_stub = 2131492899;
        public static final int action_mode_close_button = 2131492900;
        public static final int action_text = 2131492901;
        /**
         * actions lands at 2131492902, after the 17 action_ names from action_bar through
         * action_text (2131492885 to 2131492901), since 's' (115) sorts above '_' (95); a name
         * that merely adds a letter to a stem therefore need not sit next to that stem in this
         * numbering.
         */
        public static final int actions = 2131492902;
        public static final int activity_chooser_view_content = 2131492903;
        public static final int add = 2131492904;
        public static final int add_bank = 2131492905;
        public static final int add_photos = 2131492906;
        public static final int address = 2131492907;
        public static final int address_area = 2131492908;
        public static final int address_detail = 2131492909;
        public static final int alertTitle = 2131492910;
        public static final int all = 2131492911;
        public static final int always = 2131492912;
        public static final int arrival_reminder = 2131492913;
        public static final int async = 2131492914;
        public static final int auth = 2131492915;
        public static final int auth_layout = 2131492916;
        public static final int auto = 2131492917;
        public static final int auto_focus = 2131492918;
        public static final int back_btn = 2131492919;
        /**
         * The simple names background, content, icon, layout, showTitle, tabMode and title each
         * occur both here and in attr, with unrelated values: R2.id.title is 2131493185 while
         * R2.attr.title is 2130969099. Since every id value is above 2131492864 and every attr
         * value is below 2130969140, the two members of such a pair can never be equal, so a value
         * alone tells which class it came from.
         */
        public static final int background = 2131492920;
        public static final int bank_list = 2131492921;
        public static final int bank_mark = 2131492922;
        public static final int bank_name = 2131492923;
        public static final int bank_num = 2131492924;
        public static final int bank_use_mark = 2131492925;
        public static final int bank_use_status = 2131492926;
        public static final int banner_indicator_container = 2131492927;
        public static final int barrier = 2131492928;
        public static final int beginning = 2131492929;
        public static final int bind_bank = 2131492930;
        public static final int bind_bank_layout = 2131492931;
        public static final int bind_phone = 2131492932;
        public static final int bind_wx = 2131492933;
        public static final int blocking = 2131492934;
        public static final int bottom = 2131492935;
        /**
         * btnCancel (2131492936) and btnSubmit (2131492937) come before btn_cancel (2131492938)
         * because capital 'C' (67) and 'S' (83) both sort below '_' (95). Names joined in camel
         * case and names joined with underscores are separate constants with separate values even
         * when they spell the same words.
         */
        public static final int btnCancel = 2131492936;
        public static final int btnSubmit = 2131492937;
        public static final int btn_cancel = 2131492938;
        public static final int buttonPanel = 2131492939;
        public static final int cache = 2131492940;
        public static final int cancel = 2131492941;
        public static final int cancel_action = 2131492942;
        public static final int car_num = 2131492943;
        public static final int center = 2131492944;
        public static final int certification = 2131492945;
        public static final int chains = 2131492946;
        public static final int change_cash = 2131492947;
        public static final int check_update_layout = 2131492948;
        public static final int checkbox = 2131492949;
        public static final int chronometer = 2131492950;
        public static final int clear_cache_layout = 2131492951;
        public static final int collapseActionView = 2131492952;
        public static final int commit_btn = 2131492953;
        public static final int confirm = 2131492954;
        public static final int container = 2131492955;
        public static final int content = 2131492956;
        public static final int contentPanel = 2131492957;
        public static final int content_container = 2131492958;
        public static final int content_tv = 2131492959;
        public static final int coordinator = 2131492960;
        public static final int custom = 2131492961;
        public static final int customPanel = 2131492962;
        public static final int dataBinding = 2131492963;
        public static final int day = 2131492964;
        public static final int decode = 2131492965;
        public static final int decode_failed = 2131492966;
        public static final int decode_succeeded = 2131492967;
        public static final int decor_content_parent = 2131492968;
        public static final int default_activity_button = 2131492969;
        public static final int delete_bank = 2131492970;
        public static final int desc = 2131492971;
        public static final int design_bottom_sheet = 2131492972;
        public static final int design_menu_item_action_area = 2131492973;
        public static final int design_menu_item_action_area_stub = 2131492974;
        public static final int design_menu_item_text = 2131492975;
        public static final int design_navigation_view = 2131492976;
        public static final int dimensions = 2131492977;
        public static final int direct = 2131492978;
        public static final int disableHome = 2131492979;
        public static final int discount = 2131492980;
        public static final int discount_list = 2131492981;
        public static final int edit_query = 2131492982;
        public static final int encode_failed = 2131492983;
        public static final int encode_succeeded = 2131492984;
        public static final int end = 2131492985;
        public static final int end_padder = 2131492986;
        public static final int exit_login = 2131492987;
        public static final int expand_activities_button = 2131492988;
        public static final int expanded_menu = 2131492989;
        public static final int fill = 2131492990;
        public static final int finish = 2131492991;
        public static final int fixed = 2131492992;
        public static final int fl_zxing_container = 2131492993;
        public static final int forever = 2131492994;
        public static final int ghost_view = 2131492995;
        public static final int gone = 2131492996;
        public static final int hint = 2131492997;
        public static final int hint2 = 2131492998;
        /**
         * home (2131492999) precedes homeAsUp (2131493000) because a name that is a prefix of
         * another sorts first; the same rule places hint before hint2 just above and, in attr,
         * layout before layoutManager.
         */
        public static final int home = 2131492999;
        public static final int homeAsUp = 2131493000;
        public static final int hour = 2131493001;
        public static final int hvp_photo_picker_preview_content = 2131493002;
        public static final int hvp_photo_preview_content = 2131493003;
        public static final int icon = 2131493004;
        public static final int icon_group = 2131493005;
        public static final int id_card_auth = 2131493006;
        public static final int id_card_auth_layout = 2131493007;
        public static final int ifRoom = 2131493008;
        public static final int image = 2131493009;
        public static final int image_one = 2131493010;
        public static final int image_two = 2131493011;
        public static final int indicator_container = 2131493012;
        public static final int info = 2131493013;
        public static final int input_discount = 2131493014;
        public static final int invisible = 2131493015;
        public static final int invite = 2131493016;
        public static final int invite_layout = 2131493017;
        public static final int italic = 2131493018;
        public static final int item_layout = 2131493019;
        public static final int item_photo_picker_preview_title = 2131493020;
        public static final int item_photo_picker_title = 2131493021;
        public static final int item_photo_preview_title = 2131493022;
        public static final int item_touch_helper_previous_elevation = 2131493023;
        /**
         * iv_item_nine_photo_flag (2131493025) precedes iv_item_nine_photo_photo (2131493026)
         * since 'f' < 'p', and iv_item_photo_camera_camera (2131493027) follows both because after
         * "iv_item_" the letter 'n' sorts before 'p'. The whole iv_ run here stops at
         * iv_photo_preview_download, 2131493033.
         */
        public static final int iv_bga_adapter_empty_view_icon = 2131493024;
        public static final int iv_item_nine_photo_flag = 2131493025;
        public static final int iv_item_nine_photo_photo = 2131493026;
        public static final int iv_item_photo_camera_camera = 2131493027;
        public static final int iv_item_photo_folder_photo = 2131493028;
        public static final int iv_item_photo_picker_flag = 2131493029;
        public static final int iv_item_photo_picker_photo = 2131493030;
        public static final int iv_logo = 2131493031;
        public static final int iv_photo_picker_arrow = 2131493032;
        public static final int iv_photo_preview_download = 2131493033;
        public static final int largeLabel = 2131493034;
        public static final int launch_product_query = 2131493035;
        public static final int layout = 2131493036;
        public static final int left = 2131493037;
        public static final int line1 = 2131493038;
        public static final int line3 = 2131493039;
        public static final int listMode = 2131493040;
        public static final int list_item = 2131493041;
        public static final int ll = 2131493042;
        public static final int ll_bga_adapter_empty_view_root = 2131493043;
        public static final int ll_photo_folder_root = 2131493044;
        /**
         * load_more_load_end_view, load_more_load_fail_view and load_more_loading_view (2131493045
         * to 2131493047) repeat the pattern seen in the string class: "load_more_load_" sorts
         * before "load_more_loadi", so the underscore variants take the two lower values and
         * loading_view the highest.
         */
        public static final int load_more_load_end_view = 2131493045;
        public static final int load_more_load_fail_view = 2131493046;
        public static final int load_more_loading_view = 2131493047;
        /**
         * loading_progress also appears in drawable as 2131296388; the two differ by 2131493048 −
         * 2131296388 = 196660. Sharing a name across classes therefore never implies sharing a
         * number, and every use must name its class.
         */
        public static final int loading_progress = 2131493048;
        public static final int loading_text = 2131493049;
        public static final int mark = 2131493050;
        public static final int masked = 2131493051;
        public static final int media_actions = 2131493052;
        public static final int message = 2131493053;
        public static final int middle = 2131493054;
        public static final int min = 2131493055;
        public static final int mini = 2131493056;
        public static final int month = 2131493057;
        public static final int multiply = 2131493058;
        public static final int mz_banner_item_tag = 2131493059;
        public static final int mzbanner_vp = 2131493060;
        public static final int navigation_header_container = 2131493061;
        public static final int never = 2131493062;
        public static final int new_layout = 2131493063;
        public static final int new_user_discount = 2131493064;
        public static final int none = 2131493065;
        public static final int normal = 2131493066;
        public static final int notification_background = 2131493067;
        public static final int notification_main_column = 2131493068;
        public static final int notification_main_column_container = 2131493069;
        public static final int old_layout = 2131493070;
        public static final int old_user_discount = 2131493071;
        public static final int onAttachStateChangeListener = 2131493072;
        public static final int onDateChanged = 2131493073;
        /**
         * options1, options2 and options3 (2131493074 to 2131493076) precede optionspicker
         * (2131493077), since the digit codes 49 to 51 are all below 'p' (112).
         */
        public static final int options1 = 2131493074;
        public static final int options2 = 2131493075;
        public static final int options3 = 2131493076;
        public static final int optionspicker = 2131493077;
        public static final int outmost_container = 2131493078;
        public static final int packed = 2131493079;
        public static final int parallax = 2131493080;
        public static final int parent = 2131493081;
        public static final int parentPanel = 2131493082;
        public static final int parent_matrix = 2131493083;
        public static final int percent = 2131493084;
        public static final int phone_num = 2131493085;
        public static final int pin = 2131493086;
        public static final int preview_view = 2131493087;
        public static final int progress = 2131493088;
        public static final int progressBar = 2131493089;
        public static final int progress_circular = 2131493090;
        public static final int progress_horizontal = 2131493091;
        public static final int progressbar = 2131493092;
        public static final int quit = 2131493093;
        public static final int radio = 2131493094;
        public static final int receiver_account = 2131493095;
        public static final int receiver_name = 2131493096;
        public static final int record_list = 2131493097;
        public static final int record_time = 2131493098;
        public static final int refresh_layout = 2131493099;
        public static final int restart_preview = 2131493100;
        public static final int return_scan_result = 2131493101;
        public static final int reward = 2131493102;
        public static final int reward_list = 2131493103;
        public static final int right = 2131493104;
        public static final int right_icon = 2131493105;
        public static final int right_side = 2131493106;
        public static final int rl_photo_picker_preview_choose = 2131493107;
        public static final int rv_centent = 2131493108;
        public static final int rv_photo_folder_content = 2131493109;
        public static final int rv_photo_picker_content = 2131493110;
        public static final int rv_topbar = 2131493111;
        public static final int save = 2131493112;
        public static final int save_image_matrix = 2131493113;
        public static final int save_info = 2131493114;
        public static final int save_non_transition_alpha = 2131493115;
        public static final int save_scale_type = 2131493116;
        public static final int save_set = 2131493117;
        public static final int screen = 2131493118;
        /**
         * scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view and scrollable
         * (2131493119 to 2131493123) differ only after "scroll", where 'I' (73) < 'V' (86) < '_'
         * (95) < 'a' (97). scrollView and scroll_view thus sit next to each other but remain
         * distinct constants.
         */
        public static final int scrollIndicatorDown = 2131493119;
        public static final int scrollIndicatorUp = 2131493120;
        public static final int scrollView = 2131493121;
        public static final int scroll_view = 2131493122;
        public static final int scrollable = 2131493123;
        public static final int search_badge = 2131493124;
        public static final int search_bar = 2131493125;
        public static final int search_book_contents_failed = 2131493126;
        public static final int search_book_contents_succeeded = 2131493127;
        public static final int search_button = 2131493128;
        public static final int search_close_btn = 2131493129;
        public static final int search_edit_frame = 2131493130;
        public static final int search_go_btn = 2131493131;
        public static final int search_mag_icon = 2131493132;
        public static final int search_plate = 2131493133;
        public static final int search_src_text = 2131493134;
        public static final int search_voice_btn = 2131493135;
        public static final int second = 2131493136;
        public static final int select_bank = 2131493137;
        public static final int select_dialog_listview = 2131493138;
        public static final int select_photo = 2131493139;
        public static final int service_cost = 2131493140;
        public static final int set_reward = 2131493141;
        public static final int shop_head = 2131493142;
        public static final int shop_id = 2131493143;
        public static final int shop_name = 2131493144;
        public static final int shopper_detail = 2131493145;
        public static final int shopper_head = 2131493146;
        public static final int shortcut = 2131493147;
        public static final int showCustom = 2131493148;
        public static final int showHome = 2131493149;
        public static final int showTitle = 2131493150;
        public static final int smallLabel = 2131493151;
        public static final int snackbar_action = 2131493152;
        public static final int snackbar_text = 2131493153;
        public static final int spacer = 2131493154;
        public static final int split_action_bar = 2131493155;
        public static final int spread = 2131493156;
        public static final int spread_inside = 2131493157;
        public static final int src_atop = 2131493158;
        public static final int src_in = 2131493159;
        public static final int src_over = 2131493160;
        public static final int standard = 2131493161;
        public static final int start = 2131493162;
        public static final int status = 2131493163;
        public static final int status_bar_latest_event_content = 2131493164;
        public static final int status_icon = 2131493165;
        public static final int status_title = 2131493166;
        public static final int submenuarrow = 2131493167;
        public static final int submit_area = 2131493168;
        public static final int swipe = 2131493169;
        public static final int tabMode = 2131493170;
        public static final int tag_transition_group = 2131493171;
        public static final int take_photo = 2131493172;
        /**
         * Heads ten names beginning with "text", 2131493173 to 2131493182, ordered by the
         * character right after that stem: end of name first, then '2' (50), 'M' (77), 'S' (83),
         * 'V' (86), 'W' (87), '_' (95) and 'i' (105). That is why textinput_counter (2131493181)
         * and textinput_error (2131493182) come after text_input_password_toggle (2131493180)
         * although they begin with the same words.
         */
        public static final int text = 2131493173;
        public static final int text2 = 2131493174;
        public static final int textMessage = 2131493175;
        public static final int textSpacerNoButtons = 2131493176;
        public static final int textSpacerNoTitle = 2131493177;
        public static final int textView12 = 2131493178;
        public static final int textWatcher = 2131493179;
        public static final int text_input_password_toggle = 2131493180;
        public static final int textinput_counter = 2131493181;
        public static final int textinput_error = 2131493182;
        public static final int time = 2131493183;
        public static final int timepicker = 2131493184;
        public static final int title = 2131493185;
        public static final int titleDividerNoCustom = 2131493186;
        public static final int title_container = 2131493187;
        public static final int title_rightTv = 2131493188;
        public static final int title_template = 2131493189;
        public static final int title_tv = 2131493190;
        public static final int toast_msg = 2131493191;
        public static final int toolbar = 2131493192;
        public static final int top = 2131493193;
        public static final int topPanel = 2131493194;
        public static final int top_bar = 2131493195;
        public static final int total = 2131493196;
        public static final int total_cash = 2131493197;
        public static final int total_money = 2131493198;
        public static final int touch_outside = 2131493199;
        public static final int transition_current_scene = 2131493200;
        public static final int transition_layout_save = 2131493201;
        public static final int transition_position = 2131493202;
        public static final int transition_scene_layoutid_cache = 2131493203;
        public static final int transition_transform = 2131493204;
        public static final int tv = 2131493205;
        /**
         * tvTitle (2131493206) sits between the bare two-letter name above and the tv_ names
         * below, since 'T' (84) sorts before '_' (95). The tv_ names then span 2131493207 through
         * 2131493237, from tv_bga_adapter_empty_view_msg to tv_version, in character order.
         */
        public static final int tvTitle = 2131493206;
        public static final int tv_bga_adapter_empty_view_msg = 2131493207;
        public static final int tv_brand = 2131493208;
        public static final int tv_cancel = 2131493209;
        public static final int tv_className = 2131493210;
        public static final int tv_exceptionType = 2131493211;
        public static final int tv_fullException = 2131493212;
        public static final int tv_item_photo_folder_count = 2131493213;
        public static final int tv_item_photo_folder_name = 2131493214;
        public static final int tv_item_photo_picker_tip = 2131493215;
        public static final int tv_lineNumber = 2131493216;
        public static final int tv_methodName = 2131493217;
        public static final int tv_model = 2131493218;
        public static final int tv_one = 2131493219;
        public static final int tv_packageName = 2131493220;
        public static final int tv_photo_picker_preview_choose = 2131493221;
        public static final int tv_photo_picker_preview_submit = 2131493222;
        public static final int tv_photo_picker_preview_title = 2131493223;
        public static final int tv_photo_picker_submit = 2131493224;
        public static final int tv_photo_picker_title = 2131493225;
        public static final int tv_photo_preview_title = 2131493226;
        /**
         * tv_pop_share_to_qr (2131493227), tv_pop_share_to_wx_f (2131493228) and
         * tv_pop_share_to_wx_fc (2131493229) show two rules at once: 'q' precedes 'w', and
         * tv_pop_share_to_wx_f precedes its one-letter-longer extension because a prefix sorts
         * first.
         */
        public static final int tv_pop_share_to_qr = 2131493227;
        public static final int tv_pop_share_to_wx_f = 2131493228;
        public static final int tv_pop_share_to_wx_fc = 2131493229;
        public static final int tv_progress = 2131493230;
        public static final int tv_prompt = 2131493231;
        public static final int tv_text = 2131493232;
        public static final int tv_three = 2131493233;
        public static final int tv_time = 2131493234;
        public static final int tv_title = 2131493235;
        public static final int tv_two = 2131493236;
        public static final int tv_version = 2131493237;
        public static final int uniform = 2131493238;
        public static final int up = 2131493239;
        public static final int update = 2131493240;
        public static final int useLogo = 2131493241;
        public static final int version_code = 2131493242;
        public static final int version_code_layout = 2131493243;
        public static final int view = 2131493244;
        public static final int viewStub = 2131493245;
        public static final int view_offset_helper = 2131493246;
        public static final int viewfinder_view = 2131493247;
        public static final int visible = 2131493248;
        public static final int voice_notify = 2131493249;
        public static final int voice_warn_layout = 2131493250;
        public static final int wait = 2131493251;
        public static final int wait_money = 2131493252;
        public static final int withText = 2131493253;
        public static final int withdraw = 2131493254;
        public static final int withdraw_money = 2131493255;
        public static final int withdraw_record = 2131493256;
        public static final int wrap = 2131493257;
        public static final int wrap_content = 2131493258;
        /**
         * Last id constant: 2131492865 + 394 = 2131493259. wrap (2131493257) and wrap_content
         * (2131493258) precede it by the prefix rule, and 'w' sorting below 'y' puts year at the
         * very end.
         */
        public static final int year = 2131493259;
    }

    /**
     * Holds 180 constants, 2131296257 through 2131296436; its first value is 65536 above dimen's
     * first, 2131230721 + 65536 = 2131296257. The 94 abc_ names fill 2131296257 to 2131296350, and
     * app_btn_bg follows at 2131296351, since "abc" sorts before "app" at the second letter.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;
        public static final int abc_action_bar_item_background_material = 2131296258;
        public static final int abc_btn_borderless_material = 2131296259;
        public static final int abc_btn_check_material = 2131296260;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;
        public static final int abc_btn_colored_material = 2131296263;
        public static final int abc_btn_default_mtrl_shape = 2131296264;
        public static final int abc_btn_radio_material = 2131296265;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2131296268;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2131296269;
        /**
         * abc_btn_switch_to_on_mtrl_00001 (2131296270) precedes abc_btn_switch_to_on_mtrl_00012
         * (2131296271). Both tails have five digits, so comparing them character by character
         * agrees with comparing them as numbers; with tails of unequal length, as in the dp_ names
         * of dimen, the two orders part ways.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296270;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296271;
        public static final int abc_cab_background_internal_bg = 2131296272;
        public static final int abc_cab_background_top_material = 2131296273;
        public static final int abc_cab_background_top_mtrl_alpha = 2131296274;
        public static final int abc_control_background_material = 2131296275;
        public static final int abc_dialog_material_background = 2131296276;
        public static final int abc_dialog_material_background_dark = 2131296277;
        public static final int abc_dialog_material_background_light = 2131296278;
        public static final int abc_edit_text_material = 2131296279;
        public static final int abc_ic_ab_back_material = 2131296280;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2131296281;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296282;
        public static final int abc_ic_clear_material = 2131296283;
        public static final int abc_ic_clear_mtrl_alpha = 2131296284;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296285;
        public static final int abc_ic_go_search_api_material = 2131296286;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2131296287;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296288;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296289;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131296290;
        public static final int abc_ic_menu_overflow_material = 2131296291;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296292;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296293;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296294;
        public static final int abc_ic_search_api_material = 2131296295;
        public static final int abc_ic_search_api_mtrl_alpha = 2131296296;
        public static final int abc_ic_star_black_16dp = 2131296297;
        public static final int abc_ic_star_black_36dp = 2131296298;
        public static final int abc_ic_star_black_48dp = 2131296299;
        public static final int abc_ic_star_half_black_16dp = 2131296300;
        public static final int abc_ic_star_half_black_36dp = 2131296301;
        public static final int abc_ic_star_half_black_48dp = 2131296302;
        public static final int abc_ic_voice_search_api_material = 2131296303;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2131296304;
        public static final int abc_item_background_holo_dark = 2131296305;
        public static final int abc_item_background_holo_light = 2131296306;
        public static final int abc_list_divider_mtrl_alpha = 2131296307;
        public static final int abc_list_focused_holo = 2131296308;
        public static final int abc_list_longpressed_holo = 2131296309;
        public static final int abc_list_pressed_holo_dark = 2131296310;
        public static final int abc_list_pressed_holo_light = 2131296311;
        public static final int abc_list_selector_background_transition_holo_dark = 2131296312;
        public static final int abc_list_selector_background_transition_holo_light = 2131296313;
        public static final int abc_list_selector_disabled_holo_dark = 2131296314;
        public static final int abc_list_selector_disabled_holo_light = 2131296315;
        public static final int abc_list_selector_holo_dark = 2131296316;
        public static final int abc_list_selector_holo_light = 2131296317;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296318;
        public static final int abc_popup_background_mtrl_mult = 2131296319;
        public static final int abc_ratingbar_full_material = 2131296320;
        public static final int abc_ratingbar_indicator_material = 2131296321;
        public static final int abc_ratingbar_material = 2131296322;
        public static final int abc_ratingbar_small_material = 2131296323;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296324;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296325;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296326;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296327;
        public static final int abc_scrubber_track_mtrl_alpha = 2131296328;
        public static final int abc_seekbar_thumb_material = 2131296329;
        public static final int abc_seekbar_tick_mark_material = 2131296330;
        public static final int abc_seekbar_track_material = 2131296331;
        public static final int abc_spinner_mtrl_am_alpha = 2131296332;
        public static final int abc_spinner_textfield_background_material = 2131296333;
        public static final int abc_switch_thumb_material = 2131296334;
        public static final int abc_switch_track_mtrl_alpha = 2131296335;
        public static final int abc_tab_indicator_material = 2131296336;
        public static final int abc_tab_indicator_mtrl_alpha = 2131296337;
        public static final int abc_text_cursor_material = 2131296338;
        /**
         * The six abc_text_select_handle_ names, 2131296339 to 2131296344, sort left, middle,
         * right, each with dark before light because 'd' < 'l'; the pairs therefore interleave by
         * side first and by shade second.
         */
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296339;
        public static final int abc_text_select_handle_left_mtrl_light = 2131296340;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296341;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296342;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296343;
        public static final int abc_text_select_handle_right_mtrl_light = 2131296344;
        public static final int abc_textfield_activated_mtrl_alpha = 2131296345;
        public static final int abc_textfield_default_mtrl_alpha = 2131296346;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296347;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296348;
        public static final int abc_textfield_search_material = 2131296349;
        public static final int abc_vector_test = 2131296350;
        public static final int app_btn_bg = 2131296351;
        public static final int app_radio_login_bg = 2131296352;
        public static final int app_toast_bg = 2131296353;
        public static final int avd_hide_password = 2131296354;
        public static final int avd_show_password = 2131296355;
        public static final int bai_yuan_shape = 2131296356;
        public static final int bga_baseadapter_divider_shape = 2131296357;
        public static final int bga_baseadapter_white_gray = 2131296358;
        public static final int bga_pp_rotate_progress_bar = 2131296359;
        public static final int bga_pp_selector_btn_confirm = 2131296360;
        public static final int bga_pp_selector_item_folder = 2131296361;
        public static final int bga_pp_shape_dialog_bg = 2131296362;
        public static final int bga_pp_shape_photo_folder_pw_bg = 2131296363;
        public static final int cancel_shape = 2131296364;
        public static final int color_progressbar = 2131296365;
        public static final int design_bottom_navigation_item_background = 2131296366;
        public static final int design_fab_background = 2131296367;
        public static final int design_ic_visibility = 2131296368;
        public static final int design_ic_visibility_off = 2131296369;
        public static final int design_password_eye = 2131296370;
        public static final int design_snackbar_background = 2131296371;
        public static final int fff_shape = 2131296372;
        public static final int fff_shape_circular_bead = 2131296373;
        public static final int gray_shape_circular_bead = 2131296374;
        public static final int home_notice_shape = 2131296375;
        /**
         * ic_launcher_background (2131296376) precedes the seven ic_prompt_ names, 2131296377 to
         * 2131296383, since 'l' < 'p'; those run alert_warn, close, error, info, loading, success,
         * warn, with the two names ending in warn split apart by their first letters.
         */
        public static final int ic_launcher_background = 2131296376;
        public static final int ic_prompt_alert_warn = 2131296377;
        public static final int ic_prompt_close = 2131296378;
        public static final int ic_prompt_error = 2131296379;
        public static final int ic_prompt_info = 2131296380;
        public static final int ic_prompt_loading = 2131296381;
        public static final int ic_prompt_success = 2131296382;
        public static final int ic_prompt_warn = 2131296383;
        public static final int indicator_normal = 2131296384;
        public static final int indicator_selected = 2131296385;
        public static final int ksw_md_thumb = 2131296386;
        public static final int lan_yuan_shape = 2131296387;
        public static final int loading_progress = 2131296388;
        public static final int navigation_empty_icon = 2131296389;
        public static final int notification_action_background = 2131296390;
        public static final int notification_bg = 2131296391;
        public static final int notification_bg_low = 2131296392;
        public static final int notification_bg_low_normal = 2131296393;
        public static final int notification_bg_low_pressed = 2131296394;
        public static final int notification_bg_normal = 2131296395;
        public static final int notification_bg_normal_pressed = 2131296396;
        public static final int notification_icon_background = 2131296397;
        public static final int notification_template_icon_bg = 2131296398;
        public static final int notification_template_icon_low_bg = 2131296399;
        public static final int notification_tile_bg = 2131296400;
        /**
         * notify_panel_notification_icon_bg (2131296401) comes after all eleven notification_
         * names (2131296390 to 2131296400) because "notifi" sorts before "notify", 'i' < 'y', even
         * though the longer word is listed first.
         */
        public static final int notify_panel_notification_icon_bg = 2131296401;
        public static final int pending_entry_shape = 2131296402;
        public static final int qr_code_cover = 2131296403;
        public static final int qr_code_shape = 2131296404;
        public static final int qr_code_shape2 = 2131296405;
        public static final int qr_code_shape_cover = 2131296406;
        public static final int sample_footer_loading = 2131296407;
        public static final int sample_footer_loading_progress = 2131296408;
        public static final int scan_light = 2131296409;
        public static final int selector_pickerview_btn = 2131296410;
        public static final int selector_voice_switch = 2131296411;
        public static final int selector_voice_switch_circle = 2131296412;
        public static final int shadow_bottom = 2131296413;
        public static final int shadow_left = 2131296414;
        public static final int shadow_right = 2131296415;
        /**
         * shap_progress_down (2131296416) sits just before shape_bank_abc (2131296417): after the
         * shared "shap", '_' (95) sorts below 'e' (101), so this name precedes the whole shape_
         * run, which ends at shape_voice_open_circle, 2131296430.
         */
        public static final int shap_progress_down = 2131296416;
        public static final int shape_bank_abc = 2131296417;
        public static final int shape_bank_ccb = 2131296418;
        public static final int shape_bank_citic = 2131296419;
        public static final int shape_bank_icbc = 2131296420;
        public static final int shape_bank_pbc = 2131296421;
        public static final int shape_progressbar_recommend = 2131296422;
        public static final int shape_radius = 2131296423;
        /**
         * Of the three shape_retangle_ names, d5_radiu4 (2131296424) precedes yellow_13
         * (2131296425) since 'd' < 'y', and yellow_13 precedes yellow_radiu4 (2131296426) because
         * the digit '1' (49) sorts below 'r' (114).
         */
        public static final int shape_retangle_d5_radiu4 = 2131296424;
        public static final int shape_retangle_yellow_13 = 2131296425;
        public static final int shape_retangle_yellow_radiu4 = 2131296426;
        public static final int shape_round_white = 2131296427;
        public static final int shape_voice_close = 2131296428;
        public static final int shape_voice_close_circle = 2131296429;
        public static final int shape_voice_open_circle = 2131296430;
        public static final int shop_shape = 2131296431;
        public static final int test_pic = 2131296432;
        public static final int ti_xian_shape = 2131296433;
        public static final int tooltip_frame_dark = 2131296434;
        public static final int tooltip_frame_light = 2131296435;
        /**
         * Last drawable constant: 2131296257 + 179 = 2131296436. As the only name here starting
         * with 'y', the highest first letter used in this class, it follows tooltip_frame_light
         * (2131296435).
         */
        public static final int yuan4_shape = 2131296436;
    }

    /**
     * Holds 354 constants, 2131230721 through 2131231074; its first value is 131072, or 2 × 65536,
     * above color's first, and its last stays 2131296257 − 2131231074 = 65183 below drawable's
     * first, so the two runs cannot meet.
     */
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 2131230721;
        public static final int abc_action_bar_content_inset_with_nav = 2131230722;
        public static final int abc_action_bar_default_height_material = 2131230723;
        public static final int abc_action_bar_default_padding_end_material = 2131230724;
        public static final int abc_action_bar_default_padding_start_material = 2131230725;
        public static final int abc_action_bar_elevation_material = 2131230726;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131230727;
        public static final int abc_action_bar_overflow_padding_end_material = 2131230728;
        public static final int abc_action_bar_overflow_padding_start_material = 2131230729;
        public static final int abc_action_bar_progress_bar_size = 2131230730;
        public static final int abc_action_bar_stacked_max_height = 2131230731;
        public static final int abc_action_bar_stacked_tab_max_width = 2131230732;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230733;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131230734;
        public static final int abc_action_button_min_height_material = 2131230735;
        public static final int abc_action_button_min_width_material = 2131230736;
        public static final int abc_action_button_min_width_overflow_material = 2131230737;
        public static final int abc_alert_dialog_button_bar_height = 2131230738;
        public static final int abc_alert_dialog_button_dimen = 2131230739;
        public static final int abc_button_inset_horizontal_material = 2131230740;
        public static final int abc_button_inset_vertical_material = 2131230741;
        public static final int abc_button_padding_horizontal_material = 2131230742;
        public static final int abc_button_padding_vertical_material = 2131230743;
        public static final int abc_cascading_menus_min_smallest_width = 2131230744;
        public static final int abc_config_prefDialogWidth = 2131230745;
        public static final int abc_control_corner_material = 2131230746;
        public static final int abc_control_inset_material = 2131230747;
        public static final int abc_control_padding_material = 2131230748;
        public static final int abc_dialog_fixed_height_major = 2131230749;
        public static final int abc_dialog_fixed_height_minor = 2131230750;
        public static final int abc_dialog_fixed_width_major = 2131230751;
        public static final int abc_dialog_fixed_width_minor = 2131230752;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230753;
        public static final int abc_dialog_list_padding_top_no_title = 2131230754;
        public static final int abc_dialog_list_padding_vertical_material = 2131230755;
        public static final int abc_dialog_min_width_major = 2131230756;
        public static final int abc_dialog_min_width_minor = 2131230757;
        public static final int abc_dialog_padding_material = 2131230758;
        public static final int abc_dialog_padding_top_material = 2131230759;
        public static final int abc_dialog_title_divider_material = 2131230760;
        public static final int abc_disabled_alpha_material_dark = 2131230761;
        public static final int abc_disabled_alpha_material_light = 2131230762;
        public static final int abc_dropdownitem_icon_width = 2131230763;
        public static final int abc_dropdownitem_text_padding_left = 2131230764;
        public static final int abc_dropdownitem_text_padding_right = 2131230765;
        public static final int abc_edit_text_inset_bottom_material = 2131230766;
        public static final int abc_edit_text_inset_horizontal_material = 2131230767;
        public static final int abc_edit_text_inset_top_material = 2131230768;
        public static final int abc_floating_window_z = 2131230769;
        public static final int abc_list_item_padding_horizontal_material = 2131230770;
        public static final int abc_panel_menu_list_width = 2131230771;
        public static final int abc_progress_bar_height_material = 2131230772;
        public static final int abc_search_view_preferred_height = 2131230773;
        public static final int abc_search_view_preferred_width = 2131230774;
        public static final int abc_search_view_text_min_width = 2131230775;
        public static final int abc_seekbar_track_background_height_material = 2131230776;
        public static final int abc_seekbar_track_progress_height_material = 2131230777;
        public static final int abc_select_dialog_padding_start_material = 2131230778;
        public static final int abc_switch_padding = 2131230779;
        public static final int abc_text_size_body_1_material = 2131230780;
        public static final int abc_text_size_body_2_material = 2131230781;
        public static final int abc_text_size_button_material = 2131230782;
        public static final int abc_text_size_caption_material = 2131230783;
        public static final int abc_text_size_display_1_material = 2131230784;
        public static final int abc_text_size_display_2_material = 2131230785;
        public static final int abc_text_size_display_3_material = 2131230786;
        public static final int abc_text_size_display_4_material = 2131230787;
        public static final int abc_text_size_headline_material = 2131230788;
        public static final int abc_text_size_large_material = 2131230789;
        public static final int abc_text_size_medium_material = 2131230790;
        public static final int abc_text_size_menu_header_material = 2131230791;
        public static final int abc_text_size_menu_material = 2131230792;
        public static final int abc_text_size_small_material = 2131230793;
        public static final int abc_text_size_subhead_material = 2131230794;
        public static final int abc_text_size_subtitle_material_toolbar = 2131230795;
        public static final int abc_text_size_title_material = 2131230796;
        public static final int abc_text_size_title_material_toolbar = 2131230797;
        /**
         * activity_horizontal_margin (2131230798) is the first name after the 77 abc_ entries,
         * which fill 2131230721 to 2131230797; "abc" precedes "act" because 'b' < 'c' at the
         * second letter.
         */
        public static final int activity_horizontal_margin = 2131230798;
        public static final int activity_vertical_margin = 2131230799;
        public static final int app_tab_bar_high = 2131230800;
        public static final int app_tab_bar_title_size = 2131230801;
        public static final int bga_adapter_divider_size = 2131230802;
        public static final int bga_adapter_empty_view_icon_size = 2131230803;
        public static final int bga_adapter_empty_view_msg_textSize = 2131230804;
        public static final int bga_adapter_empty_view_space = 2131230805;
        public static final int bga_adapter_horizontal_margin = 2131230806;
        public static final int bga_adapter_line_size = 2131230807;
        public static final int bga_adapter_vertical_margin = 2131230808;
        public static final int bga_pp_size_delete_padding = 2131230809;
        public static final int bga_pp_size_level1 = 2131230810;
        public static final int bga_pp_size_level2 = 2131230811;
        public static final int bga_pp_size_level3 = 2131230812;
        public static final int bga_pp_size_level4 = 2131230813;
        public static final int bga_pp_size_photo_divider = 2131230814;
        public static final int bga_pp_textSize_level1 = 2131230815;
        public static final int bga_pp_textSize_level2 = 2131230816;
        public static final int compat_button_inset_horizontal_material = 2131230817;
        public static final int compat_button_inset_vertical_material = 2131230818;
        public static final int compat_button_padding_horizontal_material = 2131230819;
        public static final int compat_button_padding_vertical_material = 2131230820;
        public static final int compat_control_corner_material = 2131230821;
        public static final int def_height = 2131230822;
        public static final int design_appbar_elevation = 2131230823;
        public static final int design_bottom_navigation_active_item_max_width = 2131230824;
        public static final int design_bottom_navigation_active_text_size = 2131230825;
        public static final int design_bottom_navigation_elevation = 2131230826;
        public static final int design_bottom_navigation_height = 2131230827;
        public static final int design_bottom_navigation_item_max_width = 2131230828;
        public static final int design_bottom_navigation_item_min_width = 2131230829;
        public static final int design_bottom_navigation_margin = 2131230830;
        public static final int design_bottom_navigation_shadow_height = 2131230831;
        public static final int design_bottom_navigation_text_size = 2131230832;
        public static final int design_bottom_sheet_modal_elevation = 2131230833;
        public static final int design_bottom_sheet_peek_height_min = 2131230834;
        public static final int design_fab_border_width = 2131230835;
        public static final int design_fab_elevation = 2131230836;
        public static final int design_fab_image_size = 2131230837;
        public static final int design_fab_size_mini = 2131230838;
        public static final int design_fab_size_normal = 2131230839;
        public static final int design_fab_translation_z_pressed = 2131230840;
        public static final int design_navigation_elevation = 2131230841;
        public static final int design_navigation_icon_padding = 2131230842;
        public static final int design_navigation_icon_size = 2131230843;
        public static final int design_navigation_max_width = 2131230844;
        public static final int design_navigation_padding_bottom = 2131230845;
        public static final int design_navigation_separator_vertical_padding = 2131230846;
        public static final int design_snackbar_action_inline_max_width = 2131230847;
        public static final int design_snackbar_background_corner_radius = 2131230848;
        public static final int design_snackbar_elevation = 2131230849;
        public static final int design_snackbar_extra_spacing_horizontal = 2131230850;
        public static final int design_snackbar_max_width = 2131230851;
        public static final int design_snackbar_min_width = 2131230852;
        public static final int design_snackbar_padding_horizontal = 2131230853;
        public static final int design_snackbar_padding_vertical = 2131230854;
        public static final int design_snackbar_padding_vertical_2lines = 2131230855;
        public static final int design_snackbar_text_size = 2131230856;
        public static final int design_tab_max_width = 2131230857;
        public static final int design_tab_scrollable_min_width = 2131230858;
        public static final int design_tab_text_size = 2131230859;
        public static final int design_tab_text_size_2line = 2131230860;
        /**
         * dip2pix (2131230861) falls between design_tab_text_size_2line (2131230860) and
         * disabled_alpha_material_dark (2131230862): 'e' < 'i' at the second letter puts it after
         * every design_ name, and 'p' (112) < 's' (115) at the third puts it before disabled_.
         */
        public static final int dip2pix = 2131230861;
        public static final int disabled_alpha_material_dark = 2131230862;
        public static final int disabled_alpha_material_light = 2131230863;
        /**
         * Starts 97 dp_ names, 2131230864 through 2131230960, sorted as text, not as numbers. dp_1
         * is 2131230865 but dp_2 is 2131230896, 31 higher, because the 30 names dp_10 through
         * dp_190 all begin with '1' and sort before "dp_2". The number in a name therefore says
         * nothing about the position of its value, so a field is looked up by its name.
         */
        public static final int dp_0 = 2131230864;
        public static final int dp_1 = 2131230865;
        public static final int dp_10 = 2131230866;
        public static final int dp_100 = 2131230867;
        public static final int dp_105 = 2131230868;
        public static final int dp_11 = 2131230869;
        public static final int dp_110 = 2131230870;
        public static final int dp_112 = 2131230871;
        public static final int dp_114 = 2131230872;
        public static final int dp_118 = 2131230873;
        public static final int dp_12 = 2131230874;
        public static final int dp_120 = 2131230875;
        public static final int dp_125 = 2131230876;
        public static final int dp_13 = 2131230877;
        public static final int dp_130 = 2131230878;
        public static final int dp_131 = 2131230879;
        public static final int dp_135 = 2131230880;
        public static final int dp_14 = 2131230881;
        public static final int dp_140 = 2131230882;
        public static final int dp_145 = 2131230883;
        public static final int dp_15 = 2131230884;
        public static final int dp_150 = 2131230885;
        public static final int dp_155 = 2131230886;
        public static final int dp_16 = 2131230887;
        public static final int dp_160 = 2131230888;
        public static final int dp_165 = 2131230889;
        public static final int dp_17 = 2131230890;
        public static final int dp_170 = 2131230891;
        public static final int dp_18 = 2131230892;
        public static final int dp_180 = 2131230893;
        public static final int dp_19 = 2131230894;
        public static final int dp_190 = 2131230895;
        public static final int dp_2 = 2131230896;
        public static final int dp_20 = 2131230897;
        public static final int dp_200 = 2131230898;
        public static final int dp_210 = 2131230899;
        public static final int dp_22 = 2131230900;
        public static final int dp_220 = 2131230901;
        public static final int dp_223 = 2131230902;
        public static final int dp_23 = 2131230903;
        public static final int dp_238 = 2131230904;
        public static final int dp_24 = 2131230905;
        public static final int dp_240 = 2131230906;
        public static final int dp_241 = 2131230907;
        public static final int dp_25 = 2131230908;
        public static final int dp_250 = 2131230909;
        public static final int dp_268 = 2131230910;
        public static final int dp_270 = 2131230911;
        public static final int dp_28 = 2131230912;
        public static final int dp_280 = 2131230913;
        public static final int dp_290 = 2131230914;
        /**
         * dp_3 (2131230915) sits between dp_290 (2131230914) and dp_30 (2131230916): as a prefix
         * of every dp_3x name it leads that group, yet it still follows every name whose tail
         * begins with '2', including dp_290.
         */
        public static final int dp_3 = 2131230915;
        public static final int dp_30 = 2131230916;
        public static final int dp_300 = 2131230917;
        public static final int dp_31 = 2131230918;
        public static final int dp_32 = 2131230919;
        public static final int dp_33 = 2131230920;
        public static final int dp_34 = 2131230921;
        public static final int dp_35 = 2131230922;
        public static final int dp_350 = 2131230923;
        public static final int dp_36 = 2131230924;
        public static final int dp_37 = 2131230925;
        public static final int dp_38 = 2131230926;
        public static final int dp_4 = 2131230927;
        public static final int dp_40 = 2131230928;
        public static final int dp_42 = 2131230929;
        public static final int dp_44 = 2131230930;
        public static final int dp_45 = 2131230931;
        public static final int dp_48 = 2131230932;
        public static final int dp_49 = 2131230933;
        public static final int dp_5 = 2131230934;
        public static final int dp_50 = 2131230935;
        public static final int dp_51 = 2131230936;
        public static final int dp_52 = 2131230937;
        public static final int dp_54 = 2131230938;
        public static final int dp_55 = 2131230939;
        public static final int dp_57 = 2131230940;
        public static final int dp_6 = 2131230941;
        public static final int dp_60 = 2131230942;
        public static final int dp_62 = 2131230943;
        public static final int dp_63 = 2131230944;
        public static final int dp_64 = 2131230945;
        public static final int dp_65 = 2131230946;
        public static final int dp_66 = 2131230947;
        public static final int dp_68 = 2131230948;
        public static final int dp_7 = 2131230949;
        public static final int dp_70 = 2131230950;
        public static final int dp_72 = 2131230951;
        public static final int dp_74 = 2131230952;
        public static final int dp_75 = 2131230953;
        public static final int dp_8 = 2131230954;
        public static final int dp_80 = 2131230955;
        public static final int dp_81 = 2131230956;
        public static final int dp_85 = 2131230957;
        /**
         * dp_9 (2131230958), dp_90 (2131230959) and dp_93 (2131230960) close the dp_ run. Because
         * '9' is the largest leading digit used, these three hold the highest dp_ values, while
         * dp_300 and dp_350, naming larger numbers, sit at 2131230917 and 2131230923.
         */
        public static final int dp_9 = 2131230958;
        public static final int dp_90 = 2131230959;
        public static final int dp_93 = 2131230960;
        public static final int fastscroll_default_thickness = 2131230961;
        public static final int fastscroll_margin = 2131230962;
        public static final int fastscroll_minimum_range = 2131230963;
        public static final int find_title_high = 2131230964;
        public static final int goods_image_height = 2131230965;
        public static final int googs_image_width = 2131230966;
        public static final int highlight_alpha_material_colored = 2131230967;
        public static final int highlight_alpha_material_dark = 2131230968;
        public static final int highlight_alpha_material_light = 2131230969;
        public static final int hint_alpha_material_dark = 2131230970;
        public static final int hint_alpha_material_light = 2131230971;
        public static final int hint_pressed_alpha_material_dark = 2131230972;
        public static final int hint_pressed_alpha_material_light = 2131230973;
        public static final int home_classed_height = 2131230974;
        public static final int home_classed_icon = 2131230975;
        public static final int home_marge = 2131230976;
        public static final int home_marge_image = 2131230977;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230978;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230979;
        public static final int item_touch_helper_swipe_escape_velocity = 2131230980;
        /**
         * Eight ksw_md_thumb_ names, 2131230981 to 2131230988: ripple_size, then five shadow_
         * names, then solid_inset and solid_size. shadow_inset precedes shadow_inset_bottom and
         * shadow_inset_top by the prefix rule, and shadow_offset follows them because 'i' < 'o'.
         */
        public static final int ksw_md_thumb_ripple_size = 2131230981;
        public static final int ksw_md_thumb_shadow_inset = 2131230982;
        public static final int ksw_md_thumb_shadow_inset_bottom = 2131230983;
        public static final int ksw_md_thumb_shadow_inset_top = 2131230984;
        public static final int ksw_md_thumb_shadow_offset = 2131230985;
        public static final int ksw_md_thumb_shadow_size = 2131230986;
        public static final int ksw_md_thumb_solid_inset = 2131230987;
        public static final int ksw_md_thumb_solid_size = 2131230988;
        public static final int new_shop_name = 2131230989;
        public static final int new_shop_price = 2131230990;
        public static final int new_shop_title = 2131230991;
        public static final int notification_action_icon_size = 2131230992;
        public static final int notification_action_text_size = 2131230993;
        public static final int notification_big_circle_margin = 2131230994;
        public static final int notification_content_margin_start = 2131230995;
        public static final int notification_large_icon_height = 2131230996;
        public static final int notification_large_icon_width = 2131230997;
        public static final int notification_main_column_padding_top = 2131230998;
        public static final int notification_media_narrow_margin = 2131230999;
        public static final int notification_right_icon_size = 2131231000;
        public static final int notification_right_side_padding_top = 2131231001;
        public static final int notification_small_icon_background_padding = 2131231002;
        public static final int notification_small_icon_size_as_large = 2131231003;
        public static final int notification_subtext_size = 2131231004;
        public static final int notification_top_pad = 2131231005;
        public static final int notification_top_pad_large_text = 2131231006;
        /**
         * pickerview_textsize (2131231007) precedes the four pickerview_topbar_ names, 2131231008
         * to 2131231011, since 'e' < 'o' right after "pickerview_t".
         */
        public static final int pickerview_textsize = 2131231007;
        public static final int pickerview_topbar_btn_textsize = 2131231008;
        public static final int pickerview_topbar_height = 2131231009;
        public static final int pickerview_topbar_padding = 2131231010;
        public static final int pickerview_topbar_title_textsize = 2131231011;
        public static final int popmenu_width = 2131231012;
        public static final int popmenu_yoff = 2131231013;
        public static final int px_1 = 2131231014;
        public static final int simple_text_item_size = 2131231015;
        /**
         * Begins 25 size_level names, 2131231016 through 2131231040, again in text order:
         * size_level1 is 2131231016, size_level10 to size_level19 take the next ten values, and
         * size_level2 arrives only at 2131231027, eleven above size_level1. size_level3
         * (2131231034) follows size_level25 (2131231033) directly.
         */
        public static final int size_level1 = 2131231016;
        public static final int size_level10 = 2131231017;
        public static final int size_level11 = 2131231018;
        public static final int size_level12 = 2131231019;
        public static final int size_level13 = 2131231020;
        public static final int size_level14 = 2131231021;
        public static final int size_level15 = 2131231022;
        public static final int size_level16 = 2131231023;
        public static final int size_level17 = 2131231024;
        public static final int size_level18 = 2131231025;
        public static final int size_level19 = 2131231026;
        public static final int size_level2 = 2131231027;
        public static final int size_level20 = 2131231028;
        public static final int size_level21 = 2131231029;
        public static final int size_level22 = 2131231030;
        public static final int size_level23 = 2131231031;
        public static final int size_level24 = 2131231032;
        public static final int size_level25 = 2131231033;
        public static final int size_level3 = 2131231034;
        public static final int size_level4 = 2131231035;
        public static final int size_level5 = 2131231036;
        public static final int size_level6 = 2131231037;
        public static final int size_level7 = 2131231038;
        public static final int size_level8 = 2131231039;
        public static final int size_level9 = 2131231040;
        /**
         * Begins 17 sp_ names, 2131231041 through 2131231057. Every tail here has exactly two
         * digits, so text order and numeric order agree and sp_10 to sp_40 climb in both, unlike
         * the dp_ and size_level runs above.
         */
        public static final int sp_10 = 2131231041;
        public static final int sp_11 = 2131231042;
        public static final int sp_12 = 2131231043;
        public static final int sp_13 = 2131231044;
        public static final int sp_14 = 2131231045;
        public static final int sp_15 = 2131231046;
        public static final int sp_16 = 2131231047;
        public static final int sp_17 = 2131231048;
        public static final int sp_18 = 2131231049;
        public static final int sp_19 = 2131231050;
        public static final int sp_20 = 2131231051;
        public static final int sp_23 = 2131231052;
        public static final int sp_25 = 2131231053;
        public static final int sp_26 = 2131231054;
        public static final int sp_28 = 2131231055;
        public static final int sp_30 = 2131231056;
        public static final int sp_40 = 2131231057;
        /**
         * status_bar_height (2131231058) separates the sp_ and textSize_ runs: "sp" < "st" by 'p'
         * < 't', and "st" < "te" by 's' < 't'.
         */
        public static final int status_bar_height = 2131231058;
        /**
         * Eight textSize_ names with two-digit tails, 2131231059 through 2131231066, ordered the
         * same way as text and as numbers. No other name in this class starts with "text", so the
         * capital S, code 83, has no neighbour to be compared against.
         */
        public static final int textSize_10 = 2131231059;
        public static final int textSize_12 = 2131231060;
        public static final int textSize_14 = 2131231061;
        public static final int textSize_16 = 2131231062;
        public static final int textSize_18 = 2131231063;
        public static final int textSize_20 = 2131231064;
        public static final int textSize_22 = 2131231065;
        public static final int textSize_24 = 2131231066;
        public static final int tooltip_corner_radius = 2131231067;
        public static final int tooltip_horizontal_padding = 2131231068;
        public static final int tooltip_margin = 2131231069;
        public static final int tooltip_precise_anchor_extra_offset = 2131231070;
        public static final int tooltip_precise_anchor_threshold = 2131231071;
        public static final int tooltip_vertical_padding = 2131231072;
        /**
         * tooltip_y_offset_non_touch (2131231073) precedes tooltip_y_offset_touch (2131231074),
         * the last dimen value, because 'n' sorts before 't'; 2131230721 + 353 = 2131231074
         * confirms 354 names.
         */
        public static final int tooltip_y_offset_non_touch = 2131231073;
        public static final int tooltip_y_offset_touch = 2131231074;
    }

    /**
     * Holds 191 constants, 2131099649 through 2131099839; 2131099839 − 2131099649 = 190. Its first
     * value is 65536 above bool's first, 2131034113 + 65536 = 2131099649, and its last value sits
     * 131072 − 190 = 130882 below dimen's first.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        public static final int abc_btn_colored_borderless_text_material = 2131099651;
        public static final int abc_btn_colored_text_material = 2131099652;
        public static final int abc_color_highlight_material = 2131099653;
        public static final int abc_hint_foreground_material_dark = 2131099654;
        public static final int abc_hint_foreground_material_light = 2131099655;
        public static final int abc_input_method_navigation_guard = 2131099656;
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        public static final int abc_primary_text_disable_only_material_light = 2131099658;
        public static final int abc_primary_text_material_dark = 2131099659;
        public static final int abc_primary_text_material_light = 2131099660;
        public static final int abc_search_url_text = 2131099661;
        public static final int abc_search_url_text_normal = 2131099662;
        public static final int abc_search_url_text_pressed = 2131099663;
        public static final int abc_search_url_text_selected = 2131099664;
        public static final int abc_secondary_text_material_dark = 2131099665;
        public static final int abc_secondary_text_material_light = 2131099666;
        public static final int abc_tint_btn_checkable = 2131099667;
        public static final int abc_tint_default = 2131099668;
        public static final int abc_tint_edittext = 2131099669;
        public static final int abc_tint_seek_thumb = 2131099670;
        public static final int abc_tint_spinner = 2131099671;
        public static final int abc_tint_switch_thumb = 2131099672;
        public static final int abc_tint_switch_track = 2131099673;
        public static final int accent_material_dark = 2131099674;
        public static final int accent_material_light = 2131099675;
        public static final int app_bg = 2131099676;
        public static final int app_title_text_color = 2131099677;
        public static final int background_floating_material_dark = 2131099678;
        public static final int background_floating_material_light = 2131099679;
        public static final int background_material_dark = 2131099680;
        public static final int background_material_light = 2131099681;
        public static final int bg_color = 2131099682;
        public static final int bga_adapter_divider = 2131099683;
        public static final int bga_adapter_empty_view_msg_textColor = 2131099684;
        public static final int bga_adapter_item_pressed = 2131099685;
        public static final int bga_adapter_line = 2131099686;
        public static final int bga_pp_activity_bg = 2131099687;
        public static final int bga_pp_btn_confirm_disabled = 2131099688;
        public static final int bga_pp_btn_confirm_enabled = 2131099689;
        public static final int bga_pp_btn_confirm_pressed = 2131099690;
        /**
         * bga_pp_colorPrimary (2131099691) precedes bga_pp_colorPrimaryDark (2131099692) by the
         * prefix rule, and bga_pp_common_textColor (2131099693) follows both since "col" < "com".
         * The 17 bga_pp_ names span 2131099687 to 2131099703, ordered by raw codes like the rest.
         */
        public static final int bga_pp_colorPrimary = 2131099691;
        public static final int bga_pp_colorPrimaryDark = 2131099692;
        public static final int bga_pp_common_textColor = 2131099693;
        public static final int bga_pp_folder_count_textColor = 2131099694;
        public static final int bga_pp_folder_name_textColor = 2131099695;
        public static final int bga_pp_loading_progress_centerColor = 2131099696;
        public static final int bga_pp_loading_progress_endColor = 2131099697;
        public static final int bga_pp_loading_progress_startColor = 2131099698;
        public static final int bga_pp_navigationBarColor = 2131099699;
        public static final int bga_pp_photo_item_bg = 2131099700;
        public static final int bga_pp_photo_selected_mask = 2131099701;
        public static final int bga_pp_preview_bottom_bg = 2131099702;
        public static final int bga_pp_take_photo_textColor = 2131099703;
        /**
         * black (2131099704), black_33 (2131099705) and black_tran50 (2131099706) show
         * prefix-first order and then '3' (51) before 't' (116); blue_text follows at 2131099707
         * since 'a' < 'u' at the third letter.
         */
        public static final int black = 2131099704;
        public static final int black_33 = 2131099705;
        public static final int black_tran50 = 2131099706;
        public static final int blue_text = 2131099707;
        public static final int bright_foreground_disabled_material_dark = 2131099708;
        public static final int bright_foreground_disabled_material_light = 2131099709;
        public static final int bright_foreground_inverse_material_dark = 2131099710;
        public static final int bright_foreground_inverse_material_light = 2131099711;
        public static final int bright_foreground_material_dark = 2131099712;
        public static final int bright_foreground_material_light = 2131099713;
        public static final int button_material_dark = 2131099714;
        public static final int button_material_light = 2131099715;
        public static final int cc = 2131099716;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark also exist in attr, where they are
         * 2130968712, 2130968719 and 2130968720; here they are 2131099717, 2131099718 and
         * 2131099719. Only the enclosing class decides which number a reference yields, so
         * R2.color.colorPrimary and R2.attr.colorPrimary are not interchangeable.
         */
        public static final int colorAccent = 2131099717;
        public static final int colorPrimary = 2131099718;
        public static final int colorPrimaryDark = 2131099719;
        public static final int contents_text = 2131099720;
        public static final int cp_main_tab_bar_color = 2131099721;
        public static final int cp_main_tab_bottom_color = 2131099722;
        public static final int design_bottom_navigation_shadow_color = 2131099723;
        public static final int design_error = 2131099724;
        public static final int design_fab_shadow_end_color = 2131099725;
        public static final int design_fab_shadow_mid_color = 2131099726;
        public static final int design_fab_shadow_start_color = 2131099727;
        public static final int design_fab_stroke_end_inner_color = 2131099728;
        public static final int design_fab_stroke_end_outer_color = 2131099729;
        public static final int design_fab_stroke_top_inner_color = 2131099730;
        public static final int design_fab_stroke_top_outer_color = 2131099731;
        public static final int design_snackbar_background_color = 2131099732;
        public static final int design_tint_password_toggle = 2131099733;
        public static final int dim_foreground_disabled_material_dark = 2131099734;
        public static final int dim_foreground_disabled_material_light = 2131099735;
        public static final int dim_foreground_material_dark = 2131099736;
        public static final int dim_foreground_material_light = 2131099737;
        public static final int encode_view = 2131099738;
        public static final int error_color_material = 2131099739;
        public static final int foreground_material_dark = 2131099740;
        public static final int foreground_material_light = 2131099741;
        public static final int gay_d5 = 2131099742;
        /**
         * Nine gray_ names run 2131099743 to 2131099751: gray_3, gray_66, gray_88, gray_9,
         * gray_99, then gray_da, gray_ee, gray_f4, gray_f6. gray_9 follows gray_88 since '9' > '8'
         * at the first differing place, and every digit tail precedes every letter tail because
         * digits (48 to 57) are below lowercase letters.
         */
        public static final int gray_3 = 2131099743;
        public static final int gray_66 = 2131099744;
        public static final int gray_88 = 2131099745;
        public static final int gray_9 = 2131099746;
        public static final int gray_99 = 2131099747;
        public static final int gray_da = 2131099748;
        public static final int gray_ee = 2131099749;
        public static final int gray_f4 = 2131099750;
        public static final int gray_f6 = 2131099751;
        public static final int grgray = 2131099752;
        public static final int header = 2131099753;
        public static final int help_button_view = 2131099754;
        public static final int help_view = 2131099755;
        public static final int highlighted_text_material_dark = 2131099756;
        public static final int highlighted_text_material_light = 2131099757;
        public static final int hint_foreground_material_dark = 2131099758;
        public static final int hint_foreground_material_light = 2131099759;
        public static final int home_bg = 2131099760;
        public static final int ksw_md_back_color = 2131099761;
        public static final int ksw_md_ripple_checked = 2131099762;
        public static final int ksw_md_ripple_normal = 2131099763;
        public static final int ksw_md_solid_checked = 2131099764;
        public static final int ksw_md_solid_checked_disable = 2131099765;
        public static final int ksw_md_solid_disable = 2131099766;
        public static final int ksw_md_solid_normal = 2131099767;
        public static final int ksw_md_solid_shadow = 2131099768;
        public static final int main_yellow = 2131099769;
        public static final int material_blue_grey_800 = 2131099770;
        public static final int material_blue_grey_900 = 2131099771;
        public static final int material_blue_grey_950 = 2131099772;
        public static final int material_deep_teal_200 = 2131099773;
        public static final int material_deep_teal_500 = 2131099774;
        public static final int material_grey_100 = 2131099775;
        public static final int material_grey_300 = 2131099776;
        /**
         * material_grey_50 (2131099777) sits between material_grey_300 (2131099776) and
         * material_grey_600 (2131099778): its first digit '5' lies between '3' and '6', and its
         * shorter length plays no part once a character differs.
         */
        public static final int material_grey_50 = 2131099777;
        public static final int material_grey_600 = 2131099778;
        public static final int material_grey_800 = 2131099779;
        public static final int material_grey_850 = 2131099780;
        public static final int material_grey_900 = 2131099781;
        public static final int notification_action_color_filter = 2131099782;
        public static final int notification_icon_bg_color = 2131099783;
        public static final int notification_material_background_media_default_color = 2131099784;
        /**
         * pickerview_bgColor_default and pickerview_bgColor_overlay (2131099785, 2131099786)
         * precede pickerview_bg_topbar (2131099787) because 'C' (67) sorts below '_' (95) after
         * the shared "pickerview_bg".
         */
        public static final int pickerview_bgColor_default = 2131099785;
        public static final int pickerview_bgColor_overlay = 2131099786;
        public static final int pickerview_bg_topbar = 2131099787;
        public static final int pickerview_timebtn_nor = 2131099788;
        public static final int pickerview_timebtn_pre = 2131099789;
        public static final int pickerview_topbar_title = 2131099790;
        public static final int pickerview_wheelview_textcolor_center = 2131099791;
        public static final int pickerview_wheelview_textcolor_divider = 2131099792;
        public static final int pickerview_wheelview_textcolor_out = 2131099793;
        public static final int possible_result_points = 2131099794;
        public static final int primary_dark_material_dark = 2131099795;
        public static final int primary_dark_material_light = 2131099796;
        public static final int primary_material_dark = 2131099797;
        public static final int primary_material_light = 2131099798;
        public static final int primary_text_default_material_dark = 2131099799;
        public static final int primary_text_default_material_light = 2131099800;
        public static final int primary_text_disabled_material_dark = 2131099801;
        public static final int primary_text_disabled_material_light = 2131099802;
        public static final int result_image_border = 2131099803;
        public static final int result_minor_text = 2131099804;
        public static final int result_points = 2131099805;
        public static final int result_text = 2131099806;
        public static final int result_view = 2131099807;
        public static final int ripple_material_dark = 2131099808;
        public static final int ripple_material_light = 2131099809;
        public static final int sbc_header_text = 2131099810;
        public static final int sbc_header_view = 2131099811;
        public static final int sbc_layout_view = 2131099812;
        public static final int sbc_list_item = 2131099813;
        public static final int sbc_page_number_text = 2131099814;
        public static final int sbc_snippet_text = 2131099815;
        public static final int secondary_text_default_material_dark = 2131099816;
        public static final int secondary_text_default_material_light = 2131099817;
        public static final int secondary_text_disabled_material_dark = 2131099818;
        public static final int secondary_text_disabled_material_light = 2131099819;
        public static final int share_text = 2131099820;
        public static final int share_view = 2131099821;
        public static final int status_text = 2131099822;
        public static final int status_view = 2131099823;
        public static final int switch_thumb_disabled_material_dark = 2131099824;
        public static final int switch_thumb_disabled_material_light = 2131099825;
        public static final int switch_thumb_material_dark = 2131099826;
        public static final int switch_thumb_material_light = 2131099827;
        public static final int switch_thumb_normal_material_dark = 2131099828;
        public static final int switch_thumb_normal_material_light = 2131099829;
        public static final int textColor = 2131099830;
        public static final int tooltip_background_dark = 2131099831;
        public static final int tooltip_background_light = 2131099832;
        /**
         * tran_50 (2131099833) precedes transparent (2131099834) because at the fifth character
         * '_' (95) sorts below 's' (115).
         */
        public static final int tran_50 = 2131099833;
        public static final int transparent = 2131099834;
        public static final int viewfinder_frame = 2131099835;
        public static final int viewfinder_laser = 2131099836;
        public static final int viewfinder_mask = 2131099837;
        public static final int white = 2131099838;
        /**
         * Last color constant: 2131099649 + 190 = 2131099839; white (2131099838) precedes it since
         * 'w' < 'y'.
         */
        public static final int yellow = 2131099839;
    }

    /**
     * Holds 8 constants, 2131034113 through 2131034120, all with the abc_ prefix; the block starts
     * 65536 above attr's first value, 2130968577 + 65536 = 2131034113, and ends 2131099649 −
     * 2131034120 = 65529 below color's first.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034113;
        /**
         * abc_action_bar_embed_tabs_pre_jb (2131034114) follows abc_action_bar_embed_tabs
         * (2131034113) by the prefix rule, and both precede
         * abc_action_bar_expanded_action_views_exclusive (2131034115) because "em" < "ex", 'm' <
         * 'x'.
         */
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131034114;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131034115;
        public static final int abc_allow_stacked_button_bar = 2131034116;
        /**
         * abc_config_actionMenuItemAllCaps (2131034117) precedes
         * abc_config_allowActionMenuItemTextWithIcon (2131034118) since "ac" < "al", and
         * abc_config_closeDialogWhenTouchOutside and
         * abc_config_showMenuShortcutsWhenKeyboardPresent follow at 2131034119 and 2131034120
         * because 'a' < 'c' < 's'.
         */
        public static final int abc_config_actionMenuItemAllCaps = 2131034117;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131034118;
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034119;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034120;
    }

    /**
     * Holds 563 constants, 2130968577 through 2130969139 (2130969139 − 2130968577 = 562), the
     * largest class in the file. Its first value is 65536 above array's single value, 2130903041 +
     * 65536 = 2130968577, and its last stays 2131034113 − 2130969139 = 64974 below bool's first.
     */
    public static final class attr {
        /**
         * The 21 capitalized names, BadgeColor through TabTypeface (2130968577 to 2130968597),
         * precede actionBarDivider at 2130968598 because every uppercase letter sorts below every
         * lowercase one. Within them the Badge names come before SwipeBackLayoutStyle and the Tab
         * names, since 'B' < 'S' < 'T'.
         */
        public static final int BadgeColor = 2130968577;
        public static final int BadgeHorizonalMargin = 2130968578;
        public static final int BadgePadding = 2130968579;
        public static final int BadgeTextSize = 2130968580;
        public static final int BadgeVerticalMargin = 2130968581;
        public static final int SwipeBackLayoutStyle = 2130968582;
        public static final int TabAnimate = 2130968583;
        public static final int TabGradientEnable = 2130968584;
        public static final int TabIconFilter = 2130968585;
        public static final int TabIconSize = 2130968586;
        public static final int TabMargin = 2130968587;
        public static final int TabMiddleBottomDis = 2130968588;
        public static final int TabMiddleHMargin = 2130968589;
        public static final int TabMiddleView = 2130968590;
        public static final int TabNormalColor = 2130968591;
        public static final int TabPageAnimateEnable = 2130968592;
        public static final int TabPressAnimateEnable = 2130968593;
        public static final int TabSelectBg = 2130968594;
        public static final int TabSelectColor = 2130968595;
        public static final int TabTextSize = 2130968596;
        public static final int TabTypeface = 2130968597;
        public static final int actionBarDivider = 2130968598;
        public static final int actionBarItemBackground = 2130968599;
        public static final int actionBarPopupTheme = 2130968600;
        public static final int actionBarSize = 2130968601;
        public static final int actionBarSplitStyle = 2130968602;
        public static final int actionBarStyle = 2130968603;
        public static final int actionBarTabBarStyle = 2130968604;
        public static final int actionBarTabStyle = 2130968605;
        public static final int actionBarTabTextStyle = 2130968606;
        public static final int actionBarTheme = 2130968607;
        public static final int actionBarWidgetTheme = 2130968608;
        public static final int actionButtonStyle = 2130968609;
        public static final int actionDropDownStyle = 2130968610;
        public static final int actionLayout = 2130968611;
        public static final int actionMenuTextAppearance = 2130968612;
        public static final int actionMenuTextColor = 2130968613;
        public static final int actionModeBackground = 2130968614;
        public static final int actionModeCloseButtonStyle = 2130968615;
        public static final int actionModeCloseDrawable = 2130968616;
        public static final int actionModeCopyDrawable = 2130968617;
        public static final int actionModeCutDrawable = 2130968618;
        public static final int actionModeFindDrawable = 2130968619;
        public static final int actionModePasteDrawable = 2130968620;
        public static final int actionModePopupWindowStyle = 2130968621;
        public static final int actionModeSelectAllDrawable = 2130968622;
        public static final int actionModeShareDrawable = 2130968623;
        public static final int actionModeSplitBackground = 2130968624;
        public static final int actionModeStyle = 2130968625;
        public static final int actionModeWebSearchDrawable = 2130968626;
        public static final int actionOverflowButtonStyle = 2130968627;
        public static final int actionOverflowMenuStyle = 2130968628;
        public static final int actionProviderClass = 2130968629;
        public static final int actionViewClass = 2130968630;
        public static final int activityChooserViewStyle = 2130968631;
        public static final int alertDialogButtonGroupStyle = 2130968632;
        public static final int alertDialogCenterButtons = 2130968633;
        public static final int alertDialogStyle = 2130968634;
        public static final int alertDialogTheme = 2130968635;
        public static final int allowStacking = 2130968636;
        public static final int alpha = 2130968637;
        public static final int alphabeticModifiers = 2130968638;
        public static final int arrowHeadLength = 2130968639;
        public static final int arrowShaftLength = 2130968640;
        public static final int autoCompleteTextViewStyle = 2130968641;
        /**
         * The five autoSize names, 2130968642 to 2130968646, order MaxTextSize, MinTextSize,
         * PresetSizes, StepGranularity, TextType; MaxTextSize precedes MinTextSize because 'a' <
         * 'i' after the shared 'M', and the capitals 'M' < 'P' < 'S' < 'T' order the rest.
         */
        public static final int autoSizeMaxTextSize = 2130968642;
        public static final int autoSizeMinTextSize = 2130968643;
        public static final int autoSizePresetSizes = 2130968644;
        public static final int autoSizeStepGranularity = 2130968645;
        public static final int autoSizeTextType = 2130968646;
        /**
         * background (2130968647) heads backgroundSplit, backgroundStacked, backgroundTint and
         * backgroundTintMode (2130968648 to 2130968651). 'S' (83) before 'T' (84) places the first
         * two ahead, 'p' < 't' orders Split before Stacked, and backgroundTint precedes
         * backgroundTintMode as its prefix.
         */
        public static final int background = 2130968647;
        public static final int backgroundSplit = 2130968648;
        public static final int backgroundStacked = 2130968649;
        public static final int backgroundTint = 2130968650;
        public static final int backgroundTintMode = 2130968651;
        public static final int barLength = 2130968652;
        public static final int barrierAllowsGoneWidgets = 2130968653;
        public static final int barrierDirection = 2130968654;
        public static final int behavior_autoHide = 2130968655;
        public static final int behavior_hideable = 2130968656;
        public static final int behavior_overlapTop = 2130968657;
        public static final int behavior_peekHeight = 2130968658;
        public static final int behavior_skipCollapsed = 2130968659;
        /**
         * Starts 25 bga_ names, 2130968660 to 2130968684: five bga_iv_, seven bga_npl_, then
         * thirteen bga_snpl_, grouped in that order because 'i' < 'n' < 's'. They follow
         * behavior_skipCollapsed (2130968659) since "be" < "bg".
         */
        public static final int bga_iv_borderColor = 2130968660;
        public static final int bga_iv_borderWidth = 2130968661;
        public static final int bga_iv_circle = 2130968662;
        public static final int bga_iv_cornerRadius = 2130968663;
        public static final int bga_iv_square = 2130968664;
        public static final int bga_npl_itemCornerRadius = 2130968665;
        public static final int bga_npl_itemSpanCount = 2130968666;
        public static final int bga_npl_itemWhiteSpacing = 2130968667;
        public static final int bga_npl_itemWidth = 2130968668;
        public static final int bga_npl_otherWhiteSpacing = 2130968669;
        public static final int bga_npl_placeholderDrawable = 2130968670;
        public static final int bga_npl_showAsLargeWhenOnlyOne = 2130968671;
        public static final int bga_snpl_deleteDrawable = 2130968672;
        public static final int bga_snpl_deleteDrawableOverlapQuarter = 2130968673;
        public static final int bga_snpl_editable = 2130968674;
        public static final int bga_snpl_itemCornerRadius = 2130968675;
        public static final int bga_snpl_itemSpanCount = 2130968676;
        public static final int bga_snpl_itemWhiteSpacing = 2130968677;
        public static final int bga_snpl_itemWidth = 2130968678;
        public static final int bga_snpl_maxItemCount = 2130968679;
        public static final int bga_snpl_otherWhiteSpacing = 2130968680;
        public static final int bga_snpl_placeholderDrawable = 2130968681;
        public static final int bga_snpl_plusDrawable = 2130968682;
        public static final int bga_snpl_plusEnable = 2130968683;
        public static final int bga_snpl_sortable = 2130968684;
        public static final int borderWidth = 2130968685;
        public static final int borderlessButtonStyle = 2130968686;
        public static final int bottomSheetDialogTheme = 2130968687;
        public static final int bottomSheetStyle = 2130968688;
        public static final int buttonBarButtonStyle = 2130968689;
        public static final int buttonBarNegativeButtonStyle = 2130968690;
        public static final int buttonBarNeutralButtonStyle = 2130968691;
        public static final int buttonBarPositiveButtonStyle = 2130968692;
        public static final int buttonBarStyle = 2130968693;
        public static final int buttonGravity = 2130968694;
        public static final int buttonIconDimen = 2130968695;
        public static final int buttonPanelSideLayout = 2130968696;
        public static final int buttonStyle = 2130968697;
        public static final int buttonStyleSmall = 2130968698;
        public static final int buttonTint = 2130968699;
        public static final int buttonTintMode = 2130968700;
        public static final int canLoop = 2130968701;
        public static final int chainUseRtl = 2130968702;
        public static final int checkboxStyle = 2130968703;
        public static final int checkedTextViewStyle = 2130968704;
        public static final int closeIcon = 2130968705;
        public static final int closeItemLayout = 2130968706;
        public static final int collapseContentDescription = 2130968707;
        public static final int collapseIcon = 2130968708;
        public static final int collapsedTitleGravity = 2130968709;
        public static final int collapsedTitleTextAppearance = 2130968710;
        /**
         * Shares its name with the sibling class R2.color. Where a simple name could mean a
         * variable or a type, Java picks the variable, so an expression written inside attr that
         * says color means this int, 2130968711, and reaching the class from there needs the
         * qualified form R2.color.
         */
        public static final int color = 2130968711;
        public static final int colorAccent = 2130968712;
        public static final int colorBackgroundFloating = 2130968713;
        public static final int colorButtonNormal = 2130968714;
        public static final int colorControlActivated = 2130968715;
        public static final int colorControlHighlight = 2130968716;
        public static final int colorControlNormal = 2130968717;
        public static final int colorError = 2130968718;
        public static final int colorPrimary = 2130968719;
        public static final int colorPrimaryDark = 2130968720;
        public static final int colorSwitchThumbNormal = 2130968721;
        public static final int commitIcon = 2130968722;
        public static final int constraintSet = 2130968723;
        public static final int constraint_referenced_ids = 2130968724;
        public static final int content = 2130968725;
        public static final int contentDescription = 2130968726;
        public static final int contentInsetEnd = 2130968727;
        public static final int contentInsetEndWithActions = 2130968728;
        public static final int contentInsetLeft = 2130968729;
        public static final int contentInsetRight = 2130968730;
        public static final int contentInsetStart = 2130968731;
        public static final int contentInsetStartWithNavigation = 2130968732;
        public static final int contentScrim = 2130968733;
        public static final int controlBackground = 2130968734;
        public static final int coordinatorLayoutStyle = 2130968735;
        public static final int counterEnabled = 2130968736;
        public static final int counterMaxLength = 2130968737;
        public static final int counterOverflowTextAppearance = 2130968738;
        public static final int counterTextAppearance = 2130968739;
        public static final int customNavigationLayout = 2130968740;
        public static final int defaultQueryHint = 2130968741;
        public static final int dialogPreferredPadding = 2130968742;
        public static final int dialogTheme = 2130968743;
        public static final int displayOptions = 2130968744;
        public static final int divider = 2130968745;
        public static final int dividerHorizontal = 2130968746;
        public static final int dividerPadding = 2130968747;
        public static final int dividerVertical = 2130968748;
        public static final int drawableSize = 2130968749;
        public static final int drawerArrowStyle = 2130968750;
        public static final int dropDownListViewStyle = 2130968751;
        public static final int dropdownListPreferredItemHeight = 2130968752;
        public static final int edge_flag = 2130968753;
        public static final int edge_size = 2130968754;
        public static final int editTextBackground = 2130968755;
        public static final int editTextColor = 2130968756;
        public static final int editTextStyle = 2130968757;
        public static final int elevation = 2130968758;
        public static final int emptyVisibility = 2130968759;
        public static final int errorEnabled = 2130968760;
        public static final int errorTextAppearance = 2130968761;
        public static final int expandActivityOverflowButtonDrawable = 2130968762;
        public static final int expanded = 2130968763;
        public static final int expandedTitleGravity = 2130968764;
        public static final int expandedTitleMargin = 2130968765;
        public static final int expandedTitleMarginBottom = 2130968766;
        public static final int expandedTitleMarginEnd = 2130968767;
        public static final int expandedTitleMarginStart = 2130968768;
        public static final int expandedTitleMarginTop = 2130968769;
        public static final int expandedTitleTextAppearance = 2130968770;
        public static final int fabSize = 2130968771;
        public static final int fastScrollEnabled = 2130968772;
        public static final int fastScrollHorizontalThumbDrawable = 2130968773;
        public static final int fastScrollHorizontalTrackDrawable = 2130968774;
        public static final int fastScrollVerticalThumbDrawable = 2130968775;
        public static final int fastScrollVerticalTrackDrawable = 2130968776;
        public static final int font = 2130968777;
        /**
         * font (2130968777) precedes fontFamily (2130968778) and the six fontProvider names
         * (2130968779 to 2130968784), which are followed by fontStyle and fontWeight; after "font"
         * the capitals decide, 'F' < 'P' < 'S' < 'W'.
         */
        public static final int fontFamily = 2130968778;
        public static final int fontProviderAuthority = 2130968779;
        public static final int fontProviderCerts = 2130968780;
        public static final int fontProviderFetchStrategy = 2130968781;
        public static final int fontProviderFetchTimeout = 2130968782;
        public static final int fontProviderPackage = 2130968783;
        public static final int fontProviderQuery = 2130968784;
        public static final int fontStyle = 2130968785;
        public static final int fontWeight = 2130968786;
        public static final int foregroundInsidePadding = 2130968787;
        public static final int gapBetweenBars = 2130968788;
        public static final int goIcon = 2130968789;
        public static final int headerLayout = 2130968790;
        public static final int height = 2130968791;
        public static final int hideOnContentScroll = 2130968792;
        public static final int hintAnimationEnabled = 2130968793;
        public static final int hintEnabled = 2130968794;
        public static final int hintTextAppearance = 2130968795;
        public static final int homeAsUpIndicator = 2130968796;
        public static final int homeLayout = 2130968797;
        public static final int icon = 2130968798;
        public static final int iconTint = 2130968799;
        public static final int iconTintMode = 2130968800;
        public static final int iconifiedByDefault = 2130968801;
        public static final int imageButtonStyle = 2130968802;
        public static final int indeterminateProgressStyle = 2130968803;
        public static final int indicatorAlign = 2130968804;
        public static final int indicatorPaddingBottom = 2130968805;
        public static final int indicatorPaddingLeft = 2130968806;
        public static final int indicatorPaddingRight = 2130968807;
        public static final int indicatorPaddingTop = 2130968808;
        public static final int initialActivityCount = 2130968809;
        /**
         * The nine inner_ names, 2130968810 to 2130968818, sort corner_color, corner_length,
         * corner_width, height, margintop, scan_bitmap, scan_iscircle, scan_speed, width; with
         * all-lowercase tails the order matches plain alphabetical order.
         */
        public static final int inner_corner_color = 2130968810;
        public static final int inner_corner_length = 2130968811;
        public static final int inner_corner_width = 2130968812;
        public static final int inner_height = 2130968813;
        public static final int inner_margintop = 2130968814;
        public static final int inner_scan_bitmap = 2130968815;
        public static final int inner_scan_iscircle = 2130968816;
        public static final int inner_scan_speed = 2130968817;
        public static final int inner_width = 2130968818;
        public static final int insetForeground = 2130968819;
        public static final int isLightTheme = 2130968820;
        public static final int itemBackground = 2130968821;
        public static final int itemIconTint = 2130968822;
        public static final int itemPadding = 2130968823;
        public static final int itemTextAppearance = 2130968824;
        public static final int itemTextColor = 2130968825;
        public static final int keylines = 2130968826;
        /**
         * The 22 ksw names, 2130968827 to 2130968848, are camel case after "ksw", so capitals
         * decide the groups: Animation, Back, Fade, Text, Thumb, Tint. kswThumbMargin precedes
         * kswThumbMarginBottom, kswThumbMarginLeft, kswThumbMarginRight and kswThumbMarginTop by
         * the prefix rule.
         */
        public static final int kswAnimationDuration = 2130968827;
        public static final int kswBackColor = 2130968828;
        public static final int kswBackDrawable = 2130968829;
        public static final int kswBackRadius = 2130968830;
        public static final int kswFadeBack = 2130968831;
        public static final int kswTextAdjust = 2130968832;
        public static final int kswTextExtra = 2130968833;
        public static final int kswTextOff = 2130968834;
        public static final int kswTextOn = 2130968835;
        public static final int kswTextThumbInset = 2130968836;
        public static final int kswThumbColor = 2130968837;
        public static final int kswThumbDrawable = 2130968838;
        public static final int kswThumbHeight = 2130968839;
        public static final int kswThumbMargin = 2130968840;
        public static final int kswThumbMarginBottom = 2130968841;
        public static final int kswThumbMarginLeft = 2130968842;
        public static final int kswThumbMarginRight = 2130968843;
        public static final int kswThumbMarginTop = 2130968844;
        public static final int kswThumbRadius = 2130968845;
        public static final int kswThumbRangeRatio = 2130968846;
        public static final int kswThumbWidth = 2130968847;
        public static final int kswTintColor = 2130968848;
        /**
         * layout (2130968849) is followed by layoutManager (2130968850) and only then by the
         * layout_ names starting with layout_anchor (2130968851), because 'M' (77) sorts below '_'
         * (95); the 62 layout_ names run up to layout_srlSpinnerStyle at 2130968912.
         */
        public static final int layout = 2130968849;
        public static final int layoutManager = 2130968850;
        public static final int layout_anchor = 2130968851;
        public static final int layout_anchorGravity = 2130968852;
        public static final int layout_behavior = 2130968853;
        public static final int layout_collapseMode = 2130968854;
        public static final int layout_collapseParallaxMultiplier = 2130968855;
        public static final int layout_constrainedHeight = 2130968856;
        public static final int layout_constrainedWidth = 2130968857;
        /**
         * Among the layout_constraint names, Baseline (2130968858) precedes Bottom (2130968860)
         * because 'a' < 'o' at their second letter, and layout_constraintBottom_toBottomOf
         * (2130968861) precedes layout_constraintBottom_toTopOf (2130968862) since 'B' < 'T'.
         */
        public static final int layout_constraintBaseline_creator = 2130968858;
        public static final int layout_constraintBaseline_toBaselineOf = 2130968859;
        public static final int layout_constraintBottom_creator = 2130968860;
        public static final int layout_constraintBottom_toBottomOf = 2130968861;
        public static final int layout_constraintBottom_toTopOf = 2130968862;
        public static final int layout_constraintCircle = 2130968863;
        public static final int layout_constraintCircleAngle = 2130968864;
        public static final int layout_constraintCircleRadius = 2130968865;
        public static final int layout_constraintDimensionRatio = 2130968866;
        public static final int layout_constraintEnd_toEndOf = 2130968867;
        public static final int layout_constraintEnd_toStartOf = 2130968868;
        public static final int layout_constraintGuide_begin = 2130968869;
        public static final int layout_constraintGuide_end = 2130968870;
        public static final int layout_constraintGuide_percent = 2130968871;
        public static final int layout_constraintHeight_default = 2130968872;
        public static final int layout_constraintHeight_max = 2130968873;
        public static final int layout_constraintHeight_min = 2130968874;
        public static final int layout_constraintHeight_percent = 2130968875;
        public static final int layout_constraintHorizontal_bias = 2130968876;
        public static final int layout_constraintHorizontal_chainStyle = 2130968877;
        public static final int layout_constraintHorizontal_weight = 2130968878;
        public static final int layout_constraintLeft_creator = 2130968879;
        public static final int layout_constraintLeft_toLeftOf = 2130968880;
        public static final int layout_constraintLeft_toRightOf = 2130968881;
        public static final int layout_constraintRight_creator = 2130968882;
        public static final int layout_constraintRight_toLeftOf = 2130968883;
        public static final int layout_constraintRight_toRightOf = 2130968884;
        public static final int layout_constraintStart_toEndOf = 2130968885;
        public static final int layout_constraintStart_toStartOf = 2130968886;
        public static final int layout_constraintTop_creator = 2130968887;
        public static final int layout_constraintTop_toBottomOf = 2130968888;
        public static final int layout_constraintTop_toTopOf = 2130968889;
        public static final int layout_constraintVertical_bias = 2130968890;
        public static final int layout_constraintVertical_chainStyle = 2130968891;
        public static final int layout_constraintVertical_weight = 2130968892;
        public static final int layout_constraintWidth_default = 2130968893;
        public static final int layout_constraintWidth_max = 2130968894;
        public static final int layout_constraintWidth_min = 2130968895;
        public static final int layout_constraintWidth_percent = 2130968896;
        public static final int layout_dodgeInsetEdges = 2130968897;
        public static final int layout_editor_absoluteX = 2130968898;
        public static final int layout_editor_absoluteY = 2130968899;
        public static final int layout_goneMarginBottom = 2130968900;
        public static final int layout_goneMarginEnd = 2130968901;
        public static final int layout_goneMarginLeft = 2130968902;
        public static final int layout_goneMarginRight = 2130968903;
        public static final int layout_goneMarginStart = 2130968904;
        public static final int layout_goneMarginTop = 2130968905;
        public static final int layout_insetEdge = 2130968906;
        public static final int layout_keyline = 2130968907;
        public static final int layout_optimizationLevel = 2130968908;
        public static final int layout_scrollFlags = 2130968909;
        public static final int layout_scrollInterpolator = 2130968910;
        public static final int layout_srlBackgroundColor = 2130968911;
        public static final int layout_srlSpinnerStyle = 2130968912;
        public static final int listChoiceBackgroundIndicator = 2130968913;
        public static final int listDividerAlertDialog = 2130968914;
        public static final int listItemLayout = 2130968915;
        public static final int listLayout = 2130968916;
        public static final int listMenuViewStyle = 2130968917;
        public static final int listPopupWindowStyle = 2130968918;
        public static final int listPreferredItemHeight = 2130968919;
        public static final int listPreferredItemHeightLarge = 2130968920;
        public static final int listPreferredItemHeightSmall = 2130968921;
        public static final int listPreferredItemPaddingLeft = 2130968922;
        public static final int listPreferredItemPaddingRight = 2130968923;
        public static final int logo = 2130968924;
        public static final int logoDescription = 2130968925;
        public static final int maxActionInlineWidth = 2130968926;
        public static final int maxButtonHeight = 2130968927;
        public static final int measureWithLargestChild = 2130968928;
        public static final int menu = 2130968929;
        public static final int middle_page_cover = 2130968930;
        public static final int multiChoiceItemLayout = 2130968931;
        public static final int navigationContentDescription = 2130968932;
        public static final int navigationIcon = 2130968933;
        public static final int navigationMode = 2130968934;
        public static final int numericModifiers = 2130968935;
        public static final int open_mz_mode = 2130968936;
        public static final int overlapAnchor = 2130968937;
        public static final int paddingBottomNoButtons = 2130968938;
        public static final int paddingEnd = 2130968939;
        public static final int paddingStart = 2130968940;
        public static final int paddingTopNoTitle = 2130968941;
        public static final int panelBackground = 2130968942;
        public static final int panelMenuListTheme = 2130968943;
        public static final int panelMenuListWidth = 2130968944;
        public static final int passwordToggleContentDescription = 2130968945;
        public static final int passwordToggleDrawable = 2130968946;
        public static final int passwordToggleEnabled = 2130968947;
        public static final int passwordToggleTint = 2130968948;
        public static final int passwordToggleTintMode = 2130968949;
        public static final int popupMenuStyle = 2130968950;
        public static final int popupTheme = 2130968951;
        public static final int popupWindowStyle = 2130968952;
        public static final int preserveIconSpacing = 2130968953;
        public static final int pressedTranslationZ = 2130968954;
        public static final int progressBarPadding = 2130968955;
        public static final int progressBarStyle = 2130968956;
        public static final int queryBackground = 2130968957;
        public static final int queryHint = 2130968958;
        public static final int radioButtonStyle = 2130968959;
        public static final int ratingBarStyle = 2130968960;
        public static final int ratingBarStyleIndicator = 2130968961;
        public static final int ratingBarStyleSmall = 2130968962;
        public static final int ratio = 2130968963;
        public static final int reverseLayout = 2130968964;
        public static final int rippleColor = 2130968965;
        public static final int sapcing = 2130968966;
        public static final int scrimAnimationDuration = 2130968967;
        public static final int scrimVisibleHeightTrigger = 2130968968;
        public static final int searchHintIcon = 2130968969;
        public static final int searchIcon = 2130968970;
        public static final int searchViewStyle = 2130968971;
        public static final int seekBarStyle = 2130968972;
        public static final int selectableItemBackground = 2130968973;
        public static final int selectableItemBackgroundBorderless = 2130968974;
        /**
         * shadow_bottom, shadow_left and shadow_right also exist in drawable. Here they are
         * 2130968975 to 2130968977, there 2131296413 to 2131296415; their tails sort the same way
         * in both classes, so the relative order matches while the numbers do not.
         */
        public static final int shadow_bottom = 2130968975;
        public static final int shadow_left = 2130968976;
        public static final int shadow_right = 2130968977;
        public static final int showAsAction = 2130968978;
        public static final int showDividers = 2130968979;
        public static final int showText = 2130968980;
        public static final int showTitle = 2130968981;
        public static final int singleChoiceItemLayout = 2130968982;
        public static final int spanCount = 2130968983;
        public static final int spinBars = 2130968984;
        public static final int spinnerDropDownItemStyle = 2130968985;
        public static final int spinnerStyle = 2130968986;
        public static final int splitTrack = 2130968987;
        public static final int srcCompat = 2130968988;
        /**
         * Begins 55 srl names, 2130968989 through 2130969043 at srlTextTimeMarginTop. The
         * srlEnable names, 2130969001 to 2130969020, form a block of 20 sorted by their camel-case
         * tails, so srlEnableAutoLoadMore comes first and srlEnableTwoLevel last.
         */
        public static final int srlAccentColor = 2130968989;
        public static final int srlAnimatingColor = 2130968990;
        public static final int srlClassicsSpinnerStyle = 2130968991;
        public static final int srlDisableContentWhenLoading = 2130968992;
        public static final int srlDisableContentWhenRefresh = 2130968993;
        public static final int srlDragRate = 2130968994;
        public static final int srlDrawableArrow = 2130968995;
        public static final int srlDrawableArrowSize = 2130968996;
        public static final int srlDrawableMarginRight = 2130968997;
        public static final int srlDrawableProgress = 2130968998;
        public static final int srlDrawableProgressSize = 2130968999;
        public static final int srlDrawableSize = 2130969000;
        public static final int srlEnableAutoLoadMore = 2130969001;
        public static final int srlEnableClipFooterWhenFixedBehind = 2130969002;
        public static final int srlEnableClipHeaderWhenFixedBehind = 2130969003;
        public static final int srlEnableFooterFollowWhenLoadFinished = 2130969004;
        public static final int srlEnableFooterTranslationContent = 2130969005;
        public static final int srlEnableHeaderTranslationContent = 2130969006;
        public static final int srlEnableHorizontalDrag = 2130969007;
        public static final int srlEnableLastTime = 2130969008;
        public static final int srlEnableLoadMore = 2130969009;
        public static final int srlEnableLoadMoreWhenContentNotFull = 2130969010;
        public static final int srlEnableNestedScrolling = 2130969011;
        public static final int srlEnableOverScrollBounce = 2130969012;
        public static final int srlEnableOverScrollDrag = 2130969013;
        public static final int srlEnablePreviewInEditMode = 2130969014;
        public static final int srlEnablePullToCloseTwoLevel = 2130969015;
        public static final int srlEnablePureScrollMode = 2130969016;
        public static final int srlEnableRefresh = 2130969017;
        public static final int srlEnableScrollContentWhenLoaded = 2130969018;
        public static final int srlEnableScrollContentWhenRefreshed = 2130969019;
        public static final int srlEnableTwoLevel = 2130969020;
        public static final int srlFinishDuration = 2130969021;
        public static final int srlFixedFooterViewId = 2130969022;
        public static final int srlFixedHeaderViewId = 2130969023;
        public static final int srlFloorDuration = 2130969024;
        public static final int srlFloorRage = 2130969025;
        public static final int srlFooterHeight = 2130969026;
        public static final int srlFooterInsetStart = 2130969027;
        public static final int srlFooterMaxDragRate = 2130969028;
        public static final int srlFooterTranslationViewId = 2130969029;
        public static final int srlFooterTriggerRate = 2130969030;
        public static final int srlHeaderHeight = 2130969031;
        public static final int srlHeaderInsetStart = 2130969032;
        public static final int srlHeaderMaxDragRate = 2130969033;
        public static final int srlHeaderTranslationViewId = 2130969034;
        public static final int srlHeaderTriggerRate = 2130969035;
        public static final int srlMaxRage = 2130969036;
        public static final int srlNormalColor = 2130969037;
        public static final int srlPrimaryColor = 2130969038;
        public static final int srlReboundDuration = 2130969039;
        public static final int srlRefreshRage = 2130969040;
        public static final int srlTextSizeTime = 2130969041;
        public static final int srlTextSizeTitle = 2130969042;
        public static final int srlTextTimeMarginTop = 2130969043;
        public static final int stackFromEnd = 2130969044;
        public static final int state_above_anchor = 2130969045;
        public static final int state_collapsed = 2130969046;
        public static final int state_collapsible = 2130969047;
        public static final int statusBarBackground = 2130969048;
        public static final int statusBarScrim = 2130969049;
        public static final int subMenuArrow = 2130969050;
        public static final int submitBackground = 2130969051;
        public static final int subtitle = 2130969052;
        public static final int subtitleTextAppearance = 2130969053;
        public static final int subtitleTextColor = 2130969054;
        public static final int subtitleTextStyle = 2130969055;
        public static final int suggestionRowLayout = 2130969056;
        public static final int switchMinWidth = 2130969057;
        public static final int switchPadding = 2130969058;
        public static final int switchStyle = 2130969059;
        public static final int switchTextAppearance = 2130969060;
        /**
         * The 16 tab names that start lowercase, tabBackground to tabTextColor (2130969061 to
         * 2130969076), are a separate family from the capitalized Tab names at the top of the
         * class (2130968583 to 2130968597); the case of the first letter alone puts the two
         * families 2130969061 − 2130968583 = 478 values apart.
         */
        public static final int tabBackground = 2130969061;
        public static final int tabContentStart = 2130969062;
        public static final int tabGravity = 2130969063;
        public static final int tabIndicatorColor = 2130969064;
        public static final int tabIndicatorHeight = 2130969065;
        public static final int tabMaxWidth = 2130969066;
        public static final int tabMinWidth = 2130969067;
        public static final int tabMode = 2130969068;
        public static final int tabPadding = 2130969069;
        public static final int tabPaddingBottom = 2130969070;
        public static final int tabPaddingEnd = 2130969071;
        public static final int tabPaddingStart = 2130969072;
        public static final int tabPaddingTop = 2130969073;
        public static final int tabSelectedTextColor = 2130969074;
        public static final int tabTextAppearance = 2130969075;
        public static final int tabTextColor = 2130969076;
        /**
         * textAllCaps (2130969077) precedes textAppearanceLargePopupMenu because 'l' < 'p' after
         * the shared "textA"; the eight textAppearance names (2130969078 to 2130969085) follow,
         * then the three textColor names, ordered by 'A' < 'C'.
         */
        public static final int textAllCaps = 2130969077;
        public static final int textAppearanceLargePopupMenu = 2130969078;
        public static final int textAppearanceListItem = 2130969079;
        public static final int textAppearanceListItemSecondary = 2130969080;
        public static final int textAppearanceListItemSmall = 2130969081;
        public static final int textAppearancePopupMenuHeader = 2130969082;
        public static final int textAppearanceSearchResultSubtitle = 2130969083;
        public static final int textAppearanceSearchResultTitle = 2130969084;
        public static final int textAppearanceSmallPopupMenu = 2130969085;
        public static final int textColorAlertDialogListItem = 2130969086;
        public static final int textColorError = 2130969087;
        public static final int textColorSearchUrl = 2130969088;
        public static final int theme = 2130969089;
        public static final int thickness = 2130969090;
        public static final int thumbTextPadding = 2130969091;
        public static final int thumbTint = 2130969092;
        public static final int thumbTintMode = 2130969093;
        public static final int tickMark = 2130969094;
        public static final int tickMarkTint = 2130969095;
        public static final int tickMarkTintMode = 2130969096;
        public static final int tint = 2130969097;
        public static final int tintMode = 2130969098;
        public static final int title = 2130969099;
        public static final int titleEnabled = 2130969100;
        public static final int titleMargin = 2130969101;
        public static final int titleMarginBottom = 2130969102;
        public static final int titleMarginEnd = 2130969103;
        public static final int titleMarginStart = 2130969104;
        public static final int titleMarginTop = 2130969105;
        public static final int titleMargins = 2130969106;
        public static final int titleTextAppearance = 2130969107;
        public static final int titleTextColor = 2130969108;
        public static final int titleTextStyle = 2130969109;
        public static final int toolbarId = 2130969110;
        public static final int toolbarNavigationButtonStyle = 2130969111;
        public static final int toolbarStyle = 2130969112;
        public static final int tooltipForegroundColor = 2130969113;
        public static final int tooltipFrameBackground = 2130969114;
        public static final int tooltipText = 2130969115;
        public static final int track = 2130969116;
        public static final int trackTint = 2130969117;
        public static final int trackTintMode = 2130969118;
        public static final int useCompatPadding = 2130969119;
        public static final int viewInflaterClass = 2130969120;
        public static final int visible_tab_count = 2130969121;
        public static final int voiceIcon = 2130969122;
        /**
         * The seven wheelview_ names, 2130969123 to 2130969129, precede the window names because
         * 'h' < 'i' at the second letter; among them wheelview_dividerColor precedes
         * wheelview_dividerWidth as 'C' < 'W'.
         */
        public static final int wheelview_dividerColor = 2130969123;
        public static final int wheelview_dividerWidth = 2130969124;
        public static final int wheelview_gravity = 2130969125;
        public static final int wheelview_lineSpacingMultiplier = 2130969126;
        public static final int wheelview_textColorCenter = 2130969127;
        public static final int wheelview_textColorOut = 2130969128;
        public static final int wheelview_textSize = 2130969129;
        /**
         * windowActionBar (2130969130) precedes windowActionBarOverlay (2130969131) as its prefix;
         * the ten window names end with windowNoTitle at 2130969139, the highest attr value,
         * 2130968577 + 562.
         */
        public static final int windowActionBar = 2130969130;
        public static final int windowActionBarOverlay = 2130969131;
        public static final int windowActionModeOverlay = 2130969132;
        public static final int windowFixedHeightMajor = 2130969133;
        public static final int windowFixedHeightMinor = 2130969134;
        public static final int windowFixedWidthMajor = 2130969135;
        public static final int windowFixedWidthMinor = 2130969136;
        public static final int windowMinWidthMajor = 2130969137;
        public static final int windowMinWidthMinor = 2130969138;
        public static final int windowNoTitle = 2130969139;
    }

    /**
     * Holds a single constant, 2130903041, the lowest value in the file; every other class starts
     * at least 65536 above it, and with one field there is no ordering to keep inside the class.
     */
    public static final class array {
        public static final int adBlockUrl = 2130903041;
    }
}
