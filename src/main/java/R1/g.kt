// R1.g: androidx.navigation.NavArgumentBuilder under an invented name; a is its argument's builder (c = type, a = nullable) and a(value) sets the default value.
package R1

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

typealias g = NavArgumentBuilder

class ArgumentFields(private val builder: NavArgumentBuilder) {
    var c: NavType<*>
        get() = builder.type
        set(value) {
            builder.type = value
        }

    var a: Boolean
        get() = builder.nullable
        set(value) {
            builder.nullable = value
        }
}

val NavArgumentBuilder.a: ArgumentFields get() = ArgumentFields(this)

fun NavArgumentBuilder.a(defaultValue: Any?) {
    this.defaultValue = defaultValue
}
