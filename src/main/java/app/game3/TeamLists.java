/*
 * Static name lists: one champions-league pool, six domestic leagues and one list of national
 * teams. The class is abstract and holds only constants, so it is read through its fields and
 * never instantiated. Nothing here links a list to a Competition constant; that pairing has to be
 * made by callers.
 */
package app.game3;

import java.util.List;

public abstract class TeamLists {
    /**
     * 45 names, more than any other list; many also appear in a domestic list, so the same string
     * can come from two lists and any deduplication by name falls to the caller.
     */
    public static final List<String> championsLeagueClubs = g6.m_2.s0(new String[]{"Real Madrid", "Barcelona", "Bayern Munich", "Manchester City", "Liverpool", "AC Milan", "Inter Milan", "Juventus", "Chelsea", "Arsenal", "PSG", "Borussia Dortmund", "Atletico Madrid", "Manchester United", "Ajax", "Benfica", "Porto", "Napoli", "Tottenham", "Roma", "Marseille", "Lyon", "Sevilla", "RB Leipzig", "Sporting CP", "Celtic", "Rangers", "Feyenoord", "PSV", "Galatasaray", "Shakhtar Donetsk", "Dynamo Kyiv", "Red Star Belgrade", "Olympiacos", "Club Brugge", "Salzburg", "Copenhagen", "Young Boys", "Lazio", "Valencia", "Villarreal", "Bayer Leverkusen", "Monaco", "Newcastle", "Aston Villa"});
    /**
     * This list and the next two hold 20 names each, while ligue1Clubs, bundesligaClubs and
     * ekstraklasaClubs hold 18, so code should use size() rather than assume one league size.
     */
    public static final List<String> premierLeagueClubs = g6.m_2.s0(new String[]{"Manchester United", "Liverpool", "Arsenal", "Chelsea", "Manchester City", "Tottenham", "Everton", "Newcastle", "Aston Villa", "Leeds United", "West Ham", "Leicester City", "Wolverhampton", "Southampton", "Crystal Palace", "Brighton", "Nottingham Forest", "Fulham", "Burnley", "Sheffield United"});
    /**
     * Several lists from here on contain non-ASCII letters, so the source must be compiled as
     * UTF-8 or these strings will not match text typed or loaded elsewhere.
     */
    public static final List<String> laLigaClubs = g6.m_2.s0(new String[]{"Real Madrid", "Barcelona", "Atletico Madrid", "Valencia", "Sevilla", "Real Sociedad", "Villarreal", "Athletic Bilbao", "Real Betis", "Deportivo La Coruña", "Espanyol", "Real Zaragoza", "Celta Vigo", "Malaga", "Osasuna", "Getafe", "Levante", "Girona", "Almeria", "Cadiz"});
    public static final List<String> serieAClubs = g6.m_2.s0(new String[]{"Juventus", "AC Milan", "Inter Milan", "Napoli", "Roma", "Lazio", "Fiorentina", "Atalanta", "Sampdoria", "Parma", "Bologna", "Torino", "Udinese", "Genoa", "Cagliari", "Verona", "Sassuolo", "Lecce", "Empoli", "Palermo"});
    public static final List<String> ligue1Clubs = g6.m_2.s0(new String[]{"PSG", "Marseille", "Lyon", "Monaco", "Lille", "Bordeaux", "Saint-Étienne", "Nantes", "Nice", "Rennes", "Lens", "Strasbourg", "Montpellier", "Toulouse", "Auxerre", "Metz", "Le Havre", "Brest"});
    public static final List<String> bundesligaClubs = g6.m_2.s0(new String[]{"Bayern Munich", "Borussia Dortmund", "Bayer Leverkusen", "RB Leipzig", "Schalke 04", "Werder Bremen", "VfB Stuttgart", "Hamburger SV", "Wolfsburg", "Eintracht Frankfurt", "Borussia Mönchengladbach", "Hertha Berlin", "FC Köln", "Hoffenheim", "Freiburg", "Mainz 05", "Union Berlin", "Augsburg"});
    public static final List<String> ekstraklasaClubs = g6.m_2.s0(new String[]{"Legia Warszawa", "Lech Poznań", "Wisła Kraków", "Cracovia", "Górnik Zabrze", "Śląsk Wrocław", "Jagiellonia Białystok", "Raków Częstochowa", "Pogoń Szczecin", "Piast Gliwice", "Zagłębie Lubin", "Warta Poznań", "Stal Mielec", "Korona Kielce", "Widzew Łódź", "Radomiak Radom", "Puszcza Niepołomice", "Motor Lublin"});
    /**
     * 24 names; unlike the lists above, these are countries rather than clubs.
     */
    public static final List<String> nationalTeams = g6.m_2.s0(new String[]{"France", "Germany", "Spain", "Italy", "England", "Netherlands", "Portugal", "Belgium", "Croatia", "Denmark", "Sweden", "Switzerland", "Poland", "Austria", "Czechia", "Turkey", "Scotland", "Hungary", "Ukraine", "Romania", "Serbia", "Slovakia", "Georgia", "Slovenia"});
}
