// Stand-in for Google datatransport (not served on Maven Central):
// LogEventDropped.Reason, why events were dropped.
package metrics;

public enum DropReason {
    INVALID_PAYLOD(2);

    public final int code;

    DropReason(int code) {
        this.code = code;
    }
}
