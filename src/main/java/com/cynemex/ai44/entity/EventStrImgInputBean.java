package com.cynemex.ai44.entity;

/**
 * A chat role: portrait, name, description, tags, the system text the AI plays it with, a small
 * avatar and the role's opening line.
 */
public class EventStrImgInputBean {
    public int icon;
    public String name;
    public String context;
    public String strHint;
    public String system;
    public int smallIcon;
    public String openingLine;

    public EventStrImgInputBean(int icon, String name, String context, String strHint, String system, int smallIcon, String openingLine) {
        this.icon = icon;
        this.name = name;
        this.context = context;
        this.strHint = strHint;
        this.system = system;
        this.smallIcon = smallIcon;
        this.openingLine = openingLine;
    }
}
