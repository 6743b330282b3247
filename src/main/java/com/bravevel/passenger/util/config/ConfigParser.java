/*
 * Contract for reading a configuration document into an AppConfig and writing one back out as a
 * string; either step may throw any exception.
 */
package com.bravevel.passenger.util.config;

import java.io.InputStream;

public interface ConfigParser {
    /**
     * 解析配置文件成AppConfig对象
     *
     * @param is
     */
    AppConfig parse(InputStream is) throws Exception;

    /**
     * 将AppConfig对象序列化成配置文件
     * @param appConfig
     */
    String serialize(AppConfig appConfig) throws Exception;
}
