// Shim: E0.d1_2 is Compose's SoftwareKeyboardController, as LocalSoftwareKeyboardController gives it (null without a text input service).
package E0

typealias d1_2 = androidx.compose.ui.platform.SoftwareKeyboardController?
