/*
 * A no-argument callback that, when invoked, writes a fixed title into a shared Compose state and
 * then forwards almost every captured object to ChallengeScreens.submitGuess. The constructor
 * captures nineteen values: a keyboard controller, haptic feedback, a coroutine scope, the DAO, a
 * date key and day index, and a set of MutableState and MutableIntState holders that submitGuess
 * receives. No value is computed here. The only logic is the order of the two steps in invoke.
 */
package app.match;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import com.seltevan.data.db.DailyChallengeDao;
import kotlin.Unit;
import s6.Function0Action;
import ui.dailychallenge.ChallengeScreens;

public final class DailyChallengeLoader3 implements Function0Action {
    public final androidx.compose.ui.platform.SoftwareKeyboardController $repository;
    public final CoroutineScope $scope;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback $dispatcher;
    public final DailyChallengeDao $dao;
    public final androidx.compose.runtime.MutableIntState $dayState;
    public final String $dateKey;
    public final int $dayIndex;
    public final MutableState $titleFlow;
    public final MutableState $streakFlow;
    public final MutableState $progressFlow;
    public final MutableState $completedFlow;
    public final MutableState $rewardFlow;
    public final androidx.compose.runtime.MutableIntState $streakState;
    public final MutableState $pointsFlow;
    public final MutableState $levelFlow;
    public final MutableState $historyFlow;
    public final androidx.compose.runtime.MutableIntState $rankState;
    public final String $title;
    public final MutableState $badgeFlow;

    /**
     * Apart from the leading title string, the parameters arrive in exactly the order submitGuess
     * takes them, so this constructor and the call in invoke must change together.
     */
    public DailyChallengeLoader3(String str, MutableState mutableState, androidx.compose.ui.platform.SoftwareKeyboardController repository, androidx.compose.ui.hapticfeedback.HapticFeedback dispatcher, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int dayIndex, androidx.compose.runtime.MutableIntState mutableCell, androidx.compose.runtime.MutableIntState mutableCell2, DailyChallengeDao dailyChallengeDao, String str2, MutableState mutableState6, MutableState mutableState7, androidx.compose.runtime.MutableIntState mutableCell3, MutableState mutableState8, MutableState mutableState9) {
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
        // The title is written before submitGuess runs, so any read of $titleFlow inside that call
        // sees this title rather than the previous value.
        this.$titleFlow.setValue(this.$title);
        // Every captured value except $title is handed over unchanged, including the keyboard
        // controller stored in $repository and the haptic feedback stored in $dispatcher.
        ChallengeScreens.submitGuess(this.$repository, this.$dispatcher, this.$scope, this.$titleFlow, this.$progressFlow, this.$streakFlow, this.$completedFlow, this.$rewardFlow, this.$dayIndex, this.$dayState, this.$streakState, this.$dao, this.$dateKey, this.$pointsFlow, this.$levelFlow, this.$rankState, this.$historyFlow, this.$badgeFlow);
        // Unit.INSTANCE is returned because the Function0Action contract expects an Object result
        // and this callback has nothing to report.
        return Unit.INSTANCE;
    }
}
