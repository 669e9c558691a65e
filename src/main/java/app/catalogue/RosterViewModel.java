/*
 * An Android ViewModel subclass that adds no fields or methods of its own.
 */
package app.catalogue;

import androidx.lifecycle.ViewModel;

public final class RosterViewModel extends ViewModel {


}
