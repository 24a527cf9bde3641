/*
 * Interface exposing whether a session is ready and the handle it holds.
 */
package app.worker;

public interface Session {
    boolean isReady();

    Handle getHandle();
}
