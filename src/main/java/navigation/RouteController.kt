// Shim: RouteController is the app's NavHostController (R1.B_2).
package navigation

typealias RouteController = R1.B_2
