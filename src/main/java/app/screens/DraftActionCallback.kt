// Shim: DraftActionCallback is the setup's single-draft start, ConfirmDraftCallback.
package app.screens

typealias DraftActionCallback = ConfirmDraftCallback
