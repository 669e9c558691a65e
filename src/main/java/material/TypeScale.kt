// Shim: TypeScale is material3's Typography.
package material

typealias TypeScale = androidx.compose.material3.Typography
