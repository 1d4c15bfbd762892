/*
 * Maps drawable names to fixed int resource ids, so Java code can refer to images and shapes by a
 * named constant instead of a raw number. Every member is a public static final int set from a
 * literal, which makes each one a compile-time constant. Code compiled against a field holds the
 * number itself, and the field can serve as a case label in a switch. The values climb by one in
 * the order the names are listed, which is sorted by spelling, from 0x7f07011f at the top to
 * 0x7f07030f at the bottom. No state changes at run time and no call has to come first; the class
 * is only read.
 */
package com.evnotor.ist;

/**
 * Declared final with only a private constructor, so the class can be neither subclassed nor
 * instantiated from outside. Its fields are reached only through the type name, as in
 * R$drawable.white_radius.
 */
public final class R$drawable {
  /**
   * First and lowest id in the list. The value splits into 0x7f in the top byte, 0x07 in the next
   * byte and 0x011f in the low 16 bits. That last part is 287 in decimal, and each later field
   * adds one to it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07011f;

  public static final int abc_action_bar_item_background_material = 0x7f070120;

  public static final int abc_btn_borderless_material = 0x7f070121;

  public static final int abc_btn_check_material = 0x7f070122;

  /**
   * Ids follow name order, not meaning. The _anim variant sorts directly after
   * abc_btn_check_material, so its value is exactly one more: 0x7f070122 + 1 = 0x7f070123.
   */
  public static final int abc_btn_check_material_anim = 0x7f070123;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070124;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070125;

  public static final int abc_btn_colored_material = 0x7f070126;

  public static final int abc_btn_default_mtrl_shape = 0x7f070127;

  public static final int abc_btn_radio_material = 0x7f070128;

  public static final int abc_btn_radio_material_anim = 0x7f070129;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07012a;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07012b;

  /**
   * Numeric suffixes in names are compared as text, which is why 00001 comes before 00012. With
   * zero padding the text order and the numeric order agree, giving 0x7f07012c and then
   * 0x7f07012d.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07012c;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07012d;

  public static final int abc_cab_background_internal_bg = 0x7f07012e;

  public static final int abc_cab_background_top_material = 0x7f07012f;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070130;

  public static final int abc_control_background_material = 0x7f070131;

  public static final int abc_dialog_material_background = 0x7f070132;

  public static final int abc_edit_text_material = 0x7f070133;

  public static final int abc_ic_ab_back_material = 0x7f070134;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070135;

  public static final int abc_ic_clear_material = 0x7f070136;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070137;

  public static final int abc_ic_go_search_api_material = 0x7f070138;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070139;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07013a;

  public static final int abc_ic_menu_overflow_material = 0x7f07013b;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07013c;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07013d;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07013e;

  public static final int abc_ic_search_api_material = 0x7f07013f;

  public static final int abc_ic_voice_search_api_material = 0x7f070140;

  public static final int abc_item_background_holo_dark = 0x7f070141;

  public static final int abc_item_background_holo_light = 0x7f070142;

  public static final int abc_list_divider_material = 0x7f070143;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070144;

  public static final int abc_list_focused_holo = 0x7f070145;

  public static final int abc_list_longpressed_holo = 0x7f070146;

  public static final int abc_list_pressed_holo_dark = 0x7f070147;

  public static final int abc_list_pressed_holo_light = 0x7f070148;

  /**
   * A long name costs nothing at run time, because the field holds only the int. A class compiled
   * against this field carries 0x7f070149 as a number, not as a link to the field. If the value
   * here changes and those classes are not rebuilt, they keep using the old number.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070149;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f07014a;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f07014b;

  public static final int abc_list_selector_disabled_holo_light = 0x7f07014c;

  public static final int abc_list_selector_holo_dark = 0x7f07014d;

  public static final int abc_list_selector_holo_light = 0x7f07014e;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07014f;

  public static final int abc_popup_background_mtrl_mult = 0x7f070150;

  public static final int abc_ratingbar_indicator_material = 0x7f070151;

  public static final int abc_ratingbar_material = 0x7f070152;

  public static final int abc_ratingbar_small_material = 0x7f070153;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070154;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070155;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070156;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070157;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070158;

  public static final int abc_seekbar_thumb_material = 0x7f070159;

  public static final int abc_seekbar_tick_mark_material = 0x7f07015a;

  public static final int abc_seekbar_track_material = 0x7f07015b;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f07015c;

  public static final int abc_spinner_textfield_background_material = 0x7f07015d;

  public static final int abc_star_black_48dp = 0x7f07015e;

  public static final int abc_star_half_black_48dp = 0x7f07015f;

  public static final int abc_switch_thumb_material = 0x7f070160;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070161;

  public static final int abc_tab_indicator_material = 0x7f070162;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070163;

  public static final int abc_text_cursor_material = 0x7f070164;

  public static final int abc_text_select_handle_left_mtrl = 0x7f070165;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f070166;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070167;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070168;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070169;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07016a;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07016b;

  public static final int abc_textfield_search_material = 0x7f07016c;

  /**
   * Where one prefix group ends and the next begins, the count simply continues. abc_vector_test
   * is 0x7f07016d and the next name, anim_frame_blink, is 0x7f07016e. No gap separates groups, and
   * nothing in a value shows which prefix it belongs to.
   */
  public static final int abc_vector_test = 0x7f07016d;

