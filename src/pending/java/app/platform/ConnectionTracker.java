/*
 * A process-wide singleton that binds and unbinds Android services. Each ServiceConnection that is
 * not a G_2 is kept in a map, pointing to itself, for as long as its binding holds. c refuses to
 * bind to a package whose flags mark it as stopped. b unbinds through the tracked entry when there
 * is one and always clears that entry. Failures while unbinding are swallowed.
 */
package app.platform;

import R3.G_2;
import R3.y_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
   public static volatile ConnectionTracker c;
   public static final Object b = new Object();
   public final ConcurrentHashMap a = new ConcurrentHashMap<>();

   /**
    * Double-checked locking: c is volatile and is rechecked under the lock b, so at most one
    * instance is ever created.
    */
   public static ConnectionTracker a() {
      if (ConnectionTracker.c == null) {
         synchronized(b) {
            if (ConnectionTracker.c == null) {
               ConnectionTracker.c = new ConnectionTracker();
            }
         }
      }

      ConnectionTracker instance = ConnectionTracker.c;
      y_2.h(instance);
      return instance;
   }

   /**
    * Connections that are G_2 instances, or that were never tracked, are unbound directly.
    */
   public final void b(Context context, ServiceConnection connection) {
      if (!(connection instanceof G_2)) {
         ConcurrentHashMap connections = this.a;
         if (connections.containsKey(connection)) {
            try {
               ServiceConnection tracked = (ServiceConnection)connections.get(connection);
               try {
                  context.unbindService(tracked);
               } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                  // Ignored.
               }
            } finally {
               // The entry is removed in finally, so it goes away even if unbinding throws
               // something other than the three ignored types.
               connections.remove(connection);
            }

            return;
         }
      }

      // Unbinding a connection that is not bound raises one of the ignored exceptions, so calling
      // this twice has no visible effect.
      try {
         context.unbindService(connection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
         // Ignored.
      }
   }

   /**
    * Returns whether bindService succeeded; returns false without binding when the target package
    * is stopped.
    */
   public final boolean c(Context context, String tag, Intent intent, ServiceConnection connection, int flags, Executor executor) {
      ComponentName component = intent.getComponent();
      if (component != null) {
         String packageName = component.getPackageName();
         "com.google.android.gms".equals(packageName);

         try {
            // 0x200000 marks a package in the stopped state.
            if ((W3.b_2.a(context).c(0, packageName).flags & 0x200000) != 0) {
               Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
               return false;
            }
         } catch (PackageManager.NameNotFoundException e) {
         }
      }

      boolean bound;
      if (!(connection instanceof G_2)) {
         ConcurrentHashMap connections = this.a;
         // Keys compare by equals, so this warns when a distinct object equal to this connection
         // is already tracked; the first one stays mapped.
         ServiceConnection existing = (ServiceConnection)connections.putIfAbsent(connection, connection);
         if (existing != null && connection != existing) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, tag, intent.getAction()));
         }

         if (executor == null) {
            executor = null;
         }

         try {
            // The bindService overload that takes an Executor exists only from API 29. Below that,
            // or with no executor, the executor is ignored.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
               bound = context.bindService(intent, flags, executor, connection);
            } else {
               bound = context.bindService(intent, connection, flags);
            }
         } catch (Throwable e) {
            // The entry is dropped whenever binding throws or fails, so the map only holds
            // connections that were actually bound.
            connections.remove(connection, connection);
            throw e;
         }

         if (!bound) {
            connections.remove(connection, connection);
            return false;
         }
      } else {
         // G_2 connections are bound the same way but are never recorded in the map.
         if (executor == null) {
            executor = null;
         }

         if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            bound = context.bindService(intent, flags, executor, connection);
         } else {
            bound = context.bindService(intent, connection, flags);
         }
      }

      return bound;
   }
}
