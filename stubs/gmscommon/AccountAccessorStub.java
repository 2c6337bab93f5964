package gmscommon;

/** Stand-in for the IAccountAccessor stub class (its class-init marker). */
public class AccountAccessorStub {
    public static int marker;
}
