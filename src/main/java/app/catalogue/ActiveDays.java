/*
 * Value case of PositionLine that carries a day count. Two instances are equal exactly when their
 * days match, and the hash comes from days alone, so the two stay consistent. toString hands a
 * prefix builder, the count and a closing parenthesis to a formatting helper.
 */
package app.catalogue;

import util.format.FormatHelpers;

public final class ActiveDays extends PositionLine {
    public final int days;

    public ActiveDays(int days) {
        this.days = days;
    }

    public final int getDays() {
        return days;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActiveDays)) return false;
        ActiveDays other = (ActiveDays) o;
        return days == other.days;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(days);
    }

    @Override
    public final String toString() {
        return FormatHelpers.appendIntThenString(new StringBuilder("Active(days="), days, ")");
    }
}
