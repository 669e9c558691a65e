/*
 * Maps Room entities onto INSERT statements for twelve tables, one adapter per table picked by
 * kind: createQuery gives the SQL with its conflict rule, and bind fills the placeholders from the
 * entity's getters in the same column order. Room's EntityInsertionAdapter acquires the shared
 * statement, binds it, executes it and releases it. A caller that drives the steps by hand must
 * acquire with a, bind with n and release with l, in that order.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltevan.data.db.AchievementEntity;
import com.seltevan.data.db.ActiveSkinEntity;
import com.seltevan.data.db.AlbumEntity;
import com.seltevan.data.db.DailyChallengeAttemptEntity;
import com.seltevan.data.db.OnlineMatchEntity;
import com.seltevan.data.db.PlayerEntity;
import com.seltevan.data.db.PredictHighScoreEntity;
import com.seltevan.data.db.RunEntity;
import com.seltevan.data.db.RunPlayerEntity;
import com.seltevan.data.db.TeamEntity;
import com.seltevan.data.db.TrainerPerkEntity;
import com.seltevan.data.db.UnlockedSkinEntity;

/**
 * The insert statement of one entity, chosen by kind. a, n, l, o and p are acquire, bind, release,
 * insert and insert-all as the DAO bodies call them. A generated id of 0 becomes NULL, so SQLite picks it.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Set once in the constructor, so createQuery and bind always pick the same table. Kinds 0 to
     * 10 name a table; any other value means players.
     */
    public final int kind;

    public EntityInsertAdapter(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    /**
     * Room calls this to build the statement it caches. The conflict clause decides what a
     * duplicate key does: IGNORE skips the new row, REPLACE deletes the clashing row and writes
     * the new one, and ABORT fails the statement.
     */
    @Override
    protected String createQuery() {
        switch (kind) {
            // With IGNORE, inserting a key that already exists leaves the stored row, and its
            // unlockedAt, unchanged; kinds 5 and 9 behave the same way.
            case 0: return "INSERT OR IGNORE INTO `achievements` (`id`,`unlockedAt`) VALUES (?,?)";
            case 1: return "INSERT OR REPLACE INTO `album` (`playerName`,`position`,`rating`,`nation`,`worldCupYear`,`collectedAt`) VALUES (?,?,?,?,?,?)";
            // Any nonzero id is inserted exactly as given, and ABORT makes a clash with an
            // existing id fail the insert. Kinds 3, 4, 6, 7 and the players default follow this
            // same pattern.
            case 2: return "INSERT OR ABORT INTO `daily_challenge_attempts` (`id`,`date`,`score`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            case 3: return "INSERT OR ABORT INTO `predict_high_scores` (`id`,`tournament`,`capital`,`matchesPlayed`,`isChampion`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 4: return "INSERT OR ABORT INTO `online_matches` (`id`,`gameType`,`won`,`myScore`,`oppScore`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 5: return "INSERT OR IGNORE INTO `trainer_perks` (`perkId`,`unlockedAt`) VALUES (?,?)";
            case 6: return "INSERT OR ABORT INTO `teams` (`id`,`name`,`tournament`,`year`,`avgRating`,`tier`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 7: return "INSERT OR ABORT INTO `runs` (`id`,`formation`,`style`,`tournament`,`difficulty`,`seed`,`stagesWon`,`totalScored`,`totalConceded`,`champion`,`dreamSevenNil`,`matchesJson`,`xpEarned`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // The id is bound as given, with no nullif, and REPLACE swaps out any existing row
            // that clashes on a key.
            case 8: return "INSERT OR REPLACE INTO `run_players` (`id`,`runId`,`slotIndex`,`playerName`,`position`,`rating`) VALUES (?,?,?,?,?,?)";
            case 9: return "INSERT OR IGNORE INTO `unlocked_skins` (`skinId`,`skinType`,`unlockedAt`) VALUES (?,?,?)";
            case 10: return "INSERT OR REPLACE INTO `active_skins` (`skinType`,`skinId`) VALUES (?,?)";
            // Every kind outside 0 to 10 lands here, so bind's default branch must bind a
            // PlayerEntity in this column order.
            default: return "INSERT OR ABORT INTO `players` (`id`,`teamId`,`name`,`nameNormalized`,`positions`,`rating`,`imageUrl`,`hint`,`nationality`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Placeholder indexes start at 1 and follow the column list of the same kind's query. Adding
     * or moving a column means changing both places together; otherwise values land in the wrong
     * columns.
     */
    @Override
    protected void bind(SupportSQLiteStatement s, Object entity) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if an entity of another kind is handed to
                // this adapter; every case below casts the same way.
                AchievementEntity e = (AchievementEntity) entity;
                s.bindString(1, e.getId());
                s.bindLong(2, e.getUnlockedAt());
                break;
            }
            case 1: {
                AlbumEntity e = (AlbumEntity) entity;
                s.bindString(1, e.getPlayerName());
                s.bindString(2, e.getPosition());
                s.bindLong(3, e.getRating());
                s.bindString(4, e.getNation());
                s.bindLong(5, e.getWorldCupYear());
                s.bindLong(6, e.getCollectedAt());
                break;
            }
            case 2: {
                DailyChallengeAttemptEntity e = (DailyChallengeAttemptEntity) entity;
                s.bindLong(1, e.getId());
                s.bindString(2, e.getDate());
                s.bindLong(3, e.getScore());
                s.bindLong(4, e.getTimestamp());
                break;
            }
            case 3: {
                PredictHighScoreEntity e = (PredictHighScoreEntity) entity;
                s.bindLong(1, e.getId());
                s.bindString(2, e.getTournament());
                s.bindLong(3, e.getCapital());
                s.bindLong(4, e.getMatchesPlayed());
                // SQLite has no boolean type, so true is bound as 1 and false as 0; kinds 4 and 7
                // do the same.
                s.bindLong(5, e.isChampion() ? 1 : 0);
                s.bindLong(6, e.getTimestamp());
                break;
            }
            case 4: {
                OnlineMatchEntity e = (OnlineMatchEntity) entity;
                s.bindLong(1, e.getId());
                s.bindString(2, e.getGameType());
                s.bindLong(3, e.getWon() ? 1 : 0);
                s.bindLong(4, e.getMyScore());
                s.bindLong(5, e.getOppScore());
                s.bindLong(6, e.getTimestamp());
                break;
            }
            case 5: {
                TrainerPerkEntity e = (TrainerPerkEntity) entity;
                s.bindString(1, e.getPerkId());
                s.bindLong(2, e.getUnlockedAt());
                break;
            }
            case 6: {
                TeamEntity e = (TeamEntity) entity;
                s.bindLong(1, e.getId());
                s.bindString(2, e.getName());
                s.bindString(3, e.getTournament());
                s.bindLong(4, e.getYear());
                s.bindLong(5, e.getAvgRating());
                s.bindString(6, e.getTier());
                break;
            }
            case 7: {
                RunEntity e = (RunEntity) entity;
                s.bindLong(1, e.getId());
                s.bindString(2, e.getFormation());
                s.bindString(3, e.getStyle());
                s.bindString(4, e.getTournament());
                s.bindString(5, e.getDifficulty());
                s.bindLong(6, e.getSeed());
                s.bindLong(7, e.getStagesWon());
                s.bindLong(8, e.getTotalScored());
                s.bindLong(9, e.getTotalConceded());
                s.bindLong(10, e.getChampion() ? 1 : 0);
                s.bindLong(11, e.getDreamSevenNil() ? 1 : 0);
                s.bindString(12, e.getMatchesJson());
                s.bindLong(13, e.getXpEarned());
                s.bindLong(14, e.getTimestamp());
                break;
            }
            case 8: {
                RunPlayerEntity e = (RunPlayerEntity) entity;
                s.bindLong(1, e.getId());
                s.bindLong(2, e.getRunId());
                s.bindLong(3, e.getSlotIndex());
                s.bindString(4, e.getPlayerName());
                s.bindString(5, e.getPosition());
                s.bindLong(6, e.getRating());
                break;
            }
            case 9: {
                UnlockedSkinEntity e = (UnlockedSkinEntity) entity;
                s.bindString(1, e.getSkinId());
                s.bindString(2, e.getSkinType());
                s.bindLong(3, e.getUnlockedAt());
                break;
            }
            case 10: {
                ActiveSkinEntity e = (ActiveSkinEntity) entity;
                s.bindString(1, e.getSkinType());
                s.bindString(2, e.getSkinId());
                break;
            }
            default: {
                // Players is the only table here with nullable columns: image URL, hint and
                // nationality may be absent and are then stored as NULL.
                PlayerEntity e = (PlayerEntity) entity;
                s.bindLong(1, e.getId());
                s.bindLong(2, e.getTeamId());
                s.bindString(3, e.getName());
                s.bindString(4, e.getNameNormalized());
                s.bindString(5, e.getPositions());
                s.bindLong(6, e.getRating());
                bindNullable(s, 7, e.getImageUrl());
                bindNullable(s, 8, e.getHint());
                bindNullable(s, 9, e.getNationality());
                break;
            }
        }
    }

    /**
     * bindString takes no null value, so a null is bound as SQL NULL through bindNull instead.
     */
    private static void bindNullable(SupportSQLiteStatement s, int index, String value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindString(index, value);
        }
    }

    /**
     * Hands out Room's shared statement for this query, which stays marked in use until l releases
     * it.
     */
    public SupportSQLiteStatement a() {
        return acquire();
    }

    /**
     * The statement must come from a on an adapter of the same kind, or the placeholders will not
     * match the query.
     */
    public void n(SupportSQLiteStatement statement, Object entity) {
        bind(statement, entity);
    }

    public void l(SupportSQLiteStatement statement) {
        release(statement);
    }

    /**
     * Acquires, binds, executes and releases for one entity in a single call.
     */
    public void o(Object entity) {
        insert(entity);
    }

    /**
     * Room's insert(Iterable) reuses one acquired statement for all elements, binding and
     * executing each in turn before a single release.
     */
    public void p(Iterable entities) {
        insert(entities);
    }
}
