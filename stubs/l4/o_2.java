package l4;

import adsinternal.Flag;

/**
 * Stand-in for the ad SDK's client-side singletons (shortened name l4.o_2): d is the instance, c
 * its flag reader, a(flag) a flag's value.
 */
public final class o_2 {
    public static final o_2 d = new o_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Flag flag) {
            return flag.value();
        }
    }
}
