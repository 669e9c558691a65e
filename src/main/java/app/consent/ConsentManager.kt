package app.consent

/** The consent manager the ads code may hold (AdsAndReview.consentManager); nothing sets one yet. */
class ConsentManager
