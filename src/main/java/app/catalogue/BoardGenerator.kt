/*
 * Turns rows from the database's player and team DAOs into game models: player groups keyed by
 * (club, country), career step lists, and Squad objects with their players attached. Two lookup
 * tables in the companion map a difficulty and competition to rating numbers, and those numbers
 * choose which DAO query runs when teams are drawn. The team loaders share one pattern: fetch the
 * team rows, fetch their players in batches of at most 900 team ids, group the players by teamId
 * and convert each with toPlayerModel. Results of getCachedPlayerGroups are kept in a
 * companion-level map that every instance shares.
 */
package app.catalogue

import app.data.dao.CareerPlayerSummary
import app.data.dao.CareerStep
import app.game3.Competition
import app.game3.Difficulty
import app.game3.Player
import app.game3.Position
import app.game3.Squad
import com.seltevan.data.db.AppDatabase
import com.seltevan.data.db.PlayerEntity
import com.seltevan.data.db.*
import java.text.Normalizer
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * All queries go through the given database, but the cache in the companion is shared across
 * instances and its keys do not include the database.
 */
class BoardGenerator(val database: AppDatabase) {

    companion object {
        /**
         * Maps a key string built in getCachedPlayerGroups to grouped player names. This class
         * only adds entries, so a result stays for the life of the process. ConcurrentHashMap lets
         * coroutines on different threads read and write it without extra locking.
         */
        val groupCache = ConcurrentHashMap<String, Map<Pair<String, String>, List<String>>>()

        /**
         * The first element is a minimum-rating threshold, and the second element is null on both
         * return paths. Legend gets no threshold. Example: SemiPro with a null league reads the
         * third value of the null row and gives (82, null); Professional with LIGUE_1 reads the
         * fifth value and gives (77, null).
         */
        fun getDifficultyRating(difficulty: Difficulty, league: Competition?): Pair<Int?, Any?> {
            if (difficulty == Difficulty.Legend) {
                return Pair(null, null)
            }
            // The when covers null and each listed Competition with no else, so adding a
            // Competition constant requires a new row here.
            val base = when (league) {
                null -> ratingOf(difficulty, 88, 85, 82, 76, 79)
                Competition.EKSTRAKLASA -> ratingOf(difficulty, 74, 74, 73, 70, 72)
                Competition.LIGUE_1 -> ratingOf(difficulty, 85, 82, 79, 74, 77)
                Competition.BUNDESLIGA -> ratingOf(difficulty, 86, 83, 81, 76, 79)
                Competition.WORLD_CUP -> ratingOf(difficulty, 84, 82, 80, 76, 78)
                Competition.EURO -> ratingOf(difficulty, 84, 82, 80, 76, 78)
                Competition.SERIE_A -> ratingOf(difficulty, 87, 84, 82, 76, 79)
                Competition.LA_LIGA -> ratingOf(difficulty, 87, 85, 82, 76, 79)
                Competition.CHAMPIONS_LEAGUE -> ratingOf(difficulty, 88, 86, 85, 79, 82)
                Competition.PREMIER_LEAGUE -> ratingOf(difficulty, 89, 87, 85, 78, 82)
            }
            return Pair(base, null)
        }

        /**
         * The fourth argument is WorldClass and the fifth is Professional, so each row above reads
         * beginner, amateur, semiPro, worldClass, professional. Any other difficulty, Legend
         * included, gives null.
         */
        private fun ratingOf(
            difficulty: Difficulty,
            beginner: Int,
            amateur: Int,
            semiPro: Int,
            worldClass: Int,
            professional: Int,
        ): Int? = when (difficulty) {
            Difficulty.Beginner -> beginner
            Difficulty.Amateur -> amateur
            Difficulty.SemiPro -> semiPro
            Difficulty.WorldClass -> worldClass
            Difficulty.Professional -> professional
            else -> null
        }

        /**
         * Gives the league rating that findTeamModel and loadTeamModels use as a minimum or
         * maximum team rating. Professional is 0 for every league, and those callers apply no
         * rating bound for it. Neither when has an else, so both must stay exhaustive over
         * Difficulty and Competition. Example: Amateur in BUNDESLIGA gives 79.
         */
        fun getLeagueBaseRating(difficulty: Difficulty, league: Competition): Int {
            return when (difficulty) {
                Difficulty.Professional -> 0
                Difficulty.Beginner -> when (league) {
                    Competition.EKSTRAKLASA -> 72
                    Competition.LIGUE_1 -> 78
                    Competition.BUNDESLIGA, Competition.WORLD_CUP, Competition.EURO -> 81
                    Competition.SERIE_A, Competition.LA_LIGA, Competition.CHAMPIONS_LEAGUE -> 82
                    Competition.PREMIER_LEAGUE -> 83
                }
                Difficulty.Amateur -> when (league) {
                    Competition.EKSTRAKLASA -> 70
                    Competition.LIGUE_1 -> 76
                    Competition.BUNDESLIGA, Competition.WORLD_CUP, Competition.EURO -> 79
                    Competition.SERIE_A, Competition.LA_LIGA, Competition.CHAMPIONS_LEAGUE -> 80
                    Competition.PREMIER_LEAGUE -> 81
                }
                // SemiPro groups the leagues differently from the other tiers: WORLD_CUP sits with
                // SERIE_A at 81, not with BUNDESLIGA and EURO at 80.
                Difficulty.SemiPro -> when (league) {
                    Competition.EKSTRAKLASA -> 71
                    Competition.LIGUE_1 -> 78
                    Competition.BUNDESLIGA, Competition.EURO -> 80
                    Competition.WORLD_CUP, Competition.SERIE_A -> 81
                    Competition.LA_LIGA, Competition.PREMIER_LEAGUE, Competition.CHAMPIONS_LEAGUE -> 82
                }
                Difficulty.WorldClass -> when (league) {
                    Competition.EKSTRAKLASA -> 69
                    Competition.LIGUE_1 -> 74
                    Competition.BUNDESLIGA, Competition.WORLD_CUP, Competition.EURO -> 77
                    Competition.SERIE_A, Competition.LA_LIGA, Competition.CHAMPIONS_LEAGUE -> 78
                    Competition.PREMIER_LEAGUE -> 79
                }
                Difficulty.Legend -> when (league) {
                    Competition.EKSTRAKLASA -> 67
                    Competition.LIGUE_1 -> 72
                    Competition.BUNDESLIGA, Competition.WORLD_CUP, Competition.EURO -> 75
                    Competition.SERIE_A, Competition.LA_LIGA, Competition.CHAMPIONS_LEAGUE -> 76
                    Competition.PREMIER_LEAGUE -> 77
                }
            }
        }

        fun toPlayerModel(player: PlayerEntity): Player {
            // Positions are stored as one comma-separated string. Each token is trimmed before
            // lookup, so spaces after commas are allowed. Any token that is not a Position name
            // becomes CM, including the empty token from a blank string, so a blank positions
            // string yields [CM] and never an empty list.
            val positions = player.positions.split(",").map {
                try {
                    Position.valueOf(it.trim())
                } catch (e: Throwable) {
                    Position.CM
                }
            }
            // A null nationality becomes an empty string.
            val nationality = player.nationality ?: ""
            return Player(player.id, player.name, positions, player.rating, player.teamId, player.imageUrl, nationality)
        }
    }

