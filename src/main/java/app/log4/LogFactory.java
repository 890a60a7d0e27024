/*
 * Hands out log sinks by passing each request straight to the logging library's LoggerFactory. The
 * one shared instance is created when the nested holder class is first used, and the factory
 * reports INFO as its level.
 */
package app.log4;

import com.didi.sdk.logging.Level;
import com.didi.sdk.logging.LoggerFactory;

import logrecord.LogSink;

/**
 * 日志工厂，代理 Logger 创建工作
 */

public class LogFactory {

    public static final class Holder {
        public static final LogFactory instance = new LogFactory();

        public static LogFactory getInstance() {
            return instance;
        }
    }

    public static LogFactory getInstance() {
        return Holder.getInstance();
    }

    public LogSink getLogger(String leaf) {
        return LoggerFactory.getLogger(leaf);
    }

    /**
     * The level is fixed at INFO and reads no configuration.
     */
    public Level getLevel() {
        return Level.INFO;
    }

    public LogSink getLogger(String logName, String module) {
        return LoggerFactory.getLogger(logName, module);
    }
}
