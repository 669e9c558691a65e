/*
 * Runs a rematch along one of two paths, chosen by the Boolean in isRematchAllowed. When it is
 * true, MatchCoordinator.updateTries is called with scope and 0, and then startAICareerMatch is
 * given every captured holder plus a fixed 30. Otherwise a "REMATCH" message goes to the
 * CareerClient currently held in clientState, if there is one, and rematchStatus is set to a fixed
 * text. Apart from the references it was given, the object keeps no state of its own.
 */
package app.match;

import android.content.Context;
import android.content.SharedPreferences;
import S.X_2;
import S.b0_2;
import app.career.MatchCoordinator;
import app.catalogue.BoardGenerator;
import app.net.CareerClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RematchAction implements Function0 {
   /**
    * Must hold a non-null Boolean: invoke unboxes it, and a null value would throw
    * NullPointerException.
    */
   public final X_2 isRematchAllowed;
   public final b0_2 scope;
   public final H6.e_2 matchCoordinator;
   public final Context context;
   public final SharedPreferences prefs;
   public final String playerName;
   public final X_2 loadingState;
   public final X_2 pendingState;
   public final BoardGenerator boardGenerator;
   /**
    * Fields from stateA to stateTail are only forwarded to startAICareerMatch, in declaration
    * order, with 30 inserted between cellM and stateN. The call is positional and many neighbours
    * share the type X_2 or b0_2. Reordering fields or constructor parameters therefore still
    * compiles but moves values into other slots.
    */
   public final X_2 stateA;
   public final b0_2 cellB;
   public final X_2 stateC;
   public final b0_2 cellD;
   public final b0_2 cellE;
   public final b0_2 cellF;
   public final b0_2 cellG;
   public final b0_2 cellH;
   public final X_2 stateI;
   public final X_2 stateJ;
   public final X_2 stateK;
   public final X_2 stateL;
   public final b0_2 cellM;
   public final X_2 stateN;
   public final b0_2 cellO;
   public final X_2 stateP;
   public final X_2 stateQ;
   public final X_2 stateR;
   public final b0_2 cellS;
   public final X_2 stateT;
   public final X_2 stateU;
   public final X_2 stateV;
   public final X_2 stateW;
   public final X_2 stateX;
   public final b0_2 cellY;
   public final X_2 stateZ;
   public final b0_2 cellTail;
   public final X_2 stateTail;
   public final X_2 clientState;
   public final X_2 rematchStatus;

   @Override
   public final Object invoke() {
      if (((Boolean) this.isRematchAllowed.getValue())) {
         MatchCoordinator.updateTries(this.scope, 0);
         // The 30 passed between cellM and stateN is a fixed value rather than one of the captured
         // holders, so every rematch started here uses the same number.
         MatchCoordinator.startAICareerMatch(
            this.matchCoordinator,
            this.context,
            this.prefs,
            this.playerName,
            this.loadingState,
            this.pendingState,
            this.boardGenerator,
            this.stateA,
            this.cellB,
            this.stateC,
            this.cellD,
            this.cellE,
            this.cellF,
            this.cellG,
            this.cellH,
            this.stateI,
            this.stateJ,
            this.stateK,
            this.stateL,
            this.cellM,
            30,
            this.stateN,
            this.cellO,
            this.stateP,
            this.stateQ,
            this.stateR,
            this.cellS,
            this.stateT,
            this.stateU,
            this.stateV,
            this.stateW,
            this.stateX,
            this.cellY,
            this.stateZ,
            this.cellTail,
            this.stateTail
         );
      } else {
         // When clientState holds null no message is sent, yet rematchStatus below is still set,
         // so the status changes whether or not a message went out.
         CareerClient client = (CareerClient) this.clientState.getValue();
         if (client != null) {
            client.sendMessage("REMATCH");
         }

         this.rematchStatus.setValue("Rematch requested...");
      }
      return Unit.INSTANCE;
   }

   /**
    * Each parameter is stored in the field of the same name. None is checked for null here.
    */
   public RematchAction(
      X_2 isRematchAllowed,
      b0_2 scope,
      H6.e_2 matchCoordinator,
      Context context,
      SharedPreferences prefs,
      String playerName,
      X_2 loadingState,
      X_2 pendingState,
      BoardGenerator boardGenerator,
      X_2 stateA,
      b0_2 cellB,
      X_2 stateC,
      b0_2 cellD,
      b0_2 cellE,
      b0_2 cellF,
      b0_2 cellG,
      b0_2 cellH,
      X_2 stateI,
      X_2 stateJ,
      X_2 stateK,
      X_2 stateL,
      b0_2 cellM,
      X_2 stateN,
      b0_2 cellO,
      X_2 stateP,
      X_2 stateQ,
      X_2 stateR,
      b0_2 cellS,
      X_2 stateT,
      X_2 stateU,
      X_2 stateV,
      X_2 stateW,
      X_2 stateX,
      b0_2 cellY,
      X_2 stateZ,
      b0_2 cellTail,
      X_2 stateTail,
      X_2 clientState,
      X_2 rematchStatus
   ) {
      this.isRematchAllowed = isRematchAllowed;
      this.scope = scope;
      this.matchCoordinator = matchCoordinator;
      this.context = context;
      this.prefs = prefs;
      this.playerName = playerName;
      this.loadingState = loadingState;
      this.pendingState = pendingState;
      this.boardGenerator = boardGenerator;
      this.stateA = stateA;
      this.cellB = cellB;
      this.stateC = stateC;
      this.cellD = cellD;
      this.cellE = cellE;
      this.cellF = cellF;
      this.cellG = cellG;
      this.cellH = cellH;
      this.stateI = stateI;
      this.stateJ = stateJ;
      this.stateK = stateK;
      this.stateL = stateL;
      this.cellM = cellM;
      this.stateN = stateN;
      this.cellO = cellO;
      this.stateP = stateP;
      this.stateQ = stateQ;
      this.stateR = stateR;
      this.cellS = cellS;
      this.stateT = stateT;
      this.stateU = stateU;
      this.stateV = stateV;
      this.stateW = stateW;
      this.stateX = stateX;
      this.cellY = cellY;
      this.stateZ = stateZ;
      this.cellTail = cellTail;
      this.stateTail = stateTail;
      this.clientState = clientState;
      this.rematchStatus = rematchStatus;
   }
}
