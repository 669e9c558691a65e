/*
 * Passes stored DAOs and three callbacks to ScreenUtils.StatsScreen from a two-argument invoke,
 * along with the received composer and flags from S.d_2.Z(1).
 */
package app.match;

import app.ui.common2.ScreenUtils;
import com.seltevan.data.db.AchievementDao;
import com.seltevan.data.db.AlbumDao;
import com.seltevan.data.db.DailyChallengeDao;
import com.seltevan.data.db.OnlineMatchDao;
import com.seltevan.data.db.PredictHighScoreDao;
import com.seltevan.data.db.RunDao;

/**
 * Fields are set once in the constructor and passed through on each invoke; the loader itself runs
 * no query or callback.
 */
public final class MatchDataLoader implements s6.e_2 {
    public final RunDao $runDao;
    public final DailyChallengeDao $dailyChallengeDao;
    public final PredictHighScoreDao $predictHighScoreDao;
    public final OnlineMatchDao $onlineMatchDao;
    public final AlbumDao $albumDao;
    public final AchievementDao $achievementDao;
    public final s6.a_2 $onLoaded;
    public final s6.a_2 $onError;
    public final s6.a_2 $onComplete;

    public MatchDataLoader(RunDao runDao, DailyChallengeDao dailyChallengeDao, PredictHighScoreDao predictHighScoreDao, OnlineMatchDao onlineMatchDao,
                    AlbumDao albumDao, AchievementDao achievementDao, s6.a_2 onLoaded, s6.a_2 onError, s6.a_2 onComplete, int dirtyincrement) {
        this.$runDao = runDao;
        this.$dailyChallengeDao = dailyChallengeDao;
        this.$predictHighScoreDao = predictHighScoreDao;
        this.$onlineMatchDao = onlineMatchDao;
        this.$albumDao = albumDao;
        this.$achievementDao = achievementDao;
        this.$onLoaded = onLoaded;
        this.$onError = onError;
        this.$onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        S.o_2 composer = (S.o_2) composerArg;
        // composerArg must be an S.o_2, or the cast throws ClassCastException before StatsScreen
        // is called.
        int updatedFlags = S.d_2.Z(1);
        // Passes the six DAOs, then onLoaded, onError and onComplete, in the constructor's order.
        ScreenUtils.StatsScreen(this.$runDao, this.$dailyChallengeDao, this.$predictHighScoreDao, this.$onlineMatchDao, this.$albumDao, this.$achievementDao, this.$onLoaded, this.$onError, this.$onComplete, composer, updatedFlags);
        return f6.F_2.a;
    }
}
