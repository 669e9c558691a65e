package app.flags

data class HorizontalFlag(val colors: List<Long>) : FlagDesign() {
    /**
     * Overridden so it prints Horizontal, not the class name HorizontalFlag.
     */
    override fun toString(): String = "Horizontal(colors=$colors)"
}
