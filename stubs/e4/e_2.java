package e4;

/**
 * Stand-in for the ad SDK's AdRequest (shortened name e4.e_2) and its Builder (e_2.a_2). The app
 * sets nothing on it.
 */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
