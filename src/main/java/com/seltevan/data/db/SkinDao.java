/*
 * Keeps two sets of skin data, the unlocked skins (insertUnlockedSkin, getUnlockedSkins) and the
 * active skin for each skin type (setActiveSkin, getActiveSkin). Every call is suspend-style and
 * ends in a Continuation.
 */
package com.seltevan.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SkinDao {
    Object insertUnlockedSkin(UnlockedSkinEntity unlockedSkin, Continuation<? super Unit> continuation);

    /** The active skin of the type skinType names, or null. */
    Object getActiveSkin(String skinType, Continuation<? super ActiveSkinEntity> continuation);

    Object getUnlockedSkins(Continuation<? super List<UnlockedSkinEntity>> continuation);

    Object setActiveSkin(ActiveSkinEntity activeSkin, Continuation<? super Unit> continuation);
}
