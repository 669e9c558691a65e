// Shim: P.C2_2 is material3's SnackbarHostState.
package P

typealias C2_2 = androidx.compose.material3.SnackbarHostState
