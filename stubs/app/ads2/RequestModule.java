package app.ads2;

/** Stand-in for the ad SDK's request injection module: the request it was made for. */
public class RequestModule {
    public final RequestParams request;

    public RequestModule(RequestParams request) {
        this.request = request;
    }
}