  /**
   * The three anim_frame_ entries sit together at 0x7f07016e, 0x7f07016f and 0x7f070170 only
   * because their names share that prefix. The names blink_, open_mouse_ and turn_head_ further
   * down get ids in separate ranges, so the numbers alone do not group these names with those.
   */
  public static final int anim_frame_blink = 0x7f07016e;

  public static final int anim_frame_open_mouse = 0x7f07016f;

  public static final int anim_frame_turn_head = 0x7f070170;

  public static final int avd_hide_password = 0x7f070171;

  public static final int avd_show_password = 0x7f070172;

  public static final int bg_overlay_gradient = 0x7f070173;

  /**
   * Each constant is a plain int with no type tag. Passing it where a string or layout id is
   * expected compiles without complaint, and only the lookup at run time can tell the difference.
   */
  public static final int bg_svprogresshuddefault = 0x7f070174;

  public static final int black_background = 0x7f070175;

  /**
   * blink_1 to blink_4 land on four consecutive values, 0x7f070176 through 0x7f070179, because
   * their names differ only in one final digit. Here blink_1 + 3 equals blink_4. That sum stops
   * matching if a name sorting between them is added or a suffix reaches two digits, since
   * blink_10 would sort before blink_2.
   */
  public static final int blink_1 = 0x7f070176;

  public static final int blink_2 = 0x7f070177;

  public static final int blink_3 = 0x7f070178;

  public static final int blink_4 = 0x7f070179;

  /**
   * The four btn_checkbox_ names come out as checked, checked_to_unchecked, unchecked,
   * unchecked_to_checked (0x7f07017a to 0x7f07017d). States and transitions interleave because the
   * text is compared character by character, not by any pairing of meanings.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07017a;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07017b;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07017c;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07017d;

  public static final int btn_radio_off_mtrl = 0x7f07017e;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07017f;

  public static final int btn_radio_on_mtrl = 0x7f070180;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070181;

  /**
   * Within the cdl_ group, names starting with a digit come first because digits sort before
   * lowercase letters. cdl_13_yellow_shape therefore opens the group at 0x7f070182, ahead of
   * cdl_abfzjwi230 at 0x7f070185.
   */
  public static final int cdl_13_yellow_shape = 0x7f070182;

  public static final int cdl_14_shape = 0x7f070183;

  public static final int cdl_8_bottom_gray_shape = 0x7f070184;

  /**
   * For cdl_ names that end in a number, the trailing number plays no part in the id.
   * cdl_abfzjwi230 is 0x7f070185 while the next name, cdl_aezetig164, is 0x7f070186, because only
   * alphabetical position counts. Code cannot work out one of these values from the trailing
   * number.
   */
  public static final int cdl_abfzjwi230 = 0x7f070185;

  public static final int cdl_aezetig164 = 0x7f070186;

  public static final int cdl_afbdrnk273 = 0x7f070187;

  public static final int cdl_agapmzd103 = 0x7f070188;

  public static final int cdl_aiqorjh191 = 0x7f070189;

  public static final int cdl_apoudhf137 = 0x7f07018a;

  public static final int cdl_apwhekk270 = 0x7f07018b;

  public static final int cdl_aqfamne117 = 0x7f07018c;

  public static final int cdl_asvured82 = 0x7f07018d;

  public static final int cdl_auzefhe111 = 0x7f07018e;

  public static final int cdl_bblnfqg172 = 0x7f07018f;

  public static final int cdl_bdbobnc65 = 0x7f070190;

  public static final int cdl_bdfdlhd85 = 0x7f070191;

  public static final int cdl_bjhawye128 = 0x7f070192;

  public static final int cdl_bjtlapc67 = 0x7f070193;

  public static final int cdl_bmftevh203 = 0x7f070194;

  public static final int cdl_bmnmhvg177 = 0x7f070195;

  public static final int cdl_bneytyj258 = 0x7f070196;

  public static final int cdl_bnjwhhh189 = 0x7f070197;

  public static final int cdl_bntheub46 = 0x7f070198;

  public static final int cdl_bomdxoc66 = 0x7f070199;

  public static final int cdl_bqwqtde107 = 0x7f07019a;

  public static final int cdl_btpfvsg174 = 0x7f07019b;

