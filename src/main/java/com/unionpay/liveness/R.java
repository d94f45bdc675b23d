package com.unionpay.liveness;

public final class R {
    public static final class anim {
        public static final int anim_loading = 2130771982;

        private anim() {
        }
    }

    public static final class attr {
        public static final int gif = 2130968907;
        public static final int gifViewStyle = 2130968908;
        public static final int paused = 2130969096;
        public static final int up_liveness_circle_color = 2130969265;
        public static final int up_liveness_circle_width = 2130969266;
        public static final int up_liveness_max_time = 2130969267;
        public static final int up_liveness_redus_color = 2130969268;
        public static final int up_liveness_text_color = 2130969269;
        public static final int up_liveness_text_redus = 2130969270;
        public static final int up_liveness_text_size = 2130969271;

        private attr() {
        }
    }

    public static final class color {
        public static final int up_liveness_actionsheet_blue = 2131100175;
        public static final int up_liveness_alertdialog_line = 2131100176;
        public static final int up_liveness_background = 2131100177;
        public static final int up_liveness_black = 2131100178;
        public static final int up_liveness_blue = 2131100179;
        public static final int up_liveness_darkGray = 2131100180;
        public static final int up_liveness_darkgray = 2131100181;
        public static final int up_liveness_gray_background = 2131100182;
        public static final int up_liveness_lightGray = 2131100183;
        public static final int up_liveness_lightGreen = 2131100184;
        public static final int up_liveness_lightYellow = 2131100185;
        public static final int up_liveness_lightgray = 2131100186;
        public static final int up_liveness_loadingTextColor = 2131100187;
        public static final int up_liveness_orange = 2131100188;
        public static final int up_liveness_orange2 = 2131100189;
        public static final int up_liveness_text_color = 2131100190;
        public static final int up_liveness_title_bar_background = 2131100191;
        public static final int up_liveness_transparant = 2131100192;
        public static final int up_liveness_unselect_gray = 2131100193;
        public static final int up_liveness_uporange = 2131100194;
        public static final int up_liveness_white = 2131100195;

        private color() {
        }
    }

