// Stand-in for the ad SDK's load request, built from its options.
package ads;

public final class AdLoadRequest {
    public final AdRequestOptions options;

    public AdLoadRequest(AdRequestOptions options) {
        this.options = options;
    }
}
