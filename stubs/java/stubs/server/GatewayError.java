// Stand-in for the app's API gateway (tests and the local start only): an error answer.
package stubs.server;

/** Thrown by a gateway method: the call is answered with this code and message. */
public class GatewayError extends RuntimeException {
    public static final int UNKNOWN_ERROR = -100;
    public static final int UNKNOWN_METHOD = -120;
    public static final int PARAMETER_ERROR = -140;
    public static final int USER_TOKEN_SIGNATURE_ERROR = -180;
    public static final int UNKNOWN_SIGNATURE_ERROR = -182;
    public static final int USER_TOKEN_ERROR = -360;

    public final int code;

    public GatewayError(int code, String message) {
        super(message);
        this.code = code;
    }
}
