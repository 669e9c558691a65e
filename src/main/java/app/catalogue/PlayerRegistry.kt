/*
 * Keeps a fixed in-memory roster of 41 players and answers name lookups, seeded picks and short
 * search queries against it. The roster is built twice at object initialisation, once into a plain
 * player snapshot and once into an index that pairs each player with a lowercased name. Every
 * lookup reads whichever list its AtomicReference holds at the moment of the call. No setup call
 * is needed beforehand, because both references are filled when the object is first touched.
 */
package app.catalogue

import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random

/**
 * As a Kotlin object this is initialised once, on first access, so both snapshots exist before any
 * lookup runs.
 */
object PlayerRegistry {

    // Lock-free, atomically-swappable snapshots — safe to read from any coroutine.
    private val players          = AtomicReference<List<GuessWhoPlayer>>(buildPlayers())
    /**
     * Lowercasing each name here, once, means search only lowercases the query, not the whole
     * roster on every call.
     */
    private val searchIndex      = AtomicReference<List<Pair<GuessWhoPlayer, String>>>(
        buildPlayers().map { Pair(it, it.name.lowercase()) }
    )

    // ── Initialisation ────────────────────────────────────────────────────────

    private fun buildPlayers(): List<GuessWhoPlayer> = listOf(
        // Premier League
        GuessWhoPlayer("Erling Haaland",       "Norway",        "Premier League", "Manchester City",     "FWD",  91, 2024, false),
        GuessWhoPlayer("Mohamed Salah",        "Egypt",         "Premier League", "Liverpool",           "FWD",  89, 2024, false),
        GuessWhoPlayer("Bukayo Saka",          "England",       "Premier League", "Arsenal",             "FWD",  87, 2024, false),
        GuessWhoPlayer("Cole Palmer",          "England",       "Premier League", "Chelsea",             "MID",  86, 2024, false),
        GuessWhoPlayer("Bruno Fernandes",      "Portugal",      "Premier League", "Manchester United",   "MID",  88, 2024, false),
        GuessWhoPlayer("Kevin De Bruyne",      "Belgium",       "Premier League", "Manchester City",     "MID",  91, 2024, false),
        GuessWhoPlayer("Son Heung-min",        "South Korea",   "Premier League", "Tottenham",           "FWD",  87, 2024, false),
        GuessWhoPlayer("Virgil van Dijk",      "Netherlands",   "Premier League", "Liverpool",           "DEF",  89, 2024, false),
        GuessWhoPlayer("William Saliba",       "France",        "Premier League", "Arsenal",             "DEF",  86, 2024, false),
        GuessWhoPlayer("Alisson",              "Brazil",        "Premier League", "Liverpool",           "GK",   89, 2024, false),
        GuessWhoPlayer("Martin Ødegaard",      "Norway",        "Premier League", "Arsenal",             "MID",  88, 2024, false),
        GuessWhoPlayer("Phil Foden",           "England",       "Premier League", "Manchester City",     "MID",  88, 2024, false),
        GuessWhoPlayer("Declan Rice",          "England",       "Premier League", "Arsenal",             "MID",  87, 2024, false),
        GuessWhoPlayer("Alexander Isak",       "Sweden",        "Premier League", "Newcastle",           "FWD",  86, 2024, false),
        GuessWhoPlayer("Ollie Watkins",        "England",       "Premier League", "Aston Villa",         "FWD",  85, 2024, false),
        // La Liga
        GuessWhoPlayer("Kylian Mbappé",        "France",        "La Liga",        "Real Madrid",         "FWD",  91, 2024, false),
        GuessWhoPlayer("Vinícius Júnior",      "Brazil",        "La Liga",        "Real Madrid",         "FWD",  90, 2024, false),
        GuessWhoPlayer("Jude Bellingham",      "England",       "La Liga",        "Real Madrid",         "MID",  89, 2024, false),
        GuessWhoPlayer("Robert Lewandowski",   "Poland",        "La Liga",        "Barcelona",           "FWD",  88, 2024, false),
        GuessWhoPlayer("Lamine Yamal",         "Spain",         "La Liga",        "Barcelona",           "FWD",  85, 2024, false),
        GuessWhoPlayer("Pedri",                "Spain",         "La Liga",        "Barcelona",           "MID",  87, 2024, false),
        GuessWhoPlayer("Antoine Griezmann",    "France",        "La Liga",        "Atlético Madrid",     "FWD",  87, 2024, false),
        GuessWhoPlayer("Thibaut Courtois",     "Belgium",       "La Liga",        "Real Madrid",         "GK",   89, 2024, false),
        GuessWhoPlayer("Dani Carvajal",        "Spain",         "La Liga",        "Real Madrid",         "DEF",  87, 2024, false),
        GuessWhoPlayer("Raphinha",             "Brazil",        "La Liga",        "Barcelona",           "FWD",  86, 2024, false),
        // Bundesliga
        GuessWhoPlayer("Harry Kane",           "England",       "Bundesliga",     "Bayern Munich",       "FWD",  90, 2024, false),
        GuessWhoPlayer("Florian Wirtz",        "Germany",       "Bundesliga",     "Bayer Leverkusen",    "MID",  88, 2024, false),
        GuessWhoPlayer("Jamal Musiala",        "Germany",       "Bundesliga",     "Bayern Munich",       "MID",  87, 2024, false),
        GuessWhoPlayer("Xavi Simons",          "Netherlands",   "Bundesliga",     "RB Leipzig",          "MID",  85, 2024, false),
        GuessWhoPlayer("Serhou Guirassy",      "Guinea",        "Bundesliga",     "Borussia Dortmund",   "FWD",  84, 2024, false),
        GuessWhoPlayer("Gregor Kobel",         "Switzerland",   "Bundesliga",     "Borussia Dortmund",   "GK",   86, 2024, false),
        // Serie A
        GuessWhoPlayer("Lautaro Martínez",     "Argentina",     "Serie A",        "Inter Milan",         "FWD",  88, 2024, false),
        GuessWhoPlayer("Rafael Leão",          "Portugal",      "Serie A",        "AC Milan",            "FWD",  86, 2024, false),
        GuessWhoPlayer("Dušan Vlahović",       "Serbia",        "Serie A",        "Juventus",            "FWD",  85, 2024, false),
        GuessWhoPlayer("Nicolò Barella",       "Italy",         "Serie A",        "Inter Milan",         "MID",  87, 2024, false),
        GuessWhoPlayer("Khvicha Kvaratskhelia","Georgia",       "Serie A",        "Napoli",              "FWD",  86, 2024, false),
        GuessWhoPlayer("Victor Osimhen",       "Nigeria",       "Serie A",        "Napoli",              "FWD",  87, 2024, false),
        // Ligue 1
        GuessWhoPlayer("Ousmane Dembélé",      "France",        "Ligue 1",        "PSG",                 "FWD",  86, 2024, false),
        GuessWhoPlayer("Bradley Barcola",      "France",        "Ligue 1",        "PSG",                 "FWD",  83, 2024, false),
        GuessWhoPlayer("Gianluigi Donnarumma", "Italy",         "Ligue 1",        "PSG",                 "GK",   87, 2024, false),
        GuessWhoPlayer("Jonathan David",       "Canada",        "Ligue 1",        "Lille",               "FWD",  84, 2024, false),
    )

