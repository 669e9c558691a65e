/*
 * Marker interface joining Set and Collection with t6.a_2; it declares no members of its own.
 */
package app.collect;

import java.util.Collection;
import java.util.Set;

public interface ReadOnlySet extends Set, Collection, t6.a_2 {
}
