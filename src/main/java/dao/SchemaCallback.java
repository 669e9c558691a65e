/*
 * Tells Room how to build, drop and check AppDatabase's schema at version 17. createAllTables
 * builds the version 12 tables from VERSION_12, then replays the migrations from 12 onward, so a
 * fresh install ends with the schema an upgraded one gets. TABLES drives both dropAllTables and
 * onValidateSchema, so a table or column a migration adds must also appear there, or validation
 * fails. onOpen turns foreign keys on for each connection, which the cascading deletes of players
 * and run_players need.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.dao.SuspendFunctionsKt;
import app.util.CatalogueRange;

import com.seltevan.data.db.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's open helper delegate of AppDatabase at version 17: creates, drops and checks the 14 tables,
 * and turns foreign keys on when the database opens.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /** The tables as they stood at version 12, the oldest one a migration changes. */
    public static final String[] VERSION_12 = {
        "CREATE TABLE IF NOT EXISTS `teams` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `tournament` TEXT NOT NULL, `year` INTEGER NOT NULL, `avgRating` INTEGER NOT NULL, `tier` TEXT NOT NULL)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_teams_name_tournament_year` ON `teams` (`name`, `tournament`, `year`)",
        "CREATE TABLE IF NOT EXISTS `players` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameNormalized` TEXT NOT NULL, `positions` TEXT NOT NULL, `rating` INTEGER NOT NULL, `imageUrl` TEXT, `hint` TEXT, `nationality` TEXT, FOREIGN KEY(`teamId`) REFERENCES `teams`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_players_teamId` ON `players` (`teamId`)",
        "CREATE INDEX IF NOT EXISTS `index_players_nameNormalized` ON `players` (`nameNormalized`)",
        "CREATE INDEX IF NOT EXISTS `index_players_name` ON `players` (`name`)",
        "CREATE TABLE IF NOT EXISTS `runs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formation` TEXT NOT NULL, `style` TEXT NOT NULL, `tournament` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `seed` INTEGER NOT NULL, `stagesWon` INTEGER NOT NULL, `totalScored` INTEGER NOT NULL, `totalConceded` INTEGER NOT NULL, `champion` INTEGER NOT NULL, `dreamSevenNil` INTEGER NOT NULL, `matchesJson` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `run_players` (`id` INTEGER NOT NULL, `runId` INTEGER NOT NULL, `slotIndex` INTEGER NOT NULL, `playerName` TEXT NOT NULL, `position` TEXT NOT NULL, `rating` INTEGER NOT NULL, PRIMARY KEY(`runId`, `slotIndex`), FOREIGN KEY(`runId`) REFERENCES `runs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_run_players_runId` ON `run_players` (`runId`)",
        "CREATE TABLE IF NOT EXISTS `album` (`playerName` TEXT NOT NULL, `position` TEXT NOT NULL, `rating` INTEGER NOT NULL, `nation` TEXT NOT NULL, `worldCupYear` INTEGER NOT NULL, `collectedAt` INTEGER NOT NULL, PRIMARY KEY(`playerName`))",
        "CREATE TABLE IF NOT EXISTS `daily_challenge_attempts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `score` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `achievements` (`id` TEXT NOT NULL, `unlockedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    };

    /** Each table of version 17 with its columns. */
    private static final String[][] TABLES = {
        {"teams", "id", "name", "tournament", "year", "avgRating", "tier"},
        {"players", "id", "teamId", "name", "nameNormalized", "positions", "rating", "imageUrl", "hint", "nationality"},
        {"runs", "id", "formation", "style", "tournament", "difficulty", "seed", "stagesWon", "totalScored", "totalConceded", "champion", "dreamSevenNil", "matchesJson", "xpEarned", "timestamp"},
        {"run_players", "id", "runId", "slotIndex", "playerName", "position", "rating"},
        {"album", "playerName", "position", "rating", "nation", "worldCupYear", "collectedAt"},
        {"daily_challenge_attempts", "id", "date", "score", "timestamp"},
        {"achievements", "id", "unlockedAt"},
        {"predict_high_scores", "id", "tournament", "capital", "matchesPlayed", "isChampion", "timestamp"},
        {"online_matches", "id", "gameType", "won", "myScore", "oppScore", "timestamp"},
        {"unlocked_skins", "skinId", "skinType", "unlockedAt"},
        {"active_skins", "skinType", "skinId"},
        {"weekly_missions", "missionId", "weekSeed", "type", "title", "target", "progress", "completed", "rewardType", "rewardValue"},
        {"hall_of_fame", "id", "runId", "teamName", "formation", "tournament", "difficulty", "stars", "totalScored", "totalConceded", "champion", "frame", "timestamp", "playerNames"},
        {"trainer_perks", "perkId", "unlockedAt"},
    };

    /**
     * Kept only for onOpen.
     */
    private final AppDatabase_Impl database;

    public SchemaCallback(AppDatabase_Impl database) {
        // Room compares 17 with the version stored in the file to decide whether migrations run.
        super(17);
        this.database = database;
    }

    /** The tables of version 12, then the migrations from 12 on, so a new database and a migrated one agree. */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running over tables that already exist does not
        // fail.
        for (String sql : VERSION_12) {
            db.execSQL(sql);
        }
        // Migrations run in the order the dispatch table lists them, so that order has to follow
        // the versions.
        for (CatalogueRange migration : SuspendFunctionsKt.getDispatchTable()) {
            // Migrations starting below 12 are skipped, because VERSION_12 is already the starting
            // point.
            if (migration.startVersion >= 12) {
                migration.migrate(db);
            }
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only what TABLES names, so a table left out of that list survives a destructive
        // reset; IF EXISTS keeps an absent table from failing the loop.
        for (String[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // SQLite keeps foreign key enforcement off unless each connection turns it on, so without
        // this the ON DELETE CASCADE clauses would not act.
        db.execSQL("PRAGMA foreign_keys = ON");
        database.initInvalidationTracker(db);
    }

    /** Valid when every table holds exactly its columns. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            // Only column names are compared, as sets: types, nullability, indexes and column
            // order are not checked. For example, trainer_perks expects {perkId, unlockedAt}, and
            // one extra column fails it.
            Set<String> found = new HashSet<>();
            // A missing table returns no rows, so found stays empty and cannot equal the expected
            // set.
            try (Cursor cursor = db.query("PRAGMA table_info(`" + table[0] + "`)")) {
                while (cursor.moveToNext()) {
                    found.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            }
            // subList(1, ...) skips the table name held at index 0.
            Set<String> expected = new HashSet<>(Arrays.asList(table).subList(1, table.length));
            if (!found.equals(expected)) {
                // The first mismatching table ends the check, and the message names it with both
                // column sets.
                return new RoomOpenHelper.ValidationResult(false, table[0] + "\n Expected: " + expected + "\n Found: " + found);
            }
        }
        // Reached only when every table in TABLES matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
