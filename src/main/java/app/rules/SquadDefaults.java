/*
 * Builds a fixed catalogue of 23 football formations once, when the class is initialized. The
 * static block fills an eleven-slot Position array for each formation, turns each array into a
 * named Formation through create, and gathers the results into allFormations in the same order the
 * fields are declared. The alias fields after the block (starters and unlock names) only re-point
 * at those instances, so they must stay below the static block. The static block must also finish
 * before any public field is read, which Java class initialization already guarantees.
 */
package app.rules;

import app.game3.Formation;
import app.game3.Position;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Contains the predefined formations.
 */
public abstract class SquadDefaults {
    /**
     * Each of these finals must be assigned exactly once inside the static block below; leaving
     * one out, or assigning it twice, is a compile error, which keeps this list and the create
     * calls in step.
     */
    public static final Formation formation433,
            formation433Attack,
            formation433Defend,
            formation442,
            formation4411,
            formation4231,
            formation4231Wide,
            formation41212,
            formation41212Narrow,
            formation424,
            formation451,
            formation4141,
            formation4321,
            formation4222,
            formation352,
            formation343,
            formation3421,
            formation3412,
            formation3142,
            formation532,
            formation541,
            formation5212,
            formation5221;

    /**
     * Holds the 23 formations in fixed order, starting with 4-3-3 at index 0; the alias javadoc
     * below depends on this order, so reordering it changes which formation each unlock name
     * refers to.
     */
    public static final List<Formation> allFormations;

    /**
     * Wraps the varargs array in a Kotlin list together with the display name; every caller here
     * passes an array whose 11 slots are all filled, so the resulting Formation never holds a null
     * position.
     */
    public static Formation create(String name, Position... positions) {
        return new Formation(name, CollectionsKt.listOf(positions));
    }

