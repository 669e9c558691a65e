/*
 * Catalogues every unlockable achievement as a fixed enum, giving each one a display title, a
 * description, an icon resource name and the Reward it grants. The reward can be XP, a cosmetic
 * unlock (skin, card frame, goal animation, theme) or a CountReward. It defaults to NoReward, but
 * that default applies only to entries that omit the fourth argument, and every entry here passes
 * one. The descriptions only state the conditions in words; nothing in this enum checks them.
 * Reordering entries changes each ordinal and the order of values(), which any code keyed on those
 * would see.
 */
package app.game3

enum class Achievement(
    val title: String,
    val description: String,
    val icon: String,
    val reward: Reward = NoReward
) {
    FIRST_WIN("First Blood", "Win your first campaign", "ic_trophy",
        XpReward(200)),
    DREAM_7_0("The Dream", "Achieve a perfect 7–0", "ic_star",
        SkinUnlock("CHAMPIONS_FINAL")),
    FIVE_WINS("Consistent", "Win 5 campaigns", "ic_flame",
        SkinUnlock("RETRO_PIXEL")),
    TEN_WINS("Veteran", "Win 10 campaigns", "ic_shield",
        SkinUnlock("NIGHT_LIGHTS")),
    TWENTY_FIVE_WINS("Commander", "Win 25 campaigns", "ic_shield",
        CardFrameUnlock("GOLD")),
    FIFTY_WINS("General", "Win 50 campaigns", "ic_trophy",
        GoalAnimationUnlock("NORTHERN_LIGHTS")),
    HUNDRED_WINS("Immortal", "Win 100 campaigns", "ic_star",
        ThemeUnlock("CHAMPIONS_GOLD")),

    /**
     * Goal-count achievements; the 100 and 500 totals exist only in the description text.
     */
    GOAL_MACHINE("Goal Machine", "Score 100 total goals", "ic_boot",
        GoalAnimationUnlock("FIREWORKS")),
    SUPER_STRIKER("Super Striker", "Score 500 total goals", "ic_boot",
        ThemeUnlock("FIRE")),
    FIVE_IN_A_MATCH("Manita", "Score 5+ goals in a single match", "ic_star",
        GoalAnimationUnlock("EARTHQUAKE")),

    /**
     * Difficulty-based wins, named after Difficulty values that Progression also scales XP by.
     */
    WORLD_CLASS_WIN("World Class", "Win on WorldClass difficulty", "ic_shield",
        GoalAnimationUnlock("NEON_FLASH")),
    UNDERDOG("Giant Killer", "Win on Legend difficulty", "ic_boot",
        CardFrameUnlock("HOLOGRAPHIC")),
    LEGEND_CLEAN_SHEET("Fortress", "Win on Legend with 0 goals conceded", "ic_glove",
        CardFrameUnlock("DIAMOND")),

    /**
     * Squad-building goals; the 15% and 90+ figures are text only and must be kept in step with
     * whatever rule awards them.
     */
    FULL_CHEMISTRY("Perfect Bond", "Reach max chemistry (15%)", "ic_chemistry",
        XpReward(500)),
    ALL_FORMATIONS("Tactician", "Win with 4 different formations", "ic_info",
        SkinUnlock("DESERT")),
    HIGH_RATED_XI("Galácticos", "Build a squad with average rating 90+", "ic_star",
        XpReward(300)),

    /**
     * Album milestones at 5, 10 and 15 legends; the last entry's text assumes the album holds
     * exactly 15.
     */
    LEGEND_COLLECTOR("Legend Hunter", "Collect 5 legends in album", "ic_crest",
        XpReward(250)),
    TEN_LEGENDS("Hall of Legends", "Collect 10 legends in album", "ic_crest",
        CardFrameUnlock("SILVER")),
    FIFTEEN_LEGENDS("Legend Completionist", "Collect all 15 legends in album", "ic_star",
        ThemeUnlock("MIDNIGHT")),

    ALL_TOURNAMENTS("Globe Trotter", "Win every tournament type", "ic_trophy",
        CountReward(3)),
    WORLD_CUP_MASTER("World Cup Hero", "Win 10 World Cup campaigns", "ic_trophy",
        XpReward(500)),

    /**
     * Rewards are not unique across entries: ALL_FORMATIONS and PRED_CHAMPION both grant
     * SkinUnlock("DESERT").
     */
    CLEAN_SHEETS("Iron Wall", "Win a campaign conceding 0 goals", "ic_glove",
        SkinUnlock("SNOW")),
    THREE_DREAMS("Hat-trick of Dreams", "Achieve 3 perfect 7–0 runs", "ic_star",
        XpReward(750)),
    FIVE_CLEAN_SHEETS("Brick Wall", "Win 5 campaigns with 0 goals conceded", "ic_glove",
        ThemeUnlock("ICE")),

    SPEED_DEMON("Speed Run", "Complete a campaign in under 5 minutes", "ic_timer",
        SkinUnlock("NEON")),

    /**
     * Trainer-level goals; level 20 matches the cap that Progression.levelForXp enforces.
     */
    LEVEL_TEN("Rising Star", "Reach trainer level 10", "ic_trophy",
        XpReward(300)),
    LEVEL_TWENTY("Grandmaster", "Reach trainer level 20 (max)", "ic_star",
        CountReward(5)),

    COMEBACK_KING("Comeback King", "Win a campaign after losing a group match", "ic_flame",
        XpReward(150)),
    ALL_STYLES("Style Master", "Win with all 3 styles (Defensive/Balanced/Offensive)", "ic_info",
        CountReward(2)),

    /**
     * Achievements for the Predictions mode; capital thresholds such as 5000 and 10000 live only
     * in the descriptions.
     */
    PRED_FIRST_WIN("Fortune Teller", "Win your first Predictions campaign", "ic_star",
        XpReward(100)),
    PRED_DOUBLE_CAPITAL("Double or Nothing", "Double your starting capital in Predictions", "ic_star",
        XpReward(200)),
    PRED_5X_CAPITAL("High Roller", "Reach 5000+ capital in Predictions", "ic_star",
        CardFrameUnlock("RETRO")),
    PRED_10X_CAPITAL("Tycoon", "Reach 10000+ capital in Predictions", "ic_star",
        GoalAnimationUnlock("CONFETTI")),
    PRED_COMBO_WIN("Combo Master", "Win a combo bet in Predictions", "ic_star",
        XpReward(150)),
    PRED_5_STREAK("Hot Streak", "Win 5 bets in a row in Predictions", "ic_flame",
        XpReward(250)),
    PRED_PERFECT_MATCH("Oracle", "Win all bets in a single Predictions match", "ic_star",
        CountReward(2)),
    PRED_CHAMPION("Tournament Prophet", "Win the tournament in Predictions mode", "ic_trophy",
        SkinUnlock("DESERT"))
}
