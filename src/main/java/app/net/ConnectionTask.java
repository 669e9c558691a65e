/*
 * Receives socket events for one of five client types and turns them into text messages on that
 * client's sendChannel. The kind code picks the owner class: 0 BingoClient, 1 CareerClient, 2
 * CoopClient, 3 GuessWhoClient, and any other value LobbySession. Every callback casts owner to
 * that class, so owner must match kind or a ClassCastException follows. The owner's stateCode
 * counts failed attempts: O increments it and may launch a reconnect job, and Q resets it to zero.
 */
package app.net;

import C6.z_2;

import F6.F_2;

import M6.B_2;
import M6.x_2;

import ui.dailychallenge.y_2;

public final class ConnectionTask extends y_2 {
   public final int kind;
   public final Object owner;
   /**
    * Passed unchanged to the socket's g method in Q.
    */
   public final String tag;

   public ConnectionTask(int kind, Object owner, String tag) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.tag = tag;
   }

   /**
    * Prefixes the reason with CLOSED| and queues it, so reason "bye" becomes "CLOSED|bye". No
    * reconnect is started from here.
    */
   @Override
   public final void N(Z6.f_2 socket, String reason) {
      switch(this.kind) {
      case 0:
         ((BingoClient)this.owner).sendChannel.q("CLOSED|".concat(reason));
         return;
      case 1:
         ((CareerClient)this.owner).sendChannel.q("CLOSED|".concat(reason));
         return;
      case 2:
         ((CoopClient)this.owner).sendChannel.q("CLOSED|".concat(reason));
         return;
      case 3:
         ((GuessWhoClient)this.owner).sendChannel.q("CLOSED|".concat(reason));
         return;
      default:
         ((LobbySession)this.owner).sendChannel.q("CLOSED|".concat(reason));
         return;
      }
   }

   /**
    * Does nothing once the owner's closing flag is set. Otherwise stateCode is incremented first,
    * so the first failure counts as attempt 1. A reconnect job is scheduled only while the count
    * is at most 3 and lastMessage is non-null; in every other case an ERROR line is queued
    * instead.
    */
   @Override
   public final void O(Z6.f_2 socket, Exception error) {
      // Retries up to 3 times with a doubling delay (1s, 2s, 4s) before reporting the error.
      switch(this.kind) {
      case 0:
         if (!((BingoClient)this.owner).closing) {
            int attempt = ((BingoClient)this.owner).stateCode.incrementAndGet();
            if (attempt <= 3 && ((BingoClient)this.owner).lastMessage != null) {
               // The delay in milliseconds is 1000 times 1 shifted left by attempt minus one.
               // Attempt 3 gives 1 << 2 = 4, which is 4000 ms, and the queued text reads "Attempt
               // 3/3 in 4s".
               long delay = (1 << attempt - 1) * 1000L;
               ((BingoClient)this.owner).sendChannel.q("RECONNECTING|Attempt " + attempt + "/3 in " + delay / 1000 + "s");
               // lastMessage is read again and checked for null before the job is built. The job
               // receives the delay, the client and that message.
               String message = ((BingoClient)this.owner).lastMessage;
               if (message != null) {
                  BingoClient client = (BingoClient)this.owner;
                  z_2.r(client.scope, null, new BingoConnectJob(delay, client, message, null), 3);
               }
            } else {
               // stateCode keeps growing past 3 and is never capped here, so every later failure
               // comes straight to this branch until Q sets the count back to zero.
               F_2 channel = ((BingoClient)this.owner).sendChannel;
               // When getMessage is null, the exception's simple class name is used instead,
               // giving for example "ERROR|Connection failed: SocketTimeoutException".
               String text = error.getMessage();
               channel.q("ERROR|Connection failed: ".concat(text == null ? error.getClass().getSimpleName() : text));
            }
         }
         return;
      case 1:
         // Same rule as case 0, applied to CareerClient and its CareerConnectJob.
         if (!((CareerClient)this.owner).closing) {
            int attempt = ((CareerClient)this.owner).stateCode.incrementAndGet();
            if (attempt <= 3 && ((CareerClient)this.owner).lastMessage != null) {
               long delay = (1 << attempt - 1) * 1000L;
               ((CareerClient)this.owner).sendChannel.q("RECONNECTING|Attempt " + attempt + "/3 in " + delay / 1000 + "s");
               String message = ((CareerClient)this.owner).lastMessage;
               if (message != null) {
                  CareerClient client = (CareerClient)this.owner;
                  z_2.r(client.scope, null, new CareerConnectJob(delay, client, message, null), 3);
               }
            } else {
               F_2 channel = ((CareerClient)this.owner).sendChannel;
               String text = error.getMessage();
               channel.q("ERROR|Connection failed: ".concat(text == null ? error.getClass().getSimpleName() : text));
            }
         }
         return;
      case 2:
         if (!((CoopClient)this.owner).closing) {
            int attempt = ((CoopClient)this.owner).stateCode.incrementAndGet();
            if (attempt <= 3 && ((CoopClient)this.owner).lastMessage != null) {
               long delay = (1 << attempt - 1) * 1000L;
               ((CoopClient)this.owner).sendChannel.q("RECONNECTING|Attempt " + attempt + "/3 in " + delay / 1000 + "s");
               String message = ((CoopClient)this.owner).lastMessage;
               if (message != null) {
                  CoopClient client = (CoopClient)this.owner;
                  z_2.r(client.scope, null, new CoopConnectJob(delay, client, message, null), 3);
               }
            } else {
               F_2 channel = ((CoopClient)this.owner).sendChannel;
               String text = error.getMessage();
               channel.q("ERROR|Connection failed: ".concat(text == null ? error.getClass().getSimpleName() : text));
            }
         }
         return;
      case 3:
         if (!((GuessWhoClient)this.owner).closing) {
            int attempt = ((GuessWhoClient)this.owner).stateCode.incrementAndGet();
            if (attempt <= 3 && ((GuessWhoClient)this.owner).lastMessage != null) {
               long delay = (1 << attempt - 1) * 1000L;
               ((GuessWhoClient)this.owner).sendChannel.q("RECONNECTING|Attempt " + attempt + "/3 in " + delay / 1000 + "s");
               String message = ((GuessWhoClient)this.owner).lastMessage;
               if (message != null) {
                  GuessWhoClient client = (GuessWhoClient)this.owner;
                  z_2.r(client.scope, null, new GuessWhoConnectJob(delay, client, message, null), 3);
               }
            } else {
               F_2 channel = ((GuessWhoClient)this.owner).sendChannel;
               String text = error.getMessage();
               channel.q("ERROR|Connection failed: ".concat(text == null ? error.getClass().getSimpleName() : text));
            }
         }
         return;
      default:
         if (!((LobbySession)this.owner).closing) {
            int attempt = ((LobbySession)this.owner).stateCode.incrementAndGet();
            if (attempt <= 3 && ((LobbySession)this.owner).lastMessage != null) {
               long delay = (1 << attempt - 1) * 1000L;
               ((LobbySession)this.owner).sendChannel.q("RECONNECTING|Attempt " + attempt + "/3 in " + delay / 1000 + "s");
               String message = ((LobbySession)this.owner).lastMessage;
               if (message != null) {
                  LobbySession client = (LobbySession)this.owner;
                  z_2.r(client.scope, null, new ConnectJob(delay, client, message, null), 3);
               }
            } else {
               F_2 channel = ((LobbySession)this.owner).sendChannel;
               String text = error.getMessage();
               channel.q("ERROR|Connection failed: ".concat(text == null ? error.getClass().getSimpleName() : text));
            }
         }
         return;
      }
   }

   /**
    * Forwards each received text to the owner's sendChannel exactly as it arrives, with no prefix.
    */
   @Override
   public final void P(Z6.f_2 socket, String text) {
      switch(this.kind) {
      case 0:
         ((BingoClient)this.owner).sendChannel.q(text);
         return;
      case 1:
         ((CareerClient)this.owner).sendChannel.q(text);
         return;
      case 2:
         ((CoopClient)this.owner).sendChannel.q(text);
         return;
      case 3:
         ((GuessWhoClient)this.owner).sendChannel.q(text);
         return;
      default:
         ((LobbySession)this.owner).sendChannel.q(text);
         return;
      }
   }

   /**
    * Sets the failure count to zero before calling g with tag, so the next failure starts the
    * backoff again at attempt 1 with a 1 s delay.
    */
   @Override
   public final void Q(B_2 socket, x_2 response) {
      switch(this.kind) {
      case 0:
         ((BingoClient)this.owner).stateCode.set(0);
         ((Z6.f_2)socket).g(this.tag);
         return;
      case 1:
         ((CareerClient)this.owner).stateCode.set(0);
         ((Z6.f_2)socket).g(this.tag);
         return;
      case 2:
         ((CoopClient)this.owner).stateCode.set(0);
         ((Z6.f_2)socket).g(this.tag);
         return;
      case 3:
         ((GuessWhoClient)this.owner).stateCode.set(0);
         ((Z6.f_2)socket).g(this.tag);
         return;
      default:
         ((LobbySession)this.owner).stateCode.set(0);
         ((Z6.f_2)socket).g(this.tag);
         return;
      }
   }
}
