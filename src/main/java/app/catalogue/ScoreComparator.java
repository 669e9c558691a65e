/*
 * Compares two CareerStep objects by their year fields and returns c7.a_2.P applied to those
 * years; arguments of other types throw ClassCastException.
 */
package app.catalogue;

import app.data.dao.CareerStep;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return c7.a_2.P(
            ((CareerStep) obj).year,
            ((CareerStep) obj2).year
        );
    }
}
