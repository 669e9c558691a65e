/*
 * Holds one static value, built once when the class first loads.
 */
package app.net;

public abstract class NetVerifiers {
   public static final f6.p_2<network.SocketFactory> verifier = new f6.p_2<>(new VerifierInitializer(0));
}
