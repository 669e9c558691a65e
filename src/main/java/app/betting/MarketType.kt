/*
 * Names each betting market along with the label shown to the player. Markets come in opposite
 * pairs: first the three match results, then both-teams-to-score, then over/under lines for goals,
 * corners and cards. Each over/under line sits at a half point, so no whole count can land exactly
 * on it; for example, 2 goals is over 1.5 and under 2.5.
 */
package app.betting

/**
 * The betting markets, one for each price in MatchOdds and in the same order.
 */
enum class MarketType(val label: String) {
    /**
     * Entries are identified by ordinal, so inserting or reordering one shifts every later
     * ordinal.
     */
    MATCH_WIN("Win"),
    MATCH_DRAW("Draw"),
    MATCH_LOSS("Loss"),
    BTTS_YES("Both teams to score: Yes"),
    BTTS_NO("Both teams to score: No"),
    OVER_GOALS_1_5("Over 1.5 goals"),
    UNDER_GOALS_1_5("Under 1.5 goals"),
    OVER_GOALS_2_5("Over 2.5 goals"),
    UNDER_GOALS_2_5("Under 2.5 goals"),
    OVER_GOALS_3_5("Over 3.5 goals"),
    UNDER_GOALS_3_5("Under 3.5 goals"),
    OVER_GOALS_4_5("Over 4.5 goals"),
    UNDER_GOALS_4_5("Under 4.5 goals"),
    OVER_CORNERS_7_5("Over 7.5 corners"),
    UNDER_CORNERS_7_5("Under 7.5 corners"),
    OVER_CORNERS_9_5("Over 9.5 corners"),
    UNDER_CORNERS_9_5("Under 9.5 corners"),
    OVER_CORNERS_11_5("Over 11.5 corners"),
    UNDER_CORNERS_11_5("Under 11.5 corners"),
    OVER_CARDS_2_5("Over 2.5 cards"),
    UNDER_CARDS_2_5("Under 2.5 cards"),
    OVER_CARDS_3_5("Over 3.5 cards"),
    UNDER_CARDS_3_5("Under 3.5 cards"),
    OVER_CARDS_4_5("Over 4.5 cards"),
    UNDER_CARDS_4_5("Under 4.5 cards"),
}
