/*
 * Answers every host-name check with the result of HttpsURLConnection's default verifier as it
 * stands at call time, returned unchanged.
 */
package app.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllHostsVerifier implements HostnameVerifier {
   public final boolean verify(String host, SSLSession session) {
      // Ensures NetVerifiers is initialized.
      f6.p_2 verifier = NetVerifiers.verifier;
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
   }
}
