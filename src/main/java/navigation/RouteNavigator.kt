// Shim: RouteNavigator is Navigation's Navigator.
package navigation

typealias RouteNavigator = androidx.navigation.Navigator<*>
