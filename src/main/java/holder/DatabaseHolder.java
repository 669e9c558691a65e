/*
 * Implements four DAO interfaces over one set of SQL fragments and three helpers. query builds a
 * bound query from a SQL string and its arguments. players and teams wrap that query in a
 * MultiQueryCallable or WinCountCondition with a mapping number, then pass it with a fresh
 * CancellationSignal to U6.l_2.z. execute runs a write statement inside a transaction. Every query
 * method works on every instance, since none checks kind, and each call builds its own query, so
 * no state is shared between calls.
 */
package holder;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.async.DispatchTask;
import app.data.dao.EntityInsertAdapter;
import app.data.dao.MultiQueryCallable;
import app.data.dao.WinCountCondition;

import com.seltevan.data.db.AppDatabase_Impl;
import com.seltevan.data.db.DailyChallengeAttemptEntity;
import com.seltevan.data.db.DailyChallengeDao;
import com.seltevan.data.db.GridDao;
import com.seltevan.data.db.PlayerDao;
import com.seltevan.data.db.TeamDao;
import com.seltevan.data.db.TeamEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The project's Room DAO of daily challenge attempts (kind 19), players (kind 20) or teams (kind 21):
 * database is the database, insertAdapter the insert adapter of the kind's table. MultiQueryCallable
 * maps player rows, WinCountCondition team rows and single numbers; the number passed to each is its
 * mapping.
 */
public final class DatabaseHolder implements DailyChallengeDao, PlayerDao, TeamDao, GridDao {
    /** Grid and career queries keep to clubs: the national teams of the two cups stay out. */
    private static final String CLUBS = " AND t.tournament NOT IN ('WORLD_CUP', 'EURO')";
    /**
     * Ends in a WHERE clause so every later fragment can start with AND; rows without a
     * nationality never reach any query built on it.
     */
    private static final String JOIN = " FROM players p JOIN teams t ON t.id = p.teamId WHERE p.nationality IS NOT NULL";
    private static final String BINGO = "SELECT t.name, p.nationality, p.name" + JOIN;
    /**
     * A player qualifies with at least two distinct club names: rows at clubs A, A and B count 2
     * and pass, two rows at A count 1 and drop. The query ends inside HAVING, so a condition
     * appended after it joins that clause.
     */
    private static final String CAREER = "SELECT p.name, p.nationality, MAX(p.rating), COUNT(DISTINCT t.name)" + JOIN + CLUBS
            + " GROUP BY p.name, p.nationality HAVING COUNT(DISTINCT t.name) >= 2";
    private static final String CLUB_KEYS = "SELECT t.name" + JOIN + CLUBS;
    /**
     * Its two ? come in this order: the minimum count, then the limit; RANDOM() lets each call
     * draw a different sample.
     */
    private static final String CLUB_KEYS_END = " GROUP BY t.name HAVING COUNT(DISTINCT p.nationality) >= ? ORDER BY RANDOM() LIMIT ?";
    private static final String NATION_KEYS = "SELECT p.nationality" + JOIN + CLUBS;
    private static final String NATION_KEYS_END = " GROUP BY p.nationality HAVING COUNT(DISTINCT t.name) >= ? ORDER BY RANDOM() LIMIT ?";
    /**
     * (*) is a marker that query replaces with one ? per excluded id; the tournament ? comes
     * first, so callers pass the tournament before the id list.
     */
    private static final String TEAM = "SELECT * FROM teams WHERE tournament = ? AND id NOT IN (*)";
    /**
     * The team finders append fragments in the order TEAM, MAX or MIN, YEARS, then ONE or SOME,
     * and pass their arguments in that same order.
     */
    private static final String MAX = " AND avgRating <= ?";
    private static final String MIN = " AND avgRating >= ?";
    private static final String YEARS = " AND year BETWEEN ? AND ?";
    private static final String ONE = " ORDER BY RANDOM() LIMIT 1";
    private static final String SOME = " ORDER BY RANDOM() LIMIT ?";

    /**
     * In this code it is read only to choose the insert adapter.
     */
    public final int kind;
    public final Object database;
    public final Object insertAdapter;

    public DatabaseHolder(AppDatabase_Impl db, int kind) {
        this.kind = kind;
        this.database = db;
        // Kind 19 gives adapter 2 and kind 20 gives 11; any other kind, 21 included, gives 6.
        this.insertAdapter = new EntityInsertAdapter(db, kind == 19 ? 2 : kind == 20 ? 11 : 6);
    }