    public static final class dimen {
        public static final int up_liveness_activity_horizontal_margin = 2131165506;
        public static final int up_liveness_activity_vertical_margin = 2131165507;
        public static final int up_liveness_dialog_notice_dimen = 2131165508;
        public static final int up_liveness_note_title = 2131165509;
        public static final int up_liveness_notice_size = 2131165510;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int logo = 2131230888;
        public static final int up_liveness_alert_bg = 2131231036;
        public static final int up_liveness_alert_btn_left_pressed = 2131231037;
        public static final int up_liveness_alert_btn_right_pressed = 2131231038;
        public static final int up_liveness_alert_btn_single_pressed = 2131231039;
        public static final int up_liveness_alertdialog_left_selector = 2131231040;
        public static final int up_liveness_alertdialog_right_selector = 2131231041;
        public static final int up_liveness_alertdialog_single_selector = 2131231042;
        public static final int up_liveness_bg_white_corner = 2131231043;
        public static final int up_liveness_blink = 2131231044;
        public static final int up_liveness_blink1 = 2131231045;
        public static final int up_liveness_blink2 = 2131231046;
        public static final int up_liveness_dialog_icon_glasses = 2131231047;
        public static final int up_liveness_dialog_icon_light = 2131231048;
        public static final int up_liveness_dialog_icon_phone = 2131231049;
        public static final int up_liveness_dialog_icon_time = 2131231050;
        public static final int up_liveness_hack_loading = 2131231051;
        public static final int up_liveness_hint1 = 2131231052;
        public static final int up_liveness_hint2 = 2131231053;
        public static final int up_liveness_hint3 = 2131231054;
        public static final int up_liveness_icon_novoice = 2131231055;
        public static final int up_liveness_icon_return = 2131231056;
        public static final int up_liveness_icon_voice = 2131231057;
        public static final int up_liveness_main_bg = 2131231058;
        public static final int up_liveness_mask_background = 2131231059;
        public static final int up_liveness_mask_background_bigger = 2131231060;
        public static final int up_liveness_mouth = 2131231061;
        public static final int up_liveness_mouth1 = 2131231062;
        public static final int up_liveness_mouth2 = 2131231063;
        public static final int up_liveness_nod = 2131231064;
        public static final int up_liveness_nod1 = 2131231065;
        public static final int up_liveness_nod2 = 2131231066;
        public static final int up_liveness_nod3 = 2131231067;
        public static final int up_liveness_nod4 = 2131231068;
        public static final int up_liveness_nod5 = 2131231069;
        public static final int up_liveness_notice_bg = 2131231070;
        public static final int up_liveness_pic_five = 2131231071;
        public static final int up_liveness_pic_fivesolid = 2131231072;
        public static final int up_liveness_pic_four = 2131231073;
        public static final int up_liveness_pic_foursolid = 2131231074;
        public static final int up_liveness_pic_one = 2131231075;
        public static final int up_liveness_pic_onesolid = 2131231076;
        public static final int up_liveness_pic_three = 2131231077;
        public static final int up_liveness_pic_threesolid = 2131231078;
        public static final int up_liveness_pic_two = 2131231079;
        public static final int up_liveness_pic_twosolid = 2131231080;
        public static final int up_liveness_round_button = 2131231081;
        public static final int up_liveness_round_shape = 2131231082;
        public static final int up_liveness_select_circle = 2131231083;
        public static final int up_liveness_step_ok = 2131231084;
        public static final int up_liveness_step_timeout = 2131231085;
        public static final int up_liveness_trans_bg = 2131231086;
        public static final int up_liveness_unselect_circle = 2131231087;
        public static final int up_liveness_yaw = 2131231088;
        public static final int up_liveness_yaw1 = 2131231089;
        public static final int up_liveness_yaw2 = 2131231090;
        public static final int up_liveness_yaw3 = 2131231091;
        public static final int up_liveness_yaw4 = 2131231092;
        public static final int up_liveness_yaw5 = 2131231093;
        public static final int up_progress_bg = 2131231094;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appname = 2131296380;
        public static final int btn_liveness_easy = 2131296433;
        public static final int btn_liveness_hard = 2131296434;
        public static final int btn_liveness_hell = 2131296435;
        public static final int btn_liveness_noraml = 2131296436;
        public static final int image_mask = 2131296780;
        public static final int linkface_sound_play_btn = 2131296869;
        public static final int ll_hacking = 2131296903;
        public static final int noticeLinearLayout = 2131297001;
        public static final int overlapFragment = 2131297031;
        public static final int rl_liveness_action_bar = 2131297192;
        public static final int setting = 2131297252;
        public static final int surfaceViewCamera = 2131297326;
        public static final int surfaceViewOverlap = 2131297327;
        public static final int time_view = 2131297370;
        public static final int tv_dialog_ok = 2131297499;
        public static final int tv_loading_text = 2131297547;
        public static final int tv_notice_current_motion = 2131297577;
        public static final int tv_notice_timer = 2131297578;
        public static final int tv_up_step_num = 2131297657;
        public static final int up_gif_hack_loading = 2131297688;
        public static final int up_iv_hack_loading = 2131297689;
        public static final int up_liveness_center_tv = 2131297690;
        public static final int up_liveness_return_btn = 2131297691;
        public static final int viewGroup = 2131297705;

        private id() {
        }
    }

    public static final class integer {
        public static final int up_liveness_animation_action_time = 2131361807;
        public static final int up_liveness_max_time = 2131361808;

        private integer() {
        }
    }

