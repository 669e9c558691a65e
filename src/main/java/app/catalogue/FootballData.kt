/*
 * Holds fixed lookup tables for a guess-the-player game and the routine that scores one guessed
 * player against the hidden target. Two tables group countries by confederation and leagues by the
 * country they play in, and compareTeams uses them to turn a near miss into CLOSE rather than
 * WRONG when both values fall in the same group. Club and position are scored by plain equality,
 * while year and rating only report which way the target lies. The third table gives three-letter
 * codes for country names, and codeFor falls back to another routine for names it lacks. The maps
 * are read-only and built once, so callers need no call order.
 */
package app.catalogue

/**
 * Kotlin creates this singleton and its maps on first access. Every lookup is by exact,
 * case-sensitive name, so a country spelled differently from the keys gets no confederation or
 * code. Some countries appear under two spellings, such as Czechia and Czech Republic or USA and
 * United States, each mapped to the same value, so either spelling resolves in the tables.
 */
internal object FootballData {
    /** Which confederation each country belongs to; drives the CLOSE nationality hint. */
    val countryConfederations: Map<String, String> = mapOf(
        Pair("Albania","UEFA"), Pair("Andorra","UEFA"), Pair("Armenia","UEFA"),
        Pair("Austria","UEFA"), Pair("Azerbaijan","UEFA"), Pair("Belarus","UEFA"),
        Pair("Belgium","UEFA"), Pair("Bosnia","UEFA"), Pair("Bosnia and Herzegovina","UEFA"), Pair("Bulgaria","UEFA"),
        Pair("Croatia","UEFA"), Pair("Cyprus","UEFA"), Pair("Czech Republic","UEFA"),
        Pair("Czechia","UEFA"), Pair("Denmark","UEFA"), Pair("England","UEFA"),
        Pair("Estonia","UEFA"), Pair("Faroe Islands","UEFA"), Pair("Finland","UEFA"),
        Pair("France","UEFA"), Pair("Georgia","UEFA"), Pair("Germany","UEFA"),
        Pair("Gibraltar","UEFA"), Pair("Greece","UEFA"), Pair("Hungary","UEFA"),
        Pair("Iceland","UEFA"), Pair("Republic of Ireland","UEFA"), Pair("Ireland","UEFA"),
        Pair("Israel","UEFA"), Pair("Italy","UEFA"), Pair("Kazakhstan","UEFA"),
        Pair("Kosovo","UEFA"), Pair("Latvia","UEFA"), Pair("Liechtenstein","UEFA"),
        Pair("Lithuania","UEFA"), Pair("Luxembourg","UEFA"), Pair("Malta","UEFA"),
        Pair("Moldova","UEFA"), Pair("Monaco","UEFA"), Pair("Montenegro","UEFA"),
        Pair("Netherlands","UEFA"), Pair("North Macedonia","UEFA"), Pair("Northern Ireland","UEFA"),
        Pair("Norway","UEFA"), Pair("Poland","UEFA"), Pair("Portugal","UEFA"),
        Pair("Romania","UEFA"), Pair("Russia","UEFA"), Pair("San Marino","UEFA"),
        Pair("Scotland","UEFA"), Pair("Serbia","UEFA"), Pair("Slovakia","UEFA"),
        Pair("Slovenia","UEFA"), Pair("Spain","UEFA"), Pair("Sweden","UEFA"),
        Pair("Switzerland","UEFA"), Pair("Turkey","UEFA"), Pair("Ukraine","UEFA"),
        Pair("Wales","UEFA"),
        Pair("Argentina","CONMEBOL"), Pair("Bolivia","CONMEBOL"), Pair("Brazil","CONMEBOL"),
        Pair("Chile","CONMEBOL"), Pair("Colombia","CONMEBOL"), Pair("Ecuador","CONMEBOL"),
        Pair("Paraguay","CONMEBOL"), Pair("Peru","CONMEBOL"), Pair("Uruguay","CONMEBOL"),
        Pair("Venezuela","CONMEBOL"),
        Pair("Canada","CONCACAF"), Pair("Costa Rica","CONCACAF"), Pair("Cuba","CONCACAF"),
        Pair("El Salvador","CONCACAF"), Pair("Guatemala","CONCACAF"), Pair("Haiti","CONCACAF"),
        Pair("Honduras","CONCACAF"), Pair("Jamaica","CONCACAF"), Pair("Mexico","CONCACAF"),
        Pair("Panama","CONCACAF"), Pair("Trinidad and Tobago","CONCACAF"), Pair("United States","CONCACAF"),
        Pair("USA","CONCACAF"),
        Pair("Algeria","CAF"), Pair("Angola","CAF"), Pair("Cameroon","CAF"),
        Pair("DR Congo","CAF"), Pair("Egypt","CAF"), Pair("Ethiopia","CAF"),
        Pair("Ghana","CAF"), Pair("Guinea","CAF"), Pair("Ivory Coast","CAF"),
        Pair("Kenya","CAF"), Pair("Mali","CAF"), Pair("Morocco","CAF"),
        Pair("Mozambique","CAF"), Pair("Nigeria","CAF"), Pair("Senegal","CAF"),
        Pair("South Africa","CAF"), Pair("Tanzania","CAF"), Pair("Tunisia","CAF"),
        Pair("Uganda","CAF"), Pair("Zimbabwe","CAF"),
        Pair("Australia","AFC"), Pair("Bahrain","AFC"), Pair("China","AFC"),
        Pair("India","AFC"), Pair("Indonesia","AFC"), Pair("Iran","AFC"),
        Pair("Iraq","AFC"), Pair("Japan","AFC"), Pair("Jordan","AFC"),
        Pair("Kuwait","AFC"), Pair("Lebanon","AFC"), Pair("Malaysia","AFC"),
        Pair("North Korea","AFC"), Pair("Oman","AFC"), Pair("Palestine","AFC"),
        Pair("Philippines","AFC"), Pair("Qatar","AFC"), Pair("Saudi Arabia","AFC"),
        Pair("South Korea","AFC"), Pair("Syria","AFC"), Pair("Thailand","AFC"),
        Pair("UAE","AFC"), Pair("Uzbekistan","AFC"), Pair("Vietnam","AFC"),
        Pair("Yemen","AFC"),
        Pair("New Zealand","OFC"), Pair("Fiji","OFC"), Pair("Papua New Guinea","OFC"),
        Pair("Solomon Islands","OFC"), Pair("Tahiti","OFC"), Pair("Vanuatu","OFC")
    )

