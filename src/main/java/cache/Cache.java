package cache;

import com.didi.hawiinav.swig.SWIGTYPE_p_void;

/**
 * Data kept for a route that must be released when the route is done with.
 */
public interface Cache {

    void release();

    /**
     * The native handle of the data.
     */
    SWIGTYPE_p_void getHandle();
}
