/*
 * Immutable value pairing a level number with a reward string and a description, with field-wise
 * equals, hashCode and toString.
 */
package app.game3;

import text.ObjectStrings;

public final class LevelReward {
    public final String description;
    public final int level;
    public final String reward;

    /**
     * Arguments arrive as reward, level, description, not in field order; reward and description
     * must be non-null, since equals and hashCode call methods on them.
     */
    public LevelReward(String reward, int level, String description) {
        this.level = level;
        this.reward = reward;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LevelReward) {
            LevelReward levelReward = (LevelReward) obj;
            if (this.level == levelReward.level && this.reward.equals(levelReward.reward) && this.description.equals(levelReward.description)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Folds level, reward, then description with multiplier 31: for level 1 the result is d +
        // (r + 31) * 31, where r and d are the two string hashes.
        return this.description.hashCode() + (this.reward.hashCode() + Integer.hashCode(this.level) * 31) * 31;
    }

    public final String toString() {
        return ObjectStrings.concat(new StringBuilder("LevelReward(level=").append(this.level).append(", reward=").append(this.reward).append(", description="), this.description, ")");
    }
}
