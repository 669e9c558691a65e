package com.seltevan.data.db;

import app.catalogue.RosterIteratingContinuation;

import app.match.LoadSkinsLambda;
import app.match.SaveActiveSkinCoroutine;

/**
 * Unlocked and active skins are written through separate entities and calls.
 */
public interface SkinDao {
    Object insertUnlockedSkin(UnlockedSkinEntity unlockedSkin, RosterIteratingContinuation continuation);

    Object isSkinUnlocked(String skinKey, LoadSkinsLambda continuation);

    Object getUnlockedSkins(LoadSkinsLambda continuation);

    Object setActiveSkin(ActiveSkinEntity activeSkin, SaveActiveSkinCoroutine continuation);
}
