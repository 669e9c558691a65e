/*
 * A no-argument callback with two modes, chosen by which constructor built it. The
 * gson/BoardGenerator constructor sets $r8$classId to 0. Invoking that mode hands a new
 * GenerateBoardJob, built from the gson object, the generator and twenty shared state holders, to
 * CoroutineLaunchers.r with the captured scope. The other constructor sets the id to 1, and
 * invoking that mode calls MatchContent.C directly with a t0.a_2, a DraftRepository and a Context.
 * Four fields are typed Object because they hold different things in each mode, and invoke casts
 * them back according to the mode.
 */
package app.match;

import android.content.Context;
import C6.CoroutineLaunchers;
import C6.CoroutineScope;
import S.MutableCell;
import S.MutableState;
import a.MatchContent;
import app.catalogue.BoardGenerator;
import app.catalogue.DraftRepository;
import com.google.gson.a_2;
import f6.Unit;
import s6.Function0Action;

public final class GameSetupAction implements Function0Action {
    public final int $r8$classId;
    public final MutableState $bestFlow;
    public final MutableState $cardsFlow;
    public final MutableState $challengeFlow;
    public final MutableState $clockFlow;
    public final CoroutineScope $composeContext;
    /**
     * Holds a Context in mode 1 but a MutableState in mode 0.
     */
    public final Object $context;
    /**
     * Holds a t0.a_2 in mode 1 and the gson object in mode 0.
     */
    public final Object $dispatcher;
    public final MutableState $draftFlow;
    public final MutableCell $drawState;
    public final MutableState $errorFlow;
    public final MutableState $listFlow;
    public final MutableState $messageFlow;
    public final MutableState $pendingFlow;
    public final MutableState $phaseFlow;
    public final MutableState $playerFlow;
    public final MutableCell $pointsState;
    /**
     * Holds a DraftRepository in mode 1 and a MutableState in mode 0.
     */
    public final Object $repository;
    public final MutableState $roundFlow;
    /**
     * Holds a MutableCell in mode 1 and the BoardGenerator in mode 0.
     */
    public final Object $source;
    public final MutableState $statusFlow;
    public final MutableState $timerFlow;
    public final MutableState $turnFlow;
    public final MutableCell $turnState;

    /**
     * This is the mode 1 constructor. Its parameters follow MatchContent.C's parameter list
     * exactly, with $turnState before $roundFlow, which is the reverse of the mode 0 constructor.
     */
    public GameSetupAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableCell mutableCell, MutableState mutableState3, t0.a_2 dispatcher, DraftRepository draftRepository, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Context context, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableCell mutableCell2, MutableState mutableState13, MutableCell mutableCell3, MutableState mutableState14, MutableState mutableState15, MutableCell mutableCell4) {
        this.$r8$classId = 1;
        this.$composeContext = coroutineScope;
        this.$playerFlow = mutableState;
        this.$clockFlow = mutableState2;
        this.$drawState = mutableCell;
        this.$turnFlow = mutableState3;
        this.$dispatcher = dispatcher;
        this.$repository = draftRepository;
        this.$bestFlow = mutableState4;
        this.$timerFlow = mutableState5;
        this.$cardsFlow = mutableState6;
        this.$errorFlow = mutableState7;
        this.$context = context;
        this.$listFlow = mutableState8;
        this.$messageFlow = mutableState9;
        this.$statusFlow = mutableState10;
        this.$draftFlow = mutableState11;
        this.$pendingFlow = mutableState12;
        this.$turnState = mutableCell2;
        this.$roundFlow = mutableState13;
        this.$pointsState = mutableCell3;
        this.$phaseFlow = mutableState14;
        this.$challengeFlow = mutableState15;
        this.$source = mutableCell4;
    }

    /**
     * This is the mode 0 constructor. After the scope, its parameters follow GenerateBoardJob's
     * constructor order, with $roundFlow before $turnState. The last two MutableState values land
     * in the Object fields $repository and $context.
     */
    public GameSetupAction(CoroutineScope coroutineScope, a_2 gson, MutableState mutableState, BoardGenerator boardGenerator, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableCell mutableCell, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableCell mutableCell2, MutableCell mutableCell3, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17) {
        this.$r8$classId = 0;
        this.$composeContext = coroutineScope;
        this.$dispatcher = gson;
        this.$playerFlow = mutableState;
        this.$source = boardGenerator;
        this.$clockFlow = mutableState2;
        this.$turnFlow = mutableState3;
        this.$bestFlow = mutableState4;
        this.$timerFlow = mutableState5;
        this.$cardsFlow = mutableState6;
        this.$errorFlow = mutableState7;
        this.$drawState = mutableCell;
        this.$listFlow = mutableState8;
        this.$messageFlow = mutableState9;
        this.$statusFlow = mutableState10;
        this.$draftFlow = mutableState11;
        this.$pendingFlow = mutableState12;
        this.$roundFlow = mutableState13;
        this.$turnState = mutableCell2;
        this.$pointsState = mutableCell3;
        this.$phaseFlow = mutableState14;
        this.$challengeFlow = mutableState15;
        this.$repository = mutableState16;
        this.$context = mutableState17;
    }

    @Override // s6.Function0Action
    public final Object invoke() {
        // Only the two constructors set the id, to 0 or 1. Any value other than 0 takes the
        // default branch.
        switch (this.$r8$classId) {
            case 0:
                // These casts depend on the mode 0 constructor having stored exactly these types
                // in the Object fields. A mismatch throws ClassCastException.
                a_2 gson = (a_2) this.$dispatcher;
                MutableState mutableState = this.$challengeFlow;
                MutableState mutableState2 = (MutableState) this.$repository;
                MutableState mutableState3 = (MutableState) this.$context;
                // The job is built with a null final argument and passed to CoroutineLaunchers.r,
                // together with the captured scope, a null second argument and the value 3.
                CoroutineLaunchers.r(this.$composeContext, null, new GenerateBoardJob(gson, this.$playerFlow, (BoardGenerator) this.$source, this.$clockFlow, this.$turnFlow, this.$bestFlow, this.$timerFlow, this.$cardsFlow, this.$errorFlow, this.$drawState, this.$listFlow, this.$messageFlow, this.$statusFlow, this.$draftFlow, this.$pendingFlow, this.$roundFlow, this.$turnState, this.$pointsState, this.$phaseFlow, mutableState, mutableState2, mutableState3, null), 3);
                return Unit.a;
            default:
                // Mode 1 calls MatchContent.C directly instead of building a job. The Object
                // fields are cast back to Context, DraftRepository, t0.a_2 and MutableCell.
                MatchContent.C(this.$composeContext, this.$playerFlow, this.$clockFlow, this.$drawState, this.$turnFlow, (t0.a_2) this.$dispatcher, (DraftRepository) this.$repository, this.$bestFlow, this.$timerFlow, this.$cardsFlow, this.$errorFlow, (Context) this.$context, this.$listFlow, this.$messageFlow, this.$statusFlow, this.$draftFlow, this.$pendingFlow, this.$turnState, this.$roundFlow, this.$pointsState, this.$phaseFlow, this.$challengeFlow, (MutableCell) this.$source);
                return Unit.a;
        }
    }
}