    /** Country a league plays in; drives the CLOSE league hint. */
    val leagueCountries: Map<String, String> = mapOf(
        Pair("Premier League","England"), Pair("Championship","England"), Pair("League One","England"),
        Pair("La Liga","Spain"), Pair("La Liga 2","Spain"), Pair("Segunda","Spain"),
        Pair("Bundesliga","Germany"), Pair("2. Bundesliga","Germany"),
        Pair("Serie A","Italy"), Pair("Serie B","Italy"),
        Pair("Ligue 1","France"), Pair("Ligue 2","France"),
        Pair("Ekstraklasa","Poland"), Pair("I Liga","Poland"),
        Pair("Eredivisie","Netherlands"), Pair("Eerste Divisie","Netherlands"),
        Pair("Primeira Liga","Portugal"), Pair("Liga Portugal 2","Portugal"),
        Pair("Super Lig","Turkey"), Pair("TFF 1. Lig","Turkey"),
        Pair("Champions League","Europe"), Pair("Europa League","Europe"),
        Pair("World Cup","International"), Pair("Euro","International"),
        Pair("Copa America","International"), Pair("Africa Cup","International")
    )

    /** FIFA-style country codes. */
    val countryCodes: Map<String, String> = mapOf(
        Pair("Albania","ALB"), Pair("Andorra","AND"), Pair("Armenia","ARM"),
        Pair("Austria","AUT"), Pair("Azerbaijan","AZE"), Pair("Belarus","BLR"),
        Pair("Belgium","BEL"), Pair("Bosnia","BIH"), Pair("Bosnia and Herzegovina","BIH"),
        Pair("Bulgaria","BUL"), Pair("Croatia","CRO"), Pair("Cyprus","CYP"),
        Pair("Czech Republic","CZE"), Pair("Czechia","CZE"), Pair("Denmark","DEN"),
        Pair("England","ENG"), Pair("Estonia","EST"), Pair("Faroe Islands","FRO"),
        Pair("Finland","FIN"), Pair("France","FRA"), Pair("Georgia","GEO"),
        Pair("Germany","GER"), Pair("Gibraltar","GIB"), Pair("Greece","GRE"),
        Pair("Hungary","HUN"), Pair("Iceland","ISL"), Pair("Republic of Ireland","IRL"),
        Pair("Ireland","IRL"), Pair("Israel","ISR"), Pair("Italy","ITA"),
        Pair("Kazakhstan","KAZ"), Pair("Kosovo","KVX"), Pair("Latvia","LVA"),
        Pair("Liechtenstein","LIE"), Pair("Lithuania","LTU"), Pair("Luxembourg","LUX"),
        Pair("Malta","MLT"), Pair("Moldova","MDA"), Pair("Monaco","MCO"),
        Pair("Montenegro","MNE"), Pair("Netherlands","NED"), Pair("North Macedonia","MKD"),
        Pair("Northern Ireland","NIR"), Pair("Norway","NOR"), Pair("Poland","POL"),
        Pair("Portugal","POR"), Pair("Romania","ROU"), Pair("Russia","RUS"),
        Pair("San Marino","SMR"), Pair("Scotland","SCO"), Pair("Serbia","SRB"),
        Pair("Slovakia","SVK"), Pair("Slovenia","SVN"), Pair("Spain","ESP"),
        Pair("Sweden","SWE"), Pair("Switzerland","SUI"), Pair("Turkey","TUR"),
        Pair("Ukraine","UKR"), Pair("Wales","WAL"),
        Pair("Argentina","ARG"), Pair("Bolivia","BOL"), Pair("Brazil","BRA"),
        Pair("Chile","CHI"), Pair("Colombia","COL"), Pair("Ecuador","ECU"),
        Pair("Paraguay","PAR"), Pair("Peru","PER"), Pair("Uruguay","URU"),
        Pair("Venezuela","VEN"),
        Pair("Canada","CAN"), Pair("Costa Rica","CRC"), Pair("Cuba","CUB"),
        Pair("El Salvador","SLV"), Pair("Guatemala","GUA"), Pair("Haiti","HAI"),
        Pair("Honduras","HON"), Pair("Jamaica","JAM"), Pair("Mexico","MEX"),
        Pair("Panama","PAN"), Pair("Trinidad and Tobago","TRI"),
        Pair("United States","USA"), Pair("USA","USA"),
        Pair("Algeria","ALG"), Pair("Angola","ANG"), Pair("Cameroon","CMR"),
        Pair("DR Congo","COD"), Pair("Egypt","EGY"), Pair("Ethiopia","ETH"),
        Pair("Ghana","GHA"), Pair("Guinea","GUI"), Pair("Ivory Coast","CIV"),
        Pair("Kenya","KEN"), Pair("Mali","MLI"), Pair("Morocco","MAR"),
        Pair("Mozambique","MOZ"), Pair("Nigeria","NGA"), Pair("Senegal","SEN"),
        Pair("South Africa","RSA"), Pair("Tanzania","TAN"), Pair("Tunisia","TUN"),
        Pair("Uganda","UGA"), Pair("Zimbabwe","ZIM"),
        Pair("Australia","AUS"), Pair("Bahrain","BHR"), Pair("China","CHN"),
        Pair("India","IND"), Pair("Indonesia","IDN"), Pair("Iran","IRN"),
        Pair("Iraq","IRQ"), Pair("Japan","JPN"), Pair("Jordan","JOR"),
        Pair("Kuwait","KUW"), Pair("Lebanon","LBN"), Pair("Malaysia","MAS"),
        Pair("North Korea","PRK"), Pair("Oman","OMA"), Pair("Palestine","PLE"),
        Pair("Philippines","PHI"), Pair("Qatar","QAT"), Pair("Saudi Arabia","KSA"),
        Pair("South Korea","KOR"), Pair("Syria","SYR"), Pair("Thailand","THA"),
        Pair("UAE","UAE"), Pair("Uzbekistan","UZB"), Pair("Vietnam","VIE"),
        Pair("Yemen","YEM"),
        Pair("New Zealand","NZL"), Pair("Fiji","FIJ"), Pair("Papua New Guinea","PNG"),
        Pair("Solomon Islands","SOL"), Pair("Tahiti","TAH"), Pair("Vanuatu","VAN")
    )

