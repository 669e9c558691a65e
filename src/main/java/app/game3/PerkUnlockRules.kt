package app.game3

object PerkUnlockRules {
    // Perk de tier 1 sempre disponível (se ainda não desbloqueado).
    // Tier N exige o perk de mesmo branch com tier N-1 já desbloqueado.
    fun canUnlock(perk: Perk, unlocked: Set<Perk>): Boolean {
        if (perk in unlocked) return false
        if (perk.tier == 1) return true
        // If no perk of the same branch has tier N-1, this perk can never be unlocked.
        val previous = Perk.entries.find { it.branch == perk.branch && it.tier == perk.tier - 1 }
        return previous != null && previous in unlocked
    }
}
