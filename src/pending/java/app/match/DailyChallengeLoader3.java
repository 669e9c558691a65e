package app.match;

import C6.CoroutineScope;
import S.MutableCell;
import S.MutableState;
import com.seltevan.data.db.DailyChallengeDao;
import f6.Unit;
import s6.Function0Action;
import ui.dailychallenge.ChallengeScreens;

/**
 * Action that puts $title into $titleFlow and then forwards every captured value to
 * ChallengeScreens.submitGuess.
 */
public final class DailyChallengeLoader3 implements Function0Action {
    public final E0.d1_2 $repository;
    public final CoroutineScope $scope;
    public final t0.a_2 $dispatcher;
    public final DailyChallengeDao $dao;
    public final MutableCell $dayState;
    public final String $dateKey;
    public final int $dayIndex;
    public final MutableState $titleFlow;
    public final MutableState $streakFlow;
    public final MutableState $progressFlow;
    public final MutableState $completedFlow;
    public final MutableState $rewardFlow;
    public final MutableCell $streakState;
    public final MutableState $pointsFlow;
    public final MutableState $levelFlow;
    public final MutableState $historyFlow;
    public final MutableCell $rankState;
    public final String $title;
    public final MutableState $badgeFlow;

    /**
     * The constructor order differs from the field order: progress comes before streak, and
     * dayIndex follows the four flows. Most arguments share the type MutableState, so a swap still
     * compiles. Callers must follow this parameter list exactly.
     */
    public DailyChallengeLoader3(String str, MutableState mutableState, E0.d1_2 repository, t0.a_2 dispatcher, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int dayIndex, MutableCell mutableCell, MutableCell mutableCell2, DailyChallengeDao dailyChallengeDao, String str2, MutableState mutableState6, MutableState mutableState7, MutableCell mutableCell3, MutableState mutableState8, MutableState mutableState9) {
        this.$title = str;
        this.$titleFlow = mutableState;
        this.$repository = repository;
        this.$dispatcher = dispatcher;
        this.$scope = coroutineScope;
        this.$progressFlow = mutableState2;
        this.$streakFlow = mutableState3;
        this.$completedFlow = mutableState4;
        this.$rewardFlow = mutableState5;
        this.$dayIndex = dayIndex;
        this.$dayState = mutableCell;
        this.$streakState = mutableCell2;
        this.$dao = dailyChallengeDao;
        this.$dateKey = str2;
        this.$pointsFlow = mutableState6;
        this.$levelFlow = mutableState7;
        this.$rankState = mutableCell3;
        this.$historyFlow = mutableState8;
        this.$badgeFlow = mutableState9;
    }

    @Override // s6.Function0Action
    public final Object invoke() {
        // $titleFlow is set first so that it already holds $title when submitGuess receives it.
        this.$titleFlow.setValue(this.$title);
        ChallengeScreens.submitGuess(this.$repository, this.$dispatcher, this.$scope, this.$titleFlow, this.$progressFlow, this.$streakFlow, this.$completedFlow, this.$rewardFlow, this.$dayIndex, this.$dayState, this.$streakState, this.$dao, this.$dateKey, this.$pointsFlow, this.$levelFlow, this.$rankState, this.$historyFlow, this.$badgeFlow);
        return Unit.a;
    }
}