    /**
     * When rating is non-null, the DAO's min-rating variant filters the rows; otherwise every row
     * for the tournament and year is grouped.
     */
    suspend fun loadPlayerGroups(
        tournament: Int,
        year: Int,
        rating: Int?,
    ): Map<Pair<String, String>, List<String>> {
        val rows = if (rating != null) {
            database.playerDao.getBingoPairsInYearsWithMinRating(tournament, year, rating)
        } else {
            database.playerDao.getBingoPairsInYears(tournament, year)
        }
        // groupBy keeps the first-seen key order, and distinct drops repeated names within a
        // group. Example: rows (A, X, p1), (A, X, p1), (B, Y, p2) give {(A, X): [p1], (B, Y):
        // [p2]}.
        return rows.groupBy({ Pair(it.club, it.country) }, { it.playerName }).mapValues { it.value.distinct() }
    }

    /**
     * Gives the same result as loadPlayerGroups with a null rating.
     */
    suspend fun loadPlayerGroupsAll(tournament: Int, year: Int): Map<Pair<String, String>, List<String>> {
        return database.playerDao.getBingoPairsInYears(tournament, year)
            .groupBy({ Pair(it.club, it.country) }, { it.playerName })
            .mapValues { it.value.distinct() }
    }

    /**
     * Uses the same grouping over getBingoPairs, which takes no tournament or year argument.
     */
    suspend fun loadAllPlayerGroups(): Map<Pair<String, String>, List<String>> {
        return database.playerDao.getBingoPairs()
            .groupBy({ Pair(it.club, it.country) }, { it.playerName })
            .mapValues { it.value.distinct() }
    }

