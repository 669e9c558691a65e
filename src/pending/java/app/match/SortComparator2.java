/*
 * Comparator whose ordering is chosen by kind, with every comparison routed through
 * DraftScreens.compareNullable. The kinds cover album and player ratings, match-event minutes, map
 * entries keyed by number pairs, slot position groups, primary-position ordinals, computed player
 * ratings and integer map values. Cases that pass obj2 first reverse the order compareNullable
 * gives, relative to cases that pass obj first. Any kind other than 0 to 13 uses the same rule as
 * 13, so values of 14 or above and negatives are all valid.
 */
package app.match;

import app.draft.DraftScreens;
import app.welrara.WelraRaUtils;
import app.game3.MatchEvent;
import app.game3.Player;
import app.game3.Position;
import app.game3.Slot;
import com.seltevan.data.db.AlbumEntity;

import java.util.Comparator;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class SortComparator2 implements Comparator {
    public final int kind;

    public SortComparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes obj2's rating first, so albums sort in the reverse of the order
                // kind 2 uses for minutes.
                return DraftScreens.compareNullable(((AlbumEntity) obj2).rating, ((AlbumEntity) obj).rating);
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // Kind 1 folds each key pair into r * 10 + s. For example, (2, 7) becomes 27 and
                // (3, 0) becomes 30. This keeps r as the leading key only while s stays within
                // 0..9; (1, 12) gives 22, the same as (2, 2).
                int firstTens = ((Number) ((f6.k_2) entry.getKey()).r).intValue() * 10;
                Integer firstValue = Integer.valueOf(((Number) ((f6.k_2) entry.getKey()).s).intValue() + firstTens);
                Map.Entry entry2 = (Map.Entry) obj2;
                int secondTens = ((Number) ((f6.k_2) entry2.getKey()).r).intValue() * 10;
                return DraftScreens.compareNullable(firstValue, Integer.valueOf(((Number) ((f6.k_2) entry2.getKey()).s).intValue() + secondTens));
            case 2:
                // Kinds 2 and 8 are identical: events are compared by minute in argument order.
                return DraftScreens.compareNullable(((MatchEvent) obj).minute, ((MatchEvent) obj2).minute);
            case 3:
                // Kinds 3, 4, 5, 10, 11 and 12 all compare stored rating with obj2 first and
                // behave the same. Changing one of them does not change the others.
                return DraftScreens.compareNullable(((Player) obj2).rating, ((Player) obj).rating);
            case 4:
                return DraftScreens.compareNullable(((Player) obj2).rating, ((Player) obj).rating);
            case 5:
                return DraftScreens.compareNullable(((Player) obj2).rating, ((Player) obj).rating);
            case 6:
                // Kind 6 compares the rating from WelraRaUtils.getPlayerRating in argument order.
                // That is the opposite direction from the stored-rating kinds.
                return DraftScreens.compareNullable(WelraRaUtils.getPlayerRating((Player) obj), WelraRaUtils.getPlayerRating((Player) obj2));
            case 7: {
                // Sort slots by position group: goalkeepers first, then midfield-like, then defence-like
                Position position = ((Slot) ((g6.y_2) obj).b).position;
                int[] positionMap = EventAndPositionSwitchMap.$SwitchMap$app$game3$Position;
                // Group numbers come from EventAndPositionSwitchMap. A position whose slot is 0,
                // or any number outside the listed cases, throws NoWhenBranchMatchedException, so
                // every Position constant must map to a number from 1 to 15.
                int group = positionMap[position.ordinal()];
                // secondRank starts at 2, so groups 1, 3, 7, 8, 9, 14 and 15 keep it by just
                // breaking out of the second switch.
                int secondRank = 2;
                int firstRank;
                // Groups map to ranks: 4, 6, 11 and 13 give 0; 1, 3, 7, 8, 9, 14 and 15 give 2; 2,
                // 5, 10 and 12 give 4. For example, group 4 against group 2 compares 0 with 4.
                switch (group) {
                    case 1:
                    case 3:
                    case 7:
                    case 8:
                    case 9:
                    case 14:
                    case 15:
                        firstRank = 2;
                        break;
                    case 2:
                    case 5:
                    case 10:
                    case 12:
                        firstRank = 4;
                        break;
                    case 4:
                    case 6:
                    case 11:
                    case 13:
                        firstRank = 0;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Integer firstRankValue = firstRank;
                // This second switch repeats the same table for obj2, so both switches must change
                // together when a group moves.
                switch (positionMap[((Slot) ((g6.y_2) obj2).b).position.ordinal()]) {
                    case 1:
                    case 3:
                    case 7:
                    case 8:
                    case 9:
                    case 14:
                    case 15:
                        break;
                    case 2:
                    case 5:
                    case 10:
                    case 12:
                        secondRank = 4;
                        break;
                    case 4:
                    case 6:
                    case 11:
                    case 13:
                        secondRank = 0;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return DraftScreens.compareNullable(firstRankValue, secondRank);
            }
            case 8:
                return DraftScreens.compareNullable(((MatchEvent) obj).minute, ((MatchEvent) obj2).minute);
            case 9:
                // Kind 9 orders players by the ordinal of their primary position. Reordering the
                // Position constants changes this sort.
                return DraftScreens.compareNullable(Integer.valueOf(((Player) obj).getPrimaryPosition().ordinal()), Integer.valueOf(((Player) obj2).getPrimaryPosition().ordinal()));
            case 10:
                return DraftScreens.compareNullable(((Player) obj2).rating, ((Player) obj).rating);
            case 11:
                return DraftScreens.compareNullable(((Player) obj2).rating, ((Player) obj).rating);
            case 12:
                return DraftScreens.compareNullable(((Player) obj2).rating, ((Player) obj).rating);
            case 13:
                // Kind 13 and the default both compare the entries' Integer values with obj2
                // first. Values must be Integers, or the cast throws.
                return DraftScreens.compareNullable((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            default:
                return DraftScreens.compareNullable((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
        }
    }
}
