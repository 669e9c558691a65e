// Stand-in for the ads SDK's initialisation listener (il): bound to the settings manager.
package com.google.android.gms.internal.ads

class il(@JvmField val manager: v3.A0, @JvmField val kind: Int)
