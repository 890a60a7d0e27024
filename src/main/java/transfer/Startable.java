/*
 * Something started once it is ready; a requester submits it under a uuid.
 */
package transfer;

public interface Startable {

    boolean isReady();

    void start();

    interface StartRequester {

        void submit(String uuid, Startable target);
    }

}
