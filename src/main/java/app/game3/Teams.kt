package app.game3

/** National teams. */
object Teams {
    /**
     * The national teams that have flags, strongest first: the match engine gives opponents nearer
     * the front a larger rating bonus.
     */
    val FIFA_TEAMS: List<String> = listOf(
        "Argentina", "Brazil", "Croatia", "England", "France", "Germany", "Italy", "Netherlands", "Spain",
        "Uruguay", "USA", "Mexico", "Colombia", "Belgium", "Portugal", "Morocco", "Switzerland", "Japan",
        "Senegal", "Iran", "South Korea", "Australia", "Denmark", "Tunisia", "Poland", "Czechia", "Nigeria",
        "Serbia", "Austria", "Scotland", "Sweden", "Hungary", "Ukraine", "Turkey", "Russia", "Peru", "Wales",
        "Romania", "Slovakia", "Chile", "Ecuador", "Cameroon", "Paraguay", "Algeria", "Ghana",
    )
}
