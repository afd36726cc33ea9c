package com.example.text002;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int options_day = 2130903040;
        public static final int options_month = 2130903041;
        public static final int options_year = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int grey = 2131099741;
        public static final int orange = 2131100212;
        public static final int purple_200 = 2131100221;
        public static final int purple_500 = 2131100222;
        public static final int purple_700 = 2131100223;
        public static final int teal_200 = 2131100237;
        public static final int teal_700 = 2131100238;
        public static final int white = 2131100244;
        public static final int yellow = 2131100245;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_frame = 2131230808;
        public static final int ic_launcher_background = 2131230824;
        public static final int ic_launcher_foreground = 2131230825;

        private drawable() {
        }
    }

    public static final class id {
        public static final int a = 2131296270;
        public static final int agree_dialog_linear = 2131296328;
        public static final int agree_dialog_not = 2131296329;
        public static final int agree_dialog_with = 2131296330;
        public static final int an_addnote_btn = 2131296336;
        public static final int an_et_in = 2131296337;
        public static final int an_et_moneys = 2131296338;
        public static final int an_et_out = 2131296339;
        public static final int an_et_things = 2131296340;
        public static final int an_et_title = 2131296341;
        public static final int b = 2131296353;
        public static final int barChart = 2131296354;
        public static final int btn_find = 2131296366;
        public static final int btn_login = 2131296367;
        public static final int btn_start = 2131296368;
        public static final int condition_notes = 2131296396;
        public static final int condition_search = 2131296397;
        public static final int et_btn_budget = 2131296451;
        public static final int et_budget = 2131296452;
        public static final int et_password = 2131296453;
        public static final int et_spin_month = 2131296454;
        public static final int et_spin_year = 2131296455;
        public static final int et_username = 2131296456;
        public static final int fun_add = 2131296472;
        public static final int fun_search = 2131296473;
        public static final int lg_btn_login = 2131296513;
        public static final int lg_et_name = 2131296514;
        public static final int lg_et_password = 2131296515;
        public static final int lg_et_phone = 2131296516;
        public static final int line = 2131296517;
        public static final int lv_note = 2131296523;
        public static final int m2_finds = 2131296524;
        public static final int m2_set = 2131296525;
        public static final int m2_setting = 2131296526;
        public static final int m2_year = 2131296527;
        public static final int note_daytime = 2131296599;
        public static final int note_money = 2131296600;
        public static final int note_things = 2131296601;
        public static final int note_title = 2131296602;
        public static final int old_xieyi = 2131296607;
        public static final int pieChart = 2131296624;
        public static final int privacy_agree = 2131296628;
        public static final int privacy_content = 2131296629;
        public static final int privacy_item_tv = 2131296630;
        public static final int privacy_serive = 2131296631;
        public static final int privacy_title = 2131296632;
        public static final int privacy_tv1 = 2131296633;
        public static final int privacy_tv2 = 2131296634;
        public static final int radioGroup = 2131296638;
        public static final int rl_back = 2131296646;
        public static final int rl_title = 2131296647;
        public static final int search_end_day = 2131296665;
        public static final int search_end_month = 2131296666;
        public static final int search_end_year = 2131296667;
        public static final int search_note_find = 2131296670;
        public static final int search_start_day = 2131296673;
        public static final int search_start_month = 2131296674;
        public static final int search_start_year = 2131296675;
        public static final int service = 2131296680;
        public static final int sl = 2131296690;
        public static final int spin_year = 2131296699;
        public static final int spinner_day = 2131296700;
        public static final int spinner_month = 2131296701;
        public static final int spinner_year = 2131296702;
        public static final int xy_title = 2131296795;
        public static final int yszc_read = 2131296796;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_budget = 2131492892;
        public static final int activity_function = 2131492893;
        public static final int activity_function2 = 2131492894;
        public static final int activity_login = 2131492895;
        public static final int activity_main = 2131492896;
        public static final int activity_main2 = 2131492897;
        public static final int activity_note_add = 2131492898;
        public static final int activity_note_search = 2131492899;
        public static final int activity_search = 2131492900;
        public static final int activity_setting = 2131492901;
        public static final int activity_yhactivity = 2131492902;
        public static final int item_note = 2131492919;
        public static final int privacy_item = 2131492972;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int app_logo = 2131623936;
        public static final int app_logoa = 2131623937;
        public static final int bg1 = 2131623938;
        public static final int ic_aiacc_login_back = 2131623939;
        public static final int ic_eng_plan_right = 2131623940;
        public static final int ic_launcher = 2131623941;
        public static final int ic_launcher_round = 2131623942;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int spinner_prompt = 2131755139;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Text002 = 2131821117;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int network_security_config = 2131951618;

        private xml() {
        }
    }
}
