/*
 * Builds RuleConfig from the XML configuration file and holds it.
 */
package com.bravevel.passenger.util.config;

import android.util.Xml;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 持有规则页配置，未获取时为 null
 */
public class ConfigHolder {

    private static final ConfigHolder instance = new ConfigHolder();

    private RuleConfig ruleConfig;

    public static ConfigHolder getInstance() {
        return instance;
    }

    public RuleConfig getRuleConfig() {
        return ruleConfig;
    }

    /**
     * 规则页地址取自配置文件中与字段同名的节点；ConfigManager.load 读入配置文件时调用
     */
    void load(String path) {
        // A root child named inviteUrl holding the text u ends up as getInviteUrl() returning u; a
        // repeated name overwrites the earlier value.
        JSONObject urls = new JSONObject();
        try (InputStream in = new FileInputStream(path)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int tag = parser.getEventType(); tag != XmlPullParser.END_DOCUMENT; tag = parser.next()) {
                // Depth 2 selects the root's direct children. nextText throws if such a child has
                // nested elements, which aborts the whole load.
                if (tag == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                    urls.put(parser.getName(), parser.nextText());
                }
            }
            // SupportNonPublicField lets fastjson fill RuleConfig's private fields, which have no
            // setters.
            ruleConfig = JSON.parseObject(urls.toJSONString(), RuleConfig.class, Feature.SupportNonPublicField);
        } catch (Exception e) {
            // Any failure leaves the previous ruleConfig, which is null on the first load.
            e.printStackTrace();
        }
    }
}
