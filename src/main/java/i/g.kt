// Shim: i.g is appcompat's AppCompatActivity.
package i

typealias g = androidx.appcompat.app.AppCompatActivity
