package androidx.media;

/** Stand-in for one of the ad SDK's stateless injection modules, reached under this short name. */
public final class k_2 {
}
