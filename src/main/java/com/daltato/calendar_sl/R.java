package com.daltato.calendar_sl;

public final class R {

  private R() {}

  public static final class color {
    public static final int ash = 2131034141;
    public static final int black = 2131034146;
    public static final int blue = 2131034147;
    public static final int blue_tras = 2131034148;
    public static final int light_black = 2131034209;
    public static final int light_red = 2131034210;
    public static final int purple_200 = 2131034741;
    public static final int purple_500 = 2131034742;
    public static final int purple_700 = 2131034743;
    public static final int red = 2131034744;
    public static final int teal_200 = 2131034757;
    public static final int teal_700 = 2131034758;
    public static final int white = 2131034761;
    public static final int yellow = 2131034762;

    private color() {}
  }

  public static final class drawable {
    public static final int bank_holiday_bg = 2131165305;
    public static final int event_bg = 2131165319;
    public static final int full_moon_bg = 2131165320;
    public static final int holiday_bg = 2131165321;
    public static final int ic_back = 2131165323;
    public static final int ic_dark_mode = 2131165326;
    public static final int ic_delete = 2131165327;
    public static final int ic_light_mode = 2131165329;
    public static final int ic_list_empty = 2131165330;
    public static final int ic_menu = 2131165334;
    public static final int ic_next = 2131165339;
    public static final int info_bg = 2131165341;
    public static final int item_bg = 2131165342;
    public static final int model_bg = 2131165364;
    public static final int new_year = 2131165403;
    public static final int round_bg = 2131165416;
    public static final int sri = 2131165417;
    public static final int sri_dark = 2131165418;
    public static final int today = 2131165420;

    private drawable() {}
  }

  public static final class id {
    public static final int about = 2131230734;
    public static final int about_text = 2131230735;
    public static final int back = 2131230809;
    public static final int back_year = 2131230810;
    public static final int background = 2131230811;
    public static final int change_language = 2131230836;
    public static final int change_theme = 2131230837;
    public static final int date = 2131230864;
    public static final int dayBg = 2131230866;
    public static final int day_name = 2131230867;
    public static final int des = 2131230874;
    public static final int description = 2131230875;
    public static final int empty = 2131230905;
    public static final int event = 2131230910;
    public static final int event_ind = 2131230911;
    public static final int event_layout = 2131230912;
    public static final int event_list = 2131230913;
    public static final int fri = 2131230932;
    public static final int header = 2131230943;
    public static final int holiday = 2131230946;
    public static final int holiday_ind = 2131230947;
    public static final int holiday_layout = 2131230948;
    public static final int holiday_list = 2131230949;
    public static final int holiday_name = 2131230950;
    public static final int info = 2131230964;
    public static final int language = 2131230972;
    public static final int language_des = 2131230973;
    public static final int layout = 2131230974;
    public static final int layout_delete = 2131230975;
    public static final int listView = 2131230983;
    public static final int main_layout = 2131230986;
    public static final int mon = 2131231015;
    public static final int month_year = 2131231022;
    public static final int new_year = 2131231058;
    public static final int new_year_text = 2131231059;
    public static final int next_month = 2131231060;
    public static final int no = 2131231061;
    public static final int no_data = 2131231064;
    public static final int outer = 2131231074;
    public static final int rate_app = 2131231096;
    public static final int rate_text = 2131231097;
    public static final int setting = 2131231144;
    public static final int share = 2131231145;
    public static final int share_app_text = 2131231146;
    public static final int simpleSwitch = 2131231153;
    public static final int str = 2131231182;
    public static final int sun = 2131231186;
    public static final int the = 2131231218;
    public static final int the_des = 2131231219;
    public static final int theme = 2131231220;
    public static final int timePicker = 2131231222;
    public static final int timer = 2131231223;
    public static final int title = 2131231224;
    public static final int tue = 2131231239;
    public static final int version = 2131231245;
    public static final int version_text = 2131231246;
    public static final int view_app = 2131231248;
    public static final int view_text = 2131231250;
    public static final int wed = 2131231258;
    public static final int yes = 2131231268;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 2131427356;
    public static final int activity_new_year = 2131427357;
    public static final int activity_setting = 2131427358;
    public static final int activity_splash = 2131427359;
    public static final int calender_date_layout = 2131427360;
    public static final int dialog_add_event = 2131427377;
    public static final int holiday_info_layout = 2131427378;
    public static final int layout_event = 2131427379;

    private layout() {}
  }

  public static final class mipmap {
    public static final int icon = 2131558400;

    private mipmap() {}
  }

  public static final class string {
    public static final int about_app = 2131689499;
    public static final int about_app_eng = 2131689500;
    public static final int about_text = 2131689501;
    public static final int about_text_eng = 2131689502;
    public static final int add = 2131689503;
    public static final int add_eng = 2131689504;
    public static final int add_event = 2131689505;
    public static final int add_event_eng = 2131689506;
    public static final int app_name = 2131689508;
    public static final int app_version = 2131689509;
    public static final int app_version_eng = 2131689510;
    public static final int cancel = 2131689518;
    public static final int cancel_eng = 2131689519;
    public static final int change_language = 2131689520;
    public static final int change_language_eng = 2131689521;
    public static final int change_theme = 2131689522;
    public static final int change_theme_eng = 2131689523;
    public static final int des = 2131689528;
    public static final int des_eng = 2131689529;
    public static final int enable_notification = 2131689530;
    public static final int event_01 = 2131689533;
    public static final int event_02 = 2131689534;
    public static final int event_03 = 2131689535;
    public static final int event_04 = 2131689536;
    public static final int event_05 = 2131689537;
    public static final int event_06 = 2131689538;
    public static final int event_07 = 2131689539;
    public static final int event_mis = 2131689540;
    public static final int fri = 2131689544;
    public static final int fri_eng = 2131689545;
    public static final int holidays = 2131689547;
    public static final int holidays_eng = 2131689548;
    public static final int more_app = 2131689584;
    public static final int more_app_eng = 2131689585;
    public static final int mun = 2131689648;
    public static final int mun_eng = 2131689649;
    public static final int my_event = 2131689650;
    public static final int my_event_eng = 2131689651;
    public static final int ney_year_item = 2131689652;
    public static final int ney_year_item_eng = 2131689653;
    public static final int no_data = 2131689654;
    public static final int no_data_eng = 2131689655;
    public static final int rate_app = 2131689661;
    public static final int rate_app_eng = 2131689662;
    public static final int sat = 2131689663;
    public static final int sat_eng = 2131689664;
    public static final int setting = 2131689669;
    public static final int setting_eng = 2131689670;
    public static final int share_app = 2131689671;
    public static final int share_app_eng = 2131689672;
    public static final int sun = 2131689676;
    public static final int sun_eng = 2131689677;
    public static final int thu = 2131689678;
    public static final int thu_eng = 2131689679;
    public static final int title = 2131689680;
    public static final int title_01 = 2131689681;
    public static final int title_02 = 2131689682;
    public static final int title_03 = 2131689683;
    public static final int title_04 = 2131689684;
    public static final int title_05 = 2131689685;
    public static final int title_06 = 2131689686;
    public static final int title_07 = 2131689687;
    public static final int title_eng = 2131689688;
    public static final int title_mis = 2131689689;
    public static final int tue = 2131689690;
    public static final int tue_eng = 2131689691;
    public static final int wed = 2131689692;
    public static final int wed_eng = 2131689693;

    private string() {}
  }

  public static final class style {
    public static final int Theme_CalenderSL = 2131755538;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131886080;
    public static final int data_extraction_rules = 2131886081;

    private xml() {}
  }
}
