package app.text;

import C6.H_2;

import H6.m_2;

/**
 * Holds m_2.a, read once when this class is first loaded.
 */
public abstract class TextStyles {
   public static final kotlinx.coroutines.MainCoroutineDispatcher defaultStyle;

   static {
      // Reads H_2 first so that it is initialized before m_2 is used.
      kotlinx.coroutines.CoroutineDispatcher preloaded = H_2.a;
      defaultStyle = m_2.a;
   }
}
