package e4;

/**
 * Stand-in for the ad SDK's FullScreenContentCallback (shortened name e4.j_2): a() dismissed,
 * b(error) failed to show, c() shown.
 */
public abstract class j_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