    // ── Lookups ───────────────────────────────────────────────────────────────

    /**
     * Case-insensitive exact name match after trimming the input.
     * Returns null if not found.
     */
    fun findPlayer(name: String): GuessWhoPlayer? {
        // Only the input is trimmed; matching is otherwise exact, so accents must match too
        // ("mbappe" does not find "Kylian Mbappé"), while "  erling haaland " finds "Erling
        // Haaland".
        val normalised = name.trim().lowercase()
        // On equal lowercased names, the first in roster order wins; with no match the result is
        // null.
        return players.get().firstOrNull { p ->
            p.name.lowercase() == normalised
        }
    }

    /**
     * Returns the current snapshot list itself, in roster order: Premier League, La Liga,
     * Bundesliga, Serie A, Ligue 1.
     */
    fun getPlayers(): List<GuessWhoPlayer> = players.get()

    /**
     * Same result as getPlayers.
     */
    fun allPlayers(): List<GuessWhoPlayer> = getPlayers()

    /**
     * Same result as findPlayer, including the trimming and case folding.
     */
    fun findByName(name: String): GuessWhoPlayer? = findPlayer(name)

    /**
     * The Int seed is widened to Long, so dailyPlayer(7) returns the same player as
     * randomPlayer(7L).
     */
    fun dailyPlayer(seed: Int): GuessWhoPlayer = randomPlayer(seed.toLong())

    /** Deterministic pick of one player from the registry for a given seed. */
    fun randomPlayer(seed: Long): GuessWhoPlayer {
        // One read of the reference, so the emptiness check and the index below use the same list.
        val list = players.get()
        // nextInt(0, 0) would throw, so an empty snapshot falls back to a fresh roster; that pick
        // uses Random.Default and so does not depend on the seed.
        if (list.isEmpty()) return buildPlayers().random(Random.Default)
        // Random(seed) yields the same sequence for the same seed, and the upper bound is
        // exclusive, so with 41 players the index is always 0 to 40 and a given seed always picks
        // the same player.
        return list[Random(seed).nextInt(0, list.size)]
    }

    /**
     * Fast contains-based search across the full name index.
     * Lock-free (reads from an immutable snapshot).
     */
    fun search(query: String): List<GuessWhoPlayer> {
        // The length check runs on the raw query before trimming, so " a" passes and then searches
        // for the single letter "a".
        if (query.length < 2) return emptyList()
        // The query is trimmed and lowercased to match the lowercased names held in the index.
        val lq = query.trim().lowercase()
        // Matches are ranked by where the query first appears, then by shorter name; sortedWith is
        // stable, so full ties keep roster order and at most five are returned. For "ka", "bukayo
        // saka" (index 2) comes before "harry kane" (index 6).
        return searchIndex.get()
            .asSequence()
            .filter { (_, name) -> name.contains(lq) }
            .sortedWith(compareBy({ it.second.indexOf(lq) }, { it.second.length }))
            .take(5)
            .map { (player, _) -> player }
            .toList()
    }
}
