// Stand-in: a market's category is the StatCategory (match, goals, corners, cards).
package app.betting

typealias BetCategory = StatCategory
