/*
 * Declares the abstract database with one accessor per DAO interface, and AppDatabase_Impl
 * supplies the concrete objects. gridDao is the one concrete accessor and serves its queries from
 * the player DAO.
 */
package com.seltevan.data.db;

public abstract class AppDatabase extends a2.q_2 {

    public abstract TrainerPerkDao trainerPerkDao();

    public abstract AchievementDao achievementDao();

    public abstract AlbumDao albumDao();

    public abstract DailyChallengeDao dailyChallengeDao();

    public abstract HallOfFameDao hallOfFameDao();

    public abstract OnlineMatchDao onlineMatchDao();

    public abstract PlayerDao playerDao();

    public abstract PredictHighScoreDao predictHighScoreDao();

    public abstract RunDao runDao();

    public abstract SkinDao skinDao();

    public abstract TeamDao teamDao();

    /** The grid's key queries, served by the players DAO. */
    public GridDao gridDao() {
        // The object that playerDao returns must also implement GridDao, or this cast throws
        // ClassCastException; both accessors therefore share that single cached instance.
        return (GridDao) playerDao();
    }

    public abstract WeeklyMissionDao weeklyMissionDao();
}
