// Stand-in for the ads SDK's AdRequest (p3.d_2), built from its builder (g4.a_2).
package p3

class d_2(@Suppress("UNUSED_PARAMETER") builder: g4.a_2)
