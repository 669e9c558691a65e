/*
 * Sets up the database for Room by building its open helper, its invalidation tracker over the
 * table names, its clear-all step and its converter map, and hands out one DAO object per
 * interface. Every DAO getter except weeklyMissionDao creates its object lazily with
 * double-checked locking: a lock-free read of a volatile field, then a recheck under
 * synchronized(this), so concurrent first calls still build only one instance and later calls
 * never lock. The same fourteen table names are listed in createInvalidationTracker and
 * clearAllTables, so a new table belongs in both lists.
 */
package com.seltevan.data.db;

import J.TaggedHolder;

import app.data.dao.RunDaoImpl;
import dao.SchemaCallback;
import app.data.dao.SkinDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import holder.DatabaseHolder;

import android.content.Context;

import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.measurement.F1_2;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import halloffame.HallOfFameDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile lets the lock-free first check in another thread see a DAO only after it is fully
     * built inside the lock. Several fields share one class (DatabaseHolder three times, Li
     * twice), told apart only by the int each getter passes when it builds the object.
     */
    public volatile Li achievementDaoImpl;
    public volatile F1_2 albumDaoImpl;
    public volatile DatabaseHolder dailyChallengeDaoImpl;
    public volatile HallOfFameDaoImpl hallOfFameDaoImpl;
    public volatile TaggedHolder onlineMatchDaoImpl;
    public volatile DatabaseHolder playerDaoImpl;
    public volatile Bb predictHighScoreDaoImpl;
    public volatile RunDaoImpl runDaoImpl;
    public volatile SkinDaoImpl skinDaoImpl;
    public volatile DatabaseHolder teamDaoImpl;
    public volatile Li trainerPerkDaoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings go to RoomOpenHelper as the schema's identity hashes, which Room checks
        // against those stored in an existing database file when it opens.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new SchemaCallback(this), "038945be695fb8ff62317fa14f5d5f4e", "9493d752730de4807050a172daf534f7");
        Context context = configuration.context;
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelperCallback, false, false);
        // The helper comes from the configured factory, so the file name and SQLite backend follow
        // what was set in the DatabaseConfiguration.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables or views. Only the named tables
        // report writes to observers, so a table left out here would never trigger them.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "teams", "players", "runs", "run_players", "album", "daily_challenge_attempts", "achievements", "predict_high_scores", "online_matches", "unlocked_skins", "active_skins", "weekly_missions", "hall_of_fame", "trainer_perks");
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // Returns an empty list each time, so there are no automatic migrations to apply;
        // getRequiredAutoMigrationSpecs likewise gives an empty set.
        return new ArrayList();
    }

    /** Called by SchemaCallback when the database opens. */
    public final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables() {
        // true tells Room the schema has foreign keys, so it defers their checks while it empties
        // all fourteen tables in one pass.
        performClear(true, "teams", "players", "runs", "run_players", "album", "daily_challenge_attempts", "achievements", "predict_high_scores", "online_matches", "unlocked_skins", "active_skins", "weekly_missions", "hall_of_fame", "trainer_perks");
    }

    /** WeeklyMissionDao declares no call, so one plain instance serves. */
    public final WeeklyMissionDao weeklyMissionDaoImpl = new WeeklyMissionDao() {
    };

    @Override
    public final WeeklyMissionDao weeklyMissionDao() {
        return this.weeklyMissionDaoImpl;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO interface maps to the same empty list, which declares that none of them needs a
        // type converter.
        HashMap hashMap = new HashMap();
        List emptyList = Collections.EMPTY_LIST;
        hashMap.put(TeamDao.class, emptyList);
        hashMap.put(PlayerDao.class, emptyList);
        hashMap.put(RunDao.class, emptyList);
        hashMap.put(AlbumDao.class, emptyList);
        hashMap.put(DailyChallengeDao.class, emptyList);
        hashMap.put(AchievementDao.class, emptyList);
        hashMap.put(PredictHighScoreDao.class, emptyList);
        hashMap.put(OnlineMatchDao.class, emptyList);
        hashMap.put(SkinDao.class, emptyList);
        hashMap.put(WeeklyMissionDao.class, emptyList);
        hashMap.put(HallOfFameDao.class, emptyList);
        hashMap.put(TrainerPerkDao.class, emptyList);
        return hashMap;
    }

    @Override
    public final AchievementDao achievementDao() {
        AchievementDao dao;
        if (this.achievementDaoImpl != null) {
            return this.achievementDaoImpl;
        }
        synchronized (this) {
            if (this.achievementDaoImpl == null) {
                this.achievementDaoImpl = new Li(this, 8);
            }
            dao = this.achievementDaoImpl;
        }
        return dao;
    }

    @Override
    public final AlbumDao albumDao() {
        AlbumDao dao;
        if (this.albumDaoImpl != null) {
            return this.albumDaoImpl;
        }
        synchronized (this) {
            if (this.albumDaoImpl == null) {
                this.albumDaoImpl = new F1_2(this);
            }
            dao = this.albumDaoImpl;
        }
        return dao;
    }

    @Override
    public final DailyChallengeDao dailyChallengeDao() {
        DailyChallengeDao databaseHolder;
        if (this.dailyChallengeDaoImpl != null) {
            return this.dailyChallengeDaoImpl;
        }
        synchronized (this) {
            if (this.dailyChallengeDaoImpl == null) {
                // This is the same class as playerDao (20) and teamDao (21), told apart only by
                // this int.
                this.dailyChallengeDaoImpl = new DatabaseHolder(this, 19);
            }
            databaseHolder = this.dailyChallengeDaoImpl;
        }
        return databaseHolder;
    }

    @Override
    public final HallOfFameDao hallOfFameDao() {
        HallOfFameDao dao;
        if (this.hallOfFameDaoImpl != null) {
            return this.hallOfFameDaoImpl;
        }
        synchronized (this) {
            if (this.hallOfFameDaoImpl == null) {
                this.hallOfFameDaoImpl = new HallOfFameDaoImpl(this);
            }
            dao = this.hallOfFameDaoImpl;
        }
        return dao;
    }

    @Override
    public final OnlineMatchDao onlineMatchDao() {
        OnlineMatchDao taggedHolder;
        if (this.onlineMatchDaoImpl != null) {
            return this.onlineMatchDaoImpl;
        }
        synchronized (this) {
            if (this.onlineMatchDaoImpl == null) {
                this.onlineMatchDaoImpl = new TaggedHolder(this);
            }
            taggedHolder = this.onlineMatchDaoImpl;
        }
        return taggedHolder;
    }

    @Override
    public final PlayerDao playerDao() {
        PlayerDao databaseHolder;
        if (this.playerDaoImpl != null) {
            return this.playerDaoImpl;
        }
        synchronized (this) {
            if (this.playerDaoImpl == null) {
                this.playerDaoImpl = new DatabaseHolder(this, 20);
            }
            databaseHolder = this.playerDaoImpl;
        }
        return databaseHolder;
    }

    @Override
    public final PredictHighScoreDao predictHighScoreDao() {
        PredictHighScoreDao dao;
        if (this.predictHighScoreDaoImpl != null) {
            return this.predictHighScoreDaoImpl;
        }
        synchronized (this) {
            if (this.predictHighScoreDaoImpl == null) {
                this.predictHighScoreDaoImpl = new Bb(this);
            }
            dao = this.predictHighScoreDaoImpl;
        }
        return dao;
    }

    @Override
    public final RunDao runDao() {
        RunDao runDaoImpl;
        if (this.runDaoImpl != null) {
            return this.runDaoImpl;
        }
        synchronized (this) {
            if (this.runDaoImpl == null) {
                this.runDaoImpl = new RunDaoImpl(this);
            }
            runDaoImpl = this.runDaoImpl;
        }
        return runDaoImpl;
    }

    @Override
    public final SkinDao skinDao() {
        SkinDao skinDaoImpl;
        if (this.skinDaoImpl != null) {
            return this.skinDaoImpl;
        }
        synchronized (this) {
            if (this.skinDaoImpl == null) {
                this.skinDaoImpl = new SkinDaoImpl(this);
            }
            skinDaoImpl = this.skinDaoImpl;
        }
        return skinDaoImpl;
    }

    @Override
    public final TeamDao teamDao() {
        TeamDao databaseHolder;
        if (this.teamDaoImpl != null) {
            return this.teamDaoImpl;
        }
        synchronized (this) {
            if (this.teamDaoImpl == null) {
                this.teamDaoImpl = new DatabaseHolder(this, 21);
            }
            databaseHolder = this.teamDaoImpl;
        }
        return databaseHolder;
    }

    @Override
    public final TrainerPerkDao trainerPerkDao() {
        TrainerPerkDao dao;
        if (this.trainerPerkDaoImpl != null) {
            return this.trainerPerkDaoImpl;
        }
        synchronized (this) {
            if (this.trainerPerkDaoImpl == null) {
                // This shares the Li class with achievementDao, told apart only by 9 against 8.
                this.trainerPerkDaoImpl = new Li(this, 9);
            }
            dao = this.trainerPerkDaoImpl;
        }
        return dao;
    }
}