    /**
     * Unlike loadPlayerGroups, this passes tournament.name to the DAO, and it memoises the grouped
     * result in groupCache.
     */
    suspend fun getCachedPlayerGroups(
        tournament: Competition,
        year: Int,
        maxRating: Int,
        rating: Int?,
    ): Map<Pair<String, String>, List<String>> {
        // A null rating is written as the text null, so it gets its own key. Example: LIGUE_1,
        // 2010, maxRating 80 and rating null give "t:LIGUE_1:2010:80:maxnull:minnull".
        val key = "t:${tournament.name}:$year:$maxRating:maxnull:min$rating"
        val cached = groupCache[key]
        // On a hit the database is not queried, so rows changed after the first load are not seen
        // under this key.
        if (cached != null) {
            return cached
        }
        val rows = if (rating != null) {
            database.playerDao.getBingoPairsForWithMinRating(tournament.name, year, maxRating, rating)
        } else {
            database.playerDao.getBingoPairsFor(tournament.name, year, maxRating)
        }
        val grouped = rows.groupBy({ Pair(it.club, it.country) }, { it.playerName }).mapValues { it.value.distinct() }
        groupCache[key] = grouped
        return grouped
    }

    /**
     * Uses the null-league values of getDifficultyRating as the minimum rating. Example: Amateur
     * gives 85, and WorldClass gives 76.
     */
    suspend fun findPlayers(difficulty: Difficulty): List<CareerPlayerSummary> {
        // Legend has no rating, so it always goes to getCareerPlayers.
        val rating = getDifficultyRating(difficulty, null).first
        return if (rating != null) {
            database.playerDao.getCareerPlayersWithMinRating(rating)
        } else {
            database.playerDao.getCareerPlayers()
        }
    }

    suspend fun findDistinctTeams(playerName: String, tournament: String): List<CareerStep> {
        // ScoreComparator fixes the order first, so that order decides which step of a repeated
        // (club, year) survives and which steps count as consecutive.
        val steps = database.playerDao.getCareerSteps(playerName, tournament).sortedWith(ScoreComparator())
        // distinctBy keeps the first step seen for each (club, year).
        val deduped = steps.distinctBy { Pair(it.club, it.year) }
        // Consecutive steps at the same club collapse into one
        val merged = mutableListOf<CareerStep>()
        // Only adjacent repeats merge, keeping the first step of each run. Example: clubs A, A, B,
        // A become A, B, A.
        for (step in deduped) {
            if (merged.isNotEmpty() && merged.last().club == step.club) {
                continue
            }
            merged.add(step)
        }
        return merged
    }

    /**
     * Returns the text before the first comma, untrimmed, or an empty string when the DAO returns
     * null. Example: "LB,CB" gives "LB".
     */
    suspend fun getFirstToken(playerName: String, type: String): String {
        val row = database.playerDao.getPlayerPositions(playerName, type)
        return row?.split(",")?.firstOrNull() ?: ""
    }

    suspend fun loadTeamsWithPlayers(season: Int, tournament: Competition, teamNames: Set<Long>): List<Squad> {
        val teams = database.teamDao.findTeams(tournament.name, teamNames.toList(), season)
        val ids = teams.map { it.id }
        val allPlayers = if (ids.isEmpty()) {
            emptyList()
        } else {
            // Player rows are fetched in batches of at most 900 team ids and merged into one list.
            ids.chunked(900).flatMap { database.playerDao.getPlayersOfTeams(it) }
        }
        // A team with no player rows gets an empty player list and is not dropped.
        val byTeam = allPlayers.groupBy { it.teamId }
        // Competition.valueOf throws IllegalArgumentException if a stored tournament string is not
        // a constant name.
        return teams.map {
            Squad(
                it.id,
                it.name,
                Competition.valueOf(it.tournament),
                it.year,
                (byTeam[it.id] ?: emptyList()).map { p -> toPlayerModel(p) }
            )
        }
    }

