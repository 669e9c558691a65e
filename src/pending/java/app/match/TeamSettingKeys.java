/*
 * Creates three static lambda holders on first use, wrapping SettingKeys.keyTeamOne, keyTeamTwo
 * and keyTeamThree, each with false and its own fixed int key.
 */
package app.match;

public abstract class TeamSettingKeys {
    public static final ComposableLambdaHolder keyTeamOne;
    public static final ComposableLambdaHolder keyTeamTwo;
    public static final ComposableLambdaHolder keyTeamThree;

    static {
        keyTeamOne = new ComposableLambdaHolder(SettingKeys.keyTeamOne, false, 1987982997);
        keyTeamTwo = new ComposableLambdaHolder(SettingKeys.keyTeamTwo, false, 440812454);
        keyTeamThree = new ComposableLambdaHolder(SettingKeys.keyTeamThree, false, 1093588157);
    }

}
