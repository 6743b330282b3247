/*
 * Reads the configuration XML with a pull parser in one pass. A config start tag creates the
 * AppConfig, and each recognised element's start tag advances one event and stores that event's
 * text through the matching setter. Unrecognised elements, end tags and text outside recognised
 * elements are skipped. The stream is read here but not closed.
 */
package com.bravevel.passenger.util.config;

import android.util.Xml;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class XmlConfigParser implements ConfigParser {
    public AppConfig parse(InputStream is) throws Exception {
        // Stays null, and is returned as null, when the document has no config element.
        AppConfig appConfig = null;
        //实例化一个XmlPullParser
        XmlPullParser xmlPullParser = Xml.newPullParser();
        xmlPullParser.setInput(is, "UTF-8");
        //产生第一个事件
        int tag = xmlPullParser.getEventType();
        while (tag != XmlPullParser.END_DOCUMENT) {
            //得到相关解析事件
            switch (tag) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    // config must open before any field element; a field element seen first calls
                    // a setter on null and throws NullPointerException. A second config element
                    // starts a fresh object and drops the values read so far.
                    if (xmlPullParser.getName().equals("config")) {
                        appConfig = new AppConfig();
                    } else if (xmlPullParser.getName().equals("about")) {
                        // Assumes the element's content is a single text event right after its
                        // start tag. For an empty element the event reached is the end tag, so the
                        // stored value is not element content.
                        xmlPullParser.next();
                        appConfig.setAbout(xmlPullParser.getText());
                    } else if (xmlPullParser.getName().equals("cancelRule")) {
                        xmlPullParser.next();
                        appConfig.setCancelRule(xmlPullParser.getText());
                    } else if (xmlPullParser.getName().equals("noneOrder")) {
                        xmlPullParser.next();
                        appConfig.setNoneOrder(xmlPullParser.getText());
                    } else if (xmlPullParser.getName().equals("priceRules")) {
                        xmlPullParser.next();
                        appConfig.setPriceRules(xmlPullParser.getText());
                    } else if (xmlPullParser.getName().equals("ruleExplain")) {
                        xmlPullParser.next();
                        appConfig.setRuleExplain(xmlPullParser.getText());
                    } else if (xmlPullParser.getName().equals("shareTrips")) {
                        xmlPullParser.next();
                        appConfig.setShareTrips(xmlPullParser.getText());
                    } else if (xmlPullParser.getName().equals("userAgreement")) {
                        xmlPullParser.next();
                        appConfig.setUserAgreement(xmlPullParser.getText());
					} else if (xmlPullParser.getName().equals("taxiPriceRules")) {
						xmlPullParser.next();
						appConfig.setTaxiPriceRules(xmlPullParser.getText());
					}   else if (xmlPullParser.getName().equals("LegalProvisions")) {
						xmlPullParser.next();
						appConfig.setLegalProvisions(xmlPullParser.getText());
					}   else if (xmlPullParser.getName().equals("invoice")) {
						xmlPullParser.next();
						appConfig.setInvoice(xmlPullParser.getText());
					}   else if (xmlPullParser.getName().equals("NaviStrategy")) {
						xmlPullParser.next();
						appConfig.setNaviStrategy(xmlPullParser.getText());
					}  else if (xmlPullParser.getName().equals("rchgInlet")) {
						xmlPullParser.next();
						appConfig.setRchgInlet(xmlPullParser.getText());
					}  else if (xmlPullParser.getName().equals("wxAppid")) {
						xmlPullParser.next();
						appConfig.setWxAppid(xmlPullParser.getText());
					}   else if (xmlPullParser.getName().equals("wxAppsecret")) {
						xmlPullParser.next();
						appConfig.setWxAppsecret(xmlPullParser.getText());
					}   else if (xmlPullParser.getName().equals("pointRate")) {
						xmlPullParser.next();
						// A missing or non-numeric pointRate text makes parseInt throw
						// NumberFormatException, which ends parsing and propagates out of parse.
						appConfig.setPointRate(Integer.parseInt(xmlPullParser.getText()));
					}
                    break;
                case XmlPullParser.END_TAG:
                    break;
            }
            // When a field element was read, its text event is already consumed, so this next()
            // moves on to that element's end tag.
            tag = xmlPullParser.next();
        }
        return appConfig;
    }

    public String serialize(AppConfig appConfig) throws Exception {
        return null;
    }
}