    /**
     * Picks one team from teamNames, minus the excluded ones, and returns it with its players. The
     * query is chosen by which of year, hint and club are set and by the difficulty, and the
     * result is null when no query finds a team.
     */
    suspend fun findTeamModel(
        tournament: Competition,
        teamNames: Set<Long>,
        difficulty: Difficulty = Difficulty.Professional,
        excludeIds: Set<Long> = emptySet(),
        hint: Int? = null,
        club: Int? = null,
        year: Int? = null,
    ): Squad? {
        // Excluded ids are resolved through getTeamsByIds in batches of 900, and whatever comes
        // back is removed from the candidates.
        val alreadyUsed = if (excludeIds.isEmpty()) {
            emptyList()
        } else {
            excludeIds.toList().chunked(900).flatMap { database.teamDao.getTeamsByIds(it) }
        }
        val candidateNames = (teamNames - alreadyUsed).toList()
        // Only the first 900 ids go into the query; the rest are checked on the result
        val capped = if (candidateNames.size <= 900) candidateNames else candidateNames.take(900)
        // hint and club count only together, so either one alone is treated as no range. Because
        // hasRange is a separate val, the compiler cannot smart-cast them, hence the !! below;
        // these cannot throw once hasRange is true.
        val hasRange = hint != null && club != null
        // Each constrained query is followed by another one through ?:, so a search that finds
        // nothing retries with the rating bound or year dropped.
        val team = if (year != null && hasRange) {
            database.teamDao.findTeamWithMaxRatingBetween(tournament.name, capped, year, hint!!, club!!)
                ?: database.teamDao.findTeamBetween(tournament.name, capped, hint, club)
        } else if (year != null) {
            database.teamDao.findTeamWithMaxRating(tournament.name, capped, year)
                ?: database.teamDao.findTeam(tournament.name, capped)
        } else if (hasRange) {
            // The lower tiers use their league base as a minimum. Example: Beginner in LIGUE_1
            // asks for at least 78.
            when (difficulty) {
                Difficulty.Beginner, Difficulty.Amateur, Difficulty.SemiPro ->
                    database.teamDao.findTeamWithMinRatingBetween(
                        tournament.name,
                        capped,
                        getLeagueBaseRating(difficulty, tournament),
                        hint!!,
                        club!!
                    ) ?: database.teamDao.findTeamBetween(tournament.name, capped, hint, club)
                // The upper tiers use a maximum instead: WorldClass borrows SemiPro's base, and
                // Legend uses its own. Example in LIGUE_1: WorldClass caps at 78, and Legend caps
                // at 72.
                Difficulty.WorldClass, Difficulty.Legend ->
                    database.teamDao.findTeamWithMaxRatingBetween(
                        tournament.name,
                        capped,
                        getLeagueBaseRating(
                            if (difficulty == Difficulty.WorldClass) Difficulty.SemiPro else difficulty,
                            tournament
                        ),
                        hint!!,
                        club!!
                    ) ?: database.teamDao.findTeamBetween(tournament.name, capped, hint, club)
                // Professional applies no rating bound, in line with its base of 0.
                Difficulty.Professional ->
                    database.teamDao.findTeamBetween(tournament.name, capped, hint!!, club!!)
            }
        } else {
            when (difficulty) {
                Difficulty.Beginner, Difficulty.Amateur, Difficulty.SemiPro ->
                    database.teamDao.findTeamWithMinRating(tournament.name, capped, getLeagueBaseRating(difficulty, tournament))
                        ?: database.teamDao.findTeam(tournament.name, capped)
                // Uses the same difficulty mapping as the range branch, without hint and club.
                Difficulty.WorldClass, Difficulty.Legend ->
                    database.teamDao.findTeamWithMaxRating(
                        tournament.name,
                        capped,
                        getLeagueBaseRating(
                            if (difficulty == Difficulty.WorldClass) Difficulty.SemiPro else difficulty,
                            tournament
                        )
                    ) ?: database.teamDao.findTeam(tournament.name, capped)
                Difficulty.Professional -> database.teamDao.findTeam(tournament.name, capped)
            }
        }
        if (team == null) {
            return null
        }
        if (candidateNames.size > 900 && team.id in candidateNames) {
            return null
        }
        // Players are loaded for the chosen team alone, in one query.
        val players = database.playerDao.getPlayersOfTeam(team.id)
        return Squad(team.id, team.name, Competition.valueOf(team.tournament), team.year, players.map { toPlayerModel(it) })
    }

