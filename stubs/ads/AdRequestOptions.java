// Stand-in for the ad SDK's request builder: it keeps the option the app passes.
package ads;

public final class AdRequestOptions {
    public final int option;

    public AdRequestOptions(int option) {
        this.option = option;
    }
}
