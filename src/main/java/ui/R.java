// Shim: ui.R is the app's R (com.seltevan.R) under the name MatchWidgets gives it, with the strings it names.
package ui;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int icon_goal = com.seltevan.R.string.icon_goal;
        public static final int icon_own_goal = com.seltevan.R.string.icon_own_goal;
        public static final int icon_yellow_card = com.seltevan.R.string.icon_yellow_card;
        public static final int icon_red_card = com.seltevan.R.string.icon_red_card;
        public static final int icon_corner = com.seltevan.R.string.icon_corner;
        public static final int icon_penalty = com.seltevan.R.string.icon_penalty;
        public static final int icon_save = com.seltevan.R.string.icon_save;
        public static final int icon_free_kick = com.seltevan.R.string.icon_free_kick;
        public static final int icon_injury = com.seltevan.R.string.icon_injury;
        public static final int icon_throw_in = com.seltevan.R.string.icon_throw_in;
        public static final int icon_offside = com.seltevan.R.string.icon_offside;
        public static final int txt_game_event_from_play = com.seltevan.R.string.txt_game_event_from_play;
        public static final int txt_game_vs = com.seltevan.R.string.txt_game_vs;
        public static final int txt_game_zone_own_box = com.seltevan.R.string.txt_game_zone_own_box;
        public static final int txt_game_zone_own_half = com.seltevan.R.string.txt_game_zone_own_half;
        public static final int txt_game_zone_midfield = com.seltevan.R.string.txt_game_zone_midfield;
        public static final int txt_game_zone_opp_half = com.seltevan.R.string.txt_game_zone_opp_half;
        public static final int txt_game_zone_opp_box = com.seltevan.R.string.txt_game_zone_opp_box;
        public static final int txt_stat_shots = com.seltevan.R.string.txt_stat_shots;
        public static final int txt_stat_passes = com.seltevan.R.string.txt_stat_passes;
        public static final int txt_stat_cards = com.seltevan.R.string.txt_stat_cards;
        public static final int txt_stat_fouls = com.seltevan.R.string.txt_stat_fouls;
    }
}
