// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package p3;

/** The data of an ad request. */
public final class q1_2 {
}