  public static final int cdl_cfwlrng169 = 0x7f07019c;

  /**
   * Descriptive names and letter-run names share one sequence. cdl_checkbox_login falls between
   * cdl_cfwlrng169 and cdl_cmegpei212 purely by spelling ('ch' after 'cf', before 'cm') and takes
   * 0x7f07019d.
   */
  public static final int cdl_checkbox_login = 0x7f07019d;

  public static final int cdl_cmegpei212 = 0x7f07019e;

  public static final int cdl_cnmdkib34 = 0x7f07019f;

  public static final int cdl_cpbmlxe127 = 0x7f0701a0;

  public static final int cdl_cqcaolf141 = 0x7f0701a1;

  public static final int cdl_cqndaq16 = 0x7f0701a2;

  public static final int cdl_cullcjj243 = 0x7f0701a3;

  public static final int cdl_dewybqj250 = 0x7f0701a4;

  public static final int cdl_digtjyb50 = 0x7f0701a5;

  public static final int cdl_ditnmud98 = 0x7f0701a6;

  public static final int cdl_dlrfhpf145 = 0x7f0701a7;

  public static final int cdl_dlxqpzc77 = 0x7f0701a8;

  public static final int cdl_dnjoufk265 = 0x7f0701a9;

  public static final int cdl_dpiursj252 = 0x7f0701aa;

  public static final int cdl_dpudekh192 = 0x7f0701ab;

  public static final int cdl_dwadarg173 = 0x7f0701ac;

  public static final int cdl_dwbxcu20 = 0x7f0701ad;

  /**
   * No two fields in this list hold the same value. Comparing an id with == against cdl_edit_back
   * (0x7f0701ae) is enough to tell this entry from any other here.
   */
  public static final int cdl_edit_back = 0x7f0701ae;

  public static final int cdl_eegoyce106 = 0x7f0701af;

  public static final int cdl_ejxnql11 = 0x7f0701b0;

  public static final int cdl_emfadtg175 = 0x7f0701b1;

  public static final int cdl_epykuc2 = 0x7f0701b2;

  public static final int cdl_etslupe119 = 0x7f0701b3;

  public static final int cdl_evaombf131 = 0x7f0701b4;

  public static final int cdl_ewfhwhg163 = 0x7f0701b5;

  public static final int cdl_ewtapzh207 = 0x7f0701b6;

  public static final int cdl_exhbdf5 = 0x7f0701b7;

  public static final int cdl_expfkmk272 = 0x7f0701b8;

  public static final int cdl_ezaggfg161 = 0x7f0701b9;

  public static final int cdl_fcjynmb38 = 0x7f0701ba;

  public static final int cdl_ffaasm12 = 0x7f0701bb;

  public static final int cdl_fiftbw22 = 0x7f0701bc;

  public static final int cdl_fimwfaj234 = 0x7f0701bd;

  public static final int cdl_fljuend91 = 0x7f0701be;

  public static final int cdl_fmpkyi8 = 0x7f0701bf;

  public static final int cdl_fmryfdk263 = 0x7f0701c0;

  public static final int cdl_foatpmg168 = 0x7f0701c1;

  public static final int cdl_frlfsgc58 = 0x7f0701c2;

  public static final int cdl_fsjcfah182 = 0x7f0701c3;

  public static final int cdl_fviucnf143 = 0x7f0701c4;

  public static final int cdl_fxcffbk261 = 0x7f0701c5;

  public static final int cdl_fzwyxp15 = 0x7f0701c6;

  public static final int cdl_gbeblxb49 = 0x7f0701c7;

  public static final int cdl_gdqqxoe118 = 0x7f0701c8;

  public static final int cdl_gedokag156 = 0x7f0701c9;

  public static final int cdl_ggagtwh204 = 0x7f0701ca;

  public static final int cdl_giahcqf146 = 0x7f0701cb;

  public static final int cdl_gigktth201 = 0x7f0701cc;

  public static final int cdl_gkymsvf151 = 0x7f0701cd;

  public static final int cdl_gpfxne4 = 0x7f0701ce;

  public static final int cdl_gqbhgfb31 = 0x7f0701cf;

  public static final int cdl_gtiotmi220 = 0x7f0701d0;

  public static final int cdl_gyumjyf154 = 0x7f0701d1;

  public static final int cdl_hbfcdrd95 = 0x7f0701d2;

  public static final int cdl_hcdivxi231 = 0x7f0701d3;

  public static final int cdl_hcfvflk271 = 0x7f0701d4;

  public static final int cdl_hfizjcf132 = 0x7f0701d5;

  public static final int cdl_hhgfpyi232 = 0x7f0701d6;

  public static final int cdl_hiivlij242 = 0x7f0701d7;

  public static final int cdl_hiqzzcg158 = 0x7f0701d8;