    public static final class layout {
        public static final int up_liveness_activity_liveness = 2131493242;
        public static final int up_liveness_activity_liveness2 = 2131493243;
        public static final int up_liveness_activity_start = 2131493244;
        public static final int up_liveness_fragment_camera_overlap = 2131493245;
        public static final int up_liveness_include_hacking = 2131493246;
        public static final int up_liveness_step_circle = 2131493247;
        public static final int up_liveness_timeout_dialog = 2131493248;
        public static final int up_loading_dialog = 2131493249;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755037;
        public static final int up_liveness_blink = 2131755243;
        public static final int up_liveness_cancel = 2131755244;
        public static final int up_liveness_cancel_text = 2131755245;
        public static final int up_liveness_failure_dialog_glasses_notice = 2131755246;
        public static final int up_liveness_failure_dialog_light_notice = 2131755247;
        public static final int up_liveness_failure_dialog_phone_notice = 2131755248;
        public static final int up_liveness_failure_dialog_time_notice = 2131755249;
        public static final int up_liveness_failure_dialog_title = 2131755250;
        public static final int up_liveness_liveDetect = 2131755251;
        public static final int up_liveness_liveface = 2131755252;
        public static final int up_liveness_mouth = 2131755253;
        public static final int up_liveness_multiImg = 2131755254;
        public static final int up_liveness_nod = 2131755255;
        public static final int up_liveness_note_01 = 2131755256;
        public static final int up_liveness_note_blink = 2131755257;
        public static final int up_liveness_note_cancel = 2131755258;
        public static final int up_liveness_note_done_detect = 2131755259;
        public static final int up_liveness_note_main_text = 2131755260;
        public static final int up_liveness_note_mouth = 2131755261;
        public static final int up_liveness_note_nod = 2131755262;
        public static final int up_liveness_note_noglasses_text = 2131755263;
        public static final int up_liveness_note_nohat_text = 2131755264;
        public static final int up_liveness_note_not_note_next = 2131755265;
        public static final int up_liveness_note_start_detect = 2131755266;
        public static final int up_liveness_note_toodark_text = 2131755267;
        public static final int up_liveness_note_yaw = 2131755268;
        public static final int up_liveness_ok_text = 2131755269;
        public static final int up_liveness_restart_preview = 2131755270;
        public static final int up_liveness_result_note = 2131755271;
        public static final int up_liveness_sensetime_app_name = 2131755272;
        public static final int up_liveness_singleImg = 2131755273;
        public static final int up_liveness_start_button = 2131755274;
        public static final int up_liveness_start_note = 2131755275;
        public static final int up_liveness_time_out_dialog_msg = 2131755276;
        public static final int up_liveness_time_out_dialog_title = 2131755277;
        public static final int up_liveness_track_missed_dialog_msg = 2131755278;
        public static final int up_liveness_track_missed_dialog_title = 2131755279;
        public static final int up_liveness_yaw = 2131755280;

        private string() {
        }
    }

    public static final class style {
        public static final int UPDialog = 2131820953;
        public static final int UPLoadingDialog = 2131820954;
        public static final int Widget_GifView = 2131821078;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleTimeView_up_liveness_circle_color = 0;
        public static final int CircleTimeView_up_liveness_circle_width = 1;
        public static final int CircleTimeView_up_liveness_max_time = 2;
        public static final int CircleTimeView_up_liveness_redus_color = 3;
        public static final int CircleTimeView_up_liveness_text_color = 4;
        public static final int CircleTimeView_up_liveness_text_redus = 5;
        public static final int CircleTimeView_up_liveness_text_size = 6;
        public static final int CustomTheme_gifViewStyle = 0;
        public static final int GifView_gif = 0;
        public static final int GifView_paused = 1;
        public static final int[] CircleTimeView = {R.attr.up_liveness_circle_color, R.attr.up_liveness_circle_width, R.attr.up_liveness_max_time, R.attr.up_liveness_redus_color, R.attr.up_liveness_text_color, R.attr.up_liveness_text_redus, R.attr.up_liveness_text_size};
        public static final int[] CustomTheme = {R.attr.gifViewStyle};
        public static final int[] GifView = {R.attr.gif, R.attr.paused};

        private styleable() {
        }
    }

    private R() {
    }
}
