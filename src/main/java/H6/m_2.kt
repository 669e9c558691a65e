// Shim: H6.m_2 is kotlinx.coroutines' MainDispatcherLoader (a: the main-thread dispatcher, Dispatchers.Main).
package H6

object m_2 {
    @JvmField
    val a: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}
