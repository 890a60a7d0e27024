package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * Who hears what the voice assistant recognised.
 */
interface IAssistantRecognizeCallback
