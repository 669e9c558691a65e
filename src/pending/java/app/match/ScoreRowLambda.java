/*
 * Adapts two composable calls to the two-argument callback form, with mode picking the target.
 * Modes 0 and 1 call MenuComponents.yearRangeSlider with two GridSize values, a click block, a
 * modifier, a string title and the stored index. Mode 2 calls AppHelpers.FormationLayout with two
 * lists, the index, two draw blocks and the modifier. The untyped first, second and title fields
 * hold whichever values the chosen mode needs.
 */
package app.match;

import java.util.List;

import app.func.DrawScopeBlock;
import app.func.TwoArgAction;
import app.kotlin.Unit;
import app.modifier.ActionBarState;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.ui.grid.GridSize;
import app.util.AppHelpers;

public final class ScoreRowLambda implements TwoArgAction {
    public final int mode;
    public final int index;
    public final DrawScopeBlock onClick;
    public final ActionBarState modifier;
    public final Object title;
    public final Object first;
    public final Object second;

    /**
     * Always sets mode 2, the only mode whose casts expect List values in first and second and a
     * DrawScopeBlock in title.
     */
    public ScoreRowLambda(List list, int n, List list2, DrawScopeBlock drawScopeBlock, DrawScopeBlock drawScopeBlock2, ActionBarState actionBarState, int n2) {
        this.mode = 2;
        this.first = list;
        this.index = n;
        this.second = list2;
        this.onClick = drawScopeBlock;
        this.title = drawScopeBlock2;
        this.modifier = actionBarState;
    }

    public ScoreRowLambda(GridSize gridSize, GridSize gridSize2, DrawScopeBlock drawScopeBlock, ActionBarState actionBarState, String string2, int n, int n2, int n3) {
        // The caller supplies the mode here, and only 0 or 1 match the GridSize and String values
        // this constructor stores, because any other value takes the list branch and its casts.
        this.mode = n3;
        this.first = gridSize;
        this.second = gridSize2;
        this.onClick = drawScopeBlock;
        this.modifier = actionBarState;
        this.title = string2;
        this.index = n2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer)p0;
                ((Number)p1).intValue();
                int n = ComposeUtils.updateChangedFlags(385);
                MenuComponents.yearRangeSlider((GridSize)this.first, (GridSize)this.second, this.onClick, this.modifier, (String)this.title, composer, n, this.index);
                return Unit.INSTANCE;
            }
            // Mode 1 makes exactly the same call as mode 0.
            case 1: {
                Composer composer = (Composer)p0;
                ((Number)p1).intValue();
                int n = ComposeUtils.updateChangedFlags(385);
                MenuComponents.yearRangeSlider((GridSize)this.first, (GridSize)this.second, this.onClick, this.modifier, (String)this.title, composer, n, this.index);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)p0;
                ((Number)p1).intValue();
                int n = ComposeUtils.updateChangedFlags(199681);
                AppHelpers.FormationLayout((List)this.first, this.index, (List)this.second, this.onClick, (DrawScopeBlock)this.title, this.modifier, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
