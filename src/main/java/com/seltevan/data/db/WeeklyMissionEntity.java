/*
 * A weekly mission record that holds no fields: toString prints fixed default values, and equals
 * treats any two instances as equal.
 */
package com.seltevan.data.db;

public final class WeeklyMissionEntity {

    @Override
    public final String toString() {
        // The text is constant and never reflects any instance state.
        return "WeeklyMissionEntity(missionId=null, weekSeed=0, type=null, title=null, target=0, progress=0, completed=false, rewardType=null, rewardValue=null)";
    }

    @Override
    public final int hashCode() {
        // This entity keeps no fields to hash.
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // null fails this instanceof check and gives false; any other WeeklyMissionEntity is
        // equal.
        if (!(other instanceof WeeklyMissionEntity)) {
            return false;
        }
        return true;
    }
}