  public static final int cdl_hjhbxsk278 = 0x7f0701d9;

  public static final int cdl_hmhlcsh200 = 0x7f0701da;

  public static final int cdl_hoikzvj255 = 0x7f0701db;

  public static final int cdl_hpmyigi214 = 0x7f0701dc;

  public static final int cdl_hprdexg179 = 0x7f0701dd;

  public static final int cdl_hsawtvi229 = 0x7f0701de;

  public static final int cdl_huibvj9 = 0x7f0701df;

  public static final int cdl_hwivyqd94 = 0x7f0701e0;

  public static final int cdl_igflda0 = 0x7f0701e1;

  public static final int cdl_igzdmr17 = 0x7f0701e2;

  public static final int cdl_ikctefi213 = 0x7f0701e3;

  public static final int cdl_illvlii216 = 0x7f0701e4;

  public static final int cdl_imhbcwj256 = 0x7f0701e5;

  public static final int cdl_imjbxpd93 = 0x7f0701e6;

  /**
   * cdl_info_fragment_tv (0x7f0701e7) and cdl_info_layout_1 (0x7f0701e8) are adjacent only because
   * no other listed name starts with cdl_info_ and falls between 'f' and 'l'. The gap between
   * related names is set by whatever happens to sort between them.
   */
  public static final int cdl_info_fragment_tv = 0x7f0701e7;

  public static final int cdl_info_layout_1 = 0x7f0701e8;

  public static final int cdl_ioyduik268 = 0x7f0701e9;

  public static final int cdl_ipxuhrf147 = 0x7f0701ea;

  public static final int cdl_isdiylg167 = 0x7f0701eb;

  public static final int cdl_ivuneoh196 = 0x7f0701ec;

  public static final int cdl_iwvensf148 = 0x7f0701ed;

  public static final int cdl_iyuhqeg160 = 0x7f0701ee;

  public static final int cdl_iyzegbd79 = 0x7f0701ef;

  public static final int cdl_jeehtki218 = 0x7f0701f0;

  public static final int cdl_jghguab26 = 0x7f0701f1;

  public static final int cdl_jgtityd102 = 0x7f0701f2;

  public static final int cdl_jipzfgf136 = 0x7f0701f3;

  public static final int cdl_jnfldfh187 = 0x7f0701f4;

  public static final int cdl_jntvnyc76 = 0x7f0701f5;

  public static final int cdl_jnwrnte123 = 0x7f0701f6;

  public static final int cdl_jqahmoj248 = 0x7f0701f7;

  public static final int cdl_jqiwnod92 = 0x7f0701f8;

  public static final int cdl_jupuds18 = 0x7f0701f9;

  public static final int cdl_jvujuqb42 = 0x7f0701fa;

  public static final int cdl_jxwtahb33 = 0x7f0701fb;

  public static final int cdl_jypeudd81 = 0x7f0701fc;

  public static final int cdl_kaixebj235 = 0x7f0701fd;

  public static final int cdl_keivaek264 = 0x7f0701fe;

  public static final int cdl_kirgat19 = 0x7f0701ff;

  public static final int cdl_kkxbsz25 = 0x7f070200;

  public static final int cdl_kmsqxie112 = 0x7f070201;

  public static final int cdl_krnyqle115 = 0x7f070202;

  public static final int cdl_kypoaid86 = 0x7f070203;

  public static final int cdl_lbhoyge110 = 0x7f070204;

  public static final int cdl_lddnguf150 = 0x7f070205;

  public static final int cdl_ljhzdke114 = 0x7f070206;

  public static final int cdl_ljpihcb28 = 0x7f070207;

  public static final int cdl_lltgzre121 = 0x7f070208;

  public static final int cdl_lmnyjfc57 = 0x7f070209;

  /**
   * A name that is a prefix of another sorts first. cdl_loan_loan_play_back takes 0x7f07020a and
   * cdl_loan_loan_play_back1 takes the next value, 0x7f07020b.
   */
  public static final int cdl_loan_loan_play_back = 0x7f07020a;

  public static final int cdl_loan_loan_play_back1 = 0x7f07020b;

  public static final int cdl_loan_tab_top_shape = 0x7f07020c;

  public static final int cdl_login_but = 0x7f07020d;

  public static final int cdl_lpepeli219 = 0x7f07020e;

  public static final int cdl_lpsimlh193 = 0x7f07020f;

  public static final int cdl_lqgqnsd96 = 0x7f070210;

  public static final int cdl_lrweumh194 = 0x7f070211;

  public static final int cdl_lvgouve125 = 0x7f070212;

  public static final int cdl_mbrylje113 = 0x7f070213;

  public static final int cdl_mdepcdb29 = 0x7f070214;

  public static final int cdl_me_fragment_tt = 0x7f070215;

