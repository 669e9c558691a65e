// Shim: o1.b_2 is core-splashscreen's SplashScreen on API 31 and up; A() installs it.
package o1

import android.app.Activity

class b_2(activity: Activity) : g4.a_2(activity, 31)
