// Shim: SquadActionCallback is the setup's season start, StartDraftCallback.
package app.screens

typealias SquadActionCallback = StartDraftCallback