  public static final int cdl_me_layout = 0x7f070216;

  public static final int cdl_mhectb1 = 0x7f070217;

  public static final int cdl_mjoyyjg165 = 0x7f070218;

  public static final int cdl_mmbtzn13 = 0x7f070219;

  public static final int cdl_moglufd83 = 0x7f07021a;

  public static final int cdl_mreipdf133 = 0x7f07021b;

  public static final int cdl_mrikfzg181 = 0x7f07021c;

  public static final int cdl_mrtperk277 = 0x7f07021d;

  public static final int cdl_mtsduo14 = 0x7f07021e;

  public static final int cdl_mvbqeee108 = 0x7f07021f;

  public static final int cdl_mygsnrj251 = 0x7f070220;

  public static final int cdl_nbgyoej238 = 0x7f070221;

  public static final int cdl_nbrqjrh199 = 0x7f070222;

  public static final int cdl_ncdsvkb36 = 0x7f070223;

  public static final int cdl_ndbmtlj245 = 0x7f070224;

  public static final int cdl_nhyjjd3 = 0x7f070225;

  public static final int cdl_nikvgic60 = 0x7f070226;

  public static final int cdl_njvgtqh198 = 0x7f070227;

  public static final int cdl_nllsndj237 = 0x7f070228;

  public static final int cdl_npahlwe126 = 0x7f070229;

  public static final int cdl_nstwsdc55 = 0x7f07022a;

  public static final int cdl_nswurtb45 = 0x7f07022b;

  /**
   * All values stay below the sign bit. Even the largest, 0x7f07030f, is 2131165967 in decimal, so
   * every id here is a positive int.
   */
  public static final int cdl_ocr_title = 0x7f07022c;

  public static final int cdl_ojxevqi224 = 0x7f07022d;

  public static final int cdl_okohvui228 = 0x7f07022e;

  public static final int cdl_okvendg159 = 0x7f07022f;

  public static final int cdl_onkwgmj246 = 0x7f070230;

  public static final int cdl_orange_2_border_shape = 0x7f070231;

  public static final int cdl_oxcyjwf152 = 0x7f070232;

  public static final int cdl_oydxxpj249 = 0x7f070233;

  public static final int cdl_pambffj239 = 0x7f070234;

  public static final int cdl_pay_va_shape = 0x7f070235;

  public static final int cdl_pfozbcj236 = 0x7f070236;

  public static final int cdl_pngithj241 = 0x7f070237;

  public static final int cdl_pptkwv21 = 0x7f070238;

  public static final int cdl_pqdiock262 = 0x7f070239;

  public static final int cdl_pqogjvb47 = 0x7f07023a;

  public static final int cdl_ptdrmze129 = 0x7f07023b;

  public static final int cdl_pvxarxc75 = 0x7f07023c;

  public static final int cdl_pwdaszb51 = 0x7f07023d;

  public static final int cdl_pwegdwg178 = 0x7f07023e;

  public static final int cdl_pwzlcbi209 = 0x7f07023f;

  public static final int cdl_qfnpeni221 = 0x7f070240;

  public static final int cdl_qhthcwc74 = 0x7f070241;

  public static final int cdl_qhuwrx23 = 0x7f070242;

  public static final int cdl_qnktbmd90 = 0x7f070243;

  public static final int cdl_qqjymxj257 = 0x7f070244;

  public static final int cdl_qqlesug176 = 0x7f070245;

  public static final int cdl_quonzyh206 = 0x7f070246;

  public static final int cdl_qwhsfgd84 = 0x7f070247;

  /**
   * A field's position can be read from the low 16 bits. 0x0248 − 0x011f = 0x0129, which is 297,
   * and this is the 298th field counting from the top, where the first field has offset zero.
   */
  public static final int cdl_ranfypb41 = 0x7f070248;

  public static final int cdl_rdbxcbe105 = 0x7f070249;

  /**
   * Digits inside a name compare as characters, so cdl_rec_10_white (0x7f07024a) comes before
   * cdl_rec_15_white (0x7f07024b) because '0' is less than '5'. Both come before cdl_recdtwd100
   * because '_' sorts before 'd'.
   */
  public static final int cdl_rec_10_white = 0x7f07024a;

  public static final int cdl_rec_15_white = 0x7f07024b;

  public static final int cdl_recdtwd100 = 0x7f07024c;

  /**
   * cdl_rectangle and its three suffixed forms run from 0x7f07024d to 0x7f070250, with the bare
   * name first. A field is useful only while the packaged resource table holds an entry with the
   * same number. Looking up an id the table lacks fails with Resources.NotFoundException at run
   * time, not at compile time.
   */
  public static final int cdl_rectangle = 0x7f07024d;

  public static final int cdl_rectangle_buttom = 0x7f07024e;

  public static final int cdl_rectangle_g = 0x7f07024f;