    /**
     * List form of findTeamModel. It uses the same branch order and difficulty mapping, passes
     * type to every query and loads players for all the teams it returns.
     */
    suspend fun loadTeamModels(
        tournament: Competition,
        teamNames: Set<Long>,
        difficulty: Difficulty,
        excludeIds: Set<Long>,
        club: Int?,
        hint: Int?,
        year: Int?,
        type: Int,
    ): List<Squad> {
        val alreadyUsed = if (excludeIds.isEmpty()) {
            emptyList()
        } else {
            excludeIds.toList().chunked(900).flatMap { database.teamDao.getTeamsByIds(it) }
        }
        val candidateSet = teamNames - alreadyUsed
        val candidateNames = candidateSet.toList()
        // Only the first 900 ids go into the query; the rest are filtered from the result
        val capped = if (candidateNames.size <= 900) candidateNames else candidateNames.take(900)
        // These DAO calls take club before hint, which is the reverse of the argument order in
        // findTeamModel.
        val hasRange = club != null && hint != null
        val teams = if (year != null && hasRange) {
            database.teamDao.findTeamsWithMaxRatingBetween(tournament.name, capped, year, club!!, hint!!, type)
        } else if (year != null) {
            database.teamDao.findTeamsWithMaxRating(tournament.name, capped, year, type)
        } else if (hasRange) {
            // Only the lower tiers fall back, through ifEmpty, to a query without a rating bound.
            // The WorldClass and Legend result is returned as is, even when empty, and so is every
            // result of the year and no-range branches.
            when (difficulty) {
                Difficulty.Beginner, Difficulty.Amateur, Difficulty.SemiPro ->
                    database.teamDao.findTeamsWithMinRatingBetween(
                        tournament.name,
                        capped,
                        getLeagueBaseRating(difficulty, tournament),
                        club!!,
                        hint!!,
                        type
                    ).ifEmpty { database.teamDao.findTeamsBetween(tournament.name, capped, club, hint, type) }
                Difficulty.WorldClass, Difficulty.Legend ->
                    database.teamDao.findTeamsWithMaxRatingBetween(
                        tournament.name,
                        capped,
                        getLeagueBaseRating(
                            if (difficulty == Difficulty.WorldClass) Difficulty.SemiPro else difficulty,
                            tournament
                        ),
                        club!!,
                        hint!!,
                        type
                    )
                Difficulty.Professional ->
                    database.teamDao.findTeamsBetween(tournament.name, capped, club!!, hint!!, type)
            }
        } else {
            when (difficulty) {
                Difficulty.Beginner, Difficulty.Amateur, Difficulty.SemiPro ->
                    database.teamDao.findTeamsWithMinRating(tournament.name, capped, getLeagueBaseRating(difficulty, tournament), type)
                Difficulty.WorldClass, Difficulty.Legend ->
                    database.teamDao.findTeamsWithMaxRating(
                        tournament.name,
                        capped,
                        getLeagueBaseRating(
                            if (difficulty == Difficulty.WorldClass) Difficulty.SemiPro else difficulty,
                            tournament
                        ),
                        type
                    )
                Difficulty.Professional -> database.teamDao.findTeams(tournament.name, capped, type)
            }
        }
        val filtered = if (candidateNames.size > 900) teams.filter { it.id !in candidateSet } else teams
        val ids = filtered.map { it.id }
        val allPlayers = if (ids.isEmpty()) {
            emptyList()
        } else {
            // Batches hold at most 900 ids, as in loadTeamsWithPlayers, and a team with no players
            // gets an empty list.
            ids.chunked(900).flatMap { database.playerDao.getPlayersOfTeams(it) }
        }
        val byTeam = allPlayers.groupBy { it.teamId }
        return filtered.map {
            Squad(
                it.id,
                it.name,
                Competition.valueOf(it.tournament),
                it.year,
                (byTeam[it.id] ?: emptyList()).map { p -> toPlayerModel(p) }
            )
        }
    }

