package com.galnelio.assets.onlineDeal.award.bean;

/**
 * One step of an award record's timeline: who did it, what was done and when.
 */
public class TimelineBean {

    private String name;
    private String action;
    private String time;

    public TimelineBean(String name, String action, String time) {
        this.name = name;
        this.action = action;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getAction() {
        return action;
    }

    public String getTime() {
        return time;
    }
}
