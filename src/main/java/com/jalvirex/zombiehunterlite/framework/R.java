package com.jalvirex.zombiehunterlite.framework;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int alluse = 2130837504;
        public static final int armor_defence1 = 2130837505;
        public static final int blackbg = 2130837506;
        public static final int bulletbackeffect = 2130837507;
        public static final int button_titlemenu = 2130837508;
        public static final int buyfull = 2130837509;
        public static final int clear_stemp = 2130837510;
        public static final int dark2_lv1 = 2130837511;
        public static final int dark2_lv2 = 2130837512;
        public static final int dark2_lv3 = 2130837513;
        public static final int dark2_lv4 = 2130837514;
        public static final int dark2_lv5 = 2130837515;
        public static final int dark_lv1 = 2130837516;
        public static final int dark_lv2 = 2130837517;
        public static final int dark_lv3 = 2130837518;
        public static final int dark_lv4 = 2130837519;
        public static final int dark_lv5 = 2130837520;
        public static final int equipmentitem = 2130837521;
        public static final int fire2_lv1 = 2130837522;
        public static final int fire2_lv2 = 2130837523;
        public static final int fire2_lv3 = 2130837524;
        public static final int fire2_lv4 = 2130837525;
        public static final int fire2_lv5 = 2130837526;
        public static final int fire_lv1 = 2130837527;
        public static final int fire_lv2 = 2130837528;
        public static final int fire_lv3 = 2130837529;
        public static final int fire_lv4 = 2130837530;
        public static final int fire_lv5 = 2130837531;
        public static final int game_panel_mission = 2130837532;
        public static final int gameover = 2130837533;
        public static final int gamepausepopup = 2130837534;
        public static final int heal_lv1 = 2130837535;
        public static final int heal_lv2 = 2130837536;
        public static final int heal_lv3 = 2130837537;
        public static final int heal_lv4 = 2130837538;
        public static final int heal_lv5 = 2130837539;
        public static final int help_1 = 2130837540;
        public static final int help_2 = 2130837541;
        public static final int help_3 = 2130837542;
        public static final int help_4 = 2130837543;
        public static final int helparrow = 2130837544;
        public static final int human_hostage = 2130837545;
        public static final int ice2_lv1 = 2130837546;
        public static final int ice2_lv2 = 2130837547;
        public static final int ice2_lv3 = 2130837548;
        public static final int ice2_lv4 = 2130837549;
        public static final int ice2_lv5 = 2130837550;
        public static final int ice_lv1 = 2130837551;
        public static final int ice_lv2 = 2130837552;
        public static final int ice_lv3 = 2130837553;
        public static final int ice_lv4 = 2130837554;
        public static final int ice_lv5 = 2130837555;
        public static final int icon = 2130837556;
        public static final int light2_lv1 = 2130837557;
        public static final int light2_lv2 = 2130837558;
        public static final int light2_lv3 = 2130837559;
        public static final int light2_lv4 = 2130837560;
        public static final int light2_lv5 = 2130837561;
        public static final int light_lv1 = 2130837562;
        public static final int light_lv2 = 2130837563;
        public static final int light_lv3 = 2130837564;
        public static final int light_lv4 = 2130837565;
        public static final int light_lv5 = 2130837566;
        public static final int loading = 2130837567;
        public static final int logo = 2130837568;
        public static final int main_smog1 = 2130837569;
        public static final int main_smog2 = 2130837570;
        public static final int mainmissiontext = 2130837571;
        public static final int maintitlebg = 2130837572;
        public static final int maintitlebullet = 2130837573;
        public static final int mapcenterclickeffect = 2130837574;
        public static final int mission_clear = 2130837575;
        public static final int morechapter = 2130837576;
        public static final int nomoneypopup = 2130837577;
        public static final int number = 2130837578;
        public static final int obj_arrow = 2130837579;
        public static final int obj_bullet = 2130837580;
        public static final int obj_bulletattack = 2130837581;
        public static final int obj_bulletframe = 2130837582;
        public static final int obj_bulletmatan = 2130837583;
        public static final int obj_bulletmulti = 2130837584;
        public static final int obj_hp = 2130837585;
        public static final int obj_player = 2130837586;
        public static final int obj_player_attack = 2130837587;
        public static final int obj_shadow = 2130837588;
        public static final int on_off = 2130837589;
        public static final int optionpopup = 2130837590;
        public static final int passive1 = 2130837591;
        public static final int passive2 = 2130837592;
        public static final int rifle_dark_lv1 = 2130837593;
        public static final int rifle_devil_lv1 = 2130837594;
        public static final int rifle_flame_lv1 = 2130837595;
        public static final int rifle_frost_lv1 = 2130837596;
        public static final int rifle_heal_lv1 = 2130837597;
        public static final int rifle_lightning_lv1 = 2130837598;
        public static final int rifle_sniper_lv1 = 2130837599;
        public static final int shop_equipbutton = 2130837600;
        public static final int shop_itembg = 2130837601;
        public static final int shop_itembg2 = 2130837602;
        public static final int shop_question = 2130837603;
        public static final int shop_questionbg = 2130837604;
        public static final int sidemissiontext = 2130837605;
        public static final int stage1_1 = 2130837606;
        public static final int stage1_2 = 2130837607;
        public static final int stage1_3 = 2130837608;
        public static final int stage1_4 = 2130837609;
        public static final int stage1_5 = 2130837610;
        public static final int stage1_back = 2130837611;
        public static final int stagelock = 2130837612;
        public static final int statebar = 2130837613;
        public static final int thanks = 2130837614;
        public static final int ui_button_push = 2130837615;
        public static final int ui_chapter_1 = 2130837616;
        public static final int ui_chapter_2 = 2130837617;
        public static final int ui_chapter_3 = 2130837618;
        public static final int ui_chapter_4 = 2130837619;
        public static final int ui_chaptername = 2130837620;
        public static final int ui_fadeinout = 2130837621;
        public static final int ui_map_map_select = 2130837622;
        public static final int ui_map_stage_select = 2130837623;
        public static final int ui_mapshopbg = 2130837624;
        public static final int ui_mapshopbg2 = 2130837625;
        public static final int ui_shop_bullet = 2130837626;
        public static final int ui_shop_equip = 2130837627;
        public static final int ui_shop_item = 2130837628;
        public static final int zombie_boss_girl = 2130837629;
        public static final int zombie_dog1_blue = 2130837630;
        public static final int zombie_dog1_red = 2130837631;
        public static final int zombie_dog1_violet = 2130837632;
        public static final int zombie_dog1_white = 2130837633;
        public static final int zombie_dog1_yellow = 2130837634;
        public static final int zombie_dog2_blue = 2130837635;
        public static final int zombie_dog2_red = 2130837636;
        public static final int zombie_dog2_violet = 2130837637;
        public static final int zombie_dog2_white = 2130837638;
        public static final int zombie_dog2_yellow = 2130837639;
        public static final int zombie_man_blue = 2130837640;
        public static final int zombie_man_red = 2130837641;
        public static final int zombie_man_violet = 2130837642;
        public static final int zombie_man_white = 2130837643;
        public static final int zombie_man_yellow = 2130837644;
        public static final int zombie_woman_blue = 2130837645;
        public static final int zombie_woman_red = 2130837646;
        public static final int zombie_woman_violet = 2130837647;
        public static final int zombie_woman_white = 2130837648;
        public static final int zombie_woman_yellow = 2130837649;
    }

    public static final class id {
        public static final int mainLayout = 2131099648;
        public static final int playview = 2131099649;
    }

    public static final class layout {
        public static final int main = 2130903040;
    }

    public static final class raw {
        public static final int bgm_boss = 2130968576;
        public static final int bgm_gameover = 2130968577;
        public static final int bgm_survive = 2130968578;
        public static final int bgm_wave = 2130968579;
        public static final int s_boss1whip = 2130968580;
        public static final int s_boss1whistle = 2130968581;
        public static final int s_bulletsound = 2130968582;
        public static final int s_buttonclick = 2130968583;
        public static final int s_dogattack = 2130968584;
        public static final int s_gameclear = 2130968585;
        public static final int s_hostageshout = 2130968586;
        public static final int s_itemmount = 2130968587;
        public static final int s_kwang = 2130968588;
        public static final int s_lightning = 2130968589;
        public static final int s_moneynoise = 2130968590;
        public static final int s_player_die = 2130968591;
        public static final int s_shootsound = 2130968592;
        public static final int s_touchmatan = 2130968593;
        public static final int s_zombieattack = 2130968594;
        public static final int s_zombiehit = 2130968595;
    }

    public static final class string {
        public static final int app_name = 2131034113;
        public static final int gamequit = 2131034116;
        public static final int hello = 2131034112;
        public static final int no = 2131034115;
        public static final int yes = 2131034114;
    }
}
