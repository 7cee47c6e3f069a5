// Stand-in for the app's API gateway (tests and the local start only): a part's gateway methods.
package stubs.server;

/**
 * A part's gateway methods, in its own class stubs.server.methods.<Part>Methods (listed in
 * StubServer.METHOD_SETS), with a public no-argument constructor.
 */
public interface MethodSet {
    void register(StubServer server);
}
