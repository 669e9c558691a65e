package app.catalogue;

import app.viewmodel.ViewModelBase;

/**
 * Adds no members of its own; final, so it cannot be extended either.
 */
public final class RosterViewModel extends ViewModelBase {


}
