/*
 * Builds seventeen static composable lambda holders when the class is first initialized, each
 * wrapping the SettingKeys member of the same name with false and a fixed int key. Touching any
 * one field initializes all seventeen, and SettingKeys is initialized first because its members
 * are read here.
 */
package app.match;

public abstract class MatchSettingKeys {
    public static final ComposableLambdaHolder keyRounds;
    public static final ComposableLambdaHolder keyLeagues;
    public static final ComposableLambdaHolder keyMaps;
    public static final ComposableLambdaHolder keyTimer;
    /**
     * All fields are public static final and assigned only in the block below, so they cannot be
     * replaced after class initialization.
     */
    public static final ComposableLambdaHolder keyVoice;
    public static final ComposableLambdaHolder keyChat;
    public static final ComposableLambdaHolder keyPing;
    public static final ComposableLambdaHolder keyRegion;
    public static final ComposableLambdaHolder keyLanguage;
    public static final ComposableLambdaHolder keySound;
    public static final ComposableLambdaHolder keyVibrate;
    public static final ComposableLambdaHolder keyNotify;
    public static final ComposableLambdaHolder keyHints;
    public static final ComposableLambdaHolder keyAutoStart;
    public static final ComposableLambdaHolder keyAutoJoin;
    public static final ComposableLambdaHolder keyStreamer;
    public static final ComposableLambdaHolder keyPrivate;

    static {
        // Each holder pairs one SettingKeys lambda with its own int literal. No two literals here
        // repeat, and none of them is computed.
        keyRounds = new ComposableLambdaHolder(SettingKeys.keyRounds, false, -1140329878);
        keyLeagues = new ComposableLambdaHolder(SettingKeys.keyLeagues, false, -2145582636);
        keyMaps = new ComposableLambdaHolder(SettingKeys.keyMaps, false, -1549626768);
        keyTimer = new ComposableLambdaHolder(SettingKeys.keyTimer, false, 415672889);
        keyVoice = new ComposableLambdaHolder(SettingKeys.keyVoice, false, 1250490299);
        keyChat = new ComposableLambdaHolder(SettingKeys.keyChat, false, 762765134);
        keyPing = new ComposableLambdaHolder(SettingKeys.keyPing, false, -549643509);
        keyRegion = new ComposableLambdaHolder(SettingKeys.keyRegion, false, -229940270);
        keyLanguage = new ComposableLambdaHolder(SettingKeys.keyLanguage, false, 2078532137);
        keySound = new ComposableLambdaHolder(SettingKeys.keySound, false, 1591139038);
        keyVibrate = new ComposableLambdaHolder(SettingKeys.keyVibrate, false, -1037096856);
        keyNotify = new ComposableLambdaHolder(SettingKeys.keyNotify, false, -366555119);
        keyHints = new ComposableLambdaHolder(SettingKeys.keyHints, false, -1216930725);
        keyAutoStart = new ComposableLambdaHolder(SettingKeys.keyAutoStart, false, -804658777);
        keyAutoJoin = new ComposableLambdaHolder(SettingKeys.keyAutoJoin, false, -2007482237);
        keyStreamer = new ComposableLambdaHolder(SettingKeys.keyStreamer, false, -558234860);
        keyPrivate = new ComposableLambdaHolder(SettingKeys.keyPrivate, false, -1797599338);
    }

}
