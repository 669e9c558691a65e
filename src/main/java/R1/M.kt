// R1.M: androidx.navigation.NavType's built-in types under an invented name (j = StringType, b = IntType).
package R1

import androidx.navigation.NavType

object M {
    @JvmField
    val j: NavType<String?> = NavType.StringType

    @JvmField
    val b: NavType<Int> = NavType.IntType
}
