// Stand-in for the consent SDK's consent information provider (d4.I_2): a() gives the one ConsentInformation.
package d4

class I_2 {
    private val information = M()

    fun a(): Any = information
}
