/*
 * Plain data holder for a rating: a rateType string, a numeric score, text content and a voice
 * string, with no validation in any setter.
 */
package com.bravevel.passenger.data.entity;

public class OrderEvaluationEntity {

    private String rateType;
    /**
     * A double, so fractional scores are kept; this class enforces no range.
     */
    private double score;
    private String content;
    private String voice;

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
