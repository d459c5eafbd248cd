package com.example.q.checkyourself.domain;

/**
 * An explanation shown for percentages from rangeFrom to rangeTo, both inclusive.
 */
public class ResultText {
    private int rangeFrom;
    private int rangeTo;
    private String text;

    /**
     * There is no check that rangeFrom is at most rangeTo, or that ranges do not overlap.
     */
    public ResultText(int rangeFrom, int rangeTo, String text) {
        this.rangeFrom = rangeFrom;
        this.rangeTo = rangeTo;
        this.text = text;
    }

    public int getRangeFrom() {
        return rangeFrom;
    }

    public int getRangeTo() {
        return rangeTo;
    }

    public String getText() {
        return text;
    }
}
