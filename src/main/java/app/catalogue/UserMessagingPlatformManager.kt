// Shim: UserMessagingPlatformManager is SoundPlayer under the name AdsAndReview.rememberConsentForm gives it (made
// while sound is on, released when it leaves the composition).
package app.catalogue

typealias UserMessagingPlatformManager = SoundPlayer
