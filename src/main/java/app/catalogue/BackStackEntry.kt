// Shim: BackStackEntry is Navigation's NavBackStackEntry; owner() gives the creation extras its view models take.
package app.catalogue

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

typealias BackStackEntry = NavBackStackEntry

fun NavBackStackEntry.owner(): CreationExtras = defaultViewModelCreationExtras
