package app.net;

public abstract class NetVerifiers {
   /**
    * Created once when the class loads. AllHostsVerifier reads it to make that happen.
    */
   public static final f6.p_2 verifier = p2.q_2.h0(new VerifierInitializer(0));
}
