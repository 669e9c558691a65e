/*
 * Inserts one trainer perk or reads all stored perks, as suspend-style calls whose result comes
 * through the Continuation.
 */
package com.seltevan.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TrainerPerkDao {
    Object insertTrainerPerk(TrainerPerkEntity trainerPerk, Continuation<? super Unit> continuation);

    Object getTrainerPerks(Continuation<? super List<TrainerPerkEntity>> continuation);
}
