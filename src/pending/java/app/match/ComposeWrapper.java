/*
 * Holds the arguments for one of three composable calls and makes that call when invoked with a
 * composer. kind, fixed by whichever constructor built the object, chooses the target. The fields
 * are typed loosely and reused with a different meaning for each kind, so invoke casts them back
 * to the types that kind's constructor accepted.
 */
package app.match;

import java.util.List;
import app.betting.ComboBet;
import app.betting.MatchOdds;
import app.betting.StatCategory;
import app.odds.MatchContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
   /**
    * Set to 0 by the selection-list constructor, 1 by the odds-category one and 2 by the combo-bet
    * one. invoke treats any value other than 0 and 1 as 2.
    */
   public final int kind;
   public final Object title;
   public final Object onItemClick;
   public final Object leadingContent;
   public final List items;
   /**
    * For kind 0 it goes through S.d_2.Z with its lowest bit set by | 1. For kinds 1 and 2 it is
    * passed as an ordinary argument, and Z receives a fixed constant instead.
    */
   public final int $dirty;
   public final Object bottomBar;
   public final Function1 content;

   /**
    * The trailing mask parameter is not stored.
    */
   public ComposeWrapper(String title, StatCategory onItemClick, MatchOdds leadingContent, List items, int $dirty, Function2 bottomBar, Function1 content, int mask) {
      this.kind = 1;
      this.title = title;
      this.onItemClick = onItemClick;
      this.leadingContent = leadingContent;
      this.items = items;
      this.$dirty = $dirty;
      this.bottomBar = bottomBar;
      this.content = content;
   }

   public ComposeWrapper(String title, List items, Object onItemClick, Function1 content, a0.a_2 leadingContent, e0.q_2 bottomBar, int $dirty) {
      this.kind = 0;
      this.title = title;
      this.items = items;
      this.onItemClick = onItemClick;
      this.content = content;
      this.leadingContent = leadingContent;
      this.bottomBar = bottomBar;
      this.$dirty = $dirty;
   }

   public ComposeWrapper(List items, MatchOdds title, ComboBet onItemClick, int $dirty, Function1 content, Function1 leadingContent, Function0 bottomBar, int mask) {
      this.kind = 2;
      this.items = items;
      this.title = title;
      this.onItemClick = onItemClick;
      this.$dirty = $dirty;
      this.content = content;
      this.leadingContent = leadingContent;
      this.bottomBar = bottomBar;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 0:
            MenuComponents.selectionList(
               (String)this.title,
               this.items,
               this.onItemClick,
               this.content,
               (a0.a_2)this.leadingContent,
               (e0.q_2)this.bottomBar,
               (S.o_2)composer,
               S.d_2.Z(this.$dirty | 1)
            );
            return Unit.INSTANCE;

         case 1:
            // Here title is the section's String, onItemClick the StatCategory, leadingContent the
            // MatchOdds and bottomBar a Function2. They are passed in the order
            // oddsCategorySection receives them.
            MatchContent.oddsCategorySection(
               (String)this.title,
               (StatCategory)this.onItemClick,
               (MatchOdds)this.leadingContent,
               this.items,
               this.$dirty,
               (Function2)this.bottomBar,
               this.content,
               (S.o_2)composer,
               S.d_2.Z(1572865)
            );
            return Unit.INSTANCE;

         default:
            // For kind 2, title carries the MatchOdds and onItemClick the ComboBet, so the field
            // names do not describe the values in this branch.
            MatchContent.comboBetSection(
               this.items,
               (MatchOdds)this.title,
               (ComboBet)this.onItemClick,
               this.$dirty,
               this.content,
               (Function1)this.leadingContent,
               (Function0)this.bottomBar,
               (S.o_2)composer,
               S.d_2.Z(1597441)
            );
            return Unit.INSTANCE;
      }
   }
}
