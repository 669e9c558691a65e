/*
 * Packages the arguments for one of four composable calls in a two-argument action; kind picks the
 * target, and the untyped dao and callback fields are cast to whatever that target expects.
 */
package app.match;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.decode.BoardDecoder;
import app.functions.Function0Action;
import app.functions.TwoArgAction;
import app.squad.SeasonUiState;
import app.squad.SimulationViewModel;
import app.ui.common2.ScreenUtils;
import app.ui.state.ModifierCompanion;
import com.seltevan.data.db.TrainerPerkDao;
import kotlin.Unit;
import ui.dailychallenge.ChallengeScreens;

public final class PerkStepAction implements TwoArgAction {
    public final int kind;
    /**
     * Despite its name, dao holds a String for kinds 0 and 2, a SeasonUiState for kind 1 and a
     * TrainerPerkDao otherwise; callback likewise holds a ModifierCompanion, SimulationViewModel,
     * String or Function0Action, and a mismatch throws ClassCastException only when invoke runs.
     */
    public final Object dao;
    public final int perkId;
    public final Object callback;

    public PerkStepAction(Object dao, Object callback, int perkId, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.callback = callback;
        this.perkId = perkId;
    }

    /**
     * Fixes kind at 3 for the renderPerk path and ignores its last int.
     */
    public PerkStepAction(TrainerPerkDao trainerPerkDao, int perkId, Function0Action callback, int unused2) {
        this.kind = 3;
        this.dao = trainerPerkDao;
        this.perkId = perkId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object objComposer, Object objChanged) {
        switch (this.kind) {
            case 0:
                Composer composer1 = (Composer) objComposer;
                Integer changedBits1 = (Integer) objChanged;
                changedBits1.getClass();
                // For kinds 0 to 2 perkId is not an id but the base flags, with bit 1 forced on
                // before updateChangedFlags, so 4 becomes 5.
                int changed1 = this.perkId | 1;
                changed1 = ComposeUtils.updateChangedFlags(changed1);
                MenuComponents.sectionTitle((String) this.dao, (ModifierCompanion) this.callback, composer1, changed1);
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) objComposer;
                Integer changedBits = (Integer) objChanged;
                changedBits.intValue();
                int changed = this.perkId | 1;
                changed = ComposeUtils.updateChangedFlags(changed);
                ChallengeScreens.SummaryPanel((SeasonUiState) this.dao, (SimulationViewModel) this.callback, composer, changed);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) objComposer;
                Integer changedBits2 = (Integer) objChanged;
                changedBits2.getClass();
                int changed2 = this.perkId | 1;
                changed2 = ComposeUtils.updateChangedFlags(changed2);
                ScreenUtils.LabeledValueRow((String) this.dao, (String) this.callback, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) objComposer;
                Integer changedBits3 = (Integer) objChanged;
                changedBits3.getClass();
                // Here perkId goes to renderPerk as data, so the flags come from the constant 1 |
                // 1, which is just 1.
                int changed3 = 1 | 1;
                changed3 = ComposeUtils.updateChangedFlags(changed3);
                BoardDecoder.renderPerk((TrainerPerkDao) this.dao, this.perkId, (Function0Action) this.callback, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
