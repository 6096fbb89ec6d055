// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package k3;

/** Why a load or a show failed. */
public final class j_2 {
    public final String message;

    public j_2(String message) {
        this.message = message;
    }
}
