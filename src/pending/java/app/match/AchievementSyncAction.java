/*
 * One two-argument callback type that redraws one of three composables with captured arguments,
 * chosen by variant. Variant 0 calls GuessWhoScreens.drawLabeledValue, variant 1 calls
 * ComposeUiUtils.AchievementsScreen, and any other value calls ChallengeScreens.LivesRow. The
 * invoker supplies a Composer and an Integer, and each branch computes its own flags through
 * ChangedFlags.update. The three Object fields hold different types in each variant and are cast
 * when used, so the constructor arguments must match the variant, or invoke throws
 * ClassCastException.
 */
package app.match;

import ui.dailychallenge.ChallengeScreens;
import app.game3.Competition;
import app.squad.SquadFilter;
import app.ui.ComposeUiUtils;
import com.seltevan.data.db.AchievementDao;
import core.Unit;
import functions.Function0Action;
import functions.TwoArgAction;
import java.util.ArrayList;
import runtime.ChangedFlags;
import runtime.Composer;

public final class AchievementSyncAction implements TwoArgAction {
    public final int variant;
    /**
     * Variant 0 passes this int last, and the other variants pass it first.
     */
    public final int $currentSetupQuestionId;
    public final Object $numberStr;
    public final Object $selectedSymbol;
    public final Object $isPlaceholderWidth;

    /**
     * $$changed is accepted but not stored. invoke computes flags from a fixed constant instead.
     */
    public AchievementSyncAction(int $currentSetupQuestionId, Object $numberStr, Object $selectedSymbol, Object $isPlaceholderWidth, int $$changed, int variant) {
        this.variant = variant;
        this.$currentSetupQuestionId = $currentSetupQuestionId;
        this.$numberStr = $numberStr;
        this.$selectedSymbol = $selectedSymbol;
        this.$isPlaceholderWidth = $isPlaceholderWidth;
    }

    /**
     * Fixes the variant at 0, so the three values must be the String, String and Integer that the
     * first branch casts them to.
     */
    public AchievementSyncAction(String $numberStr, String $selectedSymbol, Integer $isPlaceholderWidth, int $$changed, int $currentSetupQuestionId) {
        this.variant = 0;
        this.$numberStr = $numberStr;
        this.$selectedSymbol = $selectedSymbol;
        this.$isPlaceholderWidth = $isPlaceholderWidth;
        this.$currentSetupQuestionId = $currentSetupQuestionId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = ChangedFlags.update(7);
                GuessWhoScreens.drawLabeledValue((String) this.$numberStr, (String) this.$selectedSymbol, (Integer) this.$isPlaceholderWidth, $composer, flags, this.$currentSetupQuestionId);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = ChangedFlags.update(1);
                ComposeUiUtils.AchievementsScreen(this.$currentSetupQuestionId, (AchievementDao) this.$numberStr, (Function0Action) this.$selectedSymbol, (Function0Action) this.$isPlaceholderWidth, $composer2, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = ChangedFlags.update(1);
                // The cast is to ArrayList, so a captured list of any other List implementation
                // fails here.
                ChallengeScreens.LivesRow(this.$currentSetupQuestionId, (ArrayList) this.$numberStr, (SquadFilter) this.$selectedSymbol, (Competition) this.$isPlaceholderWidth, $composer3, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
