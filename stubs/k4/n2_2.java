// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package k4;

/** Mediation adapters: none in the stand-in. */
public final class n2_2 {
}
