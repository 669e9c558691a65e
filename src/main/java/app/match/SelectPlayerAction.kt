// Shim: SelectPlayerAction is DailyChallengeLoader3, the action of a tapped name suggestion (same constructor).
package app.match

typealias SelectPlayerAction = DailyChallengeLoader3
