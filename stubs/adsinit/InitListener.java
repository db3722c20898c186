package adsinit;

/**
 * Stand-in for the ad SDK's OnInitializationCompleteListener.
 */
public interface InitListener {
    void onComplete(InitStatus initializationStatus);
}
