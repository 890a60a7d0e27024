package com.didi.crossplatform.track.model

/**
 * What a module's tracking reports on.
 */
class EngineItem {

    /**
     * A measured step, reported as the event of its name.
     */
    class CommonIndicator(val name: String)
}