    static {
        {
            // One array per formation, sized 11 for the goalkeeper plus ten outfield players;
            // every index 0 to 10 is assigned below, and an unassigned slot would stay null.
            Position[] gk433 = new Position[11];
            Position[] gk433Attack = new Position[11];
            Position[] gk433Defend = new Position[11];
            Position[] gk442 = new Position[11];
            Position[] gk4411 = new Position[11];
            Position[] gk4231 = new Position[11];
            Position[] gk4231Wide = new Position[11];
            Position[] gk41212 = new Position[11];
            Position[] gk41212Narrow = new Position[11];
            Position[] gk424 = new Position[11];
            Position[] gk451 = new Position[11];
            Position[] gk4141 = new Position[11];
            Position[] gk4321 = new Position[11];
            Position[] gk4222 = new Position[11];
            Position[] gk352 = new Position[11];
            Position[] gk343 = new Position[11];
            Position[] gk3421 = new Position[11];
            Position[] gk3412 = new Position[11];
            Position[] gk3142 = new Position[11];
            Position[] gk532 = new Position[11];
            Position[] gk541 = new Position[11];
            Position[] gk5212 = new Position[11];
            Position[] gk5221 = new Position[11];

            // Short local aliases keep the hundreds of slot assignments below readable; they refer
            // to the same enum constants.
            var GK = Position.GK;
            var LB = Position.LB;
            var CB = Position.CB;
            var RB = Position.RB;
            var LM = Position.LM;
            var RM = Position.RM;
            var LW = Position.LW;
            var RW = Position.RW;
            var LWB = Position.LWB;
            var RWB = Position.RWB;
            var CM = Position.CM;
            var CDM = Position.CDM;
            var CAM = Position.CAM;
            var CF = Position.CF;
            var ST = Position.ST;

            // Slots run from the goalkeeper forward, one line at a time, each line left to right;
            // in a written index such as 5 + 2, 5 is the first slot of the line and 2 is the
            // offset. For 4-3-3 that gives defenders at 1 to 4, midfield at 5 to 7 and attack at 8
            // to 10.
            gk433[0] = GK;

            gk433[1] = LB;
            gk433[2 + 0] = CB;
            gk433[2 + 1] = CB;
            gk433[2 + 2] = RB;

            gk433[5 + 0] = CM;
            gk433[5 + 1] = CM;
            gk433[5 + 2] = CM;

            gk433[8 + 0] = LW;
            gk433[8 + 1] = ST;
            gk433[8 + 2] = RW;

            // Same slots as plain 4-3-3 except slot 6, where the middle CM becomes a CAM.
            gk433Attack[0] = GK;

            gk433Attack[1] = LB;
            gk433Attack[2 + 0] = CB;
            gk433Attack[2 + 1] = CB;
            gk433Attack[2 + 2] = RB;

            gk433Attack[5 + 0] = CM;
            gk433Attack[5 + 1] = CAM;
            gk433Attack[5 + 2] = CM;

            gk433Attack[8 + 0] = LW;
            gk433Attack[8 + 1] = ST;
            gk433Attack[8 + 2] = RW;

            // Same as plain 4-3-3 except slot 5, the left midfielder, which becomes a CDM.
            gk433Defend[0] = GK;

            gk433Defend[1] = LB;
            gk433Defend[2 + 0] = CB;
            gk433Defend[2 + 1] = CB;
            gk433Defend[2 + 2] = RB;

            gk433Defend[5 + 0] = CDM;
            gk433Defend[5 + 1] = CM;
            gk433Defend[5 + 2] = CM;

            gk433Defend[8 + 0] = LW;
            gk433Defend[8 + 1] = ST;
            gk433Defend[8 + 2] = RW;

            gk442[0] = GK;

            gk442[1] = LB;
            gk442[2 + 0] = CB;
            gk442[2 + 1] = CB;
            gk442[2 + 2] = RB;

            // Four midfielders take slots 5 to 8, so the two strikers start at slot 9: 1 + 4 + 4 +
            // 2 = 11.
            gk442[5 + 0] = LM;
            gk442[5 + 1] = CM;
            gk442[5 + 2] = CM;
            gk442[5 + 3] = RM;

            gk442[9] = ST;
            gk442[10] = ST;

            gk4411[0] = GK;

            gk4411[1] = LB;
            gk4411[2 + 0] = CB;
            gk4411[2 + 1] = CB;
            gk4411[2 + 2] = RB;

            gk4411[5 + 0] = LM;
            gk4411[5 + 1] = CM;
            gk4411[5 + 2] = CM;
            gk4411[5 + 3] = RM;

            // Differs from 4-4-2 only in slot 9, where a CF replaces the first ST to form the
            // extra line of one.
            gk4411[9] = CF;
            gk4411[10] = ST;

            gk4231[0] = GK;

            gk4231[1] = LB;
            gk4231[2 + 0] = CB;
            gk4231[2 + 1] = CB;
            gk4231[2 + 2] = RB;

            // Two holding midfielders at 5 and 6 push the line of three to 7 to 9, leaving slot 10
            // for the lone striker: 4 + 2 + 3 + 1 = 10 outfield.
            gk4231[5 + 0] = CDM;
            gk4231[5 + 1] = CDM;

            gk4231[7 + 0] = LM;
            gk4231[7 + 1] = CAM;
            gk4231[7 + 2] = RM;

            gk4231[10] = ST;

            gk4231Wide[0] = GK;

            gk4231Wide[1] = LB;
            gk4231Wide[2 + 0] = CB;
            gk4231Wide[2 + 1] = CB;
            gk4231Wide[2 + 2] = RB;

            gk4231Wide[5 + 0] = CDM;
            gk4231Wide[5 + 1] = CDM;

            // Identical to 4-2-3-1 except that the wide slots 7 and 9 use LW and RW instead of LM
            // and RM.
            gk4231Wide[7 + 0] = LW;
            gk4231Wide[7 + 1] = CAM;
            gk4231Wide[7 + 2] = RW;

            gk4231Wide[10] = ST;

            gk41212[0] = GK;

            gk41212[1] = LB;
            gk41212[2 + 0] = CB;
            gk41212[2 + 1] = CB;
            gk41212[2 + 2] = RB;

            // Lines of one player sit at slots 5 and 8, with the pair of wide midfielders between
            // them at 6 and 7.
            gk41212[5] = CDM;

            gk41212[6 + 0] = LM;
            gk41212[6 + 1] = RM;

            gk41212[8] = CAM;

            gk41212[9 + 0] = ST;
            gk41212[9 + 1] = ST;

            gk41212Narrow[0] = GK;

            gk41212Narrow[1] = LB;
            gk41212Narrow[2 + 0] = CB;
            gk41212Narrow[2 + 1] = CB;
            gk41212Narrow[2 + 2] = RB;

            gk41212Narrow[5] = CDM;

            // Only slots 6 and 7 differ from 4-1-2-1-2, becoming CM instead of LM and RM.
            gk41212Narrow[6 + 0] = CM;
            gk41212Narrow[6 + 1] = CM;

            gk41212Narrow[8] = CAM;

            gk41212Narrow[9 + 0] = ST;
            gk41212Narrow[9 + 1] = ST;

            // The back four still fills slots 1 to 4; only the way the indices are written
            // changes, not the order.
            gk424[0] = GK;

            gk424[1] = LB;

            gk424[2 + 0] = CB;
            gk424[2 + 1] = CB;

            gk424[4] = RB;

            gk424[5 + 0] = CM;
            gk424[5 + 1] = CM;

            gk424[7 + 0] = LW;
            gk424[7 + 1] = RW;

            gk424[9 + 0] = ST;
            gk424[9 + 1] = ST;

            gk451[0] = GK;

            gk451[1] = LB;

            gk451[2 + 0] = CB;
            gk451[2 + 1] = CB;

            gk451[4] = RB;

            // Five midfielders take slots 5 to 9 with the CDM in the middle slot 7, leaving slot
            // 10 for the striker.
            gk451[5 + 0] = LM;
            gk451[5 + 1] = CM;
            gk451[5 + 2] = CDM;
            gk451[5 + 3] = CM;
            gk451[5 + 4] = RM;

            gk451[10] = ST;

            gk4141[0] = GK;

            gk4141[1] = LB;

            gk4141[2 + 0] = CB;
            gk4141[2 + 1] = CB;

            gk4141[4] = RB;

            // A single CDM at slot 5 comes before the four-man midfield at 6 to 9.
            gk4141[5] = CDM;

            gk4141[6 + 0] = LM;
            gk4141[6 + 1] = CM;
            gk4141[6 + 2] = CM;
            gk4141[6 + 3] = RM;

            gk4141[10] = ST;

            gk4321[0] = GK;

            gk4321[1] = LB;

            gk4321[2 + 0] = CB;
            gk4321[2 + 1] = CB;

            gk4321[4] = RB;

            // Three central midfielders at 5 to 7, then LW and RW at 8 and 9 form the line of two
            // behind the striker at 10.
            gk4321[5 + 0] = CM;
            gk4321[5 + 1] = CM;
            gk4321[5 + 2] = CM;

            gk4321[8 + 0] = LW;
            gk4321[8 + 1] = RW;

            gk4321[10] = ST;

            gk4222[0] = GK;

            gk4222[1] = LB;

            gk4222[2 + 0] = CB;
            gk4222[2 + 1] = CB;

            gk4222[4] = RB;

            // Two CDMs and two CAMs share no wide player, so slots 5 to 8 are all central and both
            // strikers take 9 and 10.
            gk4222[5 + 0] = CDM;
            gk4222[5 + 1] = CDM;

            gk4222[7 + 0] = CAM;
            gk4222[7 + 1] = CAM;

            gk4222[9 + 0] = ST;
            gk4222[9 + 1] = ST;

            // Three-back shapes use only CBs in slots 1 to 3, so midfield begins at slot 4 here,
            // one slot earlier than in the four-back shapes; for 3-5-2 it covers 4 to 8.
            gk352[0] = GK;

            gk352[1] = CB;
            gk352[2] = CB;
            gk352[3] = CB;

            gk352[4] = LM;

            gk352[5] = CM;
            gk352[6] = CDM;
            gk352[7] = CM;

            gk352[8] = RM;

            gk352[9] = ST;
            gk352[10] = ST;

            gk343[0] = GK;

            gk343[1] = CB;

            gk343[2] = CB;
            gk343[3] = CB;
            gk343[4] = LM;

            gk343[5] = CM;
            gk343[6] = CM;
            gk343[7] = RM;

            // The front three takes slots 8 to 10, mirroring the attacking line of 4-3-3.
            gk343[8] = LW;
            gk343[9] = ST;
            gk343[10] = RW;

            gk3421[0] = GK;

            gk3421[1] = CB;

            gk3421[2] = CB;
            gk3421[3] = CB;
            gk3421[4] = LM;

            gk3421[5] = CM;
            gk3421[6] = CM;
            gk3421[7] = RM;

            // Two CAMs at 8 and 9 form the line of two, and slot 10 stays the lone striker.
            gk3421[8] = CAM;
            gk3421[9] = CAM;

            gk3421[10] = ST;

            gk3412[0] = GK;

            gk3412[1] = CB;

            gk3412[2] = CB;
            gk3412[3] = CB;
            gk3412[4] = LM;

            gk3412[5] = CM;
            gk3412[6] = CM;
            gk3412[7] = RM;

            gk3412[8] = CAM;

            gk3412[9] = ST;
            gk3412[10] = ST;

            gk3142[0] = GK;

            gk3142[1] = CB;

            gk3142[2] = CB;
            gk3142[3] = CB;
            // The single CDM takes slot 4 straight after the back three, so the line of four runs
            // 5 to 8.
            gk3142[4] = CDM;

            gk3142[5] = LM;

            gk3142[6] = CM;
            gk3142[7] = CM;

            gk3142[8] = RM;

            gk3142[9] = ST;
            gk3142[10] = ST;

            // Five-back shapes place wing-backs at 1 and 5 around three CBs at 2 to 4, so midfield
            // starts at slot 6.
            gk532[0] = GK;

            gk532[1] = LWB;

            gk532[2] = CB;
            gk532[3] = CB;
            gk532[4] = CB;

            gk532[5] = RWB;

            gk532[6] = CM;
            gk532[7] = CM;
            gk532[8] = CM;

            gk532[9] = ST;
            gk532[10] = ST;

            gk541[0] = GK;

            gk541[1] = LWB;

            gk541[2] = CB;
            gk541[3] = CB;
            gk541[4] = CB;

            gk541[5] = RWB;

            // Four midfielders fill 6 to 9, leaving only slot 10 for the striker.
            gk541[6] = LM;
            gk541[7] = CM;
            gk541[8] = CM;
            gk541[9] = RM;
            gk541[10] = ST;

            gk5212[0] = GK;

            gk5212[1] = LWB;

            gk5212[2] = CB;
            gk5212[3] = CB;
            gk5212[4] = CB;

            gk5212[5] = RWB;

            gk5212[6] = CM;
            gk5212[7] = CM;

            gk5212[8] = CAM;

            gk5212[9] = ST;
            gk5212[10] = ST;

            gk5221[0] = GK;

            gk5221[1] = LWB;

            gk5221[2] = CB;
            gk5221[3] = CB;
            gk5221[4] = CB;

            gk5221[5] = RWB;

            gk5221[6] = CM;
            gk5221[7] = CM;

            // LW and RW at 8 and 9 form the line of two ahead of the midfield pair at 6 and 7.
            gk5221[8] = LW;
            gk5221[9] = RW;
            gk5221[10] = ST;

            // These calls must follow every array fill above. Each name's digits add up to the ten
            // outfield slots, for example 3-1-4-2 gives 3 + 1 + 4 + 2 = 10.
            formation433 = create("4-3-3", gk433);
            formation433Attack = create("4-3-3 attack", gk433Attack);
            formation433Defend = create("4-3-3 defend", gk433Defend);
            formation442 = create("4-4-2", gk442);
            formation4411 = create("4-4-1-1", gk4411);
            formation4231 = create("4-2-3-1", gk4231);
            formation4231Wide = create("4-2-3-1 wide", gk4231Wide);
            formation41212 = create("4-1-2-1-2", gk41212);
            formation41212Narrow = create("4-1-2-1-2 narrow", gk41212Narrow);
            formation424 = create("4-2-4", gk424);
            formation451 = create("4-5-1", gk451);
            formation4141 = create("4-1-4-1", gk4141);
            formation4321 = create("4-3-2-1", gk4321);
            formation4222 = create("4-2-2-2", gk4222);
            formation352 = create("3-5-2", gk352);
            formation343 = create("3-4-3", gk343);
            formation3421 = create("3-4-2-1", gk3421);
            formation3412 = create("3-4-1-2", gk3412);
            formation3142 = create("3-1-4-2", gk3142);
            formation532 = create("5-3-2", gk532);
            formation541 = create("5-4-1", gk541);
            formation5212 = create("5-2-1-2", gk5212);
            formation5221 = create("5-2-2-1", gk5221);

            // The list holds the same instances as the fields, so comparing a list entry with a
            // field by identity matches.
            allFormations = CollectionsKt.listOf(new Formation[]{
                    formation433,
                    formation433Attack,
                    formation433Defend,
                    formation442,
                    formation4411,
                    formation4231,
                    formation4231Wide,
                    formation41212,
                    formation41212Narrow,
                    formation424,
                    formation451,
                    formation4141,
                    formation4321,
                    formation4222,
                    formation352,
                    formation343,
                    formation3421,
                    formation3412,
                    formation3142,
                    formation532,
                    formation541,
                    formation5212,
                    formation5221
            });
        }
    }

    /**
     * The formations in allFormations order under the names Achievements reads: the four
     * starters every trainer has, then one for each unlock condition in Achievements.all order.
     * Declared after the static block, so they read the assigned fields.
     */
    public static final Formation firstStarter = formation433, secondStarter = formation433Attack,
            thirdStarter = formation433Defend, fourthStarter = formation442,
            unlockedByOneWin = formation4411, unlockedByTwoWins = formation4231, unlockedByThreeWins = formation4231Wide,
            unlockedBy442Win = formation41212, unlockedByChampionsLeague = formation41212Narrow,
            unlockedByWorldClass = formation424, unlockedBy20Goals = formation451, unlockedByCleanSheet = formation4141,
            unlockedByFiveWins = formation4321, unlockedByEuro = formation4222, unlockedByLegend = formation352,
            unlockedBySevenWins = formation343, unlockedBy352Win = formation3421, unlockedByTenWins = formation3412,
            unlockedBy50Goals = formation3142, unlockedByPremierLeague = formation532, unlockedByFifteenWins = formation541,
            unlockedByFourWins = formation5212, unlockedBy100Goals = formation5221;

    /**
     * Returns the same instance as the formation433 field and firstStarter.
     */
    public static Formation getFormation433() {
        return formation433;
    }
}