    /** Compare a guessed player against the target and produce the result row. */
    fun compareTeams(guess: GuessWhoPlayer, target: GuessWhoPlayer): GuessResult {
        // CORRECT needs identical strings, so an alias pair such as Czechia against Czech Republic
        // reaches only the CLOSE branch, through their shared UEFA entry. CLOSE requires the
        // guess's confederation to exist and equal the target's. For example, France against Spain
        // gives UEFA twice and so CLOSE, while Brazil against Spain gives CONMEBOL against UEFA
        // and so WRONG. The null check stops two unlisted countries from matching as CLOSE through
        // null == null.
        val nationalityMatch: MatchLevel = if (guess.nationality == target.nationality) MatchLevel.CORRECT
            else if (countryConfederations[guess.nationality] != null && countryConfederations[guess.nationality] == countryConfederations[target.nationality]) MatchLevel.CLOSE
            else MatchLevel.WRONG

        // The league test follows the same pattern one level up, using the country a league plays
        // in. For example, Premier League against Championship both give England and so CLOSE.
        // Champions League against Europa League share Europe, and World Cup against Copa America
        // share International, so those pairs are also CLOSE. Two leagues missing from the table
        // give WRONG because of the null check.
        val leagueMatch: MatchLevel = if (guess.league == target.league) MatchLevel.CORRECT
            else if (leagueCountries[guess.league] != null && leagueCountries[guess.league] == leagueCountries[target.league]) MatchLevel.CLOSE
            else MatchLevel.WRONG

        // The row keeps the guessed player itself as its badge next to the scores. Club and
        // position are plain booleans with no CLOSE level. The two direction fields put the target
        // on the left of compareTo, so a positive value means the target's year or rating is above
        // the guess and a negative one means it is below. For example, a target year of 2015
        // against a guess of 2010 gives a positive sign, and equal values give zero.
        return GuessResult(
            badge = guess,
            nationalityMatch = nationalityMatch,
            leagueMatch = leagueMatch,
            clubMatch = guess.club == target.club,
            positionMatch = guess.position == target.position,
            yearDirection = target.year.compareTo(guess.year),
            ratingDirection = target.rating.compareTo(guess.rating)
        )
    }

    /**
     * Returns the table code when the name is an exact key, so both Bosnia and Bosnia and
     * Herzegovina give BIH. Any other name falls back to A6.g.q1 called with 3 and the country,
     * and that result is uppercased, so the fallback output is always upper case whatever case the
     * input had.
     */
    fun codeFor(country: String): String = countryCodes[country] ?: A6.g.q1(3, country).uppercase()
}
