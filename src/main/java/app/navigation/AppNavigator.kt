package app.navigation

/** The app's navigation controller, as the start code names it. */
typealias AppNavigator = R1.B_2
