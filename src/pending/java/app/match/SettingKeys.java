/*
 * Declares twenty-one shared ComposableLambdaHolder constants built from content lambdas in
 * ButtonContentLambda and ThemeLambdaA, each with false and its own int. They are created once,
 * top to bottom, when the class is first initialized, which first initializes each lambda class
 * they read from.
 */
package app.match;

import app.compose.ComposableLambdaHolder;

/**
 * Declared abstract and holds only static fields, so it serves as a constant container; each field
 * holds a lambda holder, not a preference name or stored value, whatever its key prefix suggests.
 */
public abstract class SettingKeys {
    /**
     * Three holders, keyMatchMode, keyServerUrl and keyNotifyOn, take their lambda from
     * ThemeLambdaA and the other eighteen from ButtonContentLambda; none uses ThemeLambdaB.
     */
    public static final ComposableLambdaHolder keyMatchMode = new ComposableLambdaHolder(ThemeLambdaA.matchModeContent, false, -331649759);
    /**
     * No two int literals in this class repeat, and every holder gets false as its second
     * argument.
     */
    public static final ComposableLambdaHolder keyBoardSize = new ComposableLambdaHolder(ButtonContentLambda.boardSizeContent, false, 1221674180);
    public static final ComposableLambdaHolder keyTimeLimit = new ComposableLambdaHolder(ButtonContentLambda.timeLimitContent, false, 1889151448);
    public static final ComposableLambdaHolder keySoundOn = new ComposableLambdaHolder(ButtonContentLambda.soundOnContent, false, 1679088065);
    public static final ComposableLambdaHolder keyVibrateOn = new ComposableLambdaHolder(ButtonContentLambda.vibrateOnContent, false, -660615118);
    public static final ComposableLambdaHolder keyNameSeen = new ComposableLambdaHolder(ButtonContentLambda.nameSeenContent, false, -1757437477);
    public static final ComposableLambdaHolder keyLastRound = new ComposableLambdaHolder(ButtonContentLambda.lastRoundContent, false, -531191686);
    public static final ComposableLambdaHolder keyPlayerColor = new ComposableLambdaHolder(ButtonContentLambda.playerColorContent, false, -1571033594);
    public static final ComposableLambdaHolder keyDifficulty = new ComposableLambdaHolder(ButtonContentLambda.difficultyContent, false, -1290438173);
    public static final ComposableLambdaHolder keyTheme = new ComposableLambdaHolder(ButtonContentLambda.themeContent, false, 1624629414);
    public static final ComposableLambdaHolder keyLanguage = new ComposableLambdaHolder(ButtonContentLambda.languageContent, false, 494710591);
    public static final ComposableLambdaHolder keyAvatar = new ComposableLambdaHolder(ButtonContentLambda.avatarContent, false, -1443522307);
    public static final ComposableLambdaHolder keyTutorialDone = new ComposableLambdaHolder(ButtonContentLambda.tutorialDoneContent, false, -1684674620);
    public static final ComposableLambdaHolder keyServerUrl = new ComposableLambdaHolder(ThemeLambdaA.serverUrlContent, false, -919572341);
    public static final ComposableLambdaHolder keyLastSync = new ComposableLambdaHolder(ButtonContentLambda.lastSyncContent, false, -458428829);
    public static final ComposableLambdaHolder keyAccountId = new ComposableLambdaHolder(ButtonContentLambda.accountIdContent, false, 1472696805);
    public static final ComposableLambdaHolder keyNotifyOn = new ComposableLambdaHolder(ThemeLambdaA.notifyOnContent, false, 920660859);
    public static final ComposableLambdaHolder keyScoreCache = new ComposableLambdaHolder(ButtonContentLambda.scoreCacheContent, false, 371935398);
    public static final ComposableLambdaHolder keyRoomCode = new ComposableLambdaHolder(ButtonContentLambda.roomCodeContent, false, -1385933202);
    public static final ComposableLambdaHolder keyBestScore = new ComposableLambdaHolder(ButtonContentLambda.bestScoreContent, false, 1229404821);
    /**
     * Being public static final, each reference is fixed after initialization, and the same holder
     * object is shared by every reader of the field.
     */
    public static final ComposableLambdaHolder keyInstallId = new ComposableLambdaHolder(ButtonContentLambda.installIdContent, false, 37636903);
}