  public static final int cdl_rectangle_off = 0x7f070250;

  public static final int cdl_rjzmnec56 = 0x7f070251;

  public static final int cdl_rlwqcbg157 = 0x7f070252;

  public static final int cdl_rqkijti227 = 0x7f070253;

  public static final int cdl_rrmsmok274 = 0x7f070254;

  public static final int cdl_rsawjpi223 = 0x7f070255;

  public static final int cdl_rvqnbtk279 = 0x7f070256;

  public static final int cdl_ryqrgjf139 = 0x7f070257;

  public static final int cdl_rzxfqog170 = 0x7f070258;

  public static final int cdl_saimskd88 = 0x7f070259;

  public static final int cdl_saya_title = 0x7f07025a;

  public static final int cdl_sdaeazj259 = 0x7f07025b;

  public static final int cdl_sfzwxse122 = 0x7f07025c;

  public static final int cdl_slaxpci210 = 0x7f07025d;

  public static final int cdl_snqdkad78 = 0x7f07025e;

  public static final int cdl_sololwb48 = 0x7f07025f;

  public static final int cdl_sovzjxd101 = 0x7f070260;

  public static final int cdl_spzqhqc68 = 0x7f070261;

  public static final int cdl_srfrwuh202 = 0x7f070262;

  public static final int cdl_srpzoae104 = 0x7f070263;

  public static final int cdl_stkwglb37 = 0x7f070264;

  public static final int cdl_tchjptj253 = 0x7f070265;

  public static final int cdl_tekuoof144 = 0x7f070266;

  public static final int cdl_tlqnobb27 = 0x7f070267;

  public static final int cdl_trmhltc71 = 0x7f070268;

  public static final int cdl_ttethgb32 = 0x7f070269;

  public static final int cdl_tthkfqe120 = 0x7f07026a;

  public static final int cdl_twguhbc53 = 0x7f07026b;

  public static final int cdl_ubiazjd87 = 0x7f07026c;

  public static final int cdl_ughzuuc72 = 0x7f07026d;

  public static final int cdl_uhdclak260 = 0x7f07026e;

  public static final int cdl_ujotque124 = 0x7f07026f;

  public static final int cdl_ujuguvd99 = 0x7f070270;

  public static final int cdl_uschtkf140 = 0x7f070271;

  public static final int cdl_utdcogj240 = 0x7f070272;

  public static final int cdl_uujzwkg166 = 0x7f070273;

  public static final int cdl_uyckegk266 = 0x7f070274;

  public static final int cdl_uyvsrji217 = 0x7f070275;

  public static final int cdl_uzaffri225 = 0x7f070276;

  public static final int cdl_uzjaohi215 = 0x7f070277;

  public static final int cdl_vanzwzf155 = 0x7f070278;

  public static final int cdl_vaohxnh195 = 0x7f070279;

  /**
   * A constant carries nothing beyond its number. This class does not record whether an entry is a
   * shape, vector, bitmap or animation, so that has to be learned from the resource itself.
   */
  public static final int cdl_verify_shape = 0x7f07027a;

  public static final int cdl_vfpkknj247 = 0x7f07027b;

  public static final int cdl_vhygaef134 = 0x7f07027c;

  public static final int cdl_virebif138 = 0x7f07027d;

  public static final int cdl_voecvxh205 = 0x7f07027e;

  public static final int cdl_vonbblc63 = 0x7f07027f;

  public static final int cdl_voxxqvc73 = 0x7f070280;

  public static final int cdl_vqhbtsc70 = 0x7f070281;

  public static final int cdl_vrjocmc64 = 0x7f070282;

  public static final int cdl_vtcwlme116 = 0x7f070283;

  public static final int cdl_vwfrimf142 = 0x7f070284;

  public static final int cdl_vylwnk10 = 0x7f070285;

  public static final int cdl_vyvfmaf130 = 0x7f070286;

  public static final int cdl_wapvisb44 = 0x7f070287;

  public static final int cdl_wcckbob40 = 0x7f070288;

  public static final int cdl_wdpphjk269 = 0x7f070289;

  public static final int cdl_wggigcc54 = 0x7f07028a;

  public static final int cdl_wgislh7 = 0x7f07028b;

  /**
   * cdl_white (0x7f07028c) and white_radius near the end are separate entries. The cdl_ prefix
   * puts them far apart in value, so the leading prefix, not a shared word, decides where an id
   * lands.
   */
  public static final int cdl_white = 0x7f07028c;

  public static final int cdl_winfjdh185 = 0x7f07028d;

  public static final int cdl_wjslepg171 = 0x7f07028e;

  public static final int cdl_wkcgxtf149 = 0x7f07028f;

  public static final int cdl_wlxbrpk275 = 0x7f070290;

