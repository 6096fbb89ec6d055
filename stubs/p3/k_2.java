// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package p3;

/** Makes ad manager clients. */
public final class k_2 {
}
