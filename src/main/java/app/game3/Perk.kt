/*
 * Lists the trainer perks, each tied to a branch and a tier, with a short label and a description
 * for display. The entries are all data: the description text applies no effect itself, and the
 * enum has no methods. The shown entries cover three branches of four tiers each.
 */
package app.game3

/**
 * Trainer perks: four tiers in each [ManagerStyle] branch. PerkUnlockRules.canUnlock needs the
 * tier below in the same branch first.
 */
enum class Perk(val branch: ManagerStyle, val tier: Int, val label: String, val description: String) {
    /**
     * Entries are declared branch by branch, in tier order, so values() and ordinal follow that
     * order; each branch's tiers run 1 to 4 with no gaps or repeats.
     */
    SCOUT_1(ManagerStyle.SCOUT, 1, "Wide Net", "14 transfer candidates instead of 12"),
    SCOUT_2(ManagerStyle.SCOUT, 2, "Sharp Eye", "Transfer candidates rated 3 higher"),
    SCOUT_3(ManagerStyle.SCOUT, 3, "Deep Pockets", "20 more transfer budget"),
    SCOUT_4(ManagerStyle.SCOUT, 4, "Scouting Report", "Extra details in the run summary"),
    TACTICIAN_1(ManagerStyle.TACTICIAN, 1, "Park the Bus", "Unlocks the Bus tactic"),
    TACTICIAN_2(ManagerStyle.TACTICIAN, 2, "Half-time Talk", "Change tactic at half-time"),
    TACTICIAN_3(ManagerStyle.TACTICIAN, 3, "Set-piece Coach", "Set pieces 5% more effective"),
    TACTICIAN_4(ManagerStyle.TACTICIAN, 4, "Second Look", "One more reroll per draft"),
    MOTIVATOR_1(ManagerStyle.MOTIVATOR, 1, "Team Spirit", "2% chemistry bonus"),
    MOTIVATOR_2(ManagerStyle.MOTIVATOR, 2, "Never Give Up", "Stronger comebacks when behind"),
    MOTIVATOR_3(ManagerStyle.MOTIVATOR, 3, "Armband", "Captain bonus doubled"),
    MOTIVATOR_4(ManagerStyle.MOTIVATOR, 4, "Keep Going", "Draws keep more momentum"),
}
