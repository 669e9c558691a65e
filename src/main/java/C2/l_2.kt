// Shim: C2.l_2 is Coil's ImageLoader.
package C2

typealias l_2 = coil.ImageLoader
