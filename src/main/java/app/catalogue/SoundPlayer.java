/*
 * Wraps a SoundPool of up to four streams with game audio usage. At construction it loads six raw
 * resources found by name. Each field keeps the id that SoundPool returned, or 0 when the resource
 * is absent, and playSound skips 0. After release the pool can no longer be used.
 */
package app.catalogue;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

public final class SoundPlayer {
    public final SoundPool soundPool;
    public final int pickSound;
    public final int winSound;
    public final int goalSound;
    public final int loseSound;
    public final int whistleSound;
    public final int rollSound;

    public SoundPlayer(Context context) {
        SoundPool pool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
        this.soundPool = pool;

        // The six loads run in this order. Each one looks up its resource by name, so a missing
        // file just leaves that field at 0 and does not stop construction.
        this.rollSound = loadSound(context, "roll");
        this.pickSound = loadSound(context, "pick");
        this.winSound = loadSound(context, "win");
        this.goalSound = loadSound(context, "goal");
        this.loseSound = loadSound(context, "lose");
        this.whistleSound = loadSound(context, "whistle");
    }

    // Returns 0 when the raw resource does not exist
    public final int loadSound(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        // Loads with priority 1 and returns the id the pool assigns.
        if (resId != 0) return soundPool.load(context, resId, 1);
        return 0;
    }

    public final void playSound(int soundId) {
        // Zero is the missing-resource marker from loadSound, so nothing is played for it.
        if (soundId == 0) return;
        // Plays at full volume on both channels, with priority 1, no loop (0) and normal rate
        // (1.0).
        soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    /** Frees the pool; the player is not used afterwards. */
    public final void release() {
        soundPool.release();
    }
}