  public static final int cdl_wmmbaph197 = 0x7f070291;

  public static final int cdl_wyivyih190 = 0x7f070292;

  public static final int cdl_wyjocxf153 = 0x7f070293;

  public static final int cdl_xadlaeh186 = 0x7f070294;

  public static final int cdl_xgybdnb39 = 0x7f070295;

  public static final int cdl_xioaljb35 = 0x7f070296;

  public static final int cdl_xmyqpsi226 = 0x7f070297;

  public static final int cdl_xnnlxfe109 = 0x7f070298;

  public static final int cdl_xofedg6 = 0x7f070299;

  public static final int cdl_xqfyeqk276 = 0x7f07029a;

  public static final int cdl_xsygnbh183 = 0x7f07029b;

  public static final int cdl_xujynch184 = 0x7f07029c;

  public static final int cdl_xyjhchk267 = 0x7f07029d;

  public static final int cdl_xywlvrb43 = 0x7f07029e;

  public static final int cdl_xzcengg162 = 0x7f07029f;

  public static final int cdl_xzsyndi211 = 0x7f0702a0;

  public static final int cdl_yaonhuk280 = 0x7f0702a1;

  public static final int cdl_ydemqeb30 = 0x7f0702a2;

  public static final int cdl_yfyirjc61 = 0x7f0702a3;

  public static final int cdl_ymakrhc59 = 0x7f0702a4;

  public static final int cdl_ythiqoi222 = 0x7f0702a5;

  public static final int cdl_yuipky24 = 0x7f0702a6;

  public static final int cdl_yxmyjzi233 = 0x7f0702a7;

  public static final int cdl_yztowai208 = 0x7f0702a8;

  public static final int cdl_zbsetuj254 = 0x7f0702a9;

  public static final int cdl_zcxlurc69 = 0x7f0702aa;

  public static final int cdl_zmawrff135 = 0x7f0702ab;

  public static final int cdl_znlobld89 = 0x7f0702ac;

  public static final int cdl_zoyyrtd97 = 0x7f0702ad;

  public static final int cdl_zpwhiyg180 = 0x7f0702ae;

  public static final int cdl_zttopkc62 = 0x7f0702af;

  public static final int cdl_ztxzqac52 = 0x7f0702b0;

  public static final int cdl_ztyzbkj244 = 0x7f0702b1;

  public static final int cdl_zvazucd80 = 0x7f0702b2;

  public static final int cdl_zwiqjgh188 = 0x7f0702b3;

  /**
   * The cdl_ run ends at 0x7f0702b3 and the common_ names start at 0x7f0702b4, so the count stays
   * unbroken across the change of prefix. 'co' sorts after 'cd' because 'o' comes after 'd'.
   */
  public static final int common_full_open_on_phone = 0x7f0702b4;

  /**
   * Within each common_ set the bare name comes first, followed by the _focused, _normal and
   * _normal_background suffixes in spelling order. For example, icon_dark is 0x7f0702b5, followed
   * by 0x7f0702b6, 0x7f0702b7 and 0x7f0702b8.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0702b5;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0702b6;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0702b7;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0702b8;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0702b9;

  public static final int common_google_signin_btn_icon_light = 0x7f0702ba;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0702bb;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0702bc;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0702bd;

  public static final int common_google_signin_btn_text_dark = 0x7f0702be;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0702bf;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0702c0;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0702c1;

  public static final int common_google_signin_btn_text_disabled = 0x7f0702c2;

  public static final int common_google_signin_btn_text_light = 0x7f0702c3;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0702c4;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0702c5;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0702c6;

  /**
   * Each field is set from a literal, so reading it from code compiled against it does not load or
   * initialize this class. The class also has no static initializer work to do.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0702c7;

  public static final int design_fab_background = 0x7f0702c8;

  public static final int design_ic_visibility = 0x7f0702c9;

  public static final int design_ic_visibility_off = 0x7f0702ca;

  public static final int design_password_eye = 0x7f0702cb;

  public static final int design_snackbar_background = 0x7f0702cc;

  public static final int googleg_disabled_color_18 = 0x7f0702cd;

  public static final int googleg_standard_color_18 = 0x7f0702ce;

  public static final int gray_radius = 0x7f0702cf;

  public static final int ic_baseline_camera = 0x7f0702d0;

  public static final int ic_baseline_close = 0x7f0702d1;

  public static final int ic_mtrl_checked_circle = 0x7f0702d2;

  public static final int ic_mtrl_chip_checked_black = 0x7f0702d3;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0702d4;

  public static final int ic_mtrl_chip_close_circle = 0x7f0702d5;

  /**
   * The four ic_svstatus_ entries are ordered error, info, loading, success purely by spelling,
   * giving 0x7f0702d6 through 0x7f0702d9. Code that picks one of them by status has to name each
   * field, because no formula links a status to an id.
   */
  public static final int ic_svstatus_error = 0x7f0702d6;

