/*
 * Simulates football matches and whole campaigns for a drafted squad. computeTeamStrength reduces
 * the lineup to attack, midfield and defence values. playGroupMatch sets an opponent rating and
 * tactic from them, turns both into Poisson goal rates, and takes the score from regularGoals and
 * extra events from generateEvents. Knockout ties add penalty shootouts. simulateTournament runs
 * these in order, carrying momentum, injuries and red-card penalties from match to match, then
 * builds a league table or plays knockout rounds, and summarize folds the results into a
 * CampaignResult. Each function draws only from the Random it is given or seeds itself, so the
 * order of calls fixes every outcome for a given seed.
 */
package app.betting

import app.betting.MatchOutcome.DRAW
import app.betting.MatchOutcome.LOSS
import app.betting.MatchOutcome.WIN
import app.engine.EngineConfig
import app.engine.Format
import app.game3.DraftState
import app.game3.EventType.ASSIST
import app.game3.EventType.CORNER
import app.game3.EventType.FREE_KICK_SHOT
import app.game3.EventType.GOAL
import app.game3.EventType.INJURY
import app.game3.EventType.OFFSIDE
import app.game3.EventType.OWN_GOAL
import app.game3.EventType.PENALTY
import app.game3.EventType.RED_CARD
import app.game3.EventType.SAVE
import app.game3.EventType.THROW_IN
import app.game3.EventType.YELLOW_CARD
import app.game3.MatchEvent
import app.game3.PitchZone
import app.game3.Player
import app.game3.PlayerTrait
import app.game3.PositionLine
import app.game3.Tactic
import app.game3.TeamLists
import app.game3.Teams
import app.game3.Tournament
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.random.Random

/**
 * Holds no mutable state, only functions and the read-only teamTactics map, so every result
 * depends on the arguments and the Random passed in.
 */