    private AppDatabase_Impl db() {
        return (AppDatabase_Impl) database;
    }

    /** A query of sql with its ? bound in order: strings as text, numbers as longs, a List's elements in place of (*). */
    private static a2.v_2 query(String sql, Object... args) {
        ArrayList values = new ArrayList();
        for (Object arg : args) {
            // Each List replaces (*) with one ? per element. For example,
            // findTeamsWithMaxRating("X", [3, 7], 80, 5) gives "... id NOT IN (?,?) AND avgRating
            // <= ? ORDER BY RANDOM() LIMIT ?" and binds X, 3, 7, 80, 5 at positions 1 to 5.
            if (arg instanceof List) {
                List list = (List) arg;
                values.addAll(list);
                // replace touches every (*) in sql; each query here holds at most one.
                sql = sql.replace("(*)", "(" + String.join(",", Collections.nCopies(list.size(), "?")) + ")");
            } else {
                values.add(arg);
            }
        }
        // The count is taken after lists are expanded, and it matches the ? count only when the
        // arguments follow the order of the ? marks.
        a2.v_2 query = a2.v_2.c(values.size(), sql);
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            if (value instanceof String) {
                query.f(i + 1, (String) value);
            } else {
                // Every value that is not a string goes through Number, so ints and longs bind
                // alike.
                query.bindLong(i + 1, ((Number) value).longValue());
            }
        }
        return query;
    }

    /**
     * Every read goes through here, each with its own CancellationSignal.
     */
    private Object read(Callable callable, Continuation continuation) {
        return U6.l_2.z(db(), new CancellationSignal(), callable, continuation);
    }

    private Object players(int mapping, Continuation continuation, String sql, Object... args) {
        return read(new MultiQueryCallable(this, query(sql, args), mapping), continuation);
    }

    private Object teams(int mapping, Continuation continuation, String sql, Object... args) {
        return read(new WinCountCondition(this, query(sql, args), mapping), continuation);
    }

    /**
     * Binds every argument as a long and returns the number of rows changed; try-with-resources
     * closes the statement before the transaction ends.
     */
    private int execute(String sql, Object... args) {
        return db().runInTransaction(() -> {
            try (SupportSQLiteStatement statement = db().compileStatement(sql)) {
                for (int i = 0; i < args.length; i++) {
                    statement.bindLong(i + 1, ((Number) args[i]).longValue());
                }
                return statement.executeUpdateDelete();
            }
        });
    }

    // Daily challenge attempts

    @Override
    public Object insertAttempt(DailyChallengeAttemptEntity attempt, Continuation continuation) {
        return U6.l_2.A(db(), new DispatchTask(3, this, attempt, false), continuation);
    }

    @Override
    public Object getAttempt(int limit, Continuation continuation) {
        // Highest score first; among equal scores the earlier timestamp comes first, since
        // timestamp sorts ascending.
        a2.v_2 query = query("SELECT * FROM daily_challenge_attempts ORDER BY score DESC, timestamp LIMIT ?", limit);
        return read(() -> {
            // Columns are looked up by name, and finally closes the cursor whether mapping returns
            // or throws.
            Cursor cursor = v0.c_2.H(db(), query);
            try {
                int id = u6.a_2.s(cursor, "id");
                int date = u6.a_2.s(cursor, "date");
                int score = u6.a_2.s(cursor, "score");
                int timestamp = u6.a_2.s(cursor, "timestamp");
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    list.add(new DailyChallengeAttemptEntity(cursor.getLong(id), cursor.getString(date), cursor.getInt(score), cursor.getLong(timestamp)));
                }
                return list;
            } finally {
                cursor.close();
                query.d();
            }
        }, continuation);
    }

    @Override
    public Object getLatestAttempt(Continuation continuation) {
        // COALESCE turns an empty table into 0 rather than a NULL row.
        return teams(1, continuation, "SELECT COALESCE((SELECT score FROM daily_challenge_attempts ORDER BY timestamp DESC LIMIT 1), 0)");
    }

    @Override
    public Object getChallengeByDate(String date, Continuation continuation) {
        // MAX over a date with no attempts yields one row holding NULL.
        return teams(1, continuation, "SELECT MAX(score) FROM daily_challenge_attempts WHERE date = ?", date);
    }

    @Override
    public Object countAttempts(Continuation continuation) {
        return teams(1, continuation, "SELECT COUNT(*) FROM daily_challenge_attempts");
    }

    @Override
    public Object getBestScore(Continuation continuation) {
        return teams(1, continuation, "SELECT MAX(score) FROM daily_challenge_attempts");
    }

    @Override
    public Object countAttemptsOn(String date, Continuation continuation) {
        return teams(1, continuation, "SELECT COUNT(*) FROM daily_challenge_attempts WHERE date = ?", date);
    }

    @Override
    public Object updateAttempt(long attemptId, int score, Continuation continuation) {
        return U6.l_2.A(db(), () -> {
            // score binds first and attemptId second, the order of the ? marks in the statement.
            execute("UPDATE daily_challenge_attempts SET score = ? WHERE id = ?", score, attemptId);
            return Unit.INSTANCE;
        }, continuation);
    }

    // Players

    @Override
    public Object getCareerPlayers(Continuation continuation) {
        return players(11, continuation, CAREER);
    }

    @Override
    public Object getCareerPlayersWithMinRating(int minRating, Continuation continuation) {
        // The added condition lands in CAREER's HAVING clause, so it filters each player's best
        // rating after grouping.
        return players(10, continuation, CAREER + " AND MAX(p.rating) >= ?", minRating);
    }

    @Override
    public Object getClubKeys(int minCount, int limit, Continuation continuation) {
        return players(1, continuation, CLUB_KEYS + CLUB_KEYS_END, minCount, limit);
    }

    @Override
    public Object getNationalityKeys(int minCount, int limit, Continuation continuation) {
        return players(2, continuation, NATION_KEYS + NATION_KEYS_END, minCount, limit);
    }

    @Override
    public Object getClubKeysFor(String tournament, int minCount, int limit, Continuation continuation) {
        // Unlike getClubKeys there is no CLUBS filter, so the tournament ? alone chooses the
        // teams; the ? order is tournament, minCount, limit.
        return players(3, continuation, "SELECT t.name" + JOIN + " AND t.tournament = ?" + CLUB_KEYS_END, tournament, minCount, limit);
    }

    @Override
    public Object getNationalityKeysFor(String tournament, int minCount, int limit, Continuation continuation) {
        return players(5, continuation, "SELECT p.nationality" + JOIN + " AND t.tournament = ?" + NATION_KEYS_END, tournament, minCount, limit);
    }

    // Grid keys (GridDao): the clubs and nationalities of the same rows as the grid's cells

    @Override
    public Object columnKeys(int fromYear, int toYear, Continuation continuation) {
        // DISTINCT lists each club once however many players it has; BETWEEN includes both ends of
        // the year range.
        return players(1, continuation, "SELECT DISTINCT t.name" + JOIN + CLUBS + " AND t.year BETWEEN ? AND ?", fromYear, toYear);
    }

    @Override
    public Object rowKeys(int fromYear, int toYear, Continuation continuation) {
        return players(1, continuation, "SELECT DISTINCT p.nationality" + JOIN + CLUBS + " AND t.year BETWEEN ? AND ?", fromYear, toYear);
    }

    @Override
    public Object columnKeysFor(String tournament, int fromYear, int toYear, Continuation continuation) {
        // The For variants drop CLUBS, so a tournament such as WORLD_CUP or EURO can be asked for
        // directly.
        return players(1, continuation, "SELECT DISTINCT t.name" + JOIN + " AND t.tournament = ? AND t.year BETWEEN ? AND ?", tournament, fromYear, toYear);
    }

    @Override
    public Object rowKeysFor(String tournament, int fromYear, int toYear, Continuation continuation) {
        return players(1, continuation, "SELECT DISTINCT p.nationality" + JOIN + " AND t.tournament = ? AND t.year BETWEEN ? AND ?", tournament, fromYear, toYear);
    }

    @Override
    public Object loadBoardItems(Continuation continuation) {
        return players(1, continuation, "SELECT DISTINCT t.name" + JOIN + CLUBS);
    }

    @Override
    public Object loadBoardModel(Continuation continuation) {
        return players(1, continuation, "SELECT DISTINCT p.nationality" + JOIN + CLUBS);
    }

    @Override
    public Object getPlayerPositions(String name, String nationality, Continuation continuation) {
        // LIMIT 1 takes a single row when a name and nationality appear on several teams.
        return players(13, continuation, "SELECT positions FROM players WHERE name = ? AND nationality = ? LIMIT 1", name, nationality);
    }

    /** The names of the fifty best-rated players. */
    @Override
    public Object getTopPlayerNames(Continuation continuation) {
        // Grouping by name lets a player listed on several teams count once, ranked by his best
        // rating.
        return players(6, continuation, "SELECT name FROM players GROUP BY name ORDER BY MAX(rating) DESC LIMIT 50");
    }

    @Override
    public Object getAllPlayerNames(Continuation continuation) {
        return players(17, continuation, "SELECT DISTINCT name FROM players ORDER BY name");
    }

    @Override
    public void insertAllPlayers(List players) {
        // The whole list inserts inside one transaction, so a failure partway ends it without a
        // commit.
        db().runInTransaction(() -> ((EntityInsertAdapter) insertAdapter).p(players));
    }

    @Override
    public void clearPlayers() {
        // With no arguments to bind, the changed row count from execute is dropped.
        execute("DELETE FROM players");
    }

    @Override
    public Object getBingoPairs(Continuation continuation) {
        return players(0, continuation, BINGO + CLUBS);
    }

    @Override
    public Object getBingoPairsInYears(int fromYear, int toYear, Continuation continuation) {
        // The ? order is fromYear, then toYear.
        return players(4, continuation, BINGO + CLUBS + " AND t.year BETWEEN ? AND ?", fromYear, toYear);
    }

    @Override
    public Object getBingoPairsInYearsWithMinRating(int fromYear, int toYear, int minRating, Continuation continuation) {
        // The ? order is fromYear, toYear, then minRating.
        return players(7, continuation, BINGO + CLUBS + " AND t.year BETWEEN ? AND ? AND p.rating >= ?", fromYear, toYear, minRating);
    }

    @Override
    public Object getBingoPairsFor(String tournament, int fromYear, int toYear, Continuation continuation) {
        return players(8, continuation, BINGO + " AND t.tournament = ? AND t.year BETWEEN ? AND ?", tournament, fromYear, toYear);
    }

    @Override
    public Object getBingoPairsForWithMinRating(String tournament, int fromYear, int toYear, int minRating, Continuation continuation) {
        return players(9, continuation, BINGO + " AND t.tournament = ? AND t.year BETWEEN ? AND ? AND p.rating >= ?", tournament, fromYear, toYear, minRating);
    }

    @Override
    public Object getGuessWhoPlayers(Continuation continuation) {
        // Grouping by name and nationality gives one row per player: MAX picks his best rating and
        // latest year, and the columns that are not aggregated come from one row of the group.
        return players(14, continuation, "SELECT p.name, p.nationality, t.tournament, t.name, p.positions, MAX(p.rating), MAX(t.year)" + JOIN + CLUBS
                + " GROUP BY p.name, p.nationality");
    }

    @Override
    public Object getCareerSteps(String name, String nationality, Continuation continuation) {
        // CLUBS follows the name and nationality conditions, so only club seasons appear, ordered
        // by year.
        return players(12, continuation, "SELECT t.name, t.year FROM players p JOIN teams t ON t.id = p.teamId WHERE p.name = ? AND p.nationality = ?" + CLUBS
                + " ORDER BY t.year", name, nationality);
    }

    @Override
    public Object getPlayersOfTeams(List teamIds, Continuation continuation) {
        // Each id in teamIds becomes its own ?.
        return players(15, continuation, "SELECT * FROM players WHERE teamId IN (*)", teamIds);
    }

    @Override
    public Object getPlayersOfTeam(long teamId, Continuation continuation) {
        return players(16, continuation, "SELECT * FROM players WHERE teamId = ? ORDER BY rating DESC", teamId);
    }

    @Override
    public Object searchPlayers(String normalizedText, Continuation continuation) {
        // The text is bound, so it is matched as a substring; any % or _ in it still acts as a
        // LIKE wildcard.
        return players(15, continuation, "SELECT * FROM players WHERE nameNormalized LIKE '%' || ? || '%' ORDER BY rating DESC LIMIT 50", normalizedText);
    }

    // Teams

    @Override
    public Object getTeamsByIds(List ids, Continuation continuation) {
        return teams(4, continuation, "SELECT id FROM teams WHERE id IN (*)", ids);
    }

    @Override
    public Flow getTeamsFlow(List ids) {
        // Room reruns the callable whenever the teams table changes; the query is built inside the
        // lambda so every run gets a fresh one.
        return CoroutinesRoom.createFlow(db(), false, new String[]{"teams"}, () -> new WinCountCondition(this, query("SELECT * FROM teams WHERE id IN (*)", ids), 3).call());
    }

    @Override
    public Object findTeam(String tournament, List excludedIds, Continuation continuation) {
        // Excluded ids keep teams already used out of the draw; RANDOM() with LIMIT 1 picks one of
        // the rest.
        return teams(0, continuation, TEAM + ONE, tournament, excludedIds);
    }

    @Override
    public Object findTeamWithMaxRating(String tournament, List excludedIds, int maxRating, Continuation continuation) {
        return teams(12, continuation, TEAM + MAX + ONE, tournament, excludedIds, maxRating);
    }

    @Override
    public Object findTeamWithMaxRatingBetween(String tournament, List excludedIds, int maxRating, int fromYear, int toYear, Continuation continuation) {
        // The ? order is tournament, excluded ids, maxRating, fromYear, toYear, following the
        // order of the fragments.
        return teams(13, continuation, TEAM + MAX + YEARS + ONE, tournament, excludedIds, maxRating, fromYear, toYear);
    }

    @Override
    public Object findTeamWithMinRating(String tournament, List excludedIds, int minRating, Continuation continuation) {
        return teams(14, continuation, TEAM + MIN + ONE, tournament, excludedIds, minRating);
    }

    @Override
    public Object findTeamBetween(String tournament, List excludedIds, int fromYear, int toYear, Continuation continuation) {
        return teams(15, continuation, TEAM + YEARS + ONE, tournament, excludedIds, fromYear, toYear);
    }

    @Override
    public Object findTeamWithMinRatingBetween(String tournament, List excludedIds, int minRating, int fromYear, int toYear, Continuation continuation) {
        return teams(16, continuation, TEAM + MIN + YEARS + ONE, tournament, excludedIds, minRating, fromYear, toYear);
    }

    @Override
    public Object findTeams(String tournament, List excludedIds, int limit, Continuation continuation) {
        // The limit binds last, after the excluded ids, to match SOME at the end of the query.
        return teams(3, continuation, TEAM + SOME, tournament, excludedIds, limit);
    }

    @Override
    public Object findTeamsWithMaxRating(String tournament, List excludedIds, int maxRating, int limit, Continuation continuation) {
        return teams(5, continuation, TEAM + MAX + SOME, tournament, excludedIds, maxRating, limit);
    }

    @Override
    public Object findTeamsWithMaxRatingBetween(String tournament, List excludedIds, int maxRating, int fromYear, int toYear, int limit, Continuation continuation) {
        return teams(6, continuation, TEAM + MAX + YEARS + SOME, tournament, excludedIds, maxRating, fromYear, toYear, limit);
    }

    @Override
    public Object findTeamsWithMinRating(String tournament, List excludedIds, int minRating, int limit, Continuation continuation) {
        return teams(7, continuation, TEAM + MIN + SOME, tournament, excludedIds, minRating, limit);
    }

    @Override
    public Object findTeamsBetween(String tournament, List excludedIds, int fromYear, int toYear, int limit, Continuation continuation) {
        return teams(8, continuation, TEAM + YEARS + SOME, tournament, excludedIds, fromYear, toYear, limit);
    }

    @Override
    public Object findTeamsWithMinRatingBetween(String tournament, List excludedIds, int minRating, int fromYear, int toYear, int limit, Continuation continuation) {
        return teams(9, continuation, TEAM + MIN + YEARS + SOME, tournament, excludedIds, minRating, fromYear, toYear, limit);
    }

    @Override
    public Object getTeamsOf(String tournament, Continuation continuation) {
        return teams(10, continuation, "SELECT * FROM teams WHERE tournament = ? ORDER BY id", tournament);
    }

    @Override
    public Object getLatestSeasonTeams(String tournament, Continuation continuation) {
        // tournament is passed twice, once for the outer filter and once for the subquery's
        // MAX(year).
        return teams(11, continuation, "SELECT * FROM teams WHERE tournament = ? AND year = (SELECT MAX(year) FROM teams WHERE tournament = ?)"
                + " ORDER BY avgRating DESC", tournament, tournament);
    }

    @Override
    public Object getMaxYear(Continuation continuation) {
        // MAX over an empty table yields one row holding NULL.
        return teams(2, continuation, "SELECT MAX(year) FROM teams");
    }

    @Override
    public Object getMinYear(Continuation continuation) {
        return teams(1, continuation, "SELECT MIN(year) FROM teams");
    }

    @Override
    public List<Long> insertAll(List<TeamEntity> teams) {
        // Inserts all teams in one transaction and returns the new row ids that the adapter gives
        // back.
        return db().runInTransaction(() -> ((EntityInsertAdapter) insertAdapter).insertAndReturnIdsList(teams));
    }

    @Override
    public void clearTeams() {
        // As with clearPlayers, the changed row count from execute is dropped.
        execute("DELETE FROM teams");
    }
}
