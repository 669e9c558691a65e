// Stand-in for the ads SDK's adapter status listener (la).
package com.google.android.gms.internal.ads

class la
