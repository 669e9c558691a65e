package app.catalogue

/** The consent information of the running app, kept once the start has asked for it. */
object ConsentState {
    var consentInformation: d4.M? = null
}