    /**
     * Example: "Müller" becomes "muller" before the search. Locale.ROOT keeps the lowercasing
     * independent of the device locale.
     */
    suspend fun searchPlayersByName(query: String): List<PlayerEntity> {
        // Strip diacritics so the lookup is accent-insensitive
        val normalized = Normalizer.normalize(query, Normalizer.Form.NFD)
            .replace("\\p{M}".toRegex(), "")
            .lowercase(Locale.ROOT)
        return database.playerDao.searchPlayers(normalized)
    }

    suspend fun pickRandomTeam(tournament: Competition, seed: Long): Squad? {
        val teams = database.teamDao.getTeamsOf(tournament.name)
        // Returning early here also avoids floorMod by zero, which would throw
        // ArithmeticException.
        if (teams.isEmpty()) {
            return null
        }
        // floorMod keeps the index between 0 and size minus 1 even for negative seeds, and the
        // same seed over the same team order picks the same team. Example: with 5 teams, seed -1
        // gives 4 and seed 12 gives 2.
        val index = Math.floorMod(seed, teams.size.toLong()).toInt()
        val team = teams[index]
        val players = database.playerDao.getPlayersOfTeam(team.id)
        return Squad(team.id, team.name, Competition.valueOf(team.tournament), team.year, players.map { toPlayerModel(it) })
    }

    /**
     * Teams come from getLatestSeasonTeams, and players are attached with the same batched load
     * and grouping as in loadTeamsWithPlayers.
     */
    suspend fun loadTeamsByLeague(league: String): List<Squad> {
        val teams = database.teamDao.getLatestSeasonTeams(league)
        val ids = teams.map { it.id }
        val allPlayers = if (ids.isEmpty()) {
            emptyList()
        } else {
            ids.chunked(900).flatMap { database.playerDao.getPlayersOfTeams(it) }
        }
        val byTeam = allPlayers.groupBy { it.teamId }
        return teams.map {
            Squad(
                it.id,
                it.name,
                Competition.valueOf(it.tournament),
                it.year,
                (byTeam[it.id] ?: emptyList()).map { p -> toPlayerModel(p) }
            )
        }
    }

    /**
     * Returns (first, last) season years, and each bound falls back to its own default when the
     * DAO returns null.
     */
    suspend fun getSeasonYears(): Pair<Int, Int> {
        return Pair(database.teamDao.getMinYear() ?: 1930, database.teamDao.getMaxYear() ?: 2022)
    }
    /**
     * The squad builder's draw: up to limit random squads of the tournament that are not among
     * excludedTeamIds and whose name is not among usedNations, within the years and under the
     * rating cap when given.
     */
    suspend fun findSquads(
        tournament: Competition,
        excludedTeamIds: Set<Long>,
        difficulty: Difficulty,
        usedNations: Set<String>,
        yearMin: Int?,
        yearMax: Int?,
        budgetLimit: Int?,
        limit: Int,
    ): List<Squad> =
        loadTeamModels(tournament, excludedTeamIds, difficulty, emptySet(), yearMin, yearMax, budgetLimit, limit)
            .filter { it.name !in usedNations }

    /** One random squad of the tournament outside excludedTeamIds, within the years when given; usedNations is not applied. */
    suspend fun findFallbackSquad(
        tournament: Competition,
        excludedTeamIds: Set<Long>,
        difficulty: Difficulty,
        usedNations: Set<String>,
        yearMin: Int?,
        yearMax: Int?,
    ): Squad? = findTeamModel(tournament, excludedTeamIds, difficulty, emptySet(), yearMin, yearMax, null)

    /** Every squad, of any tournament and year, of the team called name. */
    suspend fun squadsForTeam(name: String): List<Squad> {
        // Runs one getTeamsOf query per Competition constant and matches the name exactly, case
        // included, in memory.
        val teams = Competition.values().flatMap { t -> database.teamDao.getTeamsOf(t.name).filter { it.name == name } }
        // With no matching teams, chunked yields no batches, so no player query runs and the
        // result is an empty list.
        val byTeam = teams.map { it.id }.chunked(900).flatMap { database.playerDao.getPlayersOfTeams(it) }.groupBy { it.teamId }
        return teams.map {
            Squad(it.id, it.name, Competition.valueOf(it.tournament), it.year, (byTeam[it.id] ?: emptyList()).map { p -> toPlayerModel(p) })
        }
    }
}
