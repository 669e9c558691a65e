// Shim: Texts.text is material3 Text with the compiler's masks (as TextViews.text).
package material

typealias Texts = TextViews
