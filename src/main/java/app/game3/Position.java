/*
 * Fifteen playing positions, each mapped to a broader PositionLine and to the set of positions it
 * may cover. The static initializer builds ENTRIES, then a table of (position, set) pairs that
 * becomes COMPAT, which getCompatible reads; getLine needs no table and decides by switch alone.
 */
package app.game3;

import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public enum Position {
    GK,
    CB,
    LB,
    RB,
    LWB,
    RWB,
    CM,
    CDM,
    CAM,
    LM,
    RM,
    ST,
    CF,
    LW,
    RW;
    
    public static final PositionCompanionBase Companion;
    /**
     * Holds entries for thirteen positions, with none for GK and CB. Each set includes its own
     * key, and the relation is not transitive: CDM and CAM both list CM but not each other.
     */
    private static final Map<Position, Set<Position>> COMPAT;
    private static final m6.a_2 ENTRIES;

    static {
        ENTRIES = r4.a_2.u(values());
        Position cm = CM;
        Position cdm = CDM;
        Position cam = CAM;
        Position cf = CF;
        Position st = ST;
        Position lm = LM;
        Position lw = LW;
        Position rm = RM;
        Position rw = RW;
        f6.k_2[] pairs = {new f6.k_2(LB, g6.H_2.c0(new Position[]{LB, LWB})), new f6.k_2(LWB, g6.H_2.c0(new Position[]{LWB, LB})), new f6.k_2(RB, g6.H_2.c0(new Position[]{RB, RWB})), new f6.k_2(RWB, g6.H_2.c0(new Position[]{RWB, RB})), new f6.k_2(cm, g6.H_2.c0(new Position[]{cm, cdm, cam})), new f6.k_2(cdm, g6.H_2.c0(new Position[]{cdm, cm})), new f6.k_2(cam, g6.H_2.c0(new Position[]{cam, cm, cf})), new f6.k_2(cf, g6.H_2.c0(new Position[]{cf, st, cam})), new f6.k_2(st, g6.H_2.c0(new Position[]{st, cf})), new f6.k_2(lm, g6.H_2.c0(new Position[]{lm, lw})), new f6.k_2(lw, g6.H_2.c0(new Position[]{lw, lm})), new f6.k_2(rm, g6.H_2.c0(new Position[]{rm, rw})), new f6.k_2(rw, g6.H_2.c0(new Position[]{rw, rm}))};
        Companion = new PositionCompanionBase();
        COMPAT = g6.D_2.s0(pairs);
    }

    public static m6.a_2 getEntries() {
        return ENTRIES;
    }

    public final Set<Position> getCompatible() {
        Set<Position> set = COMPAT.get(this);
        // A position missing from COMPAT, such as GK or CB, gets the result of o2.y_2.V(this)
        // instead of null.
        return set == null ? o2.y_2.V(this) : set;
    }

    public final PositionLine getLine() {
        switch (this) {
            case GK:
                return PositionLine.GK;
            case CB:
            case LB:
            case RB:
            case LWB:
            case RWB:
                return PositionLine.DEF;
            case CM:
            case CDM:
            case CAM:
            case LM:
            case RM:
                return PositionLine.MID;
            case ST:
            case CF:
            case LW:
            case RW:
                return PositionLine.FWD;
            // Unreachable while every constant has a case; a new constant added without one throws
            // here at runtime.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