object MatchSimulator {

// ── Public API ────────────────────────────────────────────────────────────────

fun computeTeamStrength(state: DraftState, config: EngineConfig): TeamStrength {
    // Builds three line strengths from the filled slots; empty slots are dropped before any
    // averaging.
    val players = state.slots.mapNotNull { it.player }

    val gkList  = players.filter { it.position.line == PositionLine.GK }
    val defList = players.filter { it.position.line == PositionLine.DEF }
    val midList = players.filter { it.position.line == PositionLine.MID }
    val fwdList = players.filter { it.position.line == PositionLine.FWD }

    // Balanced leaves attack and defence unchanged, and only Balanced gets the midfield bonus
    // below.
    val defM = when (state.style) {
        Tactic.Bus        -> config.styleBusDefBonus
        Tactic.Defensive  -> config.styleDefBonus
        Tactic.Balanced   -> 1.0
        Tactic.Attacking  -> config.styleAttackingDefPenalty
    }
    val atkM = when (state.style) {
        Tactic.Bus        -> config.styleBusAtkPenalty
        Tactic.Defensive  -> config.styleDefAtkPenalty
        Tactic.Balanced   -> 1.0
        Tactic.Attacking  -> config.styleAttackingAtkBonus
    }
    val midM = if (state.style == Tactic.Balanced) config.styleMidBonus else 1.0

    // Only the first goalkeeper found counts; with none the goalkeeper term is 0.
    val gkBase  = gkList.firstOrNull()?.rating?.toDouble() ?: 0.0
    // The goalkeeper's share of defence is weighted by chemistryBaseBonus. For example, with 0.2,
    // a keeper rated 80 and defenders averaging 75: gkB is 16 and defB is (75*0.8+16)*defM =
    // 76*defM.
    val gkB     = gkBase * config.chemistryBaseBonus
    // An empty line gives 0 rather than the NaN an empty average would give.
    val defBase = if (defList.isEmpty()) 0.0 else defList.map { it.rating.toDouble() }.average()
    val defB    = (defBase * (1.0 - config.chemistryBaseBonus) + gkB) * defM
    val midBase = if (midList.isEmpty()) 0.0 else midList.map { it.rating.toDouble() }.average()
    val midB    = midBase * midM
    val fwdBase = if (fwdList.isEmpty()) 0.0 else fwdList.map { it.rating.toDouble() }.average()
    val atkB    = fwdBase * atkM

    val chemistryMult = chemistryMultiplier(players, config.chemistryBaseBonus)
    // The captain bonus applies only when captainId matches a fielded player; with captainBonusPct
    // 0.05 all three lines are scaled by 1.05.
    val captainMult = if (state.captainId != null && players.any { it.id == state.captainId }) {
        1.0 + config.captainBonusPct
    } else {
        1.0
    }
    return TeamStrength(
        atk = atkB * chemistryMult * captainMult,
        mid = midB * chemistryMult * captainMult,
        def = defB * chemistryMult * captainMult,
    )
}

/**
 * Plays one regulation match. It builds an opponent strength, rank bonus and tactic, adds up squad
 * trait bonuses, turns both sides into Poisson goal rates, and samples goals and extra events. The
 * rng is consumed in a fixed order, so reordering steps changes results for the same seed.
 */
fun playGroupMatch(
    team: TeamStrength,
    stage: Int,
    format: Format,
    cfg: EngineConfig,
    rng: Random,
    opponentName: String,
    squad: List<Player>,
    knockout: Boolean,
    momentum: Double,
    halftimeStyle: Tactic?,
    baseStyle: Tactic,
): MatchResult {
    // The opponent strength is the stage multiplier plus uniform noise in
    // ±opponentStrengthMultiplier, kept within 0.3..1.1. For example, stageForm 0.8 and noise -0.1
    // give 0.7.
    val stageForm   = cfg.stageMultiplier(stage, format)
    val oppNoise    = (rng.nextDouble() * 2.0 - 1.0) * cfg.opponentStrengthMultiplier
    val oppStrength = (oppNoise + stageForm).coerceIn(0.3, 1.1)

    // Position of the opponent in the known team lists; earlier entries are stronger
    val rankIndex = Teams.FIFA_TEAMS.indexOf(opponentName).takeIf { it >= 0 }
        ?: Teams.FIFA_TEAMS.indexOfFirst { opponentName.contains(it) }.takeIf { it >= 0 }
        ?: TeamLists.championsLeagueClubs.indexOf(opponentName).takeIf { it >= 0 }
        ?: TeamLists.championsLeagueClubs.indexOfFirst { opponentName.contains(it) }.takeIf { it >= 0 }
        ?: TeamLists.premierLeagueClubs.indexOf(opponentName).takeIf { it >= 0 }
        ?: TeamLists.laLigaClubs.indexOf(opponentName).takeIf { it >= 0 }
        ?: TeamLists.serieAClubs.indexOf(opponentName).takeIf { it >= 0 }
        ?: TeamLists.ligue1Clubs.indexOf(opponentName).takeIf { it >= 0 }
        ?: TeamLists.bundesligaClubs.indexOf(opponentName).takeIf { it >= 0 }
        ?: TeamLists.ekstraklasaClubs.indexOf(opponentName)
    // Index 0 gives 45*0.004+1 = 1.18, capped to 1.1. Index 30 gives 1.06, and any index of 44 or
    // more gives 1.004. Not found gives 1.0. Indices from different lists share one scale.
    val rankBonus = if (rankIndex >= 0) {
        ((45 - rankIndex.coerceAtMost(44)) * 0.004 + 1.0).coerceAtMost(1.1)
    } else {
        1.0
    }

    // Lookup order is an exact key, then the first key contained in the name, then a random pick.
    // The roll is drawn only in that last case, which shifts every later draw.
    val oppTactic: OpponentTactic = teamTactics[opponentName] ?: run {
        val key = teamTactics.keys.firstOrNull { opponentName.contains(it) }
        if (key != null) {
            // The key was taken from the map's own keys, so this lookup finds it.
            teamTactics[key]!!
        } else {
            val variety = cfg.opponentTacticalVariety
            if (variety <= 0.0) {
                OpponentTactic.BALANCED
            } else {
                // With variety 0.4, base is 0.6. Rolls below 0.6 give BALANCED, below 0.7
                // PARK_THE_BUS, below 0.8 DEFENSIVE, below 0.9 ATTACKING, and the rest
                // ALL_OUT_ATTACK, so each non-balanced tactic gets variety/4.
                val roll = rng.nextDouble()
                val base = 1.0 - variety
                when {
                    roll < base                   -> OpponentTactic.BALANCED
                    roll < 0.25 * variety + base  -> OpponentTactic.PARK_THE_BUS
                    roll < variety * 0.5 + base   -> OpponentTactic.DEFENSIVE
                    roll < variety * 0.75 + base  -> OpponentTactic.ATTACKING
                    else                          -> OpponentTactic.ALL_OUT_ATTACK
                }
            }
        }
    }

    // Example: strength 0.9, rankBonus 1.05 and scale 1.0 give 94.5.
    val oppRating    = 100.0 * oppStrength * rankBonus * cfg.opponentRatingScale
    val setPieceMult = cfg.setPieceEffectivenessBonus + 1.0

    // Trait bonuses, shaped by the opponent's tactic
    var atkBonus = 0.0
    var defBonus = 0.0
    var midBonus = 0.0
    // Traits from every player are summed, so duplicates stack. CLUTCH is skipped outside
    // knockouts; in knockouts it falls to the else branch and adds to attack and defence.
    for (trait in squad.flatMap { it.traits }) {
        if (trait == PlayerTrait.CLUTCH && !knockout) continue
        val bonus = trait.winBonus
        // Each trait adds its winBonus to one or more lines, with extras that depend on the
        // opponent tactic. For example, WALL against ATTACKING adds 1.8 times its bonus to
        // defence.
        when (trait) {
            PlayerTrait.WALL -> {
                defBonus += bonus
                if (oppTactic == OpponentTactic.ATTACKING || oppTactic == OpponentTactic.ALL_OUT_ATTACK) {
                    defBonus += bonus * 0.8
                }
            }
            PlayerTrait.SPEEDSTER -> {
                atkBonus += bonus
                if (oppTactic == OpponentTactic.ATTACKING || oppTactic == OpponentTactic.ALL_OUT_ATTACK) {
                    atkBonus += bonus * 1.0
                }
                if (oppTactic == OpponentTactic.PARK_THE_BUS) {
                    atkBonus += bonus * 0.5
                }
            }
            PlayerTrait.PLAYMAKER -> {
                midBonus += bonus * 2
                // Against ALL_OUT_ATTACK a playmaker adds 1.5 times its bonus instead of 2 times.
                if (oppTactic == OpponentTactic.ALL_OUT_ATTACK) {
                    midBonus -= bonus * 0.5
                }
                if (oppTactic == OpponentTactic.PARK_THE_BUS || oppTactic == OpponentTactic.DEFENSIVE) {
                    midBonus += bonus * 0.8
                }
            }
            PlayerTrait.SET_PIECE -> {
                // Set-piece traits are scaled by setPieceMult on both attack and defence.
                atkBonus += bonus * setPieceMult
                defBonus += bonus * setPieceMult
                if (oppTactic == OpponentTactic.PARK_THE_BUS) {
                    atkBonus += bonus * 1.5 * setPieceMult
                }
            }
            PlayerTrait.FREE_KICK -> {
                atkBonus += bonus * setPieceMult
                defBonus += bonus * setPieceMult
                if (oppTactic == OpponentTactic.PARK_THE_BUS || oppTactic == OpponentTactic.DEFENSIVE) {
                    atkBonus += bonus * 0.6 * setPieceMult
                }
            }
            PlayerTrait.LEADER -> {
                atkBonus += bonus
                defBonus += bonus
                if (oppTactic == OpponentTactic.ALL_OUT_ATTACK || oppTactic == OpponentTactic.ATTACKING) {
                    defBonus += bonus * 0.5
                    midBonus += bonus * 0.3
                }
            }
            else -> {
                atkBonus += bonus
                defBonus += bonus
            }
        }
    }

    // The additive bonuses become multipliers here; a total bonus of 0.15 gives 1.15.
    val atkMult  = atkBonus + 1.0
    val defMult  = defBonus + 1.0
    // The midfield ratio also includes the attack multiplier. The rating floor of 1 keeps the
    // division finite. Example: mid 80, midBonus 0.1, atkMult 1.05, oppRating 90 give
    // 80*1.1*1.05/90 ≈ 1.03.
    val midRatio = team.mid * (midBonus + 1.0) * atkMult / oppRating.coerceAtLeast(1.0)

    // Form is Gaussian around 1. Momentum raises our form and lowers the opponent's by half as
    // much: momentumFactor 0.1 and momentum 1 give ours ×1.1 and theirs ×0.95.
    val ourForm        = nextGaussian(rng, cfg)
    val momentumEffect = cfg.momentumFactor * momentum
    val ourFormAdj     = (momentumEffect + 1.0) * ourForm
    val oppForm        = (1.0 - momentumEffect * 0.5) * nextGaussian(rng, cfg)

    // The clamped midfield ratio multiplies our rate and divides the conceded rate, so midfield
    // dominance works both ways. The conceded rate is further scaled by 0.8.
    val goalLambda    = team.atk * atkMult / oppRating.coerceAtLeast(1.0) * cfg.baseLambda *
        midRatio.coerceIn(0.5, 2.0) * ourFormAdj
    val concedeLambda = oppRating / (team.def * defMult).coerceAtLeast(1.0) * cfg.baseLambda /
        midRatio.coerceIn(0.5, 2.0) * oppForm * 0.8

    // A half-time style change scales both sides after the first period
    var homeStyleMult = 1.0
    // Both factors stay 1.0 unless the half-time style differs from the base style; regularGoals
    // applies them only from its second period on.
    var awayStyleMult = 1.0
    if (halftimeStyle != null && halftimeStyle != baseStyle) {
        val halftimeAtk = when (halftimeStyle) {
            Tactic.Bus        -> 0.7
            Tactic.Defensive  -> 0.85
            Tactic.Balanced   -> 1.0
            Tactic.Attacking  -> 1.25
        }
        val baseAtk = when (baseStyle) {
            Tactic.Bus        -> 0.7
            Tactic.Defensive  -> 0.85
            Tactic.Balanced   -> 1.0
            Tactic.Attacking  -> 1.25
        }
        // Each factor is the new style's factor divided by the base style's. From Balanced to
        // Attacking both become 1.25, so we score and concede more; from Balanced to Bus they
        // become 0.7 and 0.6.
        homeStyleMult = halftimeAtk / baseAtk
        val halftimeDef = when (halftimeStyle) {
            Tactic.Bus        -> 0.6
            Tactic.Defensive  -> 0.75
            Tactic.Balanced   -> 1.0
            Tactic.Attacking  -> 1.25
        }
        val baseDef = when (baseStyle) {
            Tactic.Bus        -> 0.6
            Tactic.Defensive  -> 0.75
            Tactic.Balanced   -> 1.0
            Tactic.Attacking  -> 1.25
        }
        awayStyleMult = halftimeDef / baseDef
    }

    // The tactic's defMod scales our goal rate and atkMod scales the conceded rate before
    // clamping, so neither rate can reach 0.
    val (gf, ga, events) = regularGoals(
        (oppTactic.defMod * goalLambda).coerceIn(0.1, 5.5),
        (oppTactic.atkMod * concedeLambda).coerceIn(0.05, 5.5),
        squad, rng, cfg, homeStyleMult, awayStyleMult,
    )

    val outcome = when { gf > ga -> WIN; gf < ga -> LOSS; else -> DRAW }

    // An empty squad skips the rating computation, and the defaults 2.0 cards and 5.5 corners are
    // used below.
    val squadR      = if (squad.isNotEmpty()) SquadStats.computeTeamRatings(squad) else null
    // The rating is turned back to roughly 100×strength×rank, truncated, clamped to 60..95 and
    // mapped to 0..1. Example 94.5 gives 94, then 0.971. yR becomes 1.043 and rR 8.84, truncated
    // to one decimal as 1.0 and 8.8. Stronger opponents therefore get fewer cards and more
    // corners.
    val pressureLvl = (((oppRating / cfg.opponentRatingScale).toInt().coerceIn(60, 95) - 60.0) / 35.0).coerceIn(0.0, 1.0)
    val yR          = 2.5 - pressureLvl * 1.5
    val rR          = 3.5 + pressureLvl * 5.5
    val extra = generateEvents(
        squad, rng,
        cardLambda      = squadR?.cardLambda ?: 2.0,
        oppCardLambda   = (yR * 10).toInt() / 10.0,
        cornerLambda    = squadR?.cornerLambda ?: 5.5,
        oppCornerLambda = (rR * 10).toInt() / 10.0,
        injuryProb      = cfg.injuryProbability,
    )
    // Goal events and extra events are merged, and the list is sorted by minute only in the
    // returned result.
    val all = events + extra
    val topScorer = findTopScorer(all, squad, rng)

    return MatchResult(stage, gf, ga, outcome, opponentName, oppStrength, all.sortedBy { it.minute }, topScorer)
}

/**
 * A non-knockout match with zero momentum, no half-time change and a Balanced base style.
 */
fun playGroupDefault(
    team: TeamStrength,
    stage: Int,
    format: Format,
    cfg: EngineConfig,
    rng: Random,
    opponentName: String,
    squad: List<Player>,
) = playGroupMatch(team, stage, format, cfg, rng, opponentName, squad, false, 0.0, null, Tactic.Balanced)

/**
 * Plays regulation with knockout set to true, so CLUTCH counts. A draw goes to a shootout that
 * sets only the outcome and penaltyScore; goalsFor and goalsAgainst stay the regulation score.
 */
fun playKnockoutMatch(
    team: TeamStrength,
    stage: Int,
    format: Format,
    cfg: EngineConfig,
    rng: Random,
    opponentName: String,
    squad: List<Player>,
    momentum: Double,
    halftimeStyle: Tactic?,
    baseStyle: Tactic,
): MatchResult {
    val reg = playGroupMatch(team, stage, format, cfg, rng, opponentName, squad, true, momentum, halftimeStyle, baseStyle)
    if (reg.outcome != DRAW) return reg

    // Shootout events are appended after regulation events, with minutes from 90 upward.
    val (won, score, psEvs) = simulatePenalties(team, squad, rng)
    return reg.copy(
        outcome      = if (won) WIN else LOSS,
        events       = reg.events + psEvs,
        isPenalties  = true,
        penaltyScore = score,
    )
}

/**
 * A knockout match with zero momentum, no half-time change and a Balanced base style.
 */
fun playKnockoutDefault(
    team: TeamStrength,
    stage: Int,
    format: Format,
    cfg: EngineConfig,
    rng: Random,
    opponentName: String,
    squad: List<Player>,
) = playKnockoutMatch(team, stage, format, cfg, rng, opponentName, squad, 0.0, null, Tactic.Balanced)

/**
 * Runs a full campaign: group or league matches with carried state, then either a league table or
 * knockout rounds. It returns early on elimination.
 */
fun simulateTournament(
    state: DraftState,
    cfg: EngineConfig,
    seed: Long,
    tournament: Tournament,
    teamName: String = "Dream XI",
): CampaignResult {
    // A single seeded Random drives the whole campaign, so the same seed and inputs repeat the
    // same campaign.
    val rng      = Random(seed)
    var team     = computeTeamStrength(state, cfg)
    val squad    = state.slots.mapNotNull { it.player }

    val tournamentFormat = when (tournament) {
        Tournament.WORLD_CUP        -> Format.WORLD_CUP
        Tournament.CHAMPIONS_LEAGUE -> Format.CHAMPIONS_LEAGUE
        Tournament.EURO             -> Format.EURO
        Tournament.PREMIER_LEAGUE   -> Format.PREMIER_LEAGUE
        Tournament.LA_LIGA          -> Format.LA_LIGA
        Tournament.SERIE_A          -> Format.SERIE_A
        Tournament.LIGUE_1          -> Format.LIGUE_1
        Tournament.BUNDESLIGA       -> Format.BUNDESLIGA
        Tournament.EKSTRAKLASA      -> Format.EKSTRAKLASA
    }

    // Difficulty levels in declaration order adjust the points needed to advance
    val format = when (state.difficulty.ordinal) {
        // With advanceMin 4, ordinals 0..5 give 1, 2, 3, 4, 5 and 6 points; multiplied values are
        // truncated and never fall below 1.
        0 -> Format(tournamentFormat.groupMatches, tournamentFormat.knockoutRounds,
            (tournamentFormat.advanceMin * 0.4).toInt().coerceAtLeast(1))
        1 -> Format(tournamentFormat.groupMatches, tournamentFormat.knockoutRounds,
            (tournamentFormat.advanceMin * 0.6).toInt().coerceAtLeast(1))
        2 -> Format(tournamentFormat.groupMatches, tournamentFormat.knockoutRounds,
            (tournamentFormat.advanceMin * 0.8).toInt().coerceAtLeast(1))
        3 -> tournamentFormat
        4 -> Format(tournamentFormat.groupMatches, tournamentFormat.knockoutRounds, tournamentFormat.advanceMin + 1)
        5 -> Format(tournamentFormat.groupMatches, tournamentFormat.knockoutRounds, tournamentFormat.advanceMin + 2)
        else -> throw NoWhenBranchMatchedException()
    }

    // Picks the club or country pool: Champions League clubs, the five domestic league lists,
    // Ekstraklasa clubs, national teams for the Euro, and the FIFA list otherwise.
    val teams = when (tournament) {
        Tournament.CHAMPIONS_LEAGUE -> TeamLists.championsLeagueClubs
        Tournament.PREMIER_LEAGUE, Tournament.LA_LIGA, Tournament.SERIE_A,
        Tournament.LIGUE_1, Tournament.BUNDESLIGA -> when (tournament) {
            Tournament.PREMIER_LEAGUE   -> TeamLists.premierLeagueClubs
            Tournament.LA_LIGA          -> TeamLists.laLigaClubs
            Tournament.SERIE_A          -> TeamLists.serieAClubs
            Tournament.LIGUE_1          -> TeamLists.ligue1Clubs
            Tournament.BUNDESLIGA       -> TeamLists.bundesligaClubs
            Tournament.EKSTRAKLASA      -> TeamLists.ekstraklasaClubs
            Tournament.CHAMPIONS_LEAGUE -> TeamLists.championsLeagueClubs
            else                        -> emptyList()
        }
        Tournament.EKSTRAKLASA      -> TeamLists.ekstraklasaClubs
        Tournament.EURO             -> TeamLists.nationalTeams
        else                        -> Teams.FIFA_TEAMS
    }

    // Fills totalMatches opponent names from successive shuffles, so names repeat only across
    // blocks. For example, 20 clubs and 38 matches give 20 distinct names followed by 18 from a
    // fresh shuffle. The 10 is only the initial capacity.
    val groupOpponents = buildList(10) {
        var currentList = teams.shuffled(rng)
        while (size < format.totalMatches) {
            addAll(currentList.take(format.totalMatches - size))
            currentList = teams.shuffled(rng)
        }
    }

    val groupResults = mutableListOf<MatchResult>()
    // Holds only the names injured in the previous match and is replaced after each one.
    var injured: Set<String> = emptySet()
    // The injury penalty only grows, while the card penalty is overwritten after every match.
    var accumulatedInjuryPenalty     = 0.0
    var accumulatedCardInjuryPenalty = 0.0
    var momentum     = 0.0
    var gPts         = 0

    for (g in 0 until format.groupMatches) {
        val opponent = groupOpponents.getOrNull(g) ?: "Opponent"

        // League formats add 0.03 fatigue at g = 6, 12, and so on; 38 matches reach 0.18 from this
        // alone.
        if (format.knockoutRounds == 0 && g > 0 && g % 6 == 0) accumulatedInjuryPenalty += 0.03

        // Players injured in the previous match play at a reduced rating
        val boosted = squad.map { p ->
            if (p.name in injured) p.copy(rating = 60) else p
        }
        // The uninjured strength is saved so the recomputed one below lasts for one match only.
        val baseTeam = team
        if (injured.isNotEmpty()) {
            val adjustedSlots = state.slots.map { slot ->
                val player = slot.player
                if (player != null && player.name in injured) slot.copy(player = player.copy(rating = 60)) else slot
            }
            // Strength is recomputed with injured players rated 60 in their slots; the reduced
            // squad list is passed to the match for scorer and trait use.
            team = computeTeamStrength(state.copy(slots = adjustedSlots), cfg)
        }
        // Example: one red card last match (0.05) and two matches with injuries so far (0.02) give
        // a factor of 0.93.
        val penaltyFactor = 1.0 - accumulatedCardInjuryPenalty - accumulatedInjuryPenalty
        val adjustedTeam = TeamStrength(
            atk = team.atk * penaltyFactor,
            mid = team.mid * penaltyFactor,
            def = team.def * penaltyFactor,
        )
        val m = playGroupMatch(adjustedTeam, g, format, cfg, rng, opponent, boosted, false, momentum, state.halftimeStyle, state.style)
        groupResults.add(m)
        // A win earns 3 points, a draw 1 and a loss 0.
        gPts += when (m.outcome) { WIN -> 3; DRAW -> 1; LOSS -> 0 }

        // Starting at 0, W then W then L gives 0.3, 0.6, then 0.2. A win caps at 1 and a loss
        // floors at -1, while a draw scales by the retention factor.
        momentum = when (m.outcome) {
            WIN  -> (momentum + 0.3).coerceAtMost(1.0)
            DRAW -> momentum * cfg.momentumDrawRetention
            LOSS -> (momentum - 0.4).coerceAtLeast(-1.0)
        }

        val matchRedCards = m.events.count { it.type == RED_CARD && !it.isOpponent }
        // Only the latest match's red cards count: two reds give 0.1, and a clean next match
        // resets it to 0.
        accumulatedCardInjuryPenalty = matchRedCards * 0.05

        // A match with injuries adds 0.01 once, whatever the number injured.
        injured = m.events.filter { it.type == INJURY && !it.isOpponent }.map { it.playerName }.toSet()
        if (injured.isNotEmpty()) accumulatedInjuryPenalty += 0.01
        team = baseTeam
    }

    // League format: no knockouts, the title goes to the top of the table
    if (format.knockoutRounds == 0) {
        // Opponents in order of first appearance. Earlier ones are treated as stronger through the
        // stage value.
        val uniqueOpponents = groupOpponents.distinct()
        val gpRes = groupResults.size
        val gf = groupResults.sumOf { it.goalsFor }
        val ga = groupResults.sumOf { it.goalsAgainst }
        val wp = groupResults.count { it.outcome == WIN }
        val dr = groupResults.count { it.outcome == DRAW }
        val lp = groupResults.count { it.outcome == LOSS }

        val table = mutableListOf<LeagueStanding>()
        table.add(LeagueStanding(teamName, gpRes, wp, dr, lp, gf, ga))

        val groupedRes = groupResults.groupBy { it.opponentName }
        // Each meeting is recorded from the opponent's side: the outcome goes through flip and the
        // goals are swapped.
        val oppStats = groupedRes.mapValues { entry -> entry.value.map { Triple(it.outcome.flip(), it.goalsAgainst, it.goalsFor) } }

        for (opp in uniqueOpponents) {
            // With 19 opponents, the first gets 1.0 (winChance 0.6) and the last 1/19 (winChance
            // about 0.27).
            val stage = (uniqueOpponents.size - uniqueOpponents.indexOf(opp)).toDouble() / uniqueOpponents.size
            val wdl = oppStats[opp]
            var wins = wdl?.count { it.first == WIN } ?: 0
            var draws = wdl?.count { it.first == DRAW } ?: 0
            var losses = wdl?.count { it.first == LOSS } ?: 0
            var goalsFor = wdl?.sumOf { it.second } ?: 0
            var goalsAgainst = wdl?.sumOf { it.third } ?: 0

            // Matches the opponent played against the rest of the league
            val remaining = gpRes - (wdl?.size ?: 0)
            // Every side is credited with as many games as we played. Meetings with us count, and
            // the rest are simulated; 38 games with two meetings leaves 36.
            for (i in 0 until remaining) {
                // A win scores 1..3 and concedes 0..1. A draw gives both sides 0..2. A loss
                // concedes 1..3 and scores 0..1, since nextInt excludes its upper bound.
                val winChance = 0.35 * stage + 0.25
                val drawChance = 0.25
                val rn = rng.nextDouble()
                if (rn < winChance) {
                    wins += 1
                    goalsFor += rng.nextInt(0, 3) + 1
                    goalsAgainst += rng.nextInt(0, 2)
                } else if (rn < winChance + drawChance) {
                    draws += 1
                    val s = rng.nextInt(0, 3)
                    goalsFor += s
                    goalsAgainst += s
                } else {
                    losses += 1
                    goalsAgainst += rng.nextInt(0, 3) + 1
                    goalsFor += rng.nextInt(0, 2)
                }
            }
            table.add(LeagueStanding(opp, gpRes, wins, draws, losses, goalsFor, goalsAgainst))
        }

        // The sort is stable and our row was added first, so we rank above any side level on all
        // three keys.
        val sortedTable = table.sortedWith(
            compareByDescending<LeagueStanding> { it.points }
                .thenByDescending { it.goalDiff }
                .thenByDescending { it.goalsFor }
        )

        val isChampion = sortedTable.first().team == teamName
        return summarize(groupResults, isChampion, gPts, sortedTable)
    }

    // In knockout formats, too few group points ends the campaign with no bracket.
    if (gPts < format.advanceMin) {
        return summarize(groupResults, false, gPts)
    }

    // Knockout rounds use the match indices after the group stage and take opponents from the same
    // pre-drawn list.
    val stages    = format.groupMatches until format.totalMatches
    val knockOpps = stages.map { s -> groupOpponents.getOrNull(s) ?: "Opponent" }

    // Knockouts
    for (s in stages) {
        val ko = groupOpponents.getOrNull(s) ?: "Opponent"
        // Only the red-card penalty carries into knockouts; injury penalties and injured ratings
        // are not applied here.
        val cardFactor = 1.0 - accumulatedCardInjuryPenalty
        val adjustedTeam = TeamStrength(
            atk = team.atk * cardFactor,
            mid = team.mid * cardFactor,
            def = team.def * cardFactor,
        )
        // Champions League ties are two-legged, except the final
        if (tournament == Tournament.CHAMPIONS_LEAGUE && s - format.groupMatches < format.knockoutRounds - 1) {
            // Every round but the last is two-legged. With 4 knockout rounds, rounds 0..2 have two
            // legs and round 3 is a single final.
            val firstLeg = playGroupMatch(adjustedTeam, s, format, cfg, rng, ko, squad, true, momentum, state.halftimeStyle, state.style)
            // The second leg uses a 5% weaker team, and its momentum is +0.2 only if the first leg
            // was won; a draw gives -0.2.
            val secondLegTeam = TeamStrength(
                atk = adjustedTeam.atk * 0.95,
                mid = adjustedTeam.mid * 0.95,
                def = adjustedTeam.def * 0.95,
            )
            val secondLeg = playGroupMatch(
                secondLegTeam, s, format, cfg, rng, ko, squad, true,
                if (firstLeg.outcome == WIN) 0.2 else -0.2,
                state.halftimeStyle, state.style,
            )
            val aggFor = firstLeg.goalsFor + secondLeg.goalsFor
            val aggAgainst = secondLeg.goalsAgainst + firstLeg.goalsAgainst
            // Second-leg minutes are shifted by 90 so the combined events stay in order.
            val tieEvents = firstLeg.events + secondLeg.events.map { it.copy(minute = it.minute + 90) }
            // Aggregate score first, then away goals
            val tieOutcome = when {
                // Away goals compare our second-leg goals with the opponent's first-leg goals.
                // After 0-1 and then 2-1, the aggregate is 2-2 and 2 > 1 gives a WIN. After 1-2
                // and then 2-1, it is level at 2 against 2, so it goes to penalties.
                aggFor > aggAgainst                        -> WIN
                aggFor < aggAgainst                        -> LOSS
                secondLeg.goalsFor > firstLeg.goalsAgainst -> WIN
                secondLeg.goalsFor < firstLeg.goalsAgainst -> LOSS
                else                                       -> DRAW
            }
            // The tie keeps the first leg's difficulty and mvpName, falling back to the second
            // leg's mvpName when the first is empty.
            var tie = MatchResult(
                s, aggFor, aggAgainst, tieOutcome, "$ko (2 legs)", firstLeg.difficulty, tieEvents,
                firstLeg.mvpName.ifEmpty { secondLeg.mvpName },
            )
            if (tieOutcome == DRAW) {
                // The shootout uses the unweakened first-leg strength.
                val (won, score, psEvs) = simulatePenalties(adjustedTeam, squad, rng)
                tie = tie.copy(
                    outcome      = if (won) WIN else LOSS,
                    events       = tieEvents + psEvs,
                    isPenalties  = true,
                    penaltyScore = score,
                )
            }
            groupResults.add(tie)
            if (tie.outcome == LOSS) {
                // Losing a tie or a match ends the campaign but still reports the full bracket.
                return summarize(groupResults, false, gPts, knockoutBracket = knockOpps)
            }
        } else {
            val m = playKnockoutMatch(adjustedTeam, s, format, cfg, rng, ko, squad, momentum, state.halftimeStyle, state.style)
            groupResults.add(m)
            if (m.outcome == LOSS) {
                return summarize(groupResults, false, gPts, knockoutBracket = knockOpps)
            }
        }
        // Momentum and the red-card penalty update as in the group stage; a two-legged tie counts
        // red cards from both legs.
        momentum = when (groupResults.last().outcome) {
            WIN  -> (momentum + 0.3).coerceAtMost(1.0)
            DRAW -> momentum * cfg.momentumDrawRetention
            LOSS -> (momentum - 0.4).coerceAtLeast(-1.0)
        }
        val redCards = groupResults.last().events.count { it.type == RED_CARD && !it.isOpponent }
        accumulatedCardInjuryPenalty = redCards * 0.05
    }
    // Winning every knockout round makes the team champion.
    return summarize(groupResults, true, gPts, knockoutBracket = knockOpps)
}

/**
 * Returns whether we won, the shootout score, and goal events timed from minute 90. Kicks
 * alternate in pairs, and the early stop is checked only after both sides have kicked in a round.
 */
fun simulatePenalties(
    team: TeamStrength,
    squad: List<Player>,
    rng: Random,
): Triple<Boolean, Pair<Int, Int>, List<MatchEvent>> {
    val evs  = mutableListOf<MatchEvent>()
    // Takers are forwards and midfielders, or the whole squad if there are none; each kick picks a
    // taker at random, so repeats are possible.
    val takersRaw = squad.filter { it.position.line == PositionLine.FWD || it.position.line == PositionLine.MID }
    val takers    = if (takersRaw.isEmpty()) squad else takersRaw
    val gk        = squad.firstOrNull { it.position.line == PositionLine.GK }
    val gkRating  = gk?.rating ?: 80
    // Example: strengths averaging 85 give 0.76+10*0.002 = 0.78. A missing keeper counts as rated
    // 80, so the opponent's chance is 0.76; a keeper rated 90 lowers it to 0.66.
    val ourProb   = (((team.atk + team.mid + team.def) / 3.0 - 75) * 0.002 + 0.76).coerceIn(0.6, 0.88)
    val oppProb   = (0.76 - (gkRating - 80) * 0.01).coerceIn(0.55, 0.85)

    var ours = 0
    var theirs = 0
    // The counter starts at 5 so sudden-death minutes follow the first five rounds.
    var kick = 5
    for (round in 0 until 5) {
        val player = if (takers.isNotEmpty()) takers[rng.nextInt(0, takers.size)].name else "Player"
        val minute = round * 2
        if (rng.nextDouble() < ourProb) {
            ours++
            evs.add(MatchEvent(minute + 90, PENALTY, player, false, PitchZone.OPP_BOX))
        }
        if (rng.nextDouble() < oppProb) {
            theirs++
            evs.add(MatchEvent(minute + 91, PENALTY, "Opponent", true, PitchZone.OWN_BOX))
        }
        // Stop once one side can no longer be caught
        val remaining = 4 - round
        // After round 2 (three kicks each), remaining is 2, so 3-0 ends the shootout because 3 >
        // 0+2.
        if (ours > theirs + remaining || theirs > remaining + ours) break
    }

    // Sudden death, decided for us after 20 kicks
    while (ours == theirs) {
        // Each sudden-death round draws one kick per side; the minute stops advancing at kick 15
        // (minute 120).
        val player = if (takers.isNotEmpty()) takers[rng.nextInt(0, takers.size)].name else "Player"
        val scored = rng.nextDouble() < ourProb
        val oppScored = rng.nextDouble() < oppProb
        val minute = kick.coerceAtMost(15) * 2
        if (scored) {
            ours++
            evs.add(MatchEvent(minute + 90, PENALTY, player, false, PitchZone.OPP_BOX))
        }
        if (oppScored) {
            theirs++
            evs.add(MatchEvent(minute + 91, PENALTY, "Opponent", true, PitchZone.OWN_BOX))
        }
        kick++
        if (ours != theirs) break
        // The counter passes 20 after the round that started at kick 20, giving us the win after
        // 16 level sudden-death rounds.
        if (kick > 20) {
            ours++
            break
        }
    }
    return Triple(ours > theirs, Pair(ours, theirs), evs)
}

/**
 * Pits two drafted squads against each other with default config. There are no opponent rating,
 * tactic, trait or momentum terms. Named events use only the first squad's players, and the second
 * side appears as "Opponent".
 */
fun simulateFriendly(state1: DraftState, state2: DraftState, seed: Long): MatchResult {
    val cfg = EngineConfig.DEFAULT
    val rng = Random(seed)
    val sA  = computeTeamStrength(state1, cfg)
    val sB  = computeTeamStrength(state2, cfg)
    val pA  = state1.slots.mapNotNull { it.player }
    val nA  = nextGaussian(rng, cfg)
    val nB  = nextGaussian(rng, cfg)
    // Each rate is attack over the other side's defence, times baseLambda, times the clamped
    // midfield ratio and form. Example: 80/80 × 1.0 × 1.0 × 1.1 = 1.1 with baseLambda 1.
    val (gA, gB, ev) = regularGoals(
        (sA.atk / sB.def.coerceAtLeast(1.0) * cfg.baseLambda * (sA.mid / sB.mid.coerceAtLeast(1.0)).coerceIn(0.5, 2.0) * nA).coerceIn(0.1, 5.5),
        (sB.atk / sA.def.coerceAtLeast(1.0) * cfg.baseLambda * (sB.mid / sA.mid.coerceAtLeast(1.0)).coerceIn(0.5, 2.0) * nB).coerceIn(0.1, 5.5),
        pA, rng, cfg, 1.0, 1.0,
    )
    val outcome = when { gA > gB -> WIN; gA < gB -> LOSS; else -> DRAW }
    val squadR  = SquadStats.computeTeamRatings(pA)
    val squadB  = state2.slots.mapNotNull { it.player }
    val ratingB = SquadStats.computeTeamRatings(squadB)
    // The first squad supplies our card and corner rates and the second squad supplies the
    // opposing ones.
    val extra   = generateEvents(pA, rng, squadR.cardLambda, ratingB.cardLambda, squadR.cornerLambda, ratingB.cornerLambda, cfg.injuryProbability)
    val all     = (ev + extra).sortedBy { it.minute }
    return MatchResult(0, gA, gB, outcome, "Player 2", 0.0, all, findTopScorer(all, pA, rng))
}

/**
 * Uses the Box–Muller transform for a standard normal z, then scales it: with formNoiseStdDev 0.1,
 * z = 1 gives 1.1 before clamping. The floor on u1 keeps ln finite.
 */
fun nextGaussian(rng: Random, cfg: EngineConfig): Double {
    val u1 = rng.nextDouble().coerceAtLeast(1e-10)
    val u2 = rng.nextDouble()

    // Apply gaussian noise to form
    val z = sqrt(-2.0 * ln(u1)) * cos(2.0 * PI * u2)
    return (1.0 + z * cfg.formNoiseStdDev).coerceIn(cfg.formMin, cfg.formMax)
}

/**
 * Splits the match into three periods (minutes 1..29, 30..59 and 60..92). Each period draws its
 * goal count from a third of the current rate, so changes to the rate after a goal affect only
 * later periods. Returns our goals, their goals and the goal events.
 */
fun regularGoals(
    homeLambda: Double,
    awayLambda: Double,
    squad: List<Player>,
    rng: Random,
    cfg: EngineConfig,
    homeStyleMult: Double,
    awayStyleMult: Double,
): Triple<Int, Int, List<MatchEvent>> {
    val evs = mutableListOf<MatchEvent>()
    var hGoals = 0; var aGoals = 0
    var homeRate = homeLambda
    var awayRate = awayLambda

    // Scorers come from forwards and midfielders, or from the whole squad if there are none.
    val fwds = if (squad.none { it.position.line == PositionLine.FWD || it.position.line == PositionLine.MID })
        squad else squad.filter { it.position.line == PositionLine.FWD || it.position.line == PositionLine.MID }

    // A per-match form weight of 0.8..1.2 for each player, shared by scorer and assister picks.
    val scorerWeights = squad.associateWith { 0.8 + rng.nextDouble() * 0.4 }

    for ((idx, period) in listOf(Pair(0, 30), Pair(30, 60), Pair(60, 93)).withIndex()) {
        val (start, end) = period
        val boost = if (idx >= 1) awayStyleMult else 1.0
        // The style factors apply from the second period on, matching a half-time change.
        val hLT = samplePoisson(homeRate / 3.0 * (if (idx >= 1) homeStyleMult else 1.0), rng)
        val aLT = samplePoisson(awayRate / 3.0 * boost, rng)
        for (h in 0 until hLT) {
            val minute = rng.nextInt(start.coerceAtLeast(1), end)
            // An opponent own goal is tagged as an opponent event but still counts as our goal.
            if (rng.nextDouble() < cfg.ownGoalProbability) {
                evs.add(MatchEvent(minute, OWN_GOAL, "Opponent", true, PitchZone.OPP_BOX))
            } else {
                val scorer = pickScorer(fwds, scorerWeights, rng)
                val name = scorer?.name ?: "Player"
                val goalZone = if (rng.nextDouble() < 0.15) PitchZone.OPP_HALF else PitchZone.OPP_BOX
                evs.add(MatchEvent(minute, GOAL, name, false, goalZone))
                // An assist is recorded 75% of the time, by anyone other than the scorer (matched
                // by name).
                if (squad.size > 1 && rng.nextDouble() < 0.75) {
                    val candidates = squad.filter { it.name != name }
                    if (candidates.isNotEmpty()) {
                        val assister = pickScorer(candidates, scorerWeights, rng) ?: candidates.first()
                        evs.add(MatchEvent(minute, ASSIST, assister.name, false, PitchZone.OPP_HALF))
                    }
                }
            }
            hGoals++
            // After scoring, the opponent pushes and our own rate decays
            awayRate *= cfg.afterGoalBoost + 1.0
            // With boost 0.1 and decay 0.1, our rate of 1.5 falls to 1.35 and theirs rises from
            // 1.0 to 1.1.
            homeRate = (1.0 - cfg.afterGoalDecay) * homeRate
        }
        for (g in 0 until aLT) {
            val cpn     = rng.nextInt(start.coerceAtLeast(1), end)
            if (rng.nextDouble() < cfg.ownGoalProbability) {
                // Our own goals name a random squad player and count for the opponent; their type
                // is OWN_GOAL, so scorer tallies ignore them.
                val p0 = if (squad.isNotEmpty()) squad[rng.nextInt(0, squad.size)].name else "Player"
                evs.add(MatchEvent(cpn, OWN_GOAL, p0, false, PitchZone.OWN_BOX))
            } else {
                val goalZone = if (rng.nextDouble() < 0.15) PitchZone.OWN_HALF else PitchZone.OWN_BOX
                evs.add(MatchEvent(cpn, GOAL, "Opponent", true, goalZone))
            }
            homeRate *= cfg.afterGoalBoost + 1.0
            awayRate *= 1.0 - cfg.afterGoalDecay
            aGoals++
        }
    }
    return Triple(hGoals, aGoals, evs)
}

/**
 * Adds saves, cards, corners, throw-ins, offsides, free kicks and at most one injury. None of
 * these change the score, but red cards and injuries feed simulateTournament's penalties. An empty
 * squad produces no events at all, not even opposing ones.
 */
fun generateEvents(
    squad: List<Player>,
    rng: Random,
    cardLambda: Double,
    oppCardLambda: Double,
    cornerLambda: Double,
    oppCornerLambda: Double,
    injuryProb: Double,
): MutableList<MatchEvent> {
    val evs = mutableListOf<MatchEvent>()
    if (squad.isEmpty()) return evs
    val gk  = squad.find { it.position.line == PositionLine.GK }

    // Saves
    if (gk != null) {
        // The save rate is uniform in 2.5..4.5 and the count is capped at 6.
        val saveLambda = rng.nextDouble() * 2.0 + 2.5
        val saves = samplePoisson(saveLambda.coerceAtMost(6.0), rng).coerceAtMost(6)
        for (s in 0 until saves) {
            evs.add(MatchEvent(randomMinute(rng), SAVE, gk.name, false, PitchZone.OWN_BOX))
        }
    }

    // Cards
    val yLambdaObs = samplePoisson(cardLambda.coerceAtLeast(0.5), rng)
    // Each card goes to a random player, so repeats are possible, and is red 10% of the time;
    // defenders and keepers book in their own half.
    for (y in 0 until yLambdaObs) {
        val player = squad[rng.nextInt(0, squad.size)]
        val type = if (rng.nextDouble() < 0.1) RED_CARD else YELLOW_CARD
        val zone = if (player.position.line == PositionLine.DEF || player.position.line == PositionLine.GK) PitchZone.OWN_HALF else PitchZone.MIDFIELD
        evs.add(MatchEvent(randomMinute(rng), type, player.name, false, zone))
    }
    val oppYLambdaObs = samplePoisson(oppCardLambda.coerceAtLeast(0.5), rng)
    for (y in 0 until oppYLambdaObs) {
        val type = if (rng.nextDouble() < 0.1) RED_CARD else YELLOW_CARD
        evs.add(MatchEvent(randomMinute(rng), type, "Opponent", true, PitchZone.OPP_HALF))
    }

    // Corners
    val eobLambdaObs = samplePoisson(cornerLambda.coerceAtLeast(2.0), rng)
    // Corner rates are floored at 2.0, so even low squad ratings produce some corners.
    val roLambdaObs = samplePoisson(oppCornerLambda.coerceAtLeast(2.0), rng)

    for (e in 0 until eobLambdaObs) evs.add(MatchEvent(randomMinute(rng), CORNER, "Team", false, PitchZone.OPP_BOX))
    for (r in 0 until roLambdaObs) evs.add(MatchEvent(randomMinute(rng), CORNER, "Opponent", true, PitchZone.OWN_BOX))

    // Each side draws about 12 throw-ins, in zones chosen uniformly.
    val obsTI = samplePoisson(12.0, rng)
    val orTI  = samplePoisson(12.0, rng)
    for (i in 0 until obsTI) {
        val zone = listOf(PitchZone.OWN_HALF, PitchZone.MIDFIELD, PitchZone.OPP_HALF).random(rng)
        evs.add(MatchEvent(randomMinute(rng), THROW_IN, "Team", false, zone))
    }
    for (j in 0 until orTI) {
        val zone = listOf(PitchZone.OWN_HALF, PitchZone.MIDFIELD, PitchZone.OPP_HALF).random(rng)
        evs.add(MatchEvent(randomMinute(rng), THROW_IN, "Opponent", true, zone))
    }
    val obsOff = samplePoisson(2.5, rng)
    val orOff  = samplePoisson(2.5, rng)
    for (o in 0 until obsOff) evs.add(MatchEvent(randomMinute(rng), OFFSIDE, "Team", false, PitchZone.OPP_HALF))
    for (o in 0 until orOff) evs.add(MatchEvent(randomMinute(rng), OFFSIDE, "Opponent", true, PitchZone.OWN_HALF))

    val fkPoolRaw = squad.filter { it.position.line == PositionLine.MID || it.position.line == PositionLine.FWD }
    val fkPool    = if (fkPoolRaw.isEmpty()) squad else fkPoolRaw
    // We always get between 1 and 6 free-kick shots, and the opponent gets between 0 and 5.
    val fkLambdaObs = samplePoisson(3.5, rng).coerceIn(1, 6)
    for (fkIdx in 0 until fkLambdaObs) {
        val topScorer = if (fkPool.isNotEmpty()) fkPool[rng.nextInt(0, fkPool.size)].name else "Player"
        val zone = if (rng.nextDouble() < 0.65) PitchZone.OPP_HALF else PitchZone.OPP_BOX
        evs.add(MatchEvent(randomMinute(rng), FREE_KICK_SHOT, topScorer, false, zone))
    }
    val oppFkLambdaObs = samplePoisson(2.5, rng).coerceIn(0, 5)
    for (ofkIdx in 0 until oppFkLambdaObs) {
        val zone = if (rng.nextDouble() < 0.65) PitchZone.OWN_HALF else PitchZone.OWN_BOX
        evs.add(MatchEvent(randomMinute(rng), FREE_KICK_SHOT, "Opponent", true, zone))
    }

    // Random injury during the match
    if (rng.nextDouble() < injuryProb && squad.size > 1) {
        // The injury falls between minutes 20 and 79 and only when the squad has more than one
        // player.
        val injuryTarget = squad[rng.nextInt(0, squad.size)]
        evs.add(MatchEvent(rng.nextInt(20, 80), INJURY, injuryTarget.name, false, PitchZone.MIDFIELD))
    }

    return evs
}

/**
 * Counts only our GOAL events, so own goals do not count. With no such goals it picks a random
 * squad member, which uses rng; an empty squad gives "".
 */
fun findTopScorer(events: List<MatchEvent>, squad: List<Player>, rng: Random): String {
    val ranked = events
        .filter { it.type == GOAL && !it.isOpponent && it.playerName != "Opponent" }
        .groupingBy { it.playerName }
        .eachCount()
        .maxByOrNull { it.value }
        ?.key
    return ranked ?: if (squad.isNotEmpty()) squad[rng.nextInt(0, squad.size)].name else ""
}

// Poisson sample by multiplying uniforms, capped at 14
fun samplePoisson(lambda: Double, rng: Random): Int {
    // Multiplies uniforms until the product falls to e^-λ or below. Example: λ = 2 (limit ≈ 0.135)
    // with draws 0.5, 0.6 and 0.3 gives products 0.5, 0.3 and 0.09, and returns 2. A λ of 0 or
    // less returns 0.
    val limit = exp(-lambda)
    var k = 0
    var p = 1.0
    while (true) {
        val next = k + 1
        p *= rng.nextDouble()
        if (!(p > limit) || next >= 15) return k
        k = next
    }
}

/**
 * Shares: 15% each for 1–15, 16–29, 30–39 and 40–47, then 10% for 46–59, 12% for 60–74, 10% for
 * 75–84 and 8% for 85–93; minutes 46–47 fall in two bands.
 */
fun randomMinute(rng: Random): Int {
    val r = rng.nextDouble()
    return when {
        r < 0.15 -> rng.nextInt(1, 16)
        r < 0.30 -> rng.nextInt(16, 30)
        r < 0.45 -> rng.nextInt(30, 40)
        r < 0.60 -> rng.nextInt(40, 48)
        r < 0.70 -> rng.nextInt(46, 60)
        r < 0.82 -> rng.nextInt(60, 75)
        r < 0.92 -> rng.nextInt(75, 85)
        else     -> rng.nextInt(85, 94)
    }
}

// Weighted by rating and the per-match form weight
fun pickScorer(pool: List<Player>, weights: Map<Player, Double>, rng: Random): Player? {
    // Roulette pick: ratings 80 and 90 with weight 1 give 1.0 and 1.125. A draw of r = 1.2 leaves
    // 0.2 after the first and goes negative on the second, so the second player is picked. The
    // final return covers floating-point leftovers.
    if (pool.isEmpty()) return null
    if (pool.size == 1) return pool.first()
    val poolWeights = pool.map { it.rating / 80.0 * (weights[it] ?: 1.0) }
    val total = poolWeights.sum()
    if (total <= 0.0) return pool[rng.nextInt(0, pool.size)]
    var r = rng.nextDouble() * total
    for (i in pool.indices) {
        r -= poolWeights[i]
        if (r <= 0.0) return pool[i]
    }
    return pool.last()
}

/**
 * playGroupMatch matches names exactly first and then by containment in this insertion order, so
 * the earlier key wins for a name that contains two keys.
 */
val teamTactics: Map<String, OpponentTactic> = mapOf(
    "Italy" to OpponentTactic.DEFENSIVE,
    "Greece" to OpponentTactic.PARK_THE_BUS,
    "Brazil" to OpponentTactic.ATTACKING,
    "Argentina" to OpponentTactic.ATTACKING,
    "France" to OpponentTactic.BALANCED,
    "Germany" to OpponentTactic.BALANCED,
    "Spain" to OpponentTactic.ATTACKING,
    "Portugal" to OpponentTactic.ATTACKING,
    "Netherlands" to OpponentTactic.ATTACKING,
    "England" to OpponentTactic.BALANCED,
    "Uruguay" to OpponentTactic.DEFENSIVE,
    "Iran" to OpponentTactic.PARK_THE_BUS,
    "South Korea" to OpponentTactic.BALANCED,
    "Japan" to OpponentTactic.BALANCED,
    "Mexico" to OpponentTactic.BALANCED,
    "Nigeria" to OpponentTactic.ATTACKING,
    "Senegal" to OpponentTactic.BALANCED,
    "Morocco" to OpponentTactic.DEFENSIVE,
    "Switzerland" to OpponentTactic.DEFENSIVE,
    "Croatia" to OpponentTactic.BALANCED,
    "Colombia" to OpponentTactic.ATTACKING,
    "Belgium" to OpponentTactic.ATTACKING,
    "Chile" to OpponentTactic.ATTACKING,
    "Denmark" to OpponentTactic.BALANCED,
    "Sweden" to OpponentTactic.DEFENSIVE,
    "Turkey" to OpponentTactic.BALANCED,
    "Poland" to OpponentTactic.DEFENSIVE,
    "Czech Republic" to OpponentTactic.DEFENSIVE,
    "USA" to OpponentTactic.BALANCED,
    "Australia" to OpponentTactic.BALANCED,
    "Saudi Arabia" to OpponentTactic.DEFENSIVE,
    "Atletico Madrid" to OpponentTactic.DEFENSIVE,
    "Inter Milan" to OpponentTactic.DEFENSIVE,
    "Juventus" to OpponentTactic.DEFENSIVE,
    "AC Milan" to OpponentTactic.BALANCED,
    "Barcelona" to OpponentTactic.ATTACKING,
    "Real Madrid" to OpponentTactic.ATTACKING,
    "Manchester City" to OpponentTactic.ATTACKING,
    "Liverpool" to OpponentTactic.ATTACKING,
    "Bayern Munich" to OpponentTactic.ATTACKING,
    "PSG" to OpponentTactic.ATTACKING,
    "Chelsea" to OpponentTactic.BALANCED,
    "Arsenal" to OpponentTactic.ATTACKING,
    "Tottenham" to OpponentTactic.ATTACKING,
    "Manchester United" to OpponentTactic.BALANCED,
    "Borussia Dortmund" to OpponentTactic.ATTACKING,
    "Napoli" to OpponentTactic.ATTACKING,
    "Roma" to OpponentTactic.BALANCED,
    "Sevilla" to OpponentTactic.BALANCED,
    "Villarreal" to OpponentTactic.BALANCED,
    "Burnley" to OpponentTactic.PARK_THE_BUS,
    "Getafe" to OpponentTactic.PARK_THE_BUS,
    "Lazio" to OpponentTactic.DEFENSIVE,
    "Wolves" to OpponentTactic.DEFENSIVE,
    "Legia Warszawa" to OpponentTactic.DEFENSIVE,
    "Lech Poznan" to OpponentTactic.BALANCED,
    "Rakow" to OpponentTactic.DEFENSIVE,
)

/**
 * stagesWon counts every win, knockout results included. dreamSevenNil needs the title, nothing
 * conceded overall, and a goal in every match unless it was won on penalties. motm is the top goal
 * scorer across all matches, else the most frequent mvpName, else "".
 */
fun summarize(
    matches: MutableList<MatchResult>,
    champion: Boolean,
    groupPoints: Int,
    leagueTable: List<LeagueStanding> = emptyList(),
    knockoutBracket: List<String>      = emptyList(),
): CampaignResult = CampaignResult(
    matches         = matches,
    stagesWon       = matches.count { it.outcome == WIN },
    totalScored     = matches.sumOf { it.goalsFor },
    totalConceded   = matches.sumOf { it.goalsAgainst },
    champion        = champion,
    dreamSevenNil   = champion
                      && matches.sumOf { it.goalsAgainst } == 0
                      && matches.all { it.goalsFor >= 1
                                       || (it.isPenalties && it.outcome == WIN) },
    groupPoints     = groupPoints,
    leagueTable     = leagueTable,
    motm            = matches
        .flatMap { it.events }
        .filter { it.type == GOAL && !it.isOpponent && it.playerName != "Opponent" }
        .groupingBy { it.playerName }
        .eachCount()
        .maxByOrNull { it.value }
        ?.key
        ?: matches
            .mapNotNull { it.mvpName.ifEmpty { null } }
            .groupingBy { it }
            .eachCount()
            .maxByOrNull { it.value }
            ?.key
        ?: "",
    knockoutBracket = knockoutBracket,
)
}
