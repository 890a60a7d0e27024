// Stand-in for the speech synthesizer SDK's error type (the native synthesizer can't be had here).
package com.didi.speechsynthesizer.exception;

public class SpeechException extends Exception {
}
