// Stand-in for the ads SDK's LoadAdError (p3.i_2).
package p3

class i_2(@JvmField val message: String)
