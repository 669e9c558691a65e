package com.seltevan.data.db;

import app.match.SavePerkCoroutine;

import l6.c_2;

/**
 * Perks are only inserted or listed; this interface declares no update or delete.
 */
public interface TrainerPerkDao {
    Object insertTrainerPerk(TrainerPerkEntity trainerPerk, SavePerkCoroutine continuation);

    Object getTrainerPerks(c_2 continuation);
}
