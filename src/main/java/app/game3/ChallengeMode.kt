package app.game3

/** The draft's challenge rule; SquadRules.isEligible says what each one allows. */
enum class ChallengeMode {
    NONE,
    RATING_CAP,
    MULTI_NATIONALITY,
    ERA_LOCK,
    NATIONALITY_LOCK,
    ERA_CONFLICT,
    SALARY_CAP,
    CARD_CUSTOM,
    WEEKLY_CHALLENGE,
    LIVE_EVENT,
}