  public static final int ic_svstatus_info = 0x7f0702d7;

  public static final int ic_svstatus_loading = 0x7f0702d8;

  public static final int ic_svstatus_success = 0x7f0702d9;

  public static final int icon_liveness_fail = 0x7f0702da;

  public static final int icon_liveness_success = 0x7f0702db;

  /**
   * liveness_close_voice (0x7f0702dc) and liveness_open_voice (0x7f0702df) are three apart, not
   * adjacent. liveness_ic_icon_md_arrow_back and liveness_ic_mask sort between 'c' and 'o' and
   * take the two values in between.
   */
  public static final int liveness_close_voice = 0x7f0702dc;

  public static final int liveness_ic_icon_md_arrow_back = 0x7f0702dd;

  public static final int liveness_ic_mask = 0x7f0702de;

  public static final int liveness_open_voice = 0x7f0702df;

  public static final int liveness_selector_voice = 0x7f0702e0;

  public static final int liveness_shape_gradient_green = 0x7f0702e1;

  public static final int liveness_shape_right_timer = 0x7f0702e2;

  public static final int material_ic_calendar_black_24dp = 0x7f0702e3;

  public static final int material_ic_clear_black_24dp = 0x7f0702e4;

  public static final int material_ic_edit_black_24dp = 0x7f0702e5;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0702e6;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0702e7;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0702e8;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0702e9;

  public static final int mtrl_dialog_background = 0x7f0702ea;

  public static final int mtrl_dropdown_arrow = 0x7f0702eb;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0702ec;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0702ed;

  public static final int mtrl_ic_cancel = 0x7f0702ee;

  public static final int mtrl_ic_error = 0x7f0702ef;

  public static final int mtrl_popupmenu_background = 0x7f0702f0;

  public static final int mtrl_popupmenu_background_dark = 0x7f0702f1;

  public static final int mtrl_tabs_default_indicator = 0x7f0702f2;

  public static final int navigation_empty_icon = 0x7f0702f3;

  /**
   * A switch over drawable ids can use these fields as case labels because each is a constant
   * variable. Two labels can never clash, since no value repeats in this list.
   */
  public static final int no_banner = 0x7f0702f4;

  public static final int notification_action_background = 0x7f0702f5;

  public static final int notification_bg = 0x7f0702f6;

  public static final int notification_bg_low = 0x7f0702f7;

  public static final int notification_bg_low_normal = 0x7f0702f8;

  public static final int notification_bg_low_pressed = 0x7f0702f9;

  public static final int notification_bg_normal = 0x7f0702fa;

  public static final int notification_bg_normal_pressed = 0x7f0702fb;

  public static final int notification_icon_background = 0x7f0702fc;

  public static final int notification_template_icon_bg = 0x7f0702fd;

  public static final int notification_template_icon_low_bg = 0x7f0702fe;

  public static final int notification_tile_bg = 0x7f0702ff;

  public static final int notify_panel_notification_icon_bg = 0x7f070300;

  /**
   * open_mouse_1 to open_mouse_5 take 0x7f070301 to 0x7f070305 in suffix order. With five
   * single-digit suffixes, open_mouse_5 − open_mouse_1 is 4, matching the difference between their
   * suffixes.
   */
  public static final int open_mouse_1 = 0x7f070301;

  public static final int open_mouse_2 = 0x7f070302;

  public static final int open_mouse_3 = 0x7f070303;

  public static final int open_mouse_4 = 0x7f070304;

  public static final int open_mouse_5 = 0x7f070305;

  public static final int shape_point_normal = 0x7f070306;

  public static final int shape_point_select = 0x7f070307;

  public static final int test_custom_background = 0x7f070308;

  public static final int tooltip_frame_dark = 0x7f070309;

  public static final int tooltip_frame_light = 0x7f07030a;

  /**
   * turn_head_1 through turn_head_4 run from 0x7f07030b to 0x7f07030e. The next value, 0x7f07030f,
   * already belongs to white_radius, so stepping one past turn_head_4 reaches a different drawable
   * instead of failing.
   */
  public static final int turn_head_1 = 0x7f07030b;

  public static final int turn_head_2 = 0x7f07030c;

  public static final int turn_head_3 = 0x7f07030d;

  public static final int turn_head_4 = 0x7f07030e;

  /**
   * Last and highest id, 0x7f07030f, which is 2131165967 in decimal. The list holds 497 fields,
   * exactly 0x030f − 0x011f + 1, so the values fill that range with no gap and no repeat.
   */
  public static final int white_radius = 0x7f07030f;

  /**
   * Private and empty, so no instance can be made from outside. Since every member is static, an
   * instance would hold nothing anyway.
   */
  private R$drawable() {}
}
