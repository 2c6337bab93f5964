package gmscommon;

/** Stand-in for ML Kit's telemetry proto builders (latency stats, event details): six slots. */
public class ValueBag {
    public final int kind;
    public Object first;
    public long second;
    public long third;
    public long fourth;
    public long fifth;
    public Object sixth;

    public ValueBag(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "[" + first + ", " + second + ", " + third + ", " + fourth + ", " + fifth + ", " + sixth + "]";
    }
}
