// Stand-in for the premium helper library (not the real one): billing always answers unpaid.
package serverdriven

class ServerDrivenController {
    /** What a server-driven paywall screen answers to. */
    interface ServerDrivenCallbacks
}
