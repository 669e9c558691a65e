/*
 * A two-argument callback that renders the match screen. It passes its nine captured values, the
 * Composer from the first argument and freshly computed flags to MatchContent.renderMatch. All
 * three variant branches make the same call with the same arguments, so the variant number does
 * not change what is rendered.
 */
package app.match;

import app.betting.MatchResult2;
import app.engine.SearchQuery;
import core.Selection;
import core.Unit;
import functions.Function0Action;
import functions.TwoArgAction;
import java.util.List;
import runtime.ChangedFlags;
import runtime.Composer;
import screens.MatchContent;

public final class MatchFlowAction2 implements TwoArgAction {
    public final int variant;
    public final MatchResult2 $repository;
    public final OpponentInfo $viewModel;
    public final int $selectedRegion;
    public final SearchQuery $onBack;
    public final List $selectedMode;
    public final Selection $selectedSkillLevel;
    public final int $selectedIndex;
    public final Function0Action $onMenuClick;
    public final Function0Action $onProfileClick;

    /**
     * $$changed is accepted but not kept. invoke derives the flags from a fixed constant instead.
     */
    public MatchFlowAction2(MatchResult2 $repository, OpponentInfo $viewModel, int $selectedRegion, SearchQuery $onBack, List $selectedMode, Selection $selectedSkillLevel, int $selectedIndex, Function0Action $onMenuClick, Function0Action $onProfileClick, int $$changed, int variant) {
        this.variant = variant;
        this.$repository = $repository;
        this.$viewModel = $viewModel;
        this.$selectedRegion = $selectedRegion;
        this.$onBack = $onBack;
        this.$selectedMode = $selectedMode;
        this.$selectedSkillLevel = $selectedSkillLevel;
        this.$selectedIndex = $selectedIndex;
        this.$onMenuClick = $onMenuClick;
        this.$onProfileClick = $onProfileClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The flags depend only on this constant, not on p2 or $$changed, so every
                // invocation passes renderMatch the same flags.
                int flags = ChangedFlags.update(113246209);
                // Arguments follow the fields' declaration order, with the composer second to last
                // and the flags last.
                MatchContent.renderMatch(this.$repository, this.$viewModel, this.$selectedRegion, this.$onBack, this.$selectedMode, this.$selectedSkillLevel, this.$selectedIndex, this.$onMenuClick, this.$onProfileClick, $composer, flags);
                return Unit.INSTANCE;
            }
            // This branch is identical to variant 0 and to the default, so 0, 1 or any other
            // variant gives the same rendering.
            case 1: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = ChangedFlags.update(113246209);
                MatchContent.renderMatch(this.$repository, this.$viewModel, this.$selectedRegion, this.$onBack, this.$selectedMode, this.$selectedSkillLevel, this.$selectedIndex, this.$onMenuClick, this.$onProfileClick, $composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = ChangedFlags.update(113246209);
                MatchContent.renderMatch(this.$repository, this.$viewModel, this.$selectedRegion, this.$onBack, this.$selectedMode, this.$selectedSkillLevel, this.$selectedIndex, this.$onMenuClick, this.$onProfileClick, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
